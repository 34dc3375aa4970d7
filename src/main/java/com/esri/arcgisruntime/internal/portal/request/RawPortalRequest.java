/*
 * Sends the default parameters to a caller-given portal path and returns the reply body as an
 * unparsed string. The caller's forcePost value is passed straight to buildRequest.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;

public final class RawPortalRequest extends PortalRequest {

  private final boolean mForcePost;

  public RawPortalRequest(final Portal portal, final String path, final boolean forcePost) {

    super(portal, path, null);
    mForcePost = forcePost;
  }

  /**
   * Returns the text exactly as getString yields it, without JSON parsing.
   */
  public String loadServerRestInfo() throws IOException {

    return getString();
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    return buildRequest(getDefaultParams(), mForcePost);
  }

  @Override
  public Object execute() throws IOException {

    return loadServerRestInfo();
  }
}
