/*
 * Turns a portal's JSON description into a PortalInfo and back. parsePortalInfo walks the object's
 * entries once, copying each recognized key into a local that starts at a default, handing nested
 * values such as access, basemaps, extent, groups, helper services, mode and subscription to the
 * caller's deserialization context, and collecting every other key into a table. That table is
 * split by PortalInfoJsonHelper.partitionProperties using UNSUPPORTED_PROPERTY_NAMES, and both
 * resulting maps plus the original JSON text go into the PortalInfo constructor. Serialization
 * instead builds a tree with the private mGson and then passes the object and tree to
 * PortalInfoJsonHelper.addUnsupportedProperties.
 */
package com.esri.arcgisruntime.internal.k;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.convert2.JsonUtils;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.portal.HelperServices;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.SubscriptionInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Custom Gson deserializer and serializer for {@link PortalInfo} objects.
 */
public final class PortalInfoDeserializer implements JsonDeserializer, JsonSerializer {

	/**
	 * Names of properties in JSON representations of {@link PortalInfo} that are treated as unsupported when the
	 * remaining properties are partitioned.
	 */
	private static final String[] UNSUPPORTED_PROPERTY_NAMES = new String[] {
		"analysisLayersGroupQuery",
		"appInfo",
		"authorizedCrossOriginDomains",
		"availableCredits",
		"backgroundImage",
		"canListApps",
		"canListData",
		"canListPreProvisionedItems",
		"canProvisionDirectPurchase",
		"canSignInArcGIS",
		"canSignInIDP",
		"colorSetsGroupQuery",
		"creditAssignments",
		"defaultUserCreditAssignment",
		"galleryTemplatesGroupQuery",
		"helpBase",
		"httpPort",
		"httpsPort",
		"layerTemplatesGroupQuery",
		"livingAtlasGroupQuery",
		"maxTokenExpirationMinutes",
		"metadataEditable",
		"metadataFormats",
		"orgEmail",
		"orgPhone",
		"orgUrl",
		"portalHostname",
		"portalProperties",
		"region",
		"rotatorPanels",
		"stylesGroupQuery",
		"supportsHostedServices",
		"symbolSetsGroupQuery",
		"templatesGroupQuery",
		"units",
		"updateUserProfileDisabled",
		"useStandardizedQuery",
		"mfaAdmins",
		"contacts",
		"mfaEnabled",
		"user"
	};

	/**
	 * Used only when serializing; its field naming strategy and its adapters for Basemap, Geometry
	 * and PortalGroup decide how those members are written, while parsing relies on whatever
	 * adapters the calling Gson supplies through arg2.
	 */
	private final Gson mGson = new GsonBuilder()
		.setFieldNamingStrategy(new JsonUtils.SerializedNameStrategy())
		.registerTypeAdapter(Basemap.class, new BasemapDeserializer())
		.registerTypeAdapter(Geometry.class, new GeometryDeserializer())
		.registerTypeAdapter(PortalGroup.class, new LoginStateHelper(null))
		.create();


