/*
 * Holds the sharing part of an item reply, which is its access level and group ids. No shown code
 * assigns these fields; PortalRequest.parseResponse fills them through Gson.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.PortalItem;

public final class ItemSharingResponse {

    private Sharing mSharing;

    public Sharing getSharing() {
        return mSharing;
    }

    public final class Sharing {

        private PortalItem.Access mAccess;
        private java.util.List<String> mGroups;

        public PortalItem.Access getAccess() {
            return mAccess;
        }

        public java.util.List<String> getGroups() {
            return mGroups;
        }

    }

}
