package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.http.RequestHeader;

/**
 * Contains details of a server response.
 *
 */
public final class Response {

  private final RequestHeader[] mHeaders;
  private final byte[] mContentData;
  private final int mHttpStatusCode;

  private String mETag;

  /**
   * Constructs a Response for the given headers and content data capturing the http code.
   *
   * @param headers         the headers for the Response.
   * @param contentData     the content data for the Response.
   * @param httpStatusCode  the http status code  for the Response.
   */
  public Response(RequestHeader[] headers, byte[] contentData, int httpStatusCode) {
    mHeaders = headers;
    mContentData = contentData;
    mHttpStatusCode = httpStatusCode;
  }

  /**
   * Computed once and cached; returns "" rather than null when there are no headers or no ETag
   * header.
   */
  public String getETag() {
    if (mETag == null) {
      mETag = "";
      if (mHeaders != null) {
        for (RequestHeader requestHeader : mHeaders) {
          // Header names are matched case-insensitively and the first match wins.
          if (requestHeader.getName().equalsIgnoreCase("ETag")) {
            mETag = requestHeader.getValue();
            break;
          }
        }
      }
    }
    return mETag;
  }

  public byte[] getContentData() {
    return mContentData;
  }
}
