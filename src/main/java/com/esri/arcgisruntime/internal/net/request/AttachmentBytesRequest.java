/*
 * Issues an authenticated request for an attachment and returns the reply body as a byte array.
 * createRequest passes the stored parameters and the native attachment description to the
 * inherited buildAttachmentRequest. parseResponse delegates to loadServerRestInfo, which reads the
 * reply through the inherited getBytes.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

public final class AttachmentBytesRequest extends AuthenticatedRequest<byte[]> {

  private final CoreRequestAttachment mCoreRequestAttachment;
  private final Map<String, String> mParams;

  public AttachmentBytesRequest(RemoteResource resource, String url, Map<String, String> params,
      CoreRequestAttachment coreRequestAttachment) {
    super(resource, url);
    // Only the attachment goes through requireNotNull before it is stored; params gets no such
    // check and may be kept as null.
    ArgumentChecks.requireNotNull(coreRequestAttachment, "coreRequestAttachment");
    mCoreRequestAttachment = coreRequestAttachment;
    mParams = params;
  }

  public byte[] loadServerRestInfo() throws IOException {
    return getBytes();
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {
    return buildAttachmentRequest(toParams(mParams), mCoreRequestAttachment);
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
