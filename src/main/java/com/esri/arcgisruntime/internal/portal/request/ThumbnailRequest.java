/*
 * Base class for thumbnail downloads that returns the response body as bytes instead of parsing
 * JSON; each subclass supplies getPath2 with its owner-specific path.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.network.client.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.ArrayList;

public class ThumbnailRequest extends PortalRequest<byte[]> {

    public final String fileName;

    public ThumbnailRequest(Portal portal, String fileName) {
        // The null jsonClass never triggers the base IllegalStateException, because parseResponse
        // below is overridden to read bytes.
        super(portal, null);
        this.fileName = fileName;
    }

    public byte[] loadServerRestInfo() throws IOException {
        return getBytes();
    }

    @Override
    public HttpRequestBuilder createRequest() throws IOException {
        return buildRequest(new ArrayList<RequestParam>(), false);
    }

    @Override
    public byte[] parseResponse() throws IOException {
        return loadServerRestInfo();
    }
}
