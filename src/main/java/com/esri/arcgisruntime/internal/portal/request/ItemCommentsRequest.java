/*
 * Fetches the comments on one item by id, sending only the default parameters and parsing the
 * reply into an ItemCommentsResult.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;

public final class ItemCommentsRequest extends PortalRequest<ItemCommentsResult> {

  /**
   * e.g. item i1 gives P/sharing/rest/content/items/i1/comments.
   */
  private static final String COMMENTS_ENDPOINT = "%s/sharing/rest/content/items/%s/comments";

  private final String mItemId;

  public ItemCommentsRequest(final Portal portal, final String itemId) {

    super(portal, ItemCommentsResult.class);
    mItemId = itemId;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    return buildRequest(getDefaultParams(), false);
  }

  @Override
  public String getPath2() {

    return String.format(COMMENTS_ENDPOINT, url, mItemId);
  }
}
