/*
 * Fetches an item's thumbnail as raw bytes, adding only the item path to ThumbnailRequest's
 * request and byte parsing.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

public class ItemThumbnailRequest extends ThumbnailRequest {

    private final String mItemId;
    private static final String ITEM_THUMBNAIL_ENDPOINT = "%s/sharing/rest/content/items/%s/info/%s";

    public ItemThumbnailRequest(Portal portal, String itemId, String fileName) {
        super(portal, fileName);
        mItemId = itemId;
    }

    @Override
    public String getPath2() {
        // E.g. url "U", item "i" and file "t.png" give
        // "U/sharing/rest/content/items/i/info/t.png".
        return String.format(ITEM_THUMBNAIL_ENDPOINT, url, mItemId, fileName);
    }
}
