/*
 * Uploads a new portal item into a user's content, either at the root or inside a folder, and
 * parses the JSON reply into an AddItemResult. createRequest turns the item's fields, its type and
 * an optional spatial reference into form parameters, then wraps them in a multipart body that can
 * also carry file content and a thumbnail. getPath2 picks the endpoint from the folder id, and
 * execute reads the reply through loadServerRestInfo. getServerHostKey returns the thumbnail name
 * recorded by createRequest, so it only has a value after a request has been built.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.request.MultipartEntity;
import com.esri.arcgisruntime.internal.io.http.portal.PortalRequestUtils;
import com.esri.arcgisruntime.internal.k.PortalInfoJsonHelper;
import com.esri.arcgisruntime.internal.net.RequestParam;
import com.esri.arcgisruntime.internal.net.param.StringParam;
import com.esri.arcgisruntime.internal.util.FileConverter;
import com.esri.arcgisruntime.internal.convert2.NamingStrategies;
import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemContentParameters;

import java.io.IOException;
import java.util.List;

public final class AddItemRequest extends PortalRequest {

  /**
   * Format arguments are the portal url, the username and, in the folder form, the folder id; e.g.
   * P, ann and f1 give P/sharing/rest/content/users/ann/f1/addItem.
   */
  private static final String ITEM_ADD_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/addItem";
  private static final String ITEM_ADD_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/addItem";

  private final PortalItem mPortalItem;
  private final PortalItemContentParameters mContentParams;

  private final String mUsername;
  private final String mFolderId;
  /**
   * Set as a side effect of createRequest and null until then.
   */
  private String mUploadedThumbnailFileName;

  public AddItemRequest(final Portal portal, final String username, final String folderId, final PortalItem portalItem,
                        final PortalItemContentParameters contentParameters) {

    // No result class is given to the base; execute instead parses the reply itself with
    // NamingStrategies into AddItemResult.
    super(portal, null);
    mPortalItem = portalItem;
    mContentParams = contentParameters;
    mUsername = username;
    mFolderId = folderId;
  }

  public AddItemResult loadServerRestInfo() throws IOException {

    return NamingStrategies.fromJson(getString(), AddItemResult.class);
  }

  @Override
  public HttpRequestBuilder createRequest() throws IOException {

    final List<RequestParam> params = getDefaultParams();
    // The item type must be non-null here, or toString throws NullPointerException.
    params.add(new StringParam("type", mPortalItem.getType().toString()));
    PortalItemFields.addItemFields(params, mPortalItem, false);
    // spatialReference is sent only when the item carries a non-empty name.
    if (StringUtils.isNotEmpty(mPortalItem.getSpatialReferenceName())) {
      params.add(new StringParam("spatialReference", mPortalItem.getSpatialReferenceName()));
    }

    final String token = getToken2();

    // The token goes either into the form parameters or into an authorization header.
    if (token != null && !shouldUseAuthorizationHeader()) {
      params.add(new StringParam("token", token));
    }
    // The entity is built after the token step, so a token sent as a form field is already in
    // params.
    final MultipartEntity entity = new MultipartEntity(params);

    switch (mContentParams.getType()) {
      case FILE:

        // The whole file is read into memory as bytes before it is attached under the part name
        // file.
        entity.addFilePart("file", null, mContentParams.getFileName(),
            FileConverter.toBytes(mContentParams.getFile()));
        break;
      case SERVICE_URL:

        throw new UnsupportedOperationException("Not implemented");
      case JSON:

        params.add(new StringParam("text", mContentParams.getJsonText()));
        break;
      case URL:

        params.add(new StringParam("url", mContentParams.getUrl()));
        break;
      default:
        break;
    }

    // The returned name is kept so getServerHostKey can report it later.
    mUploadedThumbnailFileName = PortalInfoJsonHelper.addThumbnail(mPortalItem.getThumbnailData(), entity, mPortalItem);
    final String requestUrl = getPath2();
    final HttpRequestBuilder requestBuilder = HttpRequestBuilder.createRequestWithEntity(requestUrl, entity);

    // e.g. token abc becomes the header value Bearer abc.
    if (token != null && shouldUseAuthorizationHeader()) {
      requestBuilder.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }
    // A referer header is added only when PortalRequestUtils does not recognise the request url as
    // a sharing REST url.
    if (!PortalRequestUtils.isSharingRestUrl(requestUrl)) {
      requestBuilder.addHeader("referer",
          PortalRequestUtils.getReferer(resource.getCredential(), getRequestConfiguration()));
    }
    return requestBuilder.setRequestConfig(getRequestConfiguration());
  }

  @Override
  public String getPath2() {

    // Only a null folder id selects the root endpoint; an empty folder id still takes the folder
    // form.
    return mFolderId == null ? String.format(ITEM_ADD_ROOT_ENDPOINT, url, mUsername)
        : String.format(ITEM_ADD_FOLDER_ENDPOINT, url, mUsername, mFolderId);
  }

  @Override
  public Object execute() throws IOException {

    return loadServerRestInfo();
  }

  /**
   * Returns the thumbnail name from the last createRequest call, or null if none has run or
   * addThumbnail returned null.
   */
  public String getServerHostKey() {

    return mUploadedThumbnailFileName;
  }
}
