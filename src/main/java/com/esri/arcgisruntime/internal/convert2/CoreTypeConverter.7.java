package com.esri.arcgisruntime.internal.convert2;

import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreKMLAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeGridLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreMGRSConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreMGRSGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreMosaicMethod;
import com.esri.arcgisruntime.internal.jni.CoreMosaicOperation;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CoreOgcAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreOnlineOnlyServicesOption;
import com.esri.arcgisruntime.internal.jni.CorePansharpenType;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CorePortalAccess;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.MosaicMethod;
import com.esri.arcgisruntime.raster.MosaicOperation;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

// Maps public API enums and option types to their core equivalents: KML, grid, imaging,
// mosaic, navigation, popup and portal types.
public final class CoreTypeConverter {

	/**
	 * Converts a KML altitude mode to its core constant. UNKNOWN is passed through as a real value
	 * rather than treated as an error, so unknown modes read from the core side can be written
	 * back unchanged.
	 */
	public static CoreKMLAltitudeMode toCoreKmlAltitudeMode(KmlAltitudeMode kmlAltitudeMode) {
		// Nulls are rejected up front with the argument's name. A null reaching the switch would
		// otherwise throw a bare NullPointerException with no hint of which parameter was missing.
		ArgumentChecks.checkNotNull(kmlAltitudeMode, "kmlAltitudeMode");
		CoreKMLAltitudeMode coreKmlAltitudeMode;
		switch (kmlAltitudeMode) {
		case CLAMP_TO_GROUND:
			coreKmlAltitudeMode = CoreKMLAltitudeMode.CLAMPTOGROUND;
			break;
		case RELATIVE_TO_GROUND:
			coreKmlAltitudeMode = CoreKMLAltitudeMode.RELATIVETOGROUND;
			break;
		case ABSOLUTE:
			coreKmlAltitudeMode = CoreKMLAltitudeMode.ABSOLUTE;
			break;
		case UNKNOWN:
			coreKmlAltitudeMode = CoreKMLAltitudeMode.UNKNOWN;
			break;
		// The default branch is unreachable while every public constant has a case. It exists so
		// that a constant added to the public enum without a matching case fails loudly at
		// conversion instead of reaching the core layer as an unassigned value. The same holds for
		// every converter below.
		default:
			throw new UnsupportedOperationException(
					"Conversion from KmlAltitudeMode " + kmlAltitudeMode + " to CoreKmlAltitudeMode not supported.");
		}
		return coreKmlAltitudeMode;
	}

	/**
	 * Converts a KML color mode. Only NORMAL and RANDOM are mapped, and there is no UNKNOWN
	 * pass-through here.
	 */
	public static CoreKMLColorMode toCoreKmlColorMode(KmlColorMode kmlColorMode) {
		ArgumentChecks.checkNotNull(kmlColorMode, "kmlColorMode");
		CoreKMLColorMode coreKmlColorMode;
		switch (kmlColorMode) {
		case NORMAL:
			coreKmlColorMode = CoreKMLColorMode.NORMAL;
			break;
		case RANDOM:
			coreKmlColorMode = CoreKMLColorMode.RANDOM;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from KmlColorMode " + kmlColorMode + " to CoreKmlColorMode not supported.");
		}
		return coreKmlColorMode;
	}

