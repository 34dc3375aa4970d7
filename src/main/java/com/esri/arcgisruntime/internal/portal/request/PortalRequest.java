package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.convert2.StringUtils;
import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.http.params.BasicRequestParam;
import com.esri.arcgisruntime.internal.k.PortalInfoJsonHelper;
import com.esri.arcgisruntime.internal.net.request.AuthenticatedRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Abstract class for client requests to the portal. Provides functionality used by all portal requests. Includes
 * automatic parsing based on a Gson reflection if you pass in a json class.
 *
 * @param <T> the type of the object that the response will be parsed to
 */
public abstract class PortalRequest<T> extends AuthenticatedRequest<T> {

    /**
     * Null when built from a plain RemoteResource, so subclasses that read it need the Portal
     * constructors.
     */
    public final Portal portal;
    public final Class<T> jsonClass;

    private final boolean mSupportsOauth;
    /**
     * Default parser; subclasses swap it with setGson before the response is parsed.
     */
    private Gson mGson = PortalInfoJsonHelper.createGsonBuilder().create();
    private final String mPortalVersion;

    /**
     * Constructs a {@link PortalRequest} from a class that implements {@link RemoteResource} and a url.
     *
     * @param resource a {@link RemoteResource} that has a credential to authenticate the request with
     * @param url      URL for the request
     */
    public PortalRequest(RemoteResource resource,
        String url, boolean supportsOauth, Class<T> jsonClass) {
        // This constructor leaves portal and version null and takes the OAuth flag from the
        // caller.
        super(resource, url);
        this.portal = null;
        this.mPortalVersion = null;
        this.jsonClass = jsonClass;
        mSupportsOauth = supportsOauth;
    }

    public PortalRequest(Portal portal, Class<T> jsonClass) {
        this(portal, null, jsonClass);
    }

    public PortalRequest(Portal portal, String url, Class<T> jsonClass) {
        super(portal, url);
        this.portal = portal;
        this.jsonClass = jsonClass;
        // With no portal info yet, OAuth support is taken as false and the version stays null.
        PortalInfo portalInfo = portal.getPortalInfo();
        boolean supportsOauth = false;
        String currentVersion = null;
        if (portalInfo != null) {
            supportsOauth = portalInfo.isSupportsOAuth();
            if (portalInfo.getUnknownJson().containsKey("currentVersion")) {
                // currentVersion is read from the unknown JSON, and only when the key is present.
                currentVersion = (portalInfo.getUnknownJson().get("currentVersion")).toString();
            }
        }
        mSupportsOauth = supportsOauth;
        mPortalVersion = currentVersion;
    }

    public void setGson(Gson gson) {
        mGson = gson;
    }

    public void addParams(List<Map.Entry<String, String>> searchParams, List<RequestParam> requestParams) {
        if (searchParams != null) {
            for (Map.Entry<String, String> searchParamItem : searchParams) {
                String key = searchParamItem.getKey();
                String value = searchParamItem.getValue();
                // Empty keys and null values are skipped; an empty value is still sent.
                if (StringUtils.isNotEmpty(key) && value != null) {
                    requestParams.add(new BasicRequestParam(key, value));
                }
            }
        }
    }

    @Override
    public String getPath2() {
        return url;
    }

    @Override
    public T parseResponse() throws IOException {
        //option to override and provide custom parsing
        if (this.jsonClass == null) {
            // A null json class can only be parsed by a subclass that overrides this method.
            throw new IllegalStateException("You must either pass a jsonClass to the PortalRequest constructor or override PortalRequest.execute()");
        }
        String jsonString = getString();
        return mGson.fromJson(jsonString, this.jsonClass);
    }

    public boolean isUseAuthTypeTokenRatherThanNone() {
        return mSupportsOauth;
    }

    /**
     * Returns the portal's currentVersion text, or null when it was unknown.
     */
    public String isSharingRest() {
        return mPortalVersion;
    }

}
