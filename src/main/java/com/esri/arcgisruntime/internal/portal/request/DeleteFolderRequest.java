/*
 * Deletes a user's folder by id, sending only the default parameters and expecting a
 * PortalFolderResult reply.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;

public final class DeleteFolderRequest extends PortalRequest<PortalFolderResult> {

  /**
   * Arguments in order are the portal url, the username and the folder id; a null folder id is
   * formatted as the text null.
   */
  private static final String DELETE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/delete";

  private final String mUsername;

  private final String mFolderId;

  public DeleteFolderRequest(final Portal portal, final String username, final String folderId) {

    super(portal, PortalFolderResult.class);
    mUsername = username;
    mFolderId = folderId;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    // No extra parameters are added, because the folder to delete is named only in the path.
    return buildRequest(getDefaultParams(), true);
  }

  @Override
  public String getPath2() {

    return String.format(DELETE_FOLDER_ENDPOINT, url, mUsername, mFolderId);
  }
}