	/**
	 * Each key is matched exactly and case-sensitively against the if-else chain below; a
	 * JsonObject holds a key at most once, so each local is assigned at most once and keeps its
	 * default when its key is missing.
	 */
	public PortalInfo parsePortalInfo(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {

		PortalInfo.Access access = null;
		boolean allSSL = false;
		String basemapGalleryGroupQuery = null;
		String bingKey = null;
		// These three flags default to true, unlike the other booleans, so a response that omits
		// them yields true rather than false.
		boolean canSearchPublic = true;
		boolean canShareBingPublic = false;
		boolean canSharePublic = true;
		boolean commentsEnabled = true;
		// created and modified stay at Long.MIN_VALUE when their keys are missing, which keeps
		// absence distinct from a zero value in the JSON.
		long created = Long.MIN_VALUE;
		String culture = null;
		String customBaseUrl = null;
		Basemap defaultBasemap = null;
		Geometry defaultExtent = null;
		String description = null;
		ArrayList<PortalGroup> featuredGroups = new ArrayList<>();
		String featuredItemsGroupQuery = null;
		HelperServices helperServices = null;
		String homePageFeaturedContent = null;
		int homePageFeaturedContentCount = 0;
		String id = null;
		String ipCntryCode = null;
		boolean isPortal = false;
		boolean isReadOnly = false;
		String livingAtlasGroupQuery = null;
		long modified = Long.MIN_VALUE;
		String name = null;
		Portal.Mode portalMode = null;
		String portalName = null;
		String portalThumbnail = null;
		String readOnlyMessage = null;
		boolean showHomePageDescription = false;
		SubscriptionInfo subscriptionInfo = null;
		boolean supportsOAuth = false;
		String thumbnail = null;
		String urlKey = null;
		Basemap defaultVectorBasemap = null;
		boolean useVectorBasemaps = false;
		String vectorBasemapGalleryGroupQuery = null;
		HashMap<String, Object> unsupported;
		HashMap<String, Object> other;

		// getAsJsonObject throws IllegalStateException when the element is an array, primitive or
		// JSON null, so only object input gets past this line.
		final JsonObject jsonObject = arg0.getAsJsonObject();

		// parse defined values into object tree and retain undefined values into partition
		final Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
		// Receives only the keys the chain does not recognize; the full entry count is an upper
		// bound for its size.
		final Hashtable<String, JsonElement> partitionSrc = new Hashtable<>(entrySet.size());
		Map.Entry<String, JsonElement> entry;
		for (Iterator<Map.Entry<String, JsonElement>> iterator = entrySet.iterator(); iterator.hasNext();) {

			entry = iterator.next();
			// Primitive values are read with getAsBoolean, getAsInt or getAsLong, which throw when
			// the value cannot be converted, aborting the whole parse; string fields go through
			// PortalInfoJsonHelper.stringValue instead.
			if(entry.getKey().equals("access")) {
				// Nested types are resolved through arg2, so the adapter the calling Gson
				// registered for PortalInfo.Access, and likewise for Basemap, Geometry and the
				// others below, does the conversion rather than mGson.
				access = (PortalInfo.Access)arg2.deserialize(entry.getValue(), PortalInfo.Access.class);
			} else if(entry.getKey().equals("allSSL")) {
				allSSL = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("basemapGalleryGroupQuery")) {
				basemapGalleryGroupQuery = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("bingKey")) {
				bingKey = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("canSearchPublic")) {
				canSearchPublic = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("canShareBingPublic")) {
				canShareBingPublic = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("canSharePublic")) {
				canSharePublic = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("commentsEnabled")) {
				commentsEnabled = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("created")) {
				created = entry.getValue().getAsLong();
			} else if(entry.getKey().equals("culture")) {
				culture = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("customBaseUrl")) {
				customBaseUrl = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("defaultBasemap")) {
				defaultBasemap = (Basemap)arg2.deserialize(entry.getValue(), Basemap.class);
			} else if(entry.getKey().equals("defaultExtent")) {
				defaultExtent = (Geometry)arg2.deserialize(entry.getValue(), Geometry.class);
			} else if(entry.getKey().equals("description")) {
				description = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("featuredGroups")) {
				// Groups are appended in array order; when the key is absent featuredGroups stays
				// an empty list rather than null.
				PortalGroup[] groups = (PortalGroup[])arg2.deserialize(entry.getValue(), PortalGroup[].class);
				for (PortalGroup portalGroup : groups) {
					featuredGroups.add(portalGroup);
				}
			} else if(entry.getKey().equals("featuredItemsGroupQuery")) {
				featuredItemsGroupQuery = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("helperServices")) {
				helperServices = (HelperServices)arg2.deserialize(entry.getValue(), HelperServices.class);
			} else if(entry.getKey().equals("homePageFeaturedContent")) {
				homePageFeaturedContent = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("homePageFeaturedContentCount")) {
				homePageFeaturedContentCount = entry.getValue().getAsInt();
			} else if(entry.getKey().equals("id")) {
				id = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("ipCntryCode")) {
				ipCntryCode = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("isPortal")) {
				isPortal = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("isReadOnly")) {
				isReadOnly = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("livingAtlasGroupQuery")) {
				livingAtlasGroupQuery = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("modified")) {
				modified = entry.getValue().getAsLong();
			} else if(entry.getKey().equals("name")) {
				name = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("portalMode")) {
				portalMode = (Portal.Mode)arg2.deserialize(entry.getValue(), Portal.Mode.class);
			} else if(entry.getKey().equals("portalName")) {
				portalName = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("portalThumbnail")) {
				portalThumbnail = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("readOnlyMessage")) {
				readOnlyMessage = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("showHomePageDescription")) {
				showHomePageDescription = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("subscriptionInfo")) {
				subscriptionInfo = (SubscriptionInfo)arg2.deserialize(entry.getValue(), SubscriptionInfo.class);
			} else if(entry.getKey().equals("supportsOAuth")) {
				supportsOAuth = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("thumbnail")) {
				thumbnail = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("urlKey")) {
				urlKey = PortalInfoJsonHelper.stringValue(entry);
			} else if(entry.getKey().equals("defaultVectorBasemap")) {
				defaultVectorBasemap = (Basemap)arg2.deserialize(entry.getValue(), Basemap.class);
			} else if(entry.getKey().equals("useVectorBasemaps")) {
				useVectorBasemaps = entry.getValue().getAsBoolean();
			} else if(entry.getKey().equals("vectorBasemapGalleryGroupQuery")) {
				vectorBasemapGalleryGroupQuery = PortalInfoJsonHelper.stringValue(entry);
			} else {
				// Every unmatched key, whether or not it appears in UNSUPPORTED_PROPERTY_NAMES, is
				// kept here with its raw JsonElement for the partition step.
				partitionSrc.put(entry.getKey(), entry.getValue());
			}
		}//for

		// Both maps are sized to the leftover count, since together they can receive no more than
		// every leftover entry.
		unsupported = new HashMap<>(partitionSrc.size());
		other = new HashMap<>(partitionSrc.size());
		// Called with the name list, the leftover table and the two empty maps, which it fills;
		// their contents become the unsupported and other arguments of the PortalInfo constructor.
		PortalInfoJsonHelper.partitionProperties(UNSUPPORTED_PROPERTY_NAMES, partitionSrc, unsupported, other);

		// The final argument is the whole input element written back as JSON text, so the
		// PortalInfo carries the original JSON alongside the parsed fields.
		return new PortalInfo(access, allSSL, basemapGalleryGroupQuery, bingKey, canSearchPublic, canShareBingPublic, canSharePublic, commentsEnabled, created, culture, customBaseUrl, defaultBasemap, defaultExtent, description, featuredGroups, featuredItemsGroupQuery, helperServices, homePageFeaturedContent, homePageFeaturedContentCount, id, ipCntryCode, isPortal, isReadOnly, livingAtlasGroupQuery, modified, name, portalMode, portalName, portalThumbnail, readOnlyMessage, showHomePageDescription, subscriptionInfo, supportsOAuth, thumbnail, urlKey, defaultVectorBasemap, useVectorBasemaps, vectorBasemapGalleryGroupQuery, unsupported, other, arg0.toString());
	}//parsePortalInfo(JsonElement, Type, JsonDeserializationContext)

	/**
	 * Builds the tree with mGson from the object's fields; arg1 and arg2 are not consulted, so
	 * adapters on the caller's Gson do not affect the output.
	 */
	public JsonElement serializePortalInfo(PortalInfo arg0, Type arg1, JsonSerializationContext arg2) {
		final JsonObject jsonObject = (JsonObject)mGson.toJsonTree(arg0);
		// Runs after toJsonTree so that anything it adds lands on the finished tree before that
		// tree is returned.
		PortalInfoJsonHelper.addUnsupportedProperties(arg0, jsonObject);
		return jsonObject;
	}//serializePortalInfo(PortalInfo, Type, JsonSerializationContext)

	@Override
	public Object deserialize(JsonElement arg0, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
		return parsePortalInfo(arg0, arg1, arg2);
	}//deserialize(JsonElement, Type, JsonDeserializationContext)

	@Override
	public JsonElement serialize(Object arg0, Type arg1, JsonSerializationContext arg2) {
		// The cast means this adapter accepts only PortalInfo instances; any other object fails
		// with ClassCastException.
		return serializePortalInfo((PortalInfo)arg0, arg1, arg2);
	}//serialize(Object, Type, JsonSerializationContext)
}//PortalInfoDeserializer
