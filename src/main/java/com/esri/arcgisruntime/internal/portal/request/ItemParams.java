/*
 * Copies a portal item's editable metadata into a list of form parameters for a portal request. A
 * single static method appends entries to the caller's list in a fixed order: the text fields,
 * then the extent as WGS84 coordinates, then the comma-joined tags and type keywords. The
 * addEmptyFields flag decides whether missing values are sent as empty strings or left out.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.http.params.BasicRequestParam;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;
import java.util.Locale;

public class ItemParams {

    private static final String TITLE = "title";
    private static final String DESCRIPTION = "description";
    private static final String SNIPPET = "snippet";
    private static final String EXTENT = "extent";
    private static final String TAGS = "tags";
    private static final String TYPE_KEYWORDS = "typeKeywords";
    private static final String ACCESS_INFORMATION = "accessInformation";
    private static final String LICENSE_INFO = "licenseInfo";

    /**
     * Appends to requestParams in place and returns nothing; with addEmptyFields false, a null
     * text field or an empty list adds no entry at all.
     */
    public static void addItemFields(List<RequestParam> requestParams, PortalItem portalItem, boolean addEmptyFields) {

        if (portalItem.getAccessInformation() != null) {
            requestParams
                    .add(new BasicRequestParam(ACCESS_INFORMATION, portalItem.getAccessInformation()));
        } else if (addEmptyFields) {
            requestParams.add(new BasicRequestParam(ACCESS_INFORMATION, ""));
        }

        if (portalItem.getDescription() != null) {
            requestParams.add(new BasicRequestParam(DESCRIPTION, portalItem.getDescription()));
        } else if (addEmptyFields) {
            requestParams.add(new BasicRequestParam(DESCRIPTION, ""));
        }

        if (portalItem.getSnippet() != null) {
            requestParams.add(new BasicRequestParam(SNIPPET, portalItem.getSnippet()));
        } else if (addEmptyFields) {
            requestParams.add(new BasicRequestParam(SNIPPET, ""));
        }

        if (portalItem.getTitle() != null) {
            requestParams.add(new BasicRequestParam(TITLE, portalItem.getTitle()));
        } else if (addEmptyFields) {
            requestParams.add(new BasicRequestParam(TITLE, ""));
        }

        if (portalItem.getTermsOfUse() != null) {
            // The item's terms of use are sent under the licenseInfo key.
            requestParams.add(new BasicRequestParam(LICENSE_INFO, portalItem.getTermsOfUse()));
        } else if (addEmptyFields) {
            requestParams.add(new BasicRequestParam(LICENSE_INFO, ""));
        }

        // A null extent adds no parameter even when addEmptyFields is true, unlike the text
        // fields.
        Envelope extent = portalItem.getExtent();
        if(extent != null) {
            // Compares by reference, so any extent whose spatial reference is not the very object
            // returned by getWgs84 is projected to WGS84 first.
            if (extent.getSpatialReference() != SpatialReferences.getWgs84()) {
                extent = (Envelope) GeometryEngine.project(extent, SpatialReferences.getWgs84());
            }
            // Uses the root locale with six decimals, e.g. "-10.500000, 20.000000, 30.000000,
            // 40.000000".
            String extentString = String
                .format(Locale.ROOT, "%f, %f, %f, %f", extent.getXMin(), extent.getYMin(), extent.getXMax(), extent.getYMax());
            requestParams.add(new BasicRequestParam(EXTENT, extentString));
        }
        List<String> tags = portalItem.getTags();
        StringBuilder tagsBuilder = new StringBuilder();
        // Joins with ", ": tags ["a", "b"] become "a, b", and an empty list leaves an empty
        // string.
        for (int i = 0; i < tags.size(); i++) {
            if (i > 0) {
                tagsBuilder.append(", ");
            }
            tagsBuilder.append(tags.get(i));
        }
        // An empty tag list is sent as an empty string only when addEmptyFields is true.
        if (addEmptyFields || tags.size() > 0) {
            requestParams.add(new BasicRequestParam(TAGS, tagsBuilder.toString()));
        }
        List<String> typeKeywords = portalItem.getTypeKeywords();
        StringBuilder typeKeywordsBuilder = new StringBuilder();
        for (int i = 0; i < typeKeywords.size(); i++) {
            if (i > 0) {
                typeKeywordsBuilder.append(", ");
            }
            typeKeywordsBuilder.append(typeKeywords.get(i));
        }
        // Same rule as the tags: ["x"] sends "x", and an empty list sends "" only when
        // addEmptyFields is true.
        if (addEmptyFields || typeKeywords.size() > 0) {
            requestParams.add(new BasicRequestParam(TYPE_KEYWORDS, typeKeywordsBuilder.toString()));
        }
    }

}
