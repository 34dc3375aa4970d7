package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.k.PortalInfoJsonHelper;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalUser;

import java.io.IOException;

/**
 * A user request to a Portal. If a username is provided, the user is found on the server.
 * If no username is provided, the current authenticated user is returned.
 *
 */
public final class UserRequest extends PortalRequest<PortalUser> {

    private final String mUsername;
    private static final String USER_ENDPOINT = "%s/sharing/rest/community/users/%s";
    private static final String SELF_ENDPOINT = "%s/sharing/rest/community/self";

    /**
     * Constructs a UserRequest.
     *
     * @param username username of user to get, or to act on the currently logged on user if null
     * @param portal   Portal containing the user
     * @param portalUser  user handed to the Gson that parses the response
     */
    public UserRequest(Portal portal, String username, PortalUser portalUser) {
        // The user Gson is built with the passed user, so parsing can use that user rather than
        // only a fresh one.
        super(portal, PortalUser.class);
        mUsername = username;
        setGson(PortalInfoJsonHelper.createUserGsonBuilder(portalUser).create());
    }

    @Override
    public HttpRequestBuilder createRequest() throws IOException {
        return buildRequest(createDefaultParams(), false);
    }

    @Override
    public String getPath2() {
        // A null username asks for the signed-in user through the self endpoint; an empty one does
        // not.
        if (mUsername == null) {
            return String.format(SELF_ENDPOINT, url);
        } else {
            return String.format(USER_ENDPOINT, url, mUsername);
        }
    }
}
