package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Custom Gson deserializer for {@link PortalItem} objects. Requires a reference to an item's parent
 * {@link Portal}.
 */
public final class PortalItemDeserializer implements JsonDeserializer {

	/**
	 * The portal given to every item this instance parses. A separate instance is needed for each
	 * portal.
	 */
	private final Portal mPortal;

	public PortalItemDeserializer(Portal portal) {
		mPortal = portal;
	}//PortalItemDeserializer(Portal)

	/**
	 * Sends the item's JSON text, together with its parent portal, to PortalItem.fromJson.
	 */
	public PortalItem parsePortalItem(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {

		return PortalItem.fromJson(arg0.toString(), mPortal);
	}//parsePortalItem(JsonElement, Type, JsonDeserializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parsePortalItem(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)
}//PortalItemDeserializer
