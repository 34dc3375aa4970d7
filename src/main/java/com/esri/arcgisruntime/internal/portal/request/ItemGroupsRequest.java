/*
 * Fetches the groups an item is shared with, by item id, and parses the reply into
 * PortalItemGroups.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItemGroups;

import java.io.IOException;

public final class ItemGroupsRequest extends PortalRequest<PortalItemGroups> {

  /**
   * e.g. item i1 gives P/sharing/rest/content/items/i1/groups.
   */
  private static final String ITEM_GROUPS_ENDPOINT = "%s/sharing/rest/content/items/%s/groups";

  private final String mItemId;

  public ItemGroupsRequest(final Portal portal, final String itemId) {

    super(portal, PortalItemGroups.class);
    mItemId = itemId;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    // Only the default parameters are sent, because the item is named in the path.
    return buildRequest(getDefaultParams(), false);
  }

  @Override
  public String getPath2() {

    return String.format(ITEM_GROUPS_ENDPOINT, url, mItemId);
  }
}
