package com.esri.arcgisruntime.internal.convert2;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureLayerInfoServiceType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapServiceSublayerType;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomainType;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreLabelingPlacement;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipRole;
import com.esri.arcgisruntime.internal.jni.CoreServiceType;
import com.esri.arcgisruntime.internal.jni.CoreTextAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreTimeRelation;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import java.util.EnumSet;

public final class CoreTypeConverter {

	/**
	 * Converts a Core color into the Java packed ARGB int by swapping the red and blue bytes. Null
	 * is rejected.
	 */
	public static int toArgb(CoreColor color) {
		ArgumentChecks.checkNotNull(color, "color");
		if (color instanceof CoreRGBColor) {
			// The Core value arrives as a long; the cast keeps only its low 32 bits, which hold
			// the four 8-bit channels.
			long rgb = ((CoreRGBColor) color).getColorValue();
			/*
			 * Java integer color (argb) is red and blue swapped from Core.
			 */
			int temp = (int) rgb;
			// The Core layout keeps red in the lowest byte and blue in bits 16 to 23, while a Java
			// ARGB int wants red in bits 16 to 23 and blue lowest. For example, Core 0xFF0000FF
			// gives red 0x00FF0000, alphaGreen 0xFF000000 and blue 0, so the result is 0xFFFF0000,
			// which is opaque red.
			int red = (temp & 0x000000FF) << 16;
			// Alpha and green sit at the same positions in both layouts, so they pass through
			// unchanged.
			int alphaGreen = temp & 0xFF00FF00;
			// The mask clears the top byte before the shift, so the arithmetic right shift cannot
			// drag a sign bit into the result.
			int blue = (temp & 0x00FF0000) >> 16;
			int argb = alphaGreen | red | blue;
			return argb;
		}
		// Only the RGB form of CoreColor has a packed value to rearrange; any other subclass is
		// rejected instead of guessed at.
		throw new UnsupportedOperationException("Cannot convert " + color.getClass().getSimpleName() + " to argb");
	}

	/**
	 * Maps one option to its Core bit value. Every value except DEFAULT is a distinct power of
	 * two, so results can be ORed into a flag set. Null is treated like DEFAULT and gives 0.
	 */
	public static int toCoreExtendOptions(ExtendOptions options) {
		if (options == null) {
			return 0;
		}
		switch (options) {
			case DEFAULT:
				return 0;
			case RELOCATE_ENDS:
				return 1;
			case KEEP_END_ATTRIBUTES:
				return 2;
			case NO_END_ATTRIBUTES:
				return 4;
			case DO_NOT_EXTEND_FROM_START_POINT:
				return 8;
			case DO_NOT_EXTEND_FROM_END_POINT:
				return 16;
		}
		// This is reached only if ExtendOptions gains a constant with no case above.
		throw new UnsupportedOperationException("Conversion from ExtendOptions " + options + " to CoreGeometryExtendOptions not supported.");
	}

	/**
	 * ORs the bit of each option into one Core flag word. Null or an empty set gives 0, and
	 * DEFAULT adds nothing. For example, {RELOCATE_ENDS, NO_END_ATTRIBUTES} gives 1 | 4 = 5. An
	 * EnumSet holds no duplicates or nulls, so each bit is added at most once.
	 */
	public static int toCoreExtendOptionsFlags(EnumSet<ExtendOptions> extendOptions) {
		if (extendOptions == null) {
			return 0;
		}
		int extendOptionsFlags = 0;
		for (ExtendOptions extendOption : extendOptions) {
			extendOptionsFlags |= toCoreExtendOptions(extendOption);
		}
		return extendOptionsFlags;
	}

	/**
	 * Maps the Core error domain to the public enum. Null is rejected, and any domain without a
	 * case fails rather than falling back to UNKNOWN.
	 */
	public static ArcGISRuntimeException.ErrorDomain toErrorDomain(CoreErrorDomainType coreErrorDomainType) {
		ArgumentChecks.checkNotNull(coreErrorDomainType, "coreErrorDomainType");
		switch (coreErrorDomainType) {
			case UNKNOWN:
				return ArcGISRuntimeException.ErrorDomain.UNKNOWN;
			case ARCGISRUNTIME:
				return ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME;
			case ARCGISSERVER:
				return ArcGISRuntimeException.ErrorDomain.ARCGIS_SERVER;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreErrorDomainType " + coreErrorDomainType + " to ArcGISRuntimeException.ErrorDomain not supported.");
		}
	}

