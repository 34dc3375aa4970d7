// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a label definition, kept as the JSON it was made from.
package com.esri.arcgisruntime.arcgisservices;

public final class LabelDefinition {
    private final String mJson;

    private LabelDefinition(String json) {
        mJson = json;
    }

    public static LabelDefinition fromJson(String json) {
        return new LabelDefinition(json);
    }

    public String toJson() {
        return mJson;
    }
}
