/*
 * Fetches the portal's self description as PortalInfo, optionally localised by a culture
 * parameter. One constructor works from any RemoteResource with a given token and no culture. The
 * other takes a Portal, a culture, an OAuth access token and whether a token is used.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.RequestParam;
import com.esri.arcgisruntime.internal.net.param.StringParam;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;

import java.io.IOException;
import java.util.List;

public final class PortalInfoRequest extends PortalRequest<PortalInfo> {

  private static final String INFO_ENDPOINT = "%s/sharing/rest/portals/self";

  private final String mCulture;

  public PortalInfoRequest(final RemoteResource resource, final String token) {

    // Culture is fixed to null here, so createRequest never sends a culture parameter for this
    // form.
    super(resource, token, false, PortalInfo.class);
    mCulture = null;
  }

  public PortalInfoRequest(final Portal portal, final String culture, boolean useToken,
                           final String oauthAccessToken) {

    super(portal, PortalInfo.class);
    mCulture = culture;
    setOAuthAccessToken(oauthAccessToken);
    setUseToken(useToken);
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    final List<RequestParam> params = getDefaultParams();
    // Sent only when set; an empty string is still sent.
    if (mCulture != null) {
      params.add(new StringParam("culture", mCulture));
    }
    return buildRequest(params, false);
  }

  @Override
  public String getPath2() {

    // e.g. portal url P gives P/sharing/rest/portals/self.
    return String.format(INFO_ENDPOINT, url);
  }
}