	/**
	 * One-to-one mapping of license levels. Null is rejected, and an unmapped Core level throws.
	 */
	public static LicenseLevel toLicenseLevel(CoreLicenseLevel coreLicenseLevel) {
		ArgumentChecks.checkNotNull(coreLicenseLevel, "coreLicenseLevel");
		switch (coreLicenseLevel) {
			case DEVELOPER:
				return LicenseLevel.DEVELOPER;
			case LITE:
				return LicenseLevel.LITE;
			case BASIC:
				return LicenseLevel.BASIC;
			case STANDARD:
				return LicenseLevel.STANDARD;
			case ADVANCED:
				return LicenseLevel.ADVANCED;
			default:
				throw new UnsupportedOperationException("Conversion from CoreLicenseLevel " + coreLicenseLevel + " to LicenseLevel not supported.");
		}
	}

	/**
	 * Maps license status, renaming LOGINREQUIRED to LOGIN_REQUIRED. Null is rejected, and
	 * unmapped values throw.
	 */
	public static LicenseStatus toLicenseStatus(CoreLicenseStatus coreLicenseStatus) {
		ArgumentChecks.checkNotNull(coreLicenseStatus, "coreLicenseStatus");
		switch (coreLicenseStatus) {
			case INVALID:
				return LicenseStatus.INVALID;
			case EXPIRED:
				return LicenseStatus.EXPIRED;
			case LOGINREQUIRED:
				return LicenseStatus.LOGIN_REQUIRED;
			case VALID:
				return LicenseStatus.VALID;
			default:
				throw new UnsupportedOperationException("Conversion from CoreLicenseStatus " + coreLicenseStatus + " to LicenseStatus not supported.");
		}
	}

	/**
	 * Maps license type, inserting underscores in the public names. Null is rejected, and unmapped
	 * values throw.
	 */
	public static LicenseType toLicenseType(CoreLicenseType coreLicenseType) {
		ArgumentChecks.checkNotNull(coreLicenseType, "coreLicenseType");
		switch (coreLicenseType) {
			case DEVELOPER:
				return LicenseType.DEVELOPER;
			case NAMEDUSER:
				return LicenseType.NAMED_USER;
			case LICENSEKEY:
				return LicenseType.LICENSE_KEY;
			default:
				throw new UnsupportedOperationException("Conversion from CoreLicenseType " + coreLicenseType + " to LicenseType not supported.");
		}
	}

	/**
	 * Maps the unit system. Null is rejected, and any Core system other than imperial or metric
	 * throws.
	 */
	public static UnitSystem toUnitSystem(CoreUnitSystem coreUnitSystem) {
		ArgumentChecks.checkNotNull(coreUnitSystem, "coreUnitSystem");
		switch (coreUnitSystem) {
			case IMPERIAL:
				return UnitSystem.IMPERIAL;
			case METRIC:
				return UnitSystem.METRIC;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUnitSystem " + coreUnitSystem + " to UnitSystem not supported.");
		}
	}

	/*
	 * Convert from internal to API types. com.esri.arcgisruntime.arcgisservices
	 */

	public static AntiAliasingMode toAntiAliasingMode(CoreAntialiasingMode coreAntialiasingMode) {
		// Null is rejected before the switch; a null enum in a switch would otherwise throw a bare
		// NullPointerException.
		ArgumentChecks.checkNotNull(coreAntialiasingMode, "coreAntialiasingMode");

		switch (coreAntialiasingMode) {
			case NONE:
				return AntiAliasingMode.NONE;
			case FASTEST:
				return AntiAliasingMode.FASTEST;
			case FAST:
				return AntiAliasingMode.FAST;
			case NORMAL:
				return AntiAliasingMode.NORMAL;
			case BEST:
				return AntiAliasingMode.BEST;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreAntialiasingMode " + coreAntialiasingMode + " to AntiAliasingMode not supported.");
		}
	}

	/**
	 * Core UNKNOWN maps to the public UNKNOWN; only constants with no case at all reach the
	 * exception.
	 */
	public static ArcGISFeatureLayerInfo.ServiceType toFeatureLayerServiceType(CoreArcGISFeatureLayerInfoServiceType coreArcGISFeatureLayerInfoServiceType) {
		ArgumentChecks.checkNotNull(coreArcGISFeatureLayerInfoServiceType, "coreArcGISFeatureLayerInfoServiceType");

		switch (coreArcGISFeatureLayerInfoServiceType) {
			case LAYER:
				return ArcGISFeatureLayerInfo.ServiceType.LAYER;
			case TABLE:
				return ArcGISFeatureLayerInfo.ServiceType.TABLE;
			case GROUPLAYER:
				return ArcGISFeatureLayerInfo.ServiceType.GROUP_LAYER;
			case ANNOTATIONLAYER:
				return ArcGISFeatureLayerInfo.ServiceType.ANNOTATION_LAYER;
			case UNKNOWN:
				return ArcGISFeatureLayerInfo.ServiceType.UNKNOWN;
			default:
				throw new UnsupportedOperationException("Conversion from CoreArcGISFeatureLayerInfoServiceType " + coreArcGISFeatureLayerInfoServiceType
						+ " to ArcGISFeatureLayerInfo.ServiceType not supported.");
		}
	}

