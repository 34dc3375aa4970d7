/*
 * Fetches a user's thumbnail as raw bytes, adding only the user path to ThumbnailRequest's request
 * and byte parsing.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

public class UserThumbnailRequest extends ThumbnailRequest {

    private final String mUserId;
    private static final String USER_THUMBNAIL_ENDPOINT = "%s/sharing/rest/community/users/%s/info/%s";

    public UserThumbnailRequest(Portal portal, String userId, String fileName) {
        super(portal, fileName);
        mUserId = userId;
    }

    @Override
    public String getPath2() {
        // E.g. url "U", user "u" and file "t.png" give
        // "U/sharing/rest/community/users/u/info/t.png".
        return String.format(USER_THUMBNAIL_ENDPOINT, url, mUserId, fileName);
    }
}
