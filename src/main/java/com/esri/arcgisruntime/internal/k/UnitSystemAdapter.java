/*
 * Maps UnitSystem to and from its JSON names, with english standing for IMPERIAL and metric for
 * METRIC; parseUnitSystem and serializeUnitSystem both rely on the two constants below so reading
 * and writing use the same text.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.UnitSystem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer and serializer for {@link UnitSystem} enumerations.
 */
public final class UnitSystemAdapter implements JsonDeserializer, JsonSerializer {

	/**
	 * Imperial is written as english in JSON, not as the enum's own name.
	 */
	private static final String SERIALIZED_NAME_IMPERIAL = "english";

	private static final String SERIALIZED_NAME_METRIC = "metric";

	public UnitSystem parseUnitSystem(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		final String jsonElementText = arg0.toString();
		// Quotes are stripped by position and the comparison ignores case, so JSON values such as
		// ENGLISH or Metric are accepted.
		if (jsonElementText.length() > 2) {
			final String value = jsonElementText.substring(1, jsonElementText.length() - 1);
			if (SERIALIZED_NAME_IMPERIAL.equalsIgnoreCase(value)) {
				return UnitSystem.IMPERIAL;
			} else if (SERIALIZED_NAME_METRIC.equalsIgnoreCase(value)) {
				return UnitSystem.METRIC;
			}
		}
		// Returns null rather than a default constant for any other text, or for input of two
		// characters or fewer.
		return null;
	}//parseUnitSystem(JsonElement, Type, JsonDeserializationContext)

	public JsonElement serializeUnitSystem(UnitSystem arg0, Type arg1, JsonSerializationContext arg2) {
		String nameString = null;

		// Only IMPERIAL and METRIC set a name; any other constant reaches default and leaves
		// nameString null.
		switch (arg0) {
		case IMPERIAL:
			nameString = SERIALIZED_NAME_IMPERIAL;
			break;
		case METRIC:
			nameString = SERIALIZED_NAME_METRIC;
			break;
		default:
			break;
		}

		return new JsonPrimitive(nameString);
	}//serializeUnitSystem(UnitSystem, Type, JsonSerializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parseUnitSystem(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)

	@Override
	public JsonElement serialize(Object arg0, Type arg1, JsonSerializationContext arg2) {
		return serializeUnitSystem((UnitSystem)arg0, arg1, arg2);
	}//serialize(Object, Type, JsonSerializationContext)
}//UnitSystemAdapter
