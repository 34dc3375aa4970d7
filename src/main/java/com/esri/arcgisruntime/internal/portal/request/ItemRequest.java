/*
 * Fetches a single item from its owner's content, either from the root or from its folder, and
 * parses the reply into ItemSharingResponse through the Gson parsing that PortalRequest supplies.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;

/**
 * A request for a user's item, parsed into its sharing information.
 */
public final class ItemRequest extends PortalRequest<ItemSharingResponse> {

    private final PortalItem mPortalItem;

    private static final String USER_ITEM_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s";
    private static final String USER_ITEM_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s";

    public ItemRequest(Portal portal, PortalItem portalItem) {
        super(portal, ItemSharingResponse.class);
        mPortalItem = portalItem;
    }

    @Override
    public HttpRequestBuilder createRequest() throws IOException {
        // Sends only the default parameters, because the path alone identifies the item.
        return buildRequest(createDefaultParams(), false);
    }

    @Override
    public String getPath2() {
        String folderId = mPortalItem.getFolderId();
        // With url "U", owner "o", item "i" and folder "f", this gives
        // "U/sharing/rest/content/users/o/f/items/i"; a folder id that StringUtils.isEmpty accepts
        // drops the folder segment.
        if (StringUtils.isEmpty(folderId)) {
            return String.format(USER_ITEM_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
        } else {
            return String
                .format(USER_ITEM_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), folderId, mPortalItem.getItemId());
        }
    }

}
