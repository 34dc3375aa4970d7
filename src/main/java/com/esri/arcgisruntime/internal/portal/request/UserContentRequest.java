package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.k.PortalInfoJsonHelper;
import com.esri.arcgisruntime.internal.k.PortalItemDeserializer;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalUserContent;

import java.io.IOException;

/**
 * A user's content request to Portal.
 *
 * Providing a folder id will yield the contents of that folder.
 * A null folder id will yield the root content of the user.
 *
 */
public final class UserContentRequest extends PortalRequest<PortalUserContent> {

    /**
     * The third placeholder is either empty or a leading slash plus folder id, e.g. "/abc", so
     * root content has no trailing slash.
     */
    private static final String USER_CONTENT_ENDPOINT = "%s/sharing/rest/content/users/%s%s";

    private final String mUsername;
    private final String mFolderId;

    /**
     * Constructs a {@link UserContentRequest} from the portal, username, and, optionally, folder id
     * @param portal the portal to make the request from
     * @param username the username of the user viewing content
     * @param folderId the folder id of the user's content view
     */
    public UserContentRequest(Portal portal, String username, String folderId) {
        super(portal, PortalUserContent.class);
        mUsername = username;
        // Only null means root; an empty folder id becomes a bare "/" suffix.
        mFolderId = folderId == null ? "" : Strings.Concat.concat("/", folderId);
        // Replaces the default Gson so items in the content are deserialized with this portal
        // attached.
        loadServerRestInfo();
    }

    private void loadServerRestInfo() {
        //Change GSON to include portal info
        setGson(PortalInfoJsonHelper.createGsonBuilder()
            .registerTypeAdapter(PortalItem.class, new PortalItemDeserializer(portal))
            .create());
    }

    @Override
    public HttpRequestBuilder createRequest() throws IOException {
        return buildRequest(createDefaultParams(), false);
    }

    @Override
    public String getPath2() {
        return String.format(USER_CONTENT_ENDPOINT, url, mUsername, mFolderId);
    }
}
