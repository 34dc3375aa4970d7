/*
 * Maps a JSON string to a PortalUser.Role constant by removing the quotes and comparing the rest
 * with each constant's toString(), falling back to UNKNOWN; deserialize only calls parseRole.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer for {@link PortalUser.Role} enumeration.
 */
public final class PortalUserRoleDeserializer implements JsonDeserializer {

	public PortalUser.Role parseRole(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {

		final String jsonElementText = arg0.toString();
		// Guards the substring below: text of two characters or fewer, such as an empty JSON
		// string with its two quotes, goes straight to UNKNOWN.
		if (jsonElementText.length() > 2) {
			final String roleName = jsonElementText.substring(1, jsonElementText.length() - 1);
			for (PortalUser.Role role : PortalUser.Role.values()) {
				if (role.toString().equals(roleName)) {
					return role;
				}
			}//for
		}//if

		// Reached when no role's toString() equals the trimmed text exactly, so an unrecognized
		// role never makes parsing fail.
		return PortalUser.Role.UNKNOWN;
	}//parseRole(JsonElement, Type, JsonDeserializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parseRole(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)
}//PortalUserRoleDeserializer
