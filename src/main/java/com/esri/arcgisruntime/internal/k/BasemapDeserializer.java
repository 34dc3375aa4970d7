/*
 * Bridges Gson to Basemap's own JSON parser: deserialize forwards to parseBasemap, which turns the
 * already parsed element back into JSON text and hands it to Basemap.fromJson, so the type and
 * context arguments play no part in the result.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.mapping.Basemap;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer for {@link Basemap} objects.
 */
public final class BasemapDeserializer implements JsonDeserializer {

	public Basemap parseBasemap(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {

		// fromJson takes a string rather than a tree, so the element Gson has already built is
		// written out again as text before parsing.
		return Basemap.fromJson(arg0.toString());
	}//parseBasemap(JsonElement, Type, JsonDeserializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parseBasemap(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)
}//BasemapDeserializer
