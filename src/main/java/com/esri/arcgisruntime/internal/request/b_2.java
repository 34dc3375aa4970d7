/*
 * Connects core requests to Java futures. Each entry point builds or receives a future, attaches a
 * done listener, and returns the future. When the future finishes, the listener passes the result
 * bytes or the unwrapped failure back into the request through a(CoreRequest, byte[], Throwable).
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.net.request.c_2;
import com.esri.arcgisruntime.internal.net.request.i_2;
import com.esri.arcgisruntime.internal.net.request.p_2;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.cr;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.Map;
import java.util.concurrent.Callable;

public final class b_2 {

  /**
   * The future's value is discarded; only success or failure is reported, so the request always
   * receives null data.
   */
  public static ListenableFuture<?> a(final CoreFileRequest request, com.esri.arcgisruntime.internal.e.b.a_2 source) {
    final ListenableFuture<?> future = source.a();
    future.addDoneListener(new Runnable() {

      @Override
      public void run() {
        Throwable throwable = null;
        try {
          // get() does not block here because the listener runs after the future is done; it
          // rethrows the failure, which is then unwrapped.
          future.get();
        } catch (Exception e) {
          throwable = com.esri.arcgisruntime.internal.b.a_2.a(e);
        }
        a(request, null, throwable);
      }
    });
    return future;
  }

  public static ListenableFuture<byte[]> a(CoreRequest request, c_2<byte[]> source) {
    ListenableFuture<byte[]> future = source.e();
    a(future, request);
    return future;
  }

  public static ListenableFuture<?> a(CoreRequest request, RemoteResource remoteResource) {
    return a(request, remoteResource, false);
  }

  /**
   * Raw posts bypass the parameter map and authentication flag. Other methods convert the
   * request's dictionary into string parameters and send a POST only when the request type is
   * POST.
   */
  private static ListenableFuture<?> a(CoreRequest request, RemoteResource remoteResource, boolean allowAuth) {
    if (request.e() == cr.RAWPOST) {
      i_2 rawPostRequest = new i_2(remoteResource, request.f(),
          request.h().b(), request.j());
      return a(request, rawPostRequest);
    }
    CoreDictionary d = request.n();
    Map<String, String> params = com.esri.arcgisruntime.internal.p.i_2.a(d);
    if (d != null) {
      // Called only after the parameters have been copied into the map, and skipped when there is
      // no dictionary.
      d.h();
    }
    p_2 byteRequest = new p_2(remoteResource, request.f(),
        params, request.e() == cr.POST);
    // The public a overload passes false and b passes true; this is the only difference between
    // them.
    byteRequest.a(allowAuth);
    return a(request, byteRequest);
  }

  /**
   * The done listener is attached before the task is submitted, so it is in place however quickly
   * the callable finishes.
   */
  public static com.esri.arcgisruntime.internal.b.c_2<byte[]> a(CoreRequest request, Callable<byte[]> callable) {
    com.esri.arcgisruntime.internal.b.c_2<byte[]> future =
        new com.esri.arcgisruntime.internal.b.c_2<byte[]>(callable);
    a(future, request);
    com.esri.arcgisruntime.internal.b.i_2.a().execute(future);
    return future;
  }

  private static void a(final ListenableFuture<byte[]> future, final CoreRequest request) {
    future.addDoneListener(new Runnable() {

      @Override
      public void run() {
        byte[] data = null;
        Throwable throwable = null;
        try {
          data = future.get();
        } catch (Exception e) {
          throwable = com.esri.arcgisruntime.internal.b.a_2.a(e);
        }
        a(request, data, throwable);
      }
    });
  }

  public static void a(CoreRequest request, byte[] data, Throwable exception) {
    // Nothing is reported when request.i() returns true.
    if (!request.i()) {
      byte[] responseData = data;
      String errorMessage = "";
      // For HTTP and JSON-embedded failures the body carried by the exception replaces data. For
      // example, a failed call arrives with null data and an HttpResponseException, and the
      // request receives that exception's response bytes. Other exceptions pass data through
      // unchanged.
      if (exception instanceof HttpResponseException) {
        responseData = ((HttpResponseException)exception).getResponseData();
      } else if (exception instanceof JsonEmbeddedException) {
        responseData = ((JsonEmbeddedException)exception).getResponseData();
      }
      request.a(responseData, errorMessage, exception);
    }
  }

  public static ListenableFuture<?> b(CoreRequest request, RemoteResource remoteResource) {
    return a(request, remoteResource, true);
  }
}
