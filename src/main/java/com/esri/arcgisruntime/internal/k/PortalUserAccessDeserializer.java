/*
 * Maps a JSON string to a PortalUser.Access constant: parseAccess removes the surrounding quotes
 * and returns the first constant whose toString() equals the remaining text, otherwise UNKNOWN;
 * deserialize only delegates to it.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer for {@link PortalUser.Access} enumeration.
 */
public final class PortalUserAccessDeserializer implements JsonDeserializer {

	public PortalUser.Access parseAccess(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {

		final String jsonElementText = arg0.toString();
		// The element's text still carries its JSON quotes, so a length of two or less, as with an
		// empty JSON string, skips the lookup; for longer text the substring strips those quotes.
		if (jsonElementText.length() > 2) {
			final String accessName = jsonElementText.substring(1, jsonElementText.length() - 1);
			for (PortalUser.Access access : PortalUser.Access.values()) {
				if(access.toString().equals(accessName)) {
					return access;
				}
			}//for
		}//if

		// Any text that matches no constant exactly, including a difference only in case, ends
		// here instead of raising an error.
		return PortalUser.Access.UNKNOWN;
	}//parseAccess(JsonElement, Type, JsonDeserializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parseAccess(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)
}//PortalUserAccessDeserializer
