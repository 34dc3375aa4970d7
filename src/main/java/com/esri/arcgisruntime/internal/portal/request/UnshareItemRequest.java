/*
 * Removes an item's sharing with the given groups and parses the reply into UnshareItemResponse
 * through PortalRequest's Gson parsing. createRequest adds the group ids to the default
 * parameters, and getPath2 picks the owner's root or folder unshare endpoint from the item's
 * folder id.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.k.PortalInfoJsonHelper;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;

public final class UnshareItemRequest extends PortalRequest<UnshareItemResponse> {

    private final PortalItem mPortalItem;
    private final Iterable<String> mGroupIds;

    private static final String ITEM_UNSHARE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/unshare";
    private static final String ITEM_UNSHARE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/unshare";

    public UnshareItemRequest(Portal portal, PortalItem portalItem, Iterable<String> groupIds) {
        super(portal, UnshareItemResponse.class);
        mPortalItem = portalItem;
        mGroupIds = groupIds;
    }

    @Override
    public HttpRequestBuilder createRequest() throws IOException {
        List<RequestParam> requestParams = createDefaultParams();
        // All group ids go into a single parameter built by
        // PortalInfoJsonHelper.createGroupsParam.
        requestParams.add(PortalInfoJsonHelper.createGroupsParam(mGroupIds));
        // Passes true, where ItemRequest and the thumbnail requests pass false.
        return buildRequest(requestParams, true);
    }

    @Override
    public String getPath2() {
        String folderId = mPortalItem.getFolderId();
        // With url "U", owner "o", item "i" and folder "f", this gives
        // "U/sharing/rest/content/users/o/f/items/i/unshare"; an empty folder id drops the "/f".
        if (StringUtils.isEmpty(folderId)) {
            return String
                    .format(ITEM_UNSHARE_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
        } else {
            return String
                    .format(ITEM_UNSHARE_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), folderId, mPortalItem.getItemId());
        }
    }
}
