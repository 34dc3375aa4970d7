/*
 * Creates a folder with the given title in a user's content and expects a PortalFolderResult
 * reply, whose class is handed to the base request.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.RequestParam;
import com.esri.arcgisruntime.internal.net.param.StringParam;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.List;

public final class CreateFolderRequest extends PortalRequest<PortalFolderResult> {

  /**
   * Filled with the portal url and username; e.g. P and ann give
   * P/sharing/rest/content/users/ann/createFolder.
   */
  private static final String CREATE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/createFolder";

  private final String mUsername;
  private final String mTitle;

  public CreateFolderRequest(final Portal portal, final String username, final String title) {

    super(portal, PortalFolderResult.class);
    mUsername = username;
    mTitle = title;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    final List<RequestParam> params = getDefaultParams();
    params.add(new StringParam("title", mTitle));
    // true is the same flag RawPortalRequest passes as its forcePost value.
    return buildRequest(params, true);
  }

  @Override
  public String getPath2() {

    return String.format(CREATE_FOLDER_ENDPOINT, url, mUsername);
  }
}
