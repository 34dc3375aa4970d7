/*
 * Fetches the portal's own thumbnail as raw bytes, and only the file name fills the path: url "U"
 * and "t.png" give "U/sharing/rest/info/t.png".
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

public final class PortalThumbnailRequest extends ThumbnailRequest {

    private static final String PORTAL_THUMBNAIL_ENDPOINT = "%s/sharing/rest/info/%s";

    public PortalThumbnailRequest(Portal portal, String fileName) {
        super(portal, fileName);
    }

    @Override
    public String getPath2() {
        return String.format(PORTAL_THUMBNAIL_ENDPOINT, url, fileName);
    }
}
