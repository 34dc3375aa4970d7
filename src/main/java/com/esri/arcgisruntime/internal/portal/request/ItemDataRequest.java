/*
 * Fetches an item's raw data by id and hands it back as an InputStream without parsing it. execute
 * delegates to loadServerRestInfo, which reads the reply through getStream.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.RequestParam;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ItemDataRequest extends PortalRequest {

  private static final String ITEM_DATA_ENDPOINT = "%s/sharing/rest/content/items/%s/data";

  private final String mItemId;

  public ItemDataRequest(final Portal portal, final String itemId) {

    // No result class is given, because the reply is returned as a stream.
    super(portal, null);
    mItemId = itemId;
  }

  public InputStream loadServerRestInfo() throws IOException {

    return getStream(null);
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    // Starts from an empty list rather than getDefaultParams, so no default parameters are sent.
    return buildRequest(new ArrayList<RequestParam>(), false);
  }

  @Override
  public String getPath2() {

    // e.g. item i1 gives P/sharing/rest/content/items/i1/data.
    return String.format(ITEM_DATA_ENDPOINT, url, mItemId);
  }

  @Override
  public Object execute() throws IOException {

    return loadServerRestInfo();
  }
}