	/**
	 * Converts a KML container list item type. The public names use underscores while the core
	 * names do not, for example RADIO_FOLDER becomes RADIOFOLDER. UNKNOWN maps to UNKNOWN.
	 */
	public static CoreKMLListItemType toCoreKmlListItemType(KmlContainer.ListItemType listItemType) {
		ArgumentChecks.checkNotNull(listItemType, "listItemType");
		CoreKMLListItemType coreKMLListItemType;
		switch (listItemType) {
		case CHECK:
			coreKMLListItemType = CoreKMLListItemType.CHECK;
			break;
		case RADIO_FOLDER:
			coreKMLListItemType = CoreKMLListItemType.RADIOFOLDER;
			break;
		case CHECK_HIDE_CHILDREN:
			coreKMLListItemType = CoreKMLListItemType.CHECKHIDECHILDREN;
			break;
		case UNKNOWN:
			coreKMLListItemType = CoreKMLListItemType.UNKNOWN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from KmlContainer.ListItemType " + listItemType
					+ " to CoreKmlContainer.ListItemType not supported.");

		}
		return coreKMLListItemType;
	}

	/**
	 * Converts a KML refresh mode. This enum has no UNKNOWN member mapped, so only the three
	 * timing modes convert.
	 */
	public static CoreKmlRefreshMode toCoreKmlRefreshMode(KmlRefreshMode kmlRefreshMode) {
		ArgumentChecks.checkNotNull(kmlRefreshMode, "kmlRefreshMode");
		CoreKmlRefreshMode coreKmlRefreshMode;
		switch (kmlRefreshMode) {
		case ON_CHANGE:
			coreKmlRefreshMode = CoreKmlRefreshMode.ONCHANGE;
			break;
		case ON_INTERVAL:
			coreKmlRefreshMode = CoreKmlRefreshMode.ONINTERVAL;
			break;
		case ON_EXPIRE:
			coreKmlRefreshMode = CoreKmlRefreshMode.ONEXPIRE;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from KmlRefreshMode " + kmlRefreshMode + " to CoreKmlRefreshMode not supported.");
		}
		return coreKmlRefreshMode;
	}

	/**
	 * Converts KML units, for example INSET_PIXELS becomes INSETPIXELS. FRACTION and PIXELS keep
	 * their names.
	 */
	public static CoreKmlUnitsType toCoreKmlUnitsType(KmlUnitsType kmlUnitsType) {
		ArgumentChecks.checkNotNull(kmlUnitsType, "kmlUnitsType");
		CoreKmlUnitsType coreKmlUnitsType;
		switch (kmlUnitsType) {
		case FRACTION:
			coreKmlUnitsType = CoreKmlUnitsType.FRACTION;
			break;
		case PIXELS:
			coreKmlUnitsType = CoreKmlUnitsType.PIXELS;
			break;
		case INSET_PIXELS:
			coreKmlUnitsType = CoreKmlUnitsType.INSETPIXELS;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from KmlUnitsType " + kmlUnitsType + " to CoreKmlUnitsType not supported.");
		}
		return coreKmlUnitsType;
	}

	/**
	 * Converts a KML view refresh mode. NEVER keeps its name, and the ON_ forms lose their
	 * underscore, for example ON_REGION becomes ONREGION.
	 */
	public static CoreKmlViewRefreshMode toCoreKmlViewRefreshMode(KmlViewRefreshMode kmlViewRefreshMode) {
		ArgumentChecks.checkNotNull(kmlViewRefreshMode, "kmlViewRefreshMode");
		CoreKmlViewRefreshMode coreKmlViewRefreshMode;
		switch (kmlViewRefreshMode) {
		case NEVER:
			coreKmlViewRefreshMode = CoreKmlViewRefreshMode.NEVER;
			break;
		case ON_STOP:
			coreKmlViewRefreshMode = CoreKmlViewRefreshMode.ONSTOP;
			break;
		case ON_REQUEST:
			coreKmlViewRefreshMode = CoreKmlViewRefreshMode.ONREQUEST;
			break;
		case ON_REGION:
			coreKmlViewRefreshMode = CoreKmlViewRefreshMode.ONREGION;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from KmlViewRefreshMode " + kmlViewRefreshMode
					+ " to CoreKmlViewRefreshMode not supported.");
		}
		return coreKmlViewRefreshMode;
	}

	/**
	 * Converts a latitude/longitude text format used by the coordinate formatter. All three public
	 * formats have a core counterpart.
	 */
	public static CoreLatitudeLongitudeFormat toCoreLatitudeLongitudeFormat(
			CoordinateFormatter.LatitudeLongitudeFormat latitudeLongitudeFormat) {
		ArgumentChecks.checkNotNull(latitudeLongitudeFormat, "latitudeLongitudeFormat");
		CoreLatitudeLongitudeFormat coreLatitudeLongitudeFormat;
		switch (latitudeLongitudeFormat) {
		case DECIMAL_DEGREES:
			coreLatitudeLongitudeFormat = CoreLatitudeLongitudeFormat.DECIMALDEGREES;
			break;
		case DEGREES_DECIMAL_MINUTES:
			coreLatitudeLongitudeFormat = CoreLatitudeLongitudeFormat.DEGREESDECIMALMINUTES;
			break;
		case DEGREES_MINUTES_SECONDS:
			coreLatitudeLongitudeFormat = CoreLatitudeLongitudeFormat.DEGREESMINUTESSECONDS;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoordinateFormatter.LatitudeLongitudeFormat "
					+ latitudeLongitudeFormat + " to CoreCoordinateFormatter.LatitudeLongitudeFormat not supported.");
		}
		return coreLatitudeLongitudeFormat;
	}

	/**
	 * Converts the grid label format. The grid supports only two of the three coordinate formatter
	 * styles, so there is no degrees-decimal-minutes case here.
	 */
	public static CoreLatitudeLongitudeGridLabelFormat toCoreLatitudeLongitudeGridLabelFormat(
			LatitudeLongitudeGrid.LabelFormat labelFormat) {
		ArgumentChecks.checkNotNull(labelFormat, "labelFormat");
		CoreLatitudeLongitudeGridLabelFormat coreLatitudeLongitudeGridLabelFormat;
		switch (labelFormat) {
		case DECIMAL_DEGREES:
			coreLatitudeLongitudeGridLabelFormat = CoreLatitudeLongitudeGridLabelFormat.DECIMALDEGREES;
			break;
		case DEGREES_MINUTES_SECONDS:
			coreLatitudeLongitudeGridLabelFormat = CoreLatitudeLongitudeGridLabelFormat.DEGREESMINUTESSECONDS;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from LatitudeLongitudeGrid.LabelFormat " + labelFormat
					+ " to CoreLatitudeLongitudeGrid.LabelFormat not supported.");
		}
		return coreLatitudeLongitudeGridLabelFormat;
	}

	/**
	 * Converts a scene lighting mode, for example NO_LIGHT becomes NOLIGHT and LIGHT_AND_SHADOWS
	 * becomes LIGHTANDSHADOWS.
	 */
	public static CoreLightingMode toCoreLightingMode(LightingMode lightingMode) {
		ArgumentChecks.checkNotNull(lightingMode, "lightingMode");
		CoreLightingMode coreLightingMode;
		switch (lightingMode) {
		case NO_LIGHT:
			coreLightingMode = CoreLightingMode.NOLIGHT;
			break;
		case LIGHT:
			coreLightingMode = CoreLightingMode.LIGHT;
			break;
		case LIGHT_AND_SHADOWS:
			coreLightingMode = CoreLightingMode.LIGHTANDSHADOWS;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from LightingMode " + lightingMode + " to CoreLightingMode not supported.");
		}
		return coreLightingMode;
	}

	/**
	 * Converts a linear unit id one to one. OTHER is kept as a valid value so units without a
	 * named constant still round-trip.
	 */
	public static CoreLinearUnitId convertLinearUnitId(LinearUnitId linearUnitId) {
		ArgumentChecks.checkNotNull(linearUnitId, "linearUnitId");
		CoreLinearUnitId coreLinearUnitId;
		switch (linearUnitId) {
		case OTHER:
			coreLinearUnitId = CoreLinearUnitId.OTHER;
			break;
		case CENTIMETERS:
			coreLinearUnitId = CoreLinearUnitId.CENTIMETERS;
			break;
		case FEET:
			coreLinearUnitId = CoreLinearUnitId.FEET;
			break;
		case INCHES:
			coreLinearUnitId = CoreLinearUnitId.INCHES;
			break;
		case KILOMETERS:
			coreLinearUnitId = CoreLinearUnitId.KILOMETERS;
			break;
		case METERS:
			coreLinearUnitId = CoreLinearUnitId.METERS;
			break;
		case MILES:
			coreLinearUnitId = CoreLinearUnitId.MILES;
			break;
		case MILLIMETERS:
			coreLinearUnitId = CoreLinearUnitId.MILLIMETERS;
			break;
		case NAUTICAL_MILES:
			coreLinearUnitId = CoreLinearUnitId.NAUTICALMILES;
			break;
		case YARDS:
			coreLinearUnitId = CoreLinearUnitId.YARDS;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from LinearUnitId " + linearUnitId + " to CoreLinearUnitId not supported.");
		}
		return coreLinearUnitId;
	}

	/**
	 * Converts the MGRS conversion mode. The four NEW/OLD modes differ in zone number 01 or 60 and
	 * keep the digits in the core name, for example NEW_180_IN_ZONE_60 becomes NEW180INZONE60.
	 */
	public static CoreMGRSConversionMode toCoreMgrsConversionMode(
			CoordinateFormatter.MgrsConversionMode mgrsConversionMode) {
		ArgumentChecks.checkNotNull(mgrsConversionMode, "mgrsConversionMode");
		CoreMGRSConversionMode coreMgrsConversionMode;
		switch (mgrsConversionMode) {
		case AUTOMATIC:
			coreMgrsConversionMode = CoreMGRSConversionMode.AUTOMATIC;
			break;
		case NEW_180_IN_ZONE_01:
			coreMgrsConversionMode = CoreMGRSConversionMode.NEW180INZONE01;
			break;
		case NEW_180_IN_ZONE_60:
			coreMgrsConversionMode = CoreMGRSConversionMode.NEW180INZONE60;
			break;
		case OLD_180_IN_ZONE_01:
			coreMgrsConversionMode = CoreMGRSConversionMode.OLD180INZONE01;
			break;
		case OLD_180_IN_ZONE_60:
			coreMgrsConversionMode = CoreMGRSConversionMode.OLD180INZONE60;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoordinateFormatter.MgrsConversionMode "
					+ mgrsConversionMode + " to CoreCoordinateFormatter.MgrsConversionMode not supported.");
		}
		return coreMgrsConversionMode;
	}

	/**
	 * Converts the MGRS grid label unit. Only KILOMETERS_METERS and METERS are mapped.
	 */
	public static CoreMGRSGridLabelUnit toCoreMgrsGridLabelUnit(MgrsGrid.LabelUnit labelUnit) {
		ArgumentChecks.checkNotNull(labelUnit, "labelUnit");
		CoreMGRSGridLabelUnit coreMgrsGridLabelUnit;
		switch (labelUnit) {
		case KILOMETERS_METERS:
			coreMgrsGridLabelUnit = CoreMGRSGridLabelUnit.KILOMETERSMETERS;
			break;
		case METERS:
			coreMgrsGridLabelUnit = CoreMGRSGridLabelUnit.METERS;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from MgrsGrid.LabelUnit " + labelUnit + " to CoreMgrsGrid.LabelUnit not supported.");
		}
		return coreMgrsGridLabelUnit;
	}

	/**
	 * Converts a map image layer output format, including the combined JPG_PNG and the DEFAULT and
	 * UNKNOWN values, each to the core constant of the same name.
	 */
	public static CoreMapServiceImageFormat toCoreMapServiceImageFormat(
			ArcGISMapImageLayer.ImageFormat mapServiceImageFormat) {
		ArgumentChecks.checkNotNull(mapServiceImageFormat, "imageFormat");
		CoreMapServiceImageFormat coreMapServiceImageFormat;
		switch (mapServiceImageFormat) {
		case DEFAULT:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.DEFAULT;
			break;
		case PNG:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.PNG;
			break;
		case PNG8:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.PNG8;
			break;
		case PNG24:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.PNG24;
			break;
		case PNG32:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.PNG32;
			break;
		case JPG:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.JPG;
			break;
		case JPG_PNG:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.JPGPNG;
			break;
		case BMP:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.BMP;
			break;
		case GIF:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.GIF;
			break;
		case TIFF:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.TIFF;
			break;
		case UNKNOWN:
			coreMapServiceImageFormat = CoreMapServiceImageFormat.UNKNOWN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from ArcGISMapImageLayer.ImageFormat "
					+ mapServiceImageFormat + " to CoreArcGISMapImageLayer.ImageFormat not supported.");
		}
		return coreMapServiceImageFormat;
	}

	/**
	 * Converts a raster mosaic method. Only LOCK_RASTER changes spelling, becoming LOCKRASTER.
	 */
	public static CoreMosaicMethod toCoreMosaicMethod(MosaicMethod mosaicMethod) {
		ArgumentChecks.checkNotNull(mosaicMethod, "mosaicMethod");
		CoreMosaicMethod coreMosaicMethod;
		switch (mosaicMethod) {
		case NONE:
			coreMosaicMethod = CoreMosaicMethod.NONE;
			break;
		case CENTER:
			coreMosaicMethod = CoreMosaicMethod.CENTER;
			break;
		case NORTHWEST:
			coreMosaicMethod = CoreMosaicMethod.NORTHWEST;
			break;
		case NADIR:
			coreMosaicMethod = CoreMosaicMethod.NADIR;
			break;
		case VIEWPOINT:
			coreMosaicMethod = CoreMosaicMethod.VIEWPOINT;
			break;
		case ATTRIBUTE:
			coreMosaicMethod = CoreMosaicMethod.ATTRIBUTE;
			break;
		case LOCK_RASTER:
			coreMosaicMethod = CoreMosaicMethod.LOCKRASTER;
			break;
		case SEAMLINE:
			coreMosaicMethod = CoreMosaicMethod.SEAMLINE;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from MosaicMethod " + mosaicMethod + " to CoreMosaicMethod not supported.");
		}
		return coreMosaicMethod;
	}

	/**
	 * Converts how overlapping mosaic rasters are combined. All seven operations keep their names.
	 */
	public static CoreMosaicOperation toCoreMosaicOperation(MosaicOperation mosaicOperation) {
		ArgumentChecks.checkNotNull(mosaicOperation, "mosaicOperation");
		CoreMosaicOperation coreMosaicOperation;
		switch (mosaicOperation) {
		case FIRST:
			coreMosaicOperation = CoreMosaicOperation.FIRST;
			break;
		case LAST:
			coreMosaicOperation = CoreMosaicOperation.LAST;
			break;
		case MIN:
			coreMosaicOperation = CoreMosaicOperation.MIN;
			break;
		case MAX:
			coreMosaicOperation = CoreMosaicOperation.MAX;
			break;
		case MEAN:
			coreMosaicOperation = CoreMosaicOperation.MEAN;
			break;
		case BLEND:
			coreMosaicOperation = CoreMosaicOperation.BLEND;
			break;
		case SUM:
			coreMosaicOperation = CoreMosaicOperation.SUM;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from MosaicOperation " + mosaicOperation + " to CoreMosaicOperation not supported.");
		}
		return coreMosaicOperation;
	}

	/**
	 * Converts a navigation constraint. Only NONE and STAY_ABOVE exist on the public side.
	 */
	public static CoreNavigationConstraint convertNavigationConstraint(NavigationConstraint navigationConstraint) {
		ArgumentChecks.checkNotNull(navigationConstraint, "navigationConstraint");
		CoreNavigationConstraint coreNAvigationConstraint;
		switch (navigationConstraint) {
		case NONE:
			coreNAvigationConstraint = CoreNavigationConstraint.NONE;
			break;
		case STAY_ABOVE:
			coreNAvigationConstraint = CoreNavigationConstraint.STAYABOVE;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from NavigationConstraint " + navigationConstraint
					+ " to CoreNavigationConstraint not supported.");
		}
		return coreNAvigationConstraint;
	}

	/**
	 * Converts what a tiled image layer does for tiles that have no data. UNKNOWN is passed
	 * through rather than rejected.
	 */
	public static CoreNoDataTileBehavior convertNoDataTileBehavior(ImageTiledLayer.NoDataTileBehavior tileBehavior) {
		ArgumentChecks.checkNotNull(tileBehavior, "noDataTileBehavior");
		CoreNoDataTileBehavior coreNoDataTileBehavior;
		switch (tileBehavior) {
		case UPSAMPLE:
			coreNoDataTileBehavior = CoreNoDataTileBehavior.UPSAMPLE;
			break;
		case BLANK:
			coreNoDataTileBehavior = CoreNoDataTileBehavior.BLANK;
			break;
		case SHOW:
			coreNoDataTileBehavior = CoreNoDataTileBehavior.SHOW;
			break;
		case UNKNOWN:
			coreNoDataTileBehavior = CoreNoDataTileBehavior.UNKNOWN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from ImageTiledLayer.NoDataTileBehavior " + tileBehavior
					+ " to CoreImageTiledLayer.NoDataTileBehavior not supported.");
		}
		return coreNoDataTileBehavior;
	}

	/**
	 * Converts the OGC axis order setting. NO_SWAP becomes NOSWAP, and AUTO and SWAP keep their
	 * names.
	 */
	public static CoreOgcAxisOrder toCoreOgcAxisOrder(OgcAxisOrder ogcAxisOrder) {
		ArgumentChecks.checkNotNull(ogcAxisOrder, "ogcAxisOrder");
		CoreOgcAxisOrder coreOgcAxisOrder;
		switch (ogcAxisOrder) {
		case AUTO:
			coreOgcAxisOrder = CoreOgcAxisOrder.AUTO;
			break;
		case SWAP:
			coreOgcAxisOrder = CoreOgcAxisOrder.SWAP;
			break;
		case NO_SWAP:
			coreOgcAxisOrder = CoreOgcAxisOrder.NOSWAP;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from OgcAxisOrder " + ogcAxisOrder + " to CoreOgcAxisOrder not supported.");
		}
		return coreOgcAxisOrder;
	}

	/**
	 * Maps the offline-map option for services that only work online. EXCLUDE and INCLUDE carry
	 * over by name, and any other constant is rejected.
	 */
	public static CoreOnlineOnlyServicesOption toCoreOnlineOnlyServicesOption(
			GenerateOfflineMapParameters.OnlineOnlyServicesOption onlineOnlyServicesOption) {
		// No null check precedes this switch, so a null option makes the switch on the enum throw
		// NullPointerException rather than the named-argument failure the other converters raise.
		CoreOnlineOnlyServicesOption coreOnlineOnlyServicesOption;
		switch (onlineOnlyServicesOption) {
		case EXCLUDE:
			coreOnlineOnlyServicesOption = CoreOnlineOnlyServicesOption.EXCLUDE;
			break;
		case INCLUDE:
			coreOnlineOnlyServicesOption = CoreOnlineOnlyServicesOption.INCLUDE;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from OnlineOnlyServicesOption "
					+ onlineOnlyServicesOption + " to CoreOnlineOnlyServicesOption not supported.");
		}
		return coreOnlineOnlyServicesOption;
	}

	/**
	 * Converts a pansharpen type for the RGB renderer. GRAM_SCHMIDT becomes GRAMSCHMIDT, and the
	 * rest keep their names.
	 */
	public static CorePansharpenType toCorePansharpenType(RGBRenderer.PansharpenType pansharpenType) {
		ArgumentChecks.checkNotNull(pansharpenType, "pansharpenType");
		CorePansharpenType corePansharpenType;
		switch (pansharpenType) {
		case NONE:
			corePansharpenType = CorePansharpenType.NONE;
			break;
		case IHS:
			corePansharpenType = CorePansharpenType.IHS;
			break;
		case BROVEY:
			corePansharpenType = CorePansharpenType.BROVEY;
			break;
		case MEAN:
			corePansharpenType = CorePansharpenType.MEAN;
			break;
		case ESRI:
			corePansharpenType = CorePansharpenType.ESRI;
			break;
		case GRAM_SCHMIDT:
			corePansharpenType = CorePansharpenType.GRAMSCHMIDT;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from RGBRenderer.PansharpenType " + pansharpenType + " to CoreRGBRenderer.PansharpenType not supported.");
		}
		return corePansharpenType;
	}

	/**
	 * Converts a popup date format. The public and core names match after dropping underscores,
	 * for example SHORT_DATE_LE_LONG_TIME_24 becomes SHORTDATELELONGTIME24. When adding a format,
	 * both the 24-hour and non-24-hour variants need their own case.
	 */
	public static CorePopupDateFormat convertPopupDateFormat(PopupFieldFormat.DateFormat dateFormat) {
		ArgumentChecks.checkNotNull(dateFormat, "dateFormat");
		CorePopupDateFormat coreDateFormat;
		switch (dateFormat) {
		case DAY_SHORT_MONTH_YEAR:
			coreDateFormat = CorePopupDateFormat.DAYSHORTMONTHYEAR;
			break;
		case LONG_DATE:
			coreDateFormat = CorePopupDateFormat.LONGDATE;
			break;
		case LONG_MONTH_DAY_YEAR:
			coreDateFormat = CorePopupDateFormat.LONGMONTHDAYYEAR;
			break;
		case LONG_MONTH_YEAR:
			coreDateFormat = CorePopupDateFormat.LONGMONTHYEAR;
			break;
		case SHORT_DATE:
			coreDateFormat = CorePopupDateFormat.SHORTDATE;
			break;
		case SHORT_DATE_LE:
			coreDateFormat = CorePopupDateFormat.SHORTDATELE;
			break;
		case SHORT_DATE_LE_LONG_TIME:
			coreDateFormat = CorePopupDateFormat.SHORTDATELELONGTIME;
			break;
		case SHORT_DATE_LE_LONG_TIME_24:
			coreDateFormat = CorePopupDateFormat.SHORTDATELELONGTIME24;
			break;
		case SHORT_DATE_LE_SHORT_TIME:
			coreDateFormat = CorePopupDateFormat.SHORTDATELESHORTTIME;
			break;
		case SHORT_DATE_LE_SHORT_TIME_24:
			coreDateFormat = CorePopupDateFormat.SHORTDATELESHORTTIME24;
			break;
		case SHORT_DATE_LONG_TIME:
			coreDateFormat = CorePopupDateFormat.SHORTDATELONGTIME;
			break;
		case SHORT_DATE_LONG_TIME_24:
			coreDateFormat = CorePopupDateFormat.SHORTDATELONGTIME24;
			break;
		case SHORT_DATE_SHORT_TIME:
			coreDateFormat = CorePopupDateFormat.SHORTDATESHORTTIME;
			break;
		case SHORT_DATE_SHORT_TIME_24:
			coreDateFormat = CorePopupDateFormat.SHORTDATESHORTTIME24;
			break;
		case SHORT_MONTH_YEAR:
			coreDateFormat = CorePopupDateFormat.SHORTMONTHYEAR;
			break;
		case YEAR:
			coreDateFormat = CorePopupDateFormat.YEAR;
			break;
		case UNKNOWN:
			coreDateFormat = CorePopupDateFormat.UNKNOWN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from PopupFieldFormat.DateFormat " + dateFormat
					+ " to CorePopupFieldFormat.DateFormat not supported.");
		}
		return coreDateFormat;
	}

	/**
	 * Converts a popup expression return type. Only STRING and NUMBER are mapped, with no UNKNOWN
	 * fallback.
	 */
	public static CorePopupExpressionReturnType convertPopupExpressionReturnType(
			PopupExpression.ReturnType returnType) {
		ArgumentChecks.checkNotNull(returnType, "returnType");
		CorePopupExpressionReturnType coreReturnType;
		switch (returnType) {
		case STRING:
			coreReturnType = CorePopupExpressionReturnType.STRING;
			break;
		case NUMBER:
			coreReturnType = CorePopupExpressionReturnType.NUMBER;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from PopupExpression.ReturnType " + returnType
					+ " to CorePopupExpression.ReturnType not supported.");
		}
		return coreReturnType;
	}

	/**
	 * Converts a popup media type, for example BAR_CHART becomes BARCHART. UNKNOWN is passed
	 * through.
	 */
	public static CorePopupMediaType toCorePopupMediaType(PopupMedia.Type type) {
		ArgumentChecks.checkNotNull(type, "type");
		CorePopupMediaType coreType;
		switch (type) {
		case IMAGE:
			coreType = CorePopupMediaType.IMAGE;
			break;
		case BAR_CHART:
			coreType = CorePopupMediaType.BARCHART;
			break;
		case COLUMN_CHART:
			coreType = CorePopupMediaType.COLUMNCHART;
			break;
		case LINE_CHART:
			coreType = CorePopupMediaType.LINECHART;
			break;
		case PIE_CHART:
			coreType = CorePopupMediaType.PIECHART;
			break;
		case UNKNOWN:
			coreType = CorePopupMediaType.UNKNOWN;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from PopupMedia.Type " + type + " to CorePopupMedia.Type not supported.");
		}
		return coreType;
	}

	/**
	 * Converts how a popup string field is displayed. UNKNOWN is passed through with the three
	 * real options.
	 */
	public static CorePopupStringFieldOption convertPopupStringFieldOption(
			PopupField.StringFieldOption stringFieldOption) {
		ArgumentChecks.checkNotNull(stringFieldOption, "stringFieldOption");
		CorePopupStringFieldOption coreStringFieldOption;
		switch (stringFieldOption) {
		case SINGLE_LINE:
			coreStringFieldOption = CorePopupStringFieldOption.SINGLELINE;
			break;
		case MULTI_LINE:
			coreStringFieldOption = CorePopupStringFieldOption.MULTILINE;
			break;
		case RICH_TEXT:
			coreStringFieldOption = CorePopupStringFieldOption.RICHTEXT;
			break;
		case UNKNOWN:
			coreStringFieldOption = CorePopupStringFieldOption.UNKNOWN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from PopupField.StringFieldOption " + stringFieldOption
					+ " to CorePopupField.StringFieldOption not supported.");
		}
		return coreStringFieldOption;
	}

	/**
	 * Converts portal item access. All five values, including UNKNOWN, keep their names.
	 */
	public static CorePortalAccess toCorePortalAccess(PortalItem.Access access) {
		ArgumentChecks.checkNotNull(access, "access");
		CorePortalAccess corePortalAccess;
		switch (access) {
		case UNKNOWN:
			corePortalAccess = CorePortalAccess.UNKNOWN;
			break;
		case ORGANIZATION:
			corePortalAccess = CorePortalAccess.ORGANIZATION;
			break;
		case PRIVATE:
			corePortalAccess = CorePortalAccess.PRIVATE;
			break;
		case PUBLIC:
			corePortalAccess = CorePortalAccess.PUBLIC;
			break;
		case SHARED:
			corePortalAccess = CorePortalAccess.SHARED;
			break;
		default:
			throw new UnsupportedOperationException(
					"Conversion from PortalItem.Access " + access + " to CorePortalItem.Access not supported.");
		}
		return corePortalAccess;
	}

}
