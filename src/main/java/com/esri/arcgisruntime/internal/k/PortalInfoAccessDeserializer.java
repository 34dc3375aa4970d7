/*
 * Maps a JSON string to a PortalInfo.Access constant by comparing its unquoted text with each
 * constant's toString(), and falls back to UNKNOWN when nothing matches; deserialize only forwards
 * to parseAccess.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.portal.PortalInfo;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer for {@link PortalInfo.Access} enumerations.
 */
public final class PortalInfoAccessDeserializer implements JsonDeserializer {

	public PortalInfo.Access parseAccess(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {

		final String jsonElementText = arg0.toString();
		// toString() keeps the surrounding JSON quotes, so an empty JSON string is two characters
		// long and goes straight to UNKNOWN. Otherwise the substring drops the first and last
		// characters, so the JSON string abc, seven characters with quotes... becomes abc.
		if (jsonElementText.length() > 2) {
			final String accessName = jsonElementText.substring(1, jsonElementText.length() - 1);
			for (PortalInfo.Access access: PortalInfo.Access.values()) {
				if (access.toString().equals(accessName)) {
					return access;
				}
			}
		}

		// Reached when no constant's toString() equals the text exactly, case included, so an
		// unrecognized value yields UNKNOWN instead of throwing.
		return PortalInfo.Access.UNKNOWN;
	}//parseAccess(JsonElement, Type, JsonDeserializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parseAccess(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)
}//PortalInfoAccessDeserializer