	/**
	 * Core UNKNOWN is kept as UNKNOWN; only constants without a case throw.
	 */
	public static ArcGISMapServiceSublayerInfo.ServiceType toMapServiceSublayerServiceType(CoreArcGISMapServiceSublayerType coreArcGISMapServiceSublayerType) {
		ArgumentChecks.checkNotNull(coreArcGISMapServiceSublayerType, "coreArcGISMapServiceSublayerType");

		switch (coreArcGISMapServiceSublayerType) {
			case FEATURELAYER:
				return ArcGISMapServiceSublayerInfo.ServiceType.FEATURE_LAYER;
			case TABLE:
				return ArcGISMapServiceSublayerInfo.ServiceType.TABLE;
			case GROUPLAYER:
				return ArcGISMapServiceSublayerInfo.ServiceType.GROUP_LAYER;
			case RASTERLAYER:
				return ArcGISMapServiceSublayerInfo.ServiceType.RASTER_LAYER;
			case NETWORKANALYSISLAYER:
				return ArcGISMapServiceSublayerInfo.ServiceType.NETWORK_ANALYSIS_LAYER;
			case UNKNOWN:
				return ArcGISMapServiceSublayerInfo.ServiceType.UNKNOWN;
			default:
				throw new UnsupportedOperationException("Conversion from CoreArcGISMapServiceSublayerType " + coreArcGISMapServiceSublayerType
						+ " to ArcGISMapServiceSublayerInfo.ServiceType not supported.");
		}
	}

