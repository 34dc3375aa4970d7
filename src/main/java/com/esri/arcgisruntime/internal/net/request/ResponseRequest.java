/*
 * Sends the stored parameters through the inherited buildRequest with forcePost false, and yields
 * the reply as a Response holding headers and content. Both parseResponse and loadServerRestInfo
 * return that Response, read via getHeadersAndBytes.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

public final class ResponseRequest extends AuthenticatedRequest {

  private final Map<String, String> mParams;

  public ResponseRequest(RemoteResource resource, String url, Map<String, String> params) {
    super(resource, url);
    mParams = params;
  }

  public Response loadServerRestInfo() throws IOException {
    return getHeadersAndBytes();
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {
    return buildRequest(toParams(mParams), false);
  }

  @Override
  public String getPath2() {
    return url;
  }

  @Override
  public Object parseResponse() throws IOException {
    return loadServerRestInfo();
  }
}
