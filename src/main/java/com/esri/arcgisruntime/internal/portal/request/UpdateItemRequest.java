/*
 * Updates an item's metadata, and optionally its thumbnail and JSON text, with a POST to the
 * owner's root or folder update endpoint. createRequest builds the body itself rather than through
 * buildRequest and chooses between a multipart body and a URL-encoded form. It also records the
 * uploaded thumbnail name, which getServerHostKey then returns, and parseResponse reads the reply
 * as AddItemResult.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.convert2.NamingStrategies;
import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.http.params.BasicRequestParam;
import com.esri.arcgisruntime.internal.k.PortalInfoJsonHelper;
import com.esri.arcgisruntime.internal.net.request.AuthUtils;
import com.esri.arcgisruntime.internal.net.request.MultipartEntity;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public final class UpdateItemRequest extends PortalRequest {

    private final PortalItem mPortalItem;
    private final String mJsonText;
    private static final String ITEM_UPDATE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/update";
    private static final String ITEM_UPDATE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/update";
    /**
     * Set only in createRequest's multipart branch, and null before then.
     */
    private String mUploadedThumbnailFileName;

    public UpdateItemRequest(Portal portal, PortalItem portalItem, String jsonText) {
        super(portal, null);
        mPortalItem = portalItem;
        mJsonText = jsonText;
    }

    public AddItemResult loadServerRestInfo() throws IOException {
        return NamingStrategies.fromJson(getString(), AddItemResult.class);
    }

    @Override
    public HttpRequestBuilder createRequest() throws IOException {
        List<RequestParam> requestParams = createDefaultParams();
        // True sends unset text fields and empty tag or keyword lists as empty strings.
        ItemParams.addItemFields(requestParams, mPortalItem, true);
        requestParams.add(new BasicRequestParam("clearEmptyFields", "true"));
        String token = getToken2();
        // The token travels either here as a body parameter or below as a Bearer header, never
        // both, depending on shouldUseAuthorizationHeader.
        if (token != null && !shouldUseAuthorizationHeader()) {
            requestParams.add(new BasicRequestParam("token", token));
        }
        String path = getPath2();
        byte[] data = mPortalItem.getThumbnailData();

        HttpRequestBuilder builder;

        // A multipart body is needed when there is thumbnail data or JSON text; the text parameter
        // is appended before the entity is created from requestParams.
        if (data != null || mJsonText != null) {
            if (mJsonText != null) {
                //adds JSON text field
                requestParams.add(new BasicRequestParam("text", mJsonText));
            }
            MultipartEntity multipartEntity = new MultipartEntity(requestParams);
            // Called even when data is null and only JSON text is present; whatever name
            // PortalInfoJsonHelper.addThumbnailPart returns is kept for getServerHostKey.
            mUploadedThumbnailFileName = PortalInfoJsonHelper.addThumbnailPart(data, multipartEntity, mPortalItem);
            builder = HttpRequestBuilder.createRequestWithEntity(path, multipartEntity);
        } else {
            // Without a thumbnail or text, all parameters go out as a UTF-8 form POST.
            builder = HttpRequestBuilder.createPost(path).setFormParams(requestParams, Charset.forName("UTF-8"));
        }
        if (token != null && shouldUseAuthorizationHeader()) {
            builder.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
        }
        // A referer header is added for any path that AuthUtils does not mark exempt, built from
        // the resource's credential and the request configuration.
        if (!AuthUtils.isRefererExempt(path)) {
            builder.addHeader("referer", AuthUtils.getReferer(resource.getCredential(), getRequestConfiguration()));
        }
        return builder.setRequestConfig(getRequestConfiguration());
    }

    @Override
    public String getPath2() {
        // As with the other item paths, a null or empty folder id means root.
        if(mPortalItem.getFolderId() == null || mPortalItem.getFolderId().isEmpty()) {
            return String.format(ITEM_UPDATE_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
        } else {
            return String.format(ITEM_UPDATE_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getFolderId(), mPortalItem.getItemId());
        }
    }

    @Override
    public Object parseResponse() throws IOException {
        // Returns an AddItemResult; the raw PortalRequest type makes the declared return type
        // Object.
        return loadServerRestInfo();
    }

    public String getServerHostKey() {
        return mUploadedThumbnailFileName;
    }
}
