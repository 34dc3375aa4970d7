/*
 * Builds an HTTP GET or POST request for a URI, then adds timeouts and headers from a
 * RequestConfiguration and, for POSTs only, a form-urlencoded body. Callers start from one of the
 * static factories, which create the request, then chain setters that change it in place, and
 * finally read getRequest and getRequestConfig. setRequestConfig, setFormParams and addHeader all
 * act on the request, so a factory must run first.
 */
package com.esri.arcgisruntime.internal.network.client;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.http.HttpConstants;
import com.esri.arcgisruntime.internal.http.HttpEntity;
import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.http.client.config.RequestConfig;
import com.esri.arcgisruntime.internal.http.client.methods.HttpGet;
import com.esri.arcgisruntime.internal.http.client.methods.HttpPost;
import com.esri.arcgisruntime.internal.http.client.methods.HttpRequest;
import com.esri.arcgisruntime.internal.http.client.utils.URLEncodedUtils;
import com.esri.arcgisruntime.internal.http.entity.ByteArrayEntity;
import com.esri.arcgisruntime.internal.http.entity.ContentType;
import com.esri.arcgisruntime.internal.net.request.AuthUtils;
import com.esri.arcgisruntime.io.RequestConfiguration;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A Request builder and it's companion static methods.
 */
public final class HttpRequestBuilder {

  private HttpRequest mRequest;

  private RequestConfig mRequestConfig;

  private Iterable<RequestParam> mParams;

  private static HttpEntity createBodyEntity(byte[] byteArray, ContentType contentType) {
    return new ByteArrayEntity(byteArray, contentType);
  }

  public static HttpRequestBuilder createGet(String uri) {
    HttpRequestBuilder builder = new HttpRequestBuilder();
    builder.mRequest = new HttpGet(AuthUtils.toUri(uri));
    return builder;
  }

  /**
   * Always builds a POST, using the caller's entity as the body unchanged.
   */
  public static HttpRequestBuilder createRequestWithEntity(String uri, HttpEntity entity) {
    HttpRequestBuilder builder = new HttpRequestBuilder();
    HttpPost post = new HttpPost(AuthUtils.toUri(uri));
    post.setEntity(entity);
    builder.mRequest = post;
    return builder;
  }

  private static String encodeParams(List<RequestParam> params, String encoding) {
    return URLEncodedUtils.format(params, encoding);
  }

  public static HttpRequestBuilder createPost(String uri) {
    HttpRequestBuilder builder = new HttpRequestBuilder();
    builder.mRequest = new HttpPost(AuthUtils.toUri(uri));
    return builder;
  }

  public RequestConfig getRequestConfig() {
    return mRequestConfig;
  }

  public HttpRequestBuilder setRequestConfig(RequestConfiguration config) {
    // A null config uses the default as is; otherwise only the two timeouts are overridden on a
    // copy of the default, so its other settings carry over.
    RequestConfig defaultConfig = DefaultRequestConfig.getDefault();
    if (config == null) {
      mRequestConfig = defaultConfig;
    } else {
      mRequestConfig = RequestConfig.copy(defaultConfig)
          .setConnectTimeout(config.getConnectionTimeout())
          .setSocketTimeout(config.getSocketTimeout()).build();
      if (config.getHeaders() != null) {
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
          // Referer entries from the configuration are skipped whatever their case, while
          // User-Agent is matched only with this exact case.
          if (header.getKey().equalsIgnoreCase("Referer")) {
            continue;
          } else if (header.getKey().equals("User-Agent")) {
            // setHeader replaces any earlier User-Agent, and the runtime agent always comes first:
            // a value "MyApp" gives the runtime agent, a space, then "MyApp", and a null value
            // gives the runtime agent alone.
            mRequest.setHeader("User-Agent",
                ArcGISRuntimeEnvironment.getUserAgent() + (header.getValue() != null ? " "
                    + header.getValue() : ""));
          } else {
            // addHeader keeps earlier headers of the same name, so repeated names are all sent.
            mRequest.addHeader(header.getKey(), header.getValue());
          }
        }
      }
    }
    return this;
  }

  public HttpRequestBuilder setParams(Iterable<RequestParam> params) {
    return setFormParams(params, null);
  }

  public HttpRequestBuilder setFormParams(Iterable<RequestParam> params, Charset charset) {
    charset = charset == null ? HttpConstants.DEFAULT_CHARSET : charset;
    // The check comes before mParams or the body is touched, so a GET builder stays unchanged when
    // this throws.
    if (!(mRequest instanceof HttpPost)) {
      throw new IllegalStateException("GET method does not support enclosing entities.");
    }
    mParams = params;
    // The encoder takes a List, so the iterable is copied in its given order.
    List<RequestParam> tmpParams = new ArrayList<>();
    for (RequestParam param : params) {
      tmpParams.add(param);
    }
    String entityString = encodeParams(tmpParams, charset.name());
    ContentType content = ContentType.create("application/x-www-form-urlencoded", charset);

    byte[] data;
    try {
      // The same charset is named in the content type above; if its name is not supported, the
      // bytes fall back to the platform default encoding.
      data = entityString.getBytes(charset.name());
    } catch (UnsupportedEncodingException e) {
      data = entityString.getBytes();
    }
    HttpEntity entity = createBodyEntity(data, content);
    ((HttpPost) mRequest).setEntity(entity);
    return this;
  }

  public HttpRequestBuilder addHeader(String name, String value) {
    mRequest.addHeader(name, value);
    return this;
  }

  public HttpRequest getRequest() {
    return mRequest;
  }

  @Override
  public String toString() {
    // Shows the request line, such as the method, URI and protocol version.
    return mRequest.getRequestLine().toString();
  }
}
