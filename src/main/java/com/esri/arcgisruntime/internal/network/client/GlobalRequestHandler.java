/*
 * Answers a native request found by its handle by fetching its url as bytes, for a fixed set of
 * requestor types. A started fetch is handed to a RequestDisposer along with a shared pending
 * list. Any other type, or an exception while starting the fetch, is sent back through the request
 * as an error, and the request is then disposed.
 */
package com.esri.arcgisruntime.internal.network.client;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.auth.UrlRequestHandler;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.LayerType;
import com.esri.arcgisruntime.internal.request.RequestDisposer;
import com.esri.arcgisruntime.internal.request.RequestUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles core requests of the supported requestor types by fetching their url.
 * Unsupported types are answered with an error.
 */
public final class GlobalRequestHandler
{
  private static final List<RequestDisposer> sPendingRequests = new ArrayList<>();

  public static void handleRequest(long requestId)
  {
    final CoreRequest request = CoreRequest.fromHandle(requestId);
    ListenableFuture responseFuture;
    try
    {
      try
      {
        final String url = request.getUrl();
        final LayerType layerType = request.getLayerType();
        // Five types are fetched here; every other type reaches the default branch and fails.
        switch (layerType)
        {
          case OTHER:
          case UNKNOWNLAYER:
          case PICTUREMARKERSYMBOL:
          case MODELSYMBOL:
          case PICTUREFILLSYMBOL:
            final UrlRequestHandler urlHandler = new UrlRequestHandler(url, null, null);
            responseFuture = RequestUtil.observeBytesFuture(request, urlHandler);
            break;
          default:
            // do not handle anything else in this handler
            throw new UnsupportedOperationException("Not implemented in GlobalRequestHandler, url=" + url);
        }
      }
      catch (Exception e)
      {
        // Reports the failure with no data and an empty string; the null future then sends control
        // to the dispose call below.
        request.respond(null, "", e);
        responseFuture = null;
      }
    }
    catch (Throwable t)
    {
      // release the request before passing the error on
      request.dispose();
      throw t;
    }
    if (responseFuture != null)
      new RequestDisposer(request, responseFuture, sPendingRequests).start();
    else
      request.dispose();
  }

}
