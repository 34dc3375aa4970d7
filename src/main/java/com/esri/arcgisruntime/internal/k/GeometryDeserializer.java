/*
 * Bridges Gson to Geometry's own JSON parser: deserialize forwards to parseGeometry, which writes
 * the element back out as JSON text and passes it to Geometry.fromJson, leaving the type and
 * context arguments unused in the result.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.geometry.Geometry;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer for {@link Geometry} objects.
 */
public final class GeometryDeserializer implements JsonDeserializer {

	public Geometry parseGeometry(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {

		// Because fromJson reads a string, the tree Gson built is serialized to text again instead
		// of being walked field by field.
		return Geometry.fromJson(arg0.toString());
	}//parseGeometry(JsonElement, Type, JsonDeserializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parseGeometry(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)
}//GeometryDeserializer
