/*
 * Loads a server's REST info JSON and parses it into a ServerInfo, memoizing the result per host
 * in a process-wide CredentialCache so that later requests for the same host return the cached
 * object.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.auth.ServerInfo;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.convert2.NamingStrategies;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

public final class RestInfoRequest extends AuthenticatedRequest
{

  /**
   * Shared by every instance, so a host's info is parsed once per process.
   */
  private static final CredentialCache<ServerInfo> sRestInfoCache = new CredentialCache<>(4, 0.75F, 4);

  public RestInfoRequest(RemoteResource resource, String serverUrl)
  {
    super(resource, serverUrl);
  }

  public ServerInfo loadServerRestInfo() throws IOException
  {
    CredentialCache<ServerInfo> cache = sRestInfoCache;
    ServerInfo serverInfo = cache.get(this.host);
    if(serverInfo == null) {
      // The check is repeated under the cache's monitor so that concurrent callers missing the
      // same host parse it only once; this also makes first loads for different hosts wait on each
      // other.
      synchronized(cache) {
        serverInfo = cache.get(this.host);
        if(serverInfo == null) {
          // If fetching or parsing throws, nothing is cached and the next call tries again.
          serverInfo = (ServerInfo) NamingStrategies.fromJson(this.getString(), ServerInfo.class);
          cache.put(this.host, serverInfo);
        }
      }
    }

    return serverInfo;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException
  {
    return this.buildRequest(this.getDefaultParams(), false);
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
