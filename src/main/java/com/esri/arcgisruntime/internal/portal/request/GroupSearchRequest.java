/*
 * Searches portal groups by sending caller-supplied key-value pairs as parameters to the community
 * groups endpoint, and parses the reply into a GroupSearchResult.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.RequestParam;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class GroupSearchRequest extends PortalRequest<GroupSearchResult> {

  private static final String GROUPS_ENDPOINT = "%s/sharing/rest/community/groups";
  /**
   * A list of entries keeps the caller's order and allows a key to appear more than once.
   */
  private final List<Map.Entry<String, String>> mSearchParams;

  public GroupSearchRequest(Portal portal, List<Map.Entry<String, String>> searchProperties) {

    super(portal, GroupSearchResult.class);
    mSearchParams = searchProperties;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    final List<RequestParam> params = getDefaultParams();
    // The search pairs are merged into params through addParams after the defaults have been
    // taken.
    addParams(mSearchParams, params);
    // false here, unlike the content-changing requests in this package, which pass true.
    return buildRequest(params, false);
  }

  @Override
  public String getPath2() {

    return String.format(GROUPS_ENDPOINT, url);
  }
}
