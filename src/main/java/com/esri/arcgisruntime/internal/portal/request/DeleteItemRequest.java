/*
 * Deletes one portal item owned by a user and expects a DeleteItemResult reply. The path is built
 * from the item's own id and folder id, and only the default parameters are sent.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;

public final class DeleteItemRequest extends PortalRequest<DeleteItemResult> {

  /**
   * e.g. user ann and item i1 with no folder give
   * P/sharing/rest/content/users/ann/items/i1/delete; with folder f1 the path becomes
   * .../users/ann/f1/items/i1/delete.
   */
  private static final String ITEM_DELETE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/delete";
  private static final String ITEM_DELETE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/delete";

  private final String mUsername;
  private final PortalItem mPortalItem;

  public DeleteItemRequest(final Portal portal, final String username, final PortalItem portalItem) {

    super(portal, DeleteItemResult.class);
    mUsername = username;
    mPortalItem = portalItem;
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    // The item is identified only through the path.
    return buildRequest(getDefaultParams(), true);
  }

  @Override
  public String getPath2() {

    // The root form is used when the folder id is null or empty; otherwise the folder id sits between user
    // and items.
    return mPortalItem.getFolderId() == null || mPortalItem.getFolderId().isEmpty() ? String.format(ITEM_DELETE_ROOT_ENDPOINT, url, mUsername,
        mPortalItem.getItemId())
        : String.format(ITEM_DELETE_FOLDER_ENDPOINT, url, mUsername, mPortalItem.getFolderId(),
        mPortalItem.getItemId());
  }
}