	/**
	 * Unlike the other converters, this one accepts null and returns null instead of failing. The
	 * concrete API type is chosen from the Core type tag rather than from the Java class.
	 */
	public static IdInfo toIdInfo(CoreIdInfo idInfoInternal) {
		if (idInfoInternal != null) {
			switch (idInfoInternal.getIdInfoType()) {
				case IDINFO:
					return IdInfo.createFromInternal(idInfoInternal);
				case MAPSERVICELAYERIDINFO:
					// This cast relies on the type tag matching the Core subclass; a mismatched
					// tag would fail here with a ClassCastException.
					return MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) idInfoInternal);
				case FEATURESERVICELAYERIDINFO:
					return FeatureServiceLayerIdInfo.createFromInternal((CoreFeatureServiceLayerIdInfo) idInfoInternal);
				default:
					// A type tag with no API counterpart is rejected rather than flattened to a
					// plain IdInfo.
					throw new UnsupportedOperationException("Conversion from CoreIdInfo " + idInfoInternal + " to IdInfo is not supported.");
			}
		}
		return null;
	}

	/**
	 * Every Core placement maps by name to the public constant with underscores added. A new Core
	 * placement throws until a case is added here.
	 */
	public static LabelingPlacement toLabelingPlacement(CoreLabelingPlacement coreLabelingPlacement) {
		ArgumentChecks.checkNotNull(coreLabelingPlacement, "coreLabelingPlacement");

		switch (coreLabelingPlacement) {
			case UNKNOWN:
				return LabelingPlacement.UNKNOWN;
			case LINEABOVEAFTER:
				return LabelingPlacement.LINE_ABOVE_AFTER;
			case LINEABOVEALONG:
				return LabelingPlacement.LINE_ABOVE_ALONG;
			case LINEABOVEBEFORE:
				return LabelingPlacement.LINE_ABOVE_BEFORE;
			case LINEABOVEEND:
				return LabelingPlacement.LINE_ABOVE_END;
			case LINEABOVESTART:
				return LabelingPlacement.LINE_ABOVE_START;
			case LINEBELOWAFTER:
				return LabelingPlacement.LINE_BELOW_AFTER;
			case LINEBELOWALONG:
				return LabelingPlacement.LINE_BELOW_ALONG;
			case LINEBELOWBEFORE:
				return LabelingPlacement.LINE_BELOW_BEFORE;
			case LINEBELOWEND:
				return LabelingPlacement.LINE_BELOW_END;
			case LINEBELOWSTART:
				return LabelingPlacement.LINE_BELOW_START;
			case LINECENTERAFTER:
				return LabelingPlacement.LINE_CENTER_AFTER;
			case LINECENTERALONG:
				return LabelingPlacement.LINE_CENTER_ALONG;
			case LINECENTERBEFORE:
				return LabelingPlacement.LINE_CENTER_BEFORE;
			case LINECENTEREND:
				return LabelingPlacement.LINE_CENTER_END;
			case LINECENTERSTART:
				return LabelingPlacement.LINE_CENTER_START;
			case POINTABOVECENTER:
				return LabelingPlacement.POINT_ABOVE_CENTER;
			case POINTABOVELEFT:
				return LabelingPlacement.POINT_ABOVE_LEFT;
			case POINTABOVERIGHT:
				return LabelingPlacement.POINT_ABOVE_RIGHT;
			case POINTBELOWCENTER:
				return LabelingPlacement.POINT_BELOW_CENTER;
			case POINTBELOWLEFT:
				return LabelingPlacement.POINT_BELOW_LEFT;
			case POINTBELOWRIGHT:
				return LabelingPlacement.POINT_BELOW_RIGHT;
			case POINTCENTERCENTER:
				return LabelingPlacement.POINT_CENTER_CENTER;
			case POINTCENTERLEFT:
				return LabelingPlacement.POINT_CENTER_LEFT;
			case POINTCENTERRIGHT:
				return LabelingPlacement.POINT_CENTER_RIGHT;
			case POLYGONALWAYSHORIZONTAL:
				return LabelingPlacement.POLYGON_ALWAYS_HORIZONTAL;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreLabelingPlacement " + coreLabelingPlacement + " to LabelingPlacement not supported.");
		}
	}

	/**
	 * The public names spell out signedness and bit width. For example, UINT16 maps to
	 * UNSIGNED_16_BIT and INT16 maps to INTEGER_16_BIT.
	 */
	public static PixelType toPixelType(CorePixelType corePixelType) {
		ArgumentChecks.checkNotNull(corePixelType, "corePixelType");

		switch (corePixelType) {
			case UNKNOWN:
				return PixelType.UNKNOWN;
			case UINT1:
				return PixelType.UNSIGNED_1_BIT;
			case UINT2:
				return PixelType.UNSIGNED_2_BIT;
			case UINT4:
				return PixelType.UNSIGNED_4_BIT;
			case UINT8:
				return PixelType.UNSIGNED_8_BIT;
			case INT8:
				return PixelType.INTEGER_8_BIT;
			case UINT16:
				return PixelType.UNSIGNED_16_BIT;
			case INT16:
				return PixelType.INTEGER_16_BIT;
			case UINT32:
				return PixelType.UNSIGNED_32_BIT;
			case INT32:
				return PixelType.INTEGER_32_BIT;
			case FLOAT32:
				return PixelType.FLOAT_32_BIT;
			case FLOAT64:
				return PixelType.FLOAT_64_BIT;
			default:
				throw new UnsupportedOperationException("Conversion from CorePixelType " + corePixelType + " to PixelType not supported.");
		}
	}

	/**
	 * Only the three cardinalities listed are supported; anything else throws.
	 */
	public static RelationshipCardinality toRelationshipCardinality(CoreRelationshipCardinality coreRelationshipCardinality) {
		ArgumentChecks.checkNotNull(coreRelationshipCardinality, "coreRelationshipCardinality");

		switch (coreRelationshipCardinality) {
			case MANYTOMANY:
				return RelationshipCardinality.MANY_TO_MANY;
			case ONETOMANY:
				return RelationshipCardinality.ONE_TO_MANY;
			case ONETOONE:
				return RelationshipCardinality.ONE_TO_ONE;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreRelationshipCardinality " + coreRelationshipCardinality + " to RelationshipCardinality not supported.");
		}
	}

	/**
	 * Only origin and destination roles exist on the public side; anything else throws.
	 */
	public static RelationshipRole toRelationshipRole(CoreRelationshipRole coreRelationshipRole) {
		ArgumentChecks.checkNotNull(coreRelationshipRole, "coreRelationshipRole");

		switch (coreRelationshipRole) {
			case DESTINATION:
				return RelationshipRole.DESTINATION;
			case ORIGIN:
				return RelationshipRole.ORIGIN;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreRelationshipRole " + coreRelationshipRole + " to RelationshipRole not supported.");
		}
	}

	/**
	 * Core UNKNOWN maps to UNKNOWN; unlisted service types throw rather than map to UNKNOWN.
	 */
	public static ServiceSourceType toServiceSourceType(CoreServiceType coreServiceType) {
		ArgumentChecks.checkNotNull(coreServiceType, "coreServiceType");
		switch (coreServiceType) {
			case UNKNOWN:
				return ServiceSourceType.UNKNOWN;
			case FEATURESERVICE:
				return ServiceSourceType.FEATURE_SERVICE;
			case IMAGESERVICE:
				return ServiceSourceType.IMAGE_SERVICE;
			case MAPSERVICE:
				return ServiceSourceType.MAP_SERVICE;
			default:
				throw new UnsupportedOperationException("Conversion from CoreServiceType " + coreServiceType + " to ServiceSourceType not supported.");

		}
	}

	/**
	 * UNKNOWN passes through; relation values without a case throw.
	 */
	public static ServiceTimeInfo.TimeRelation toTimeRelation(CoreTimeRelation coreTimeRelation) {
		ArgumentChecks.checkNotNull(coreTimeRelation, "coreTimeRelation");

		switch (coreTimeRelation) {
			case UNKNOWN:
				return ServiceTimeInfo.TimeRelation.UNKNOWN;
			case OVERLAPS:
				return ServiceTimeInfo.TimeRelation.OVERLAPS;
			case AFTERSTARTOVERLAPSEND:
				return ServiceTimeInfo.TimeRelation.AFTER_START_OVERLAPS_END;
			case OVERLAPSSTARTWITHINEND:
				return ServiceTimeInfo.TimeRelation.OVERLAPS_START_WITHIN_END;
			default:
				throw new UnsupportedOperationException("Conversion from CoreTimeRelation " + coreTimeRelation + " to ServiceTimeInfo.TimeRelation not supported.");
		}
	}

	/**
	 * Only the three text antialiasing modes are mapped; anything else throws.
	 */
	public static TextAntiAliasingMode toTextAntiAliasingMode(CoreTextAntialiasingMode coreTextAntialiasingMode) {
		ArgumentChecks.checkNotNull(coreTextAntialiasingMode, "coreTextAntialiasingMode");

		switch (coreTextAntialiasingMode) {
			case NONE:
				return TextAntiAliasingMode.NONE;
			case NORMAL:
				return TextAntiAliasingMode.NORMAL;
			case FORCE:
				return TextAntiAliasingMode.FORCE;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreTextAntialiasingMode " + coreTextAntialiasingMode + " to TextAntiAliasingMode not supported.");
		}
	}

	/**
	 * Format names match one to one, including UNKNOWN; a new Core format throws until a case is
	 * added.
	 */
	public static TileInfo.ImageFormat toTileImageFormat(CoreTileImageFormat coreTileImageFormat) {
		ArgumentChecks.checkNotNull(coreTileImageFormat, "coreTileImageFormat");
		switch (coreTileImageFormat) {
			case PNG:
				return TileInfo.ImageFormat.PNG;
			case PNG8:
				return TileInfo.ImageFormat.PNG8;
			case PNG24:
				return TileInfo.ImageFormat.PNG24;
			case PNG32:
				return TileInfo.ImageFormat.PNG32;
			case JPG:
				return TileInfo.ImageFormat.JPG;
			case MIXED:
				return TileInfo.ImageFormat.MIXED;
			case LERC:
				return TileInfo.ImageFormat.LERC;
			case UNKNOWN:
				return TileInfo.ImageFormat.UNKNOWN;
			default:
				throw new UnsupportedOperationException("Conversion from CoreTileImageFormat " + coreTileImageFormat + " to TileInfo.ImageFormat not supported.");
		}
	}

	/**
	 * Units map by identical names. Null is rejected, and any unit without a case throws.
	 */
	public static TimeUnit toTimeUnit(CoreTimeUnit coreTimeUnit) {
		ArgumentChecks.checkNotNull(coreTimeUnit, "coreTimeUnit");
		switch (coreTimeUnit) {
			case UNKNOWN:
				return TimeUnit.UNKNOWN;
			case CENTURIES:
				return TimeUnit.CENTURIES;
			case DAYS:
				return TimeUnit.DAYS;
			case DECADES:
				return TimeUnit.DECADES;
			case HOURS:
				return TimeUnit.HOURS;
			case MILLISECONDS:
				return TimeUnit.MILLISECONDS;
			case MINUTES:
				return TimeUnit.MINUTES;
			case MONTHS:
				return TimeUnit.MONTHS;
			case SECONDS:
				return TimeUnit.SECONDS;
			case WEEKS:
				return TimeUnit.WEEKS;
			case YEARS:
				return TimeUnit.YEARS;
			default:
				throw new UnsupportedOperationException("Conversion from CoreTimeUnit " + coreTimeUnit + " to TimeUnit not supported.");
		}
	}

}
