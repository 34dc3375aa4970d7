/*
 * Maps a JSON string to a PortalItem.Access constant by stripping the quotes and comparing the
 * text with each constant's toString(), returning UNKNOWN when none matches; deserialize just
 * forwards to parseAccess.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer for {@link PortalItem.Access} enumerations.
 */
public final class PortalItemAccessDeserializer implements JsonDeserializer {
	public PortalItem.Access parseAccess(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {

		final String jsonElementText = arg0.toString();
		// toString() includes the JSON quotes, so two characters or fewer, such as an empty JSON
		// string, skips the search. A number such as 123 passes the check, trims to 2, and ends as
		// UNKNOWN unless a constant prints as 2.
		if (jsonElementText.length() > 2) {
			final String accessName = jsonElementText.substring(1, jsonElementText.length() - 1);
			for (PortalItem.Access access: PortalItem.Access.values()) {
				if (access.toString().equals(accessName)) {
					return access;
				}
			}
		}

		// Unmatched or case-differing text lands here, so the parser never throws for an unknown
		// access value.
		return PortalItem.Access.UNKNOWN;
	}//parseAccess(JsonElement, Type, JsonDeserializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parseAccess(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)
}//PortalItemAccessDeserializer
