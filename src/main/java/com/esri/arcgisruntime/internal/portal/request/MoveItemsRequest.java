/*
 * Moves a batch of a user's items into one folder with a single call. createRequest joins all item
 * ids into one comma-separated items parameter and adds the target folder, where a null target has
 * been replaced by / for the root.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.RequestParam;
import com.esri.arcgisruntime.internal.net.param.StringParam;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class MoveItemsRequest extends PortalRequest<MoveItemsResult> {

  private static final String ITEM_MOVE_BATCH_ENDPOINT = "%s/sharing/rest/content/users/%s/moveItems";

  private final String mUsername;
  private final Iterable<PortalItem> mPortalItems;
  /**
   * Never null after construction, because the constructor turns null into /.
   */
  private final String mFolderId;

  public MoveItemsRequest(final Portal portal, final String username, final Iterable<PortalItem> portalItems,
                          final String folderId) {

    super(portal, MoveItemsResult.class);
    mUsername = username;
    mPortalItems = portalItems;
    // A null folder id targets the root folder.
    if (folderId == null) {
      mFolderId = "/";
    } else {
      mFolderId = folderId;
    }
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    final List<RequestParam> params = getDefaultParams();

    // The iterable must yield at least one item, since calling next on an empty iterator throws
    // NoSuchElementException.
    final Iterator<PortalItem> items = mPortalItems.iterator();
    // e.g. items a, b and c give the string a,b,c; a single item gives just its id with no comma.
    final StringBuilder itemBatch = new StringBuilder(items.next().getItemId());
    while (items.hasNext()) {
      itemBatch.append(',').append(items.next().getItemId());
    }
    params.add(new StringParam("items", itemBatch.toString()));
    // A folder of / sends the items to the root.
    params.add(new StringParam("folder", mFolderId));
    return buildRequest(params, true);
  }

  @Override
  public String getPath2() {

    return String.format(ITEM_MOVE_BATCH_ENDPOINT, url, mUsername);
  }
}
