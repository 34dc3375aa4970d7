/*
 * Fetches a reply with its headers as a Response, and bridges asynchronous results back to a
 * native request. createRequest hands the stored parameters and the forcePost flag to the
 * inherited buildRequest. parseResponse returns the Response that loadServerRestInfo reads through
 * getHeadersAndBytes. The static handleFuture needs no instance: once the future completes, it
 * answers the CoreRequest with not-modified, with content and ETag, or with an error.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.error.ExceptionReporter;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

public final class FutureResponseRequest extends AuthenticatedRequest {

  private final Map<String, String> mParams;
  private final boolean mForcePost;

  public FutureResponseRequest(RemoteResource resource, String url, Map<String, String> params, boolean forcePost) {
    super(resource, url);
    mParams = params;
    mForcePost = forcePost;
  }

  /**
   * Wrapper to handle listening to a future, and then calling a core function when
   * the future completes.
   */
  public static void handleFuture(final ListenableFuture<Response> future, final CoreRequest request) {
    future.addDoneListener(new Runnable() {

      @Override
      public void run() {
        try {
          Response response = future.get();
          String eTag = response.getETag();
          // the response carries the same ETag the request already holds
          if (!eTag.equalsIgnoreCase("") && request.hasETag() && eTag.equalsIgnoreCase(request.getETag())) {
            request.notModified();
          } else {
            request.setResponse(response.getContentData(), eTag, null);
          }
        } catch (Exception e) {
          request.setResponse(null, "", ExceptionReporter.toErrorInfo(e));
        }
      }
    });
  }

  public Response loadServerRestInfo() throws IOException {
    return getHeadersAndBytes();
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
