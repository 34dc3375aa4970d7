package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.k.PortalInfoJsonHelper;
import com.esri.arcgisruntime.internal.k.PortalItemDeserializer;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * A request for item and content search.
 *
 * The endpoint used is determined by the group id argument.
 */
public final class SearchRequest extends PortalRequest<SearchResponse> {

    /**
     * Key/value pairs kept in order; entries with an empty key or null value are dropped when the
     * request is built.
     */
    private final List<Map.Entry<String, String>> mSearchParams;
    private final String mGroupId;

    private static final String ITEM_SEARCH_ENDPOINT = "%s/sharing/rest/search";
    private static final String GROUP_CONTENT_SEARCH_ENDPOINT = "%s/sharing/rest/content/groups/%s/search";

    /**
     * A request for item and content search.
     *
     * The endpoint used is determined by the group id argument.
     *
     * @param portal    the Portal to make the request to
     * @param queryParams  a list of parameters to be passed to the server
     * @param groupId   the group id to be used, or null if searching all items
     *
     */
    public SearchRequest(Portal portal, List<Map.Entry<String, String>> queryParams, String groupId) {
        super(portal, SearchResponse.class);
        ArgumentChecks.checkNotNull(portal, "portal");
        mSearchParams = queryParams;
        mGroupId = groupId;
        // Runs after the super constructor, so it replaces the default Gson set in PortalRequest.
        loadServerRestInfo();
    }

    /**
     * Items in the results are deserialized with a reference to this portal, so each parsed item
     * is tied to it.
     */
    private void loadServerRestInfo() {
        //Change GSON to include portal info
        setGson(PortalInfoJsonHelper.createGsonBuilder()
            .registerTypeAdapter(PortalItem.class, new PortalItemDeserializer(portal)).create());
    }

    @Override
    public HttpRequestBuilder createRequest() throws IOException {
        List<RequestParam> requestParams = createDefaultParams();
        addParams(mSearchParams, requestParams);
        return buildRequest(requestParams, false);
    }

    @Override
    public String getPath2() {
        // A null group id searches all items; any other value, even empty, searches that group's
        // content.
        if (mGroupId == null) {
            return String.format(ITEM_SEARCH_ENDPOINT, url);
        } else {
            return String.format(GROUP_CONTENT_SEARCH_ENDPOINT, url, mGroupId);
        }
    }




}
