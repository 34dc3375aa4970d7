/*
 * Fetches a resource's raw response body as bytes through the authenticated request pipeline.
 * createRequest builds the HTTP request from the stored parameter map and POST flag, and
 * parseResponse returns the body through getBytes.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

public final class ByteArrayRequest extends AuthenticatedRequest<byte[]>
{

  private final Map<String, String> mParams;
  private final boolean mForcePost;

  public ByteArrayRequest(RemoteResource resource, String requestUrl, Map<String, String> params, boolean forcePost)
  {
    super(resource, requestUrl);
    this.mParams = params;
    this.mForcePost = forcePost;
  }

  public byte[] loadServerRestInfo() throws IOException
  {
    return this.getBytes();
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException
  {
    // The stored map is converted when the request is built rather than at construction, so it
    // reflects the map's contents at that moment.
    return this.buildRequest(AuthenticatedRequest.toParams(this.mParams), this.mForcePost);
  }

  @Override
  public String getRequestUrl()
  {
    return this.url;
  }

  @Override
  public Object parseResponse() throws IOException
  {
    return this.loadServerRestInfo();
  }
}
