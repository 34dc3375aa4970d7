/*
 * Fetches a group's thumbnail as raw bytes, adding only the group path to ThumbnailRequest's
 * request and byte parsing.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

public class GroupThumbnailRequest extends ThumbnailRequest {

    private final String mGroupId;
    private static final String GROUP_THUMBNAIL_ENDPOINT = "%s/sharing/rest/community/groups/%s/info/%s";

    public GroupThumbnailRequest(Portal portal, String groupId, String fileName) {
        super(portal, fileName);
        mGroupId = groupId;
    }

    @Override
    public String getPath2() {
        // E.g. url "U", group "g" and file "t.png" give
        // "U/sharing/rest/community/groups/g/info/t.png".
        return String.format(GROUP_THUMBNAIL_ENDPOINT, url, mGroupId, fileName);
    }
}
