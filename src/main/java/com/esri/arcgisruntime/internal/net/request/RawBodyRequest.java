/*
 * Sends a caller-supplied byte body with a caller-chosen Content-Type and returns the reply bytes.
 * createRequest builds the request itself rather than using the inherited buildRequest. It wraps
 * the body in a ByteArrayRequestEntity, sets the content type, and may add a bearer
 * X-Esri-Authorization header and a referer header.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.http.entity.ByteArrayRequestEntity;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

/**
 * Sends a http request with a provided body and content type.
 *
 */
public class RawBodyRequest extends AuthenticatedRequest<byte[]> {

  private static final String HEADER_CONTENT_TYPE = "Content-Type";

  private final byte[] mRequestBody;
  private final String mContentTypeHeader;

  public RawBodyRequest(RemoteResource resource, String url, byte[] requestBody, String contentTypeHeader) {
    super(resource, url);
    mRequestBody = requestBody;
    mContentTypeHeader = contentTypeHeader;
  }

  public byte[] loadServerRestInfo() throws IOException {
    return getBytes();
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    String requestToken;
    // A token is fetched only when the resource has a credential. Otherwise requestToken stays
    // null and no authorization header is added.
    if (super.resource.getCredential() != null) {
      requestToken = getToken2();
    } else {
      requestToken = null;
    }
    String requestUrl = getPath2();

    HttpRequestBuilder requestBuilder = HttpRequestBuilder
        .createRequestWithEntity(AuthUtils.getRequestUrl(requestUrl), new ByteArrayRequestEntity(mRequestBody));
    requestBuilder.addHeader(HEADER_CONTENT_TYPE, mContentTypeHeader);
    // The bearer header needs both a token and shouldUseAuthorizationHeader returning true.
    if (requestToken != null && shouldUseAuthorizationHeader()) {
      requestBuilder.addHeader("X-Esri-Authorization", String.format("Bearer %s", requestToken));
    }
    // Sharing REST URLs get no referer header. For other URLs, it is derived from the credential,
    // which may be null, and the request configuration.
    if (!AuthUtils.isSharingRestUrl(requestUrl)) {
      requestBuilder.addHeader("referer",
          AuthUtils.getRefererHeader(super.resource.getCredential(), getRequestConfiguration()));
    }
    return requestBuilder.setRequestConfig(getRequestConfiguration());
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
