/*
 * Fetches the users of one group by id, sending only the default parameters and parsing the reply
 * into PortalGroupUsers.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroupUsers;

import java.io.IOException;

public final class GroupUsersRequest extends PortalRequest<PortalGroupUsers> {

  /**
   * e.g. group g1 gives P/sharing/rest/community/groups/g1/users.
   */
  private static final String GROUP_USERS_ENDPOINT = "%s/sharing/rest/community/groups/%s/users";

  private final String mGroupId;

  public GroupUsersRequest(final Portal portal, final String groupId) {

    super(portal, PortalGroupUsers.class);
    mGroupId = groupId;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    // Passes false, the same value used by the other fetch-only requests here.
    return buildRequest(getDefaultParams(), false);
  }

  @Override
  public String getPath2() {

    return String.format(GROUP_USERS_ENDPOINT, url, mGroupId);
  }
}
