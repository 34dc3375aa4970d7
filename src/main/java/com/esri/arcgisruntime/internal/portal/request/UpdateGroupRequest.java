/*
 * Sends a request to one group's community endpoint with the default parameters. The reply is
 * parsed into a PortalGroup using a Gson instance built by PortalInfoJsonHelper.gsonBuilder around
 * the given group.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.k.PortalInfoJsonHelper;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;

import java.io.IOException;

public final class UpdateGroupRequest extends PortalRequest<PortalGroup> {

  /**
   * e.g. group g1 gives P/sharing/rest/community/groups/g1.
   */
  private static final String GROUP_ENDPOINT = "%s/sharing/rest/community/groups/%s";
  private final String mGroupId;

  public UpdateGroupRequest(final Portal portal, final String groupId, final PortalGroup group) {

    super(portal, PortalGroup.class);
    mGroupId = groupId;
    // The group object goes into the Gson setup rather than into the request parameters.
    setGson(PortalInfoJsonHelper.gsonBuilder(group).create());
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    return buildRequest(getDefaultParams(), false);
  }

  @Override
  public String getPath2() {

    return String.format(GROUP_ENDPOINT, url, mGroupId);
  }
}
