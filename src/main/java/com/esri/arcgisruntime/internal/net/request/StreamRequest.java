/*
 * Fetches a reply as an InputStream. createRequest passes the stored parameters and the forcePost
 * flag to the inherited buildRequest. loadServerRestInfo, also reached through parseResponse,
 * hands the stored ResponseListener to the inherited getStream.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class StreamRequest extends AuthenticatedRequest {

  private final ResponseListener mResponseListener;
  private final Map<String, String> mParams;
  private final boolean mForcePost;

  public StreamRequest(RemoteResource resource, String url, Map<String, String> params, boolean forcePost,
      ResponseListener responseListener) {
    super(resource, url);
    mParams = params;
    mForcePost = forcePost;
    mResponseListener = responseListener;
  }

  public InputStream loadServerRestInfo() throws IOException {
    return getStream(mResponseListener);
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {
    return buildRequest(toParams(mParams), mForcePost);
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
