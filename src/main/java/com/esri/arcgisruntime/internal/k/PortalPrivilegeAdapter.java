/*
 * Converts a privilege between a JSON string of three colon-separated parts and a PortalPrivilege.
 * Parsing matches the parts against the constants of Realm, Role and Type by toString(), each
 * defaulting to UNKNOWN, and serializing joins the three getters with colons.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer and serializer for {@link PortalPrivilege} objects.
 */
public final class PortalPrivilegeAdapter implements JsonDeserializer, JsonSerializer {

	public PortalPrivilege parsePrivilege(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		PortalPrivilege.Realm realm = PortalPrivilege.Realm.UNKNOWN;
		PortalPrivilege.Role role = PortalPrivilege.Role.UNKNOWN;
		PortalPrivilege.Type type = PortalPrivilege.Type.UNKNOWN;

		final String jsonElementText = arg0.toString();
		// The first and last characters, the JSON quotes, are dropped before splitting, and the
		// limit of 3 keeps further colons inside the last part: text a:b:c:d splits into a, b and
		// c:d.
		final String[] parts = jsonElementText.substring(1, jsonElementText.length() - 1).split(":", 3);

		// With fewer than three parts no lookup runs and realm, role and type all stay UNKNOWN.
		if (parts.length == 3) {
			PortalPrivilege.Realm[] realms = PortalPrivilege.Realm.values();
			for (PortalPrivilege.Realm r: realms) {
				if (r.toString().equals(parts[0])) {
					realm = r;
					break;
				}
			}//for
			PortalPrivilege.Role[] roles = PortalPrivilege.Role.values();
			for (PortalPrivilege.Role r: roles) {
				if (r.toString().equals(parts[1])) {
					role = r;
					break;
				}
			}//for
			PortalPrivilege.Type[] types = PortalPrivilege.Type.values();
			for (PortalPrivilege.Type t: types) {
				if (t.toString().equals(parts[2])) {
					type = t;
					break;
				}
			}//for
		}//if

		// The raw third part is passed along even when type stayed UNKNOWN, so a privilege name
		// with no matching constant is still kept as text.
		return new PortalPrivilege(realm, role, type, parts[2]);
	}//parsePrivilege(JsonElement, Type, JsonDeserializationContext)

	public JsonElement serializePrivilege(PortalPrivilege arg0, Type arg1, JsonSerializationContext arg2) {
		// Uses each enum's toString(), so for an UNKNOWN type the output holds that constant's
		// text rather than the raw third part kept at parse time.
		final StringBuilder builder = new StringBuilder(arg0.getRealm().toString())
			.append(':').append(arg0.getRole())
			.append(':').append(arg0.getType());

		return new JsonPrimitive(builder.toString());
	}//serializePrivilege(PortalPrivilege, Type, JsonSerializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parsePrivilege(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)

	@Override
	public JsonElement serialize(Object arg0, Type arg1, JsonSerializationContext arg2) {
		return serializePrivilege((PortalPrivilege)arg0, arg1, arg2);
	}//serialize(Object, Type, JsonSerializationContext)
}//PortalPrivilegeAdapter
