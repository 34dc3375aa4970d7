package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreQueryParametersSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreQueryParametersSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreLayerScenePropertiesSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreMarkerSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseParametersSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreTileInfoImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.internal.jni.CoreUsngGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreCoordinateFormatterUtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationType;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationType;

/**
 * This class converts public SDK types to their equivalent core SDK types.
 */
public final class CoreTypeConverter {

  /**
   * Six placements are mapped. RELATIVE_TO_SCENE and DRAPED_FLAT lose their underscores in core.
   */
  public static CoreLayerScenePropertiesSurfacePlacement toCoreSurfacePlacement(
    LayerSceneProperties.SurfacePlacement surfacePlacement) {
    CoreLayerScenePropertiesSurfacePlacement coreSurfacePlacement;

    // The null check runs before the switch because switching on a null enum throws
    // NullPointerException before any case or the default is reached.
    ArgumentChecks.checkNotNull(surfacePlacement, "surfacePlacement");

    switch (surfacePlacement) {
      case DRAPED_BILLBOARDED:
        coreSurfacePlacement = CoreLayerScenePropertiesSurfacePlacement.DRAPEDBILLBOARDED;
        break;
      case DRAPED:
        coreSurfacePlacement = CoreLayerScenePropertiesSurfacePlacement.DRAPED;
        break;
      case ABSOLUTE:
        coreSurfacePlacement = CoreLayerScenePropertiesSurfacePlacement.ABSOLUTE;
        break;
      case RELATIVE:
        coreSurfacePlacement = CoreLayerScenePropertiesSurfacePlacement.RELATIVE;
        break;
      case RELATIVE_TO_SCENE:
        coreSurfacePlacement = CoreLayerScenePropertiesSurfacePlacement.RELATIVETOSCENE;
        break;
      case DRAPED_FLAT:
        coreSurfacePlacement = CoreLayerScenePropertiesSurfacePlacement.DRAPEDFLAT;
        break;
      // The default branch is reached only by a public constant with no case above, for example
      // one added to the enum later. Such a value fails loudly here instead of being passed to
      // core as some other placement.
      default:
        throw new UnsupportedOperationException(
          "Conversion from LayerSceneProperties.SurfacePlacement " + surfacePlacement +
            " to CoreLayerSceneProperties.SurfacePlacement not supported.");
    }
    return coreSurfacePlacement;
  }

  /**
   * Only RELATIVE and ABSOLUTE are mapped. Any other constant throws.
   */
  public static CoreSymbolAnchorPlacementMode toCorePlacementMode(SymbolAnchor.PlacementMode placementMode) {
    ArgumentChecks.checkNotNull(placementMode, "placementMode");
    CoreSymbolAnchorPlacementMode placementMode1;
    switch (placementMode) {

      case RELATIVE:
        placementMode1 = CoreSymbolAnchorPlacementMode.RELATIVE;
        break;
      case ABSOLUTE:
        placementMode1 = CoreSymbolAnchorPlacementMode.ABSOLUTE;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SymbolAnchor.PlacementMode " + placementMode +
            " to CoreSymbolAnchor.PlacementMode not supported.");
    }
    return placementMode1;
  }

  /**
   * Maps MAP and SCREEN alignment one to one.
   */
  public static CoreMarkerSymbolAngleAlignment toCoreAngleAlignment(MarkerSymbol.AngleAlignment angleAlignment) {
    CoreMarkerSymbolAngleAlignment coreAngleAlignment;

    ArgumentChecks.checkNotNull(angleAlignment, "angleAlignment");
    switch (angleAlignment) {
      case MAP:
        coreAngleAlignment = CoreMarkerSymbolAngleAlignment.MAP;
        break;
      case SCREEN:
        coreAngleAlignment = CoreMarkerSymbolAngleAlignment.SCREEN;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from MarkerSymbol.AngleAlignment " + angleAlignment +
            " to CoreMarkerSymbol.AngleAlignment not supported.");
    }
    return coreAngleAlignment;
  }

  /**
   * DIPS and METERS keep the same names on both sides.
   */
  public static CoreSymbolSizeUnits toCoreSymbolSizeUnits(SymbolSizeUnits symbolSizeUnits) {
    CoreSymbolSizeUnits coreSymbolSizeUnits;

    ArgumentChecks.checkNotNull(symbolSizeUnits, "symbolSizeUnits");
    switch (symbolSizeUnits) {
      case DIPS:
        coreSymbolSizeUnits = CoreSymbolSizeUnits.DIPS;
        break;
      case METERS:
        coreSymbolSizeUnits = CoreSymbolSizeUnits.METERS;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SymbolSizeUnits " + symbolSizeUnits + " to CoreSymbolSizeUnits not supported.");
    }
    return coreSymbolSizeUnits;
  }

  /**
   * BUTT, ROUND and SQUARE map one to one.
   */
  public static CoreStrokeSymbolLayerCapStyle toCoreCapStyle(StrokeSymbolLayer.CapStyle capStyle) {
    CoreStrokeSymbolLayerCapStyle coreCapStyle;

    ArgumentChecks.checkNotNull(capStyle, "capStyle");
    switch (capStyle) {
      case BUTT:
        coreCapStyle = CoreStrokeSymbolLayerCapStyle.BUTT;
        break;
      case ROUND:
        coreCapStyle = CoreStrokeSymbolLayerCapStyle.ROUND;
        break;
      case SQUARE:
        coreCapStyle = CoreStrokeSymbolLayerCapStyle.SQUARE;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from StrokeSymbolLayer.CapStyle " + capStyle +
            " to CoreStrokeSymbolLayer.CapStyle not supported.");
    }
    return coreCapStyle;
  }

  /**
   * TUBE and STRIP map one to one.
   */
  public static CoreStrokeSymbolLayerLineStyle3D toCoreLineStyle3D(StrokeSymbolLayer.LineStyle3D lineStyle3D) {
    CoreStrokeSymbolLayerLineStyle3D coreLineStyle3D;

    ArgumentChecks.checkNotNull(lineStyle3D, "lineStyle3D");
    switch (lineStyle3D) {
      case TUBE:
        coreLineStyle3D = CoreStrokeSymbolLayerLineStyle3D.TUBE;
        break;
      case STRIP:
        coreLineStyle3D = CoreStrokeSymbolLayerLineStyle3D.STRIP;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from StrokeSymbolLayer.LineStyle3D " + lineStyle3D +
            " to CoreStrokeSymbolLayer.LineStyle3D not supported.");
    }
    return coreLineStyle3D;
  }

  /**
   * UNKNOWN is passed through as a core value rather than rejected, so callers may send it.
   * ENVELOPE_INTERSECTS and INDEX_INTERSECTS lose their underscores.
   */
  public static CoreQueryParametersSpatialRelationship toCoreSpatialRelationship(
    QueryParameters.SpatialRelationship spatialRelationship) {
    CoreQueryParametersSpatialRelationship coreSpatialRelationship;

    ArgumentChecks.checkNotNull(spatialRelationship, "spatialRelationship");
    switch (spatialRelationship) {
      case UNKNOWN:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.UNKNOWN;
        break;
      case RELATE:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.RELATE;
        break;
      case EQUALS:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.EQUALS;
        break;
      case DISJOINT:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.DISJOINT;
        break;
      case INTERSECTS:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.INTERSECTS;
        break;
      case TOUCHES:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.TOUCHES;
        break;
      case CROSSES:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.CROSSES;
        break;
      case WITHIN:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.WITHIN;
        break;
      case CONTAINS:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.CONTAINS;
        break;
      case OVERLAPS:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.OVERLAPS;
        break;
      case ENVELOPE_INTERSECTS:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.ENVELOPEINTERSECTS;
        break;
      case INDEX_INTERSECTS:
        coreSpatialRelationship = CoreQueryParametersSpatialRelationship.INDEXINTERSECTS;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from QueryParameters.SpatialRelationship " +
            spatialRelationship + " to CoreQueryParameters.SpatialRelationship not supported.");
    }
    return coreSpatialRelationship;
  }

  /**
   * STANDARD_DEVIATION becomes STANDARDDEVIATION. The other six names are unchanged.
   */
  public static CoreStatisticType toCoreStatisticType(StatisticType statisticType) {
    CoreStatisticType coreStatisticType;

    ArgumentChecks.checkNotNull(statisticType, "statisticType");
    switch (statisticType) {
      case AVERAGE:
        coreStatisticType = CoreStatisticType.AVERAGE;
        break;
      case COUNT:
        coreStatisticType = CoreStatisticType.COUNT;
        break;
      case MAXIMUM:
        coreStatisticType = CoreStatisticType.MAXIMUM;
        break;
      case MINIMUM:
        coreStatisticType = CoreStatisticType.MINIMUM;
        break;
      case STANDARD_DEVIATION:
        coreStatisticType = CoreStatisticType.STANDARDDEVIATION;
        break;
      case SUM:
        coreStatisticType = CoreStatisticType.SUM;
        break;
      case VARIANCE:
        coreStatisticType = CoreStatisticType.VARIANCE;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from StatisticType " + statisticType + " to CoreStatisticType not supported.");
    }
    return coreStatisticType;
  }

  /**
   * NONE is a real value here and is converted, not treated as missing input.
   */
  public static CoreSlopeType toCoreSlopeType(SlopeType slopeType) {
    CoreSlopeType coreSlopeType;

    ArgumentChecks.checkNotNull(slopeType, "slopeType");
    switch (slopeType) {
      case NONE:
        coreSlopeType = CoreSlopeType.NONE;
        break;
      case DEGREE:
        coreSlopeType = CoreSlopeType.DEGREE;
        break;
      case PERCENT_RISE:
        coreSlopeType = CoreSlopeType.PERCENTRISE;
        break;
      case SCALED:
        coreSlopeType = CoreSlopeType.SCALED;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SlopeType " + slopeType + " to CoreSlopeType not supported.");
    }
    return coreSlopeType;
  }

  /**
   * NONE is converted like the three real directions and is not rejected.
   */
  public static CoreSyncGeodatabaseParametersSyncDirection toCoreSyncDirection(
    SyncGeodatabaseParameters.SyncDirection syncDirection) {
    CoreSyncGeodatabaseParametersSyncDirection coreSyncDirection;

    ArgumentChecks.checkNotNull(syncDirection, "syncDirection");
    switch (syncDirection) {
      case NONE:
        coreSyncDirection = CoreSyncGeodatabaseParametersSyncDirection.NONE;
        break;
      case DOWNLOAD:
        coreSyncDirection = CoreSyncGeodatabaseParametersSyncDirection.DOWNLOAD;
        break;
      case UPLOAD:
        coreSyncDirection = CoreSyncGeodatabaseParametersSyncDirection.UPLOAD;
        break;
      case BIDIRECTIONAL:
        coreSyncDirection = CoreSyncGeodatabaseParametersSyncDirection.BIDIRECTIONAL;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SyncGeodatabaseParameters.SyncDirection " + syncDirection +
            " to CoreSyncGeodatabaseParameters.SyncDirection not supported.");
    }
    return coreSyncDirection;
  }

  /**
   * NONE is converted like the two real models and is not rejected.
   */
  public static CoreSyncModel toCoreSyncModel(SyncModel syncModel) {
    CoreSyncModel coreSyncModel;

    ArgumentChecks.checkNotNull(syncModel, "syncModel");
    switch (syncModel) {
      case NONE:
        coreSyncModel = CoreSyncModel.NONE;
        break;
      case PER_GEODATABASE:
        // The public names carry a PER_ prefix that the core names lack, so PER_GEODATABASE maps
        // to GEODATABASE and PER_LAYER to LAYER rather than to a same-named constant.
        coreSyncModel = CoreSyncModel.GEODATABASE;
        break;
      case PER_LAYER:
        coreSyncModel = CoreSyncModel.LAYER;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SyncModel " + syncModel + " to CoreSyncModel not supported.");
    }
    return coreSyncModel;
  }

  /**
   * UNKNOWN is converted as an ordinary format. The PNG variants stay distinct and are never
   * merged into plain PNG.
   */
  public static CoreTileInfoImageFormat toCoreImageFormat(TileInfo.ImageFormat imageFormat) {
    CoreTileInfoImageFormat coreImageFormat;

    ArgumentChecks.checkNotNull(imageFormat, "imageFormat");
    switch (imageFormat) {
      case PNG:
        coreImageFormat = CoreTileInfoImageFormat.PNG;
        break;
      case PNG8:
        coreImageFormat = CoreTileInfoImageFormat.PNG8;
        break;
      case PNG24:
        coreImageFormat = CoreTileInfoImageFormat.PNG24;
        break;
      case PNG32:
        coreImageFormat = CoreTileInfoImageFormat.PNG32;
        break;
      case JPG:
        coreImageFormat = CoreTileInfoImageFormat.JPG;
        break;
      case MIXED:
        coreImageFormat = CoreTileInfoImageFormat.MIXED;
        break;
      case LERC:
        coreImageFormat = CoreTileInfoImageFormat.LERC;
        break;
      case UNKNOWN:
        coreImageFormat = CoreTileInfoImageFormat.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from TileInfo.ImageFormat " + imageFormat +
            " to CoreTileInfo.ImageFormat not supported.");
    }
    return coreImageFormat;
  }

  /**
   * UNKNOWN is converted like the other units. MILLISECONDS is the finest unit mapped and
   * CENTURIES the coarsest.
   */
  public static CoreTimeUnit toCoreTimeUnit(TimeUnit timeUnit) {
    CoreTimeUnit coreTimeUnit;

    ArgumentChecks.checkNotNull(timeUnit, "timeUnit");
    switch (timeUnit) {
      case UNKNOWN:
        coreTimeUnit = CoreTimeUnit.UNKNOWN;
        break;
      case CENTURIES:
        coreTimeUnit = CoreTimeUnit.CENTURIES;
        break;
      case DAYS:
        coreTimeUnit = CoreTimeUnit.DAYS;
        break;
      case DECADES:
        coreTimeUnit = CoreTimeUnit.DECADES;
        break;
      case HOURS:
        coreTimeUnit = CoreTimeUnit.HOURS;
        break;
      case MILLISECONDS:
        coreTimeUnit = CoreTimeUnit.MILLISECONDS;
        break;
      case MINUTES:
        coreTimeUnit = CoreTimeUnit.MINUTES;
        break;
      case MONTHS:
        coreTimeUnit = CoreTimeUnit.MONTHS;
        break;
      case SECONDS:
        coreTimeUnit = CoreTimeUnit.SECONDS;
        break;
      case WEEKS:
        coreTimeUnit = CoreTimeUnit.WEEKS;
        break;
      case YEARS:
        coreTimeUnit = CoreTimeUnit.YEARS;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from TimeUnit " + timeUnit + " to CoreTimeUnit not supported.");
    }
    return coreTimeUnit;
  }

  /**
   * Maps CONNECTIVITY, CONTAINMENT and ATTACHMENT one to one.
   */
  public static CoreUtilityAssociationType toCoreUtilityAssociationType(
    UtilityAssociationType utilityAssociationType) {
    CoreUtilityAssociationType coreUtilityAssociationType;

    ArgumentChecks.checkNotNull(utilityAssociationType, "utilityAssociationType");
    switch (utilityAssociationType) {
      case CONNECTIVITY:
        coreUtilityAssociationType = CoreUtilityAssociationType.CONNECTIVITY;
        break;
      case CONTAINMENT:
        coreUtilityAssociationType = CoreUtilityAssociationType.CONTAINMENT;
        break;
      case ATTACHMENT:
        coreUtilityAssociationType = CoreUtilityAssociationType.ATTACHMENT;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from UtilityAssociationType " + utilityAssociationType +
            " to CoreUtilityAssociationType not supported.");
    }
    return coreUtilityAssociationType;
  }

  /**
   * Both modes lose their underscores in core, for example LATITUDE_BAND_INDICATORS becomes
   * LATITUDEBANDINDICATORS.
   */
  public static CoreCoordinateFormatterUtmConversionMode toCoreUtmConversionMode(
    CoordinateFormatter.UtmConversionMode utmConversionMode) {
    CoreCoordinateFormatterUtmConversionMode coreUtmConversionMode;

    ArgumentChecks.checkNotNull(utmConversionMode, "utmConversionMode");
    switch (utmConversionMode) {
      case LATITUDE_BAND_INDICATORS:
        coreUtmConversionMode = CoreCoordinateFormatterUtmConversionMode.LATITUDEBANDINDICATORS;
        break;
      case NORTH_SOUTH_INDICATORS:
        coreUtmConversionMode = CoreCoordinateFormatterUtmConversionMode.NORTHSOUTHINDICATORS;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoordinateFormatter.UtmConversionMode " +
            utmConversionMode + " to CoreCoordinateFormatter.UtmConversionMode not supported.");
    }
    return coreUtmConversionMode;
  }

  /**
   * BEGIN_AND_END becomes BEGINANDEND. BEGIN and END are unchanged.
   */
  public static CoreSimpleLineSymbolMarkerPlacement toCoreSimpleLineSymbolMarkerPlacement(
    SimpleLineSymbol.MarkerPlacement markerPlacement) {
    CoreSimpleLineSymbolMarkerPlacement coreSimpleLineSymbolMarkerPlacement;

    ArgumentChecks.checkNotNull(markerPlacement, "markerPlacement");
    switch (markerPlacement) {
      case BEGIN:
        coreSimpleLineSymbolMarkerPlacement = CoreSimpleLineSymbolMarkerPlacement.BEGIN;
        break;
      case END:
        coreSimpleLineSymbolMarkerPlacement = CoreSimpleLineSymbolMarkerPlacement.END;
        break;
      case BEGIN_AND_END:
        coreSimpleLineSymbolMarkerPlacement = CoreSimpleLineSymbolMarkerPlacement.BEGINANDEND;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SimpleLineSymbol.MarkerPlacement " + markerPlacement +
            " to CoreSimpleLineSymbol.MarkerPlacement not supported.");
    }
    return coreSimpleLineSymbolMarkerPlacement;
  }

  /**
   * Only NONE and ARROW are mapped.
   */
  public static CoreSimpleLineSymbolMarkerStyle toCoreSimpleLineMarkerStyle(SimpleLineSymbol.MarkerStyle markerStyle) {
    CoreSimpleLineSymbolMarkerStyle coreSimpleLineMarkerStyle;

    ArgumentChecks.checkNotNull(markerStyle, "markerStyle");
    switch (markerStyle) {
      case NONE:
        coreSimpleLineMarkerStyle = CoreSimpleLineSymbolMarkerStyle.NONE;
        break;
      case ARROW:
        coreSimpleLineMarkerStyle = CoreSimpleLineSymbolMarkerStyle.ARROW;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SimpleLineSymbol.MarkerStyle " + markerStyle +
            " to CoreSimpleLineSymbol.MarkerStyle not supported.");
    }
    return coreSimpleLineMarkerStyle;
  }

  /**
   * NULL is an enum constant meaning a style, not a Java null. Only a null reference is rejected
   * by the check.
   */
  public static CoreSimpleFillSymbolStyle toCoreSimpleFillSymbolStyle(SimpleFillSymbol.Style style) {
    CoreSimpleFillSymbolStyle coreStyle;

    ArgumentChecks.checkNotNull(style, "style");
    switch (style) {
      case BACKWARD_DIAGONAL:
        coreStyle = CoreSimpleFillSymbolStyle.BACKWARDDIAGONAL;
        break;
      case CROSS:
        coreStyle = CoreSimpleFillSymbolStyle.CROSS;
        break;
      case DIAGONAL_CROSS:
        coreStyle = CoreSimpleFillSymbolStyle.DIAGONALCROSS;
        break;
      case FORWARD_DIAGONAL:
        coreStyle = CoreSimpleFillSymbolStyle.FORWARDDIAGONAL;
        break;
      case HORIZONTAL:
        coreStyle = CoreSimpleFillSymbolStyle.HORIZONTAL;
        break;
      // This is the NULL style constant. It is converted like any other style.
      case NULL:
        coreStyle = CoreSimpleFillSymbolStyle.NULL;
        break;
      case SOLID:
        coreStyle = CoreSimpleFillSymbolStyle.SOLID;
        break;
      case VERTICAL:
        coreStyle = CoreSimpleFillSymbolStyle.VERTICAL;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SimpleFillSymbol.Style " + style +
            " to CoreSimpleFillSymbol.Style not supported.");
    }

    return coreStyle;
  }

  /**
   * NULL here is a style constant, distinct from the null reference rejected by the check.
   */
  public static CoreSimpleLineSymbolStyle toCoreSimpleLineSymbolStyle(SimpleLineSymbol.Style lineSymbolStyle) {
    CoreSimpleLineSymbolStyle coreSimpleLineSymbolStyle;

    ArgumentChecks.checkNotNull(lineSymbolStyle, "style");
    switch (lineSymbolStyle) {
      case DASH:
        coreSimpleLineSymbolStyle = CoreSimpleLineSymbolStyle.DASH;
        break;
      case DASH_DOT:
        coreSimpleLineSymbolStyle = CoreSimpleLineSymbolStyle.DASHDOT;
        break;
      case DASH_DOT_DOT:
        coreSimpleLineSymbolStyle = CoreSimpleLineSymbolStyle.DASHDOTDOT;
        break;
      case DOT:
        coreSimpleLineSymbolStyle = CoreSimpleLineSymbolStyle.DOT;
        break;
      case NULL:
        coreSimpleLineSymbolStyle = CoreSimpleLineSymbolStyle.NULL;
        break;
      case SOLID:
        coreSimpleLineSymbolStyle = CoreSimpleLineSymbolStyle.SOLID;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SimpleLineSymbol.Style " + lineSymbolStyle +
            " to CoreSimpleLineSymbol.Style not supported.");
    }

    return coreSimpleLineSymbolStyle;
  }

  /**
   * Maps the six 2D marker shapes one to one.
   */
  public static CoreSimpleMarkerSymbolStyle toCoreSimpleMarkerSymbolStyle(SimpleMarkerSymbol.Style style) {
    CoreSimpleMarkerSymbolStyle coreStyle;

    ArgumentChecks.checkNotNull(style, "style");
    switch (style) {
      case CIRCLE:
        coreStyle = CoreSimpleMarkerSymbolStyle.CIRCLE;
        break;
      case CROSS:
        coreStyle = CoreSimpleMarkerSymbolStyle.CROSS;
        break;
      case DIAMOND:
        coreStyle = CoreSimpleMarkerSymbolStyle.DIAMOND;
        break;
      case SQUARE:
        coreStyle = CoreSimpleMarkerSymbolStyle.SQUARE;
        break;
      case TRIANGLE:
        coreStyle = CoreSimpleMarkerSymbolStyle.TRIANGLE;
        break;
      case X:
        coreStyle = CoreSimpleMarkerSymbolStyle.X;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SimpleMarkerSymbol.Style " + style +
            " to CoreSimpleMarkerSymbol.Style not supported.");
    }
    return coreStyle;
  }

  /**
   * Maps the six 3D marker shapes one to one. DIAMOND here belongs to the scene symbol enum, not
   * the 2D marker enum.
   */
  public static CoreSimpleMarkerSceneSymbolStyle toCoreSimpleMarkerSceneSymbolStyle(
    SimpleMarkerSceneSymbol.Style simpleMarkerSceneSymbolStyle) {
    CoreSimpleMarkerSceneSymbolStyle simpleMarkerSceneSymbolStyle1;

    ArgumentChecks.checkNotNull(simpleMarkerSceneSymbolStyle, "style");
    switch (simpleMarkerSceneSymbolStyle) {
      case CONE:
        simpleMarkerSceneSymbolStyle1 = CoreSimpleMarkerSceneSymbolStyle.CONE;
        break;
      case CUBE:
        simpleMarkerSceneSymbolStyle1 = CoreSimpleMarkerSceneSymbolStyle.CUBE;
        break;
      case CYLINDER:
        simpleMarkerSceneSymbolStyle1 = CoreSimpleMarkerSceneSymbolStyle.CYLINDER;
        break;
      case DIAMOND:
        simpleMarkerSceneSymbolStyle1 = CoreSimpleMarkerSceneSymbolStyle.DIAMOND;
        break;
      case SPHERE:
        simpleMarkerSceneSymbolStyle1 = CoreSimpleMarkerSceneSymbolStyle.SPHERE;
        break;
      case TETRAHEDRON:
        simpleMarkerSceneSymbolStyle1 = CoreSimpleMarkerSceneSymbolStyle.TETRAHEDRON;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SimpleMarkerSceneSymbol.Style " + simpleMarkerSceneSymbolStyle
            + " to CoreSimpleMarkerSceneSymbol.Style not supported.");
    }
    return simpleMarkerSceneSymbolStyle1;
  }

  /**
   * Returns straight from each case instead of assigning a local. KILOMETERS_METERS becomes
   * KILOMETERSMETERS.
   */
  public static CoreUsngGridLabelUnit toCoreUsngGridLabelUnit(UsngGrid.LabelUnit labelUnit) {
    ArgumentChecks.checkNotNull(labelUnit, "labelUnit");
    switch (labelUnit) {
      case KILOMETERS_METERS:
        return CoreUsngGridLabelUnit.KILOMETERSMETERS;
      case METERS:
        return CoreUsngGridLabelUnit.METERS;
      default:
        throw new UnsupportedOperationException(
          "Conversion from UsngGrid.LabelUnit " + labelUnit +
            " to CoreUsngGrid.LabelUnit not supported.");
    }
  }

  /**
   * Only IMPERIAL and METRIC are mapped.
   */
  public static CoreUnitSystem toCoreUnitSystem(UnitSystem unitSystem) {
    ArgumentChecks.checkNotNull(unitSystem, "unitSystem");
    switch (unitSystem) {
      case IMPERIAL:
        return CoreUnitSystem.IMPERIAL;
      case METRIC:
        return CoreUnitSystem.METRIC;
      default:
        throw new UnsupportedOperationException(
          "Conversion from UnitSystem " + unitSystem +
            " to CoreUnitSystem not supported.");
    }
  }

  /**
   * OTHER is converted rather than rejected. Names lose their underscores, for example SQUARE_FEET
   * becomes SQUAREFEET.
   */
  public static CoreAreaUnitId toCoreAreaUnitId(AreaUnitId value) {
    ArgumentChecks.checkNotNull(value, "areaUnitId");
    switch (value) {
      case OTHER:
        return CoreAreaUnitId.OTHER;
      case ACRES:
        return CoreAreaUnitId.ACRES;
      case HECTARES:
        return CoreAreaUnitId.HECTARES;
      case SQUARE_CENTIMETERS:
        return CoreAreaUnitId.SQUARECENTIMETERS;
      case SQUARE_DECIMETERS:
        return CoreAreaUnitId.SQUAREDECIMETERS;
      case SQUARE_FEET:
        return CoreAreaUnitId.SQUAREFEET;
      case SQUARE_KILOMETERS:
        return CoreAreaUnitId.SQUAREKILOMETERS;
      case SQUARE_METERS:
        return CoreAreaUnitId.SQUAREMETERS;
      case SQUARE_MILLIMETERS:
        return CoreAreaUnitId.SQUAREMILLIMETERS;
      case SQUARE_MILES:
        return CoreAreaUnitId.SQUAREMILES;
      case SQUARE_YARDS:
        return CoreAreaUnitId.SQUAREYARDS;
      default:
        throw new UnsupportedOperationException(
          "Conversion from AreaUnitId " + value +
            " to CoreAreaUnitId not supported.");
    }
  }

  /**
   * STARS and TRANSPARENT map one to one.
   */
  public static CoreSpaceEffect toCoreSpaceEffect(SpaceEffect spaceEffect) {
    ArgumentChecks.checkNotNull(spaceEffect, "spaceEffect");
    switch (spaceEffect) {
      case STARS:
        return CoreSpaceEffect.STARS;
      case TRANSPARENT:
        return CoreSpaceEffect.TRANSPARENT;
      default:
        throw new UnsupportedOperationException(
          "Conversion from SpaceEffect " + spaceEffect +
            " to CoreSpaceEffect not supported.");
    }
  }

  /**
   * Only ASCENDING and DESCENDING are mapped. Any other constant throws.
   */
  public static CoreQueryParametersSortOrder toCoreSortOrder(QueryParameters.SortOrder sortOrder) {
    ArgumentChecks.checkNotNull(sortOrder, "sortOrder");

    switch (sortOrder) {
      case ASCENDING:
        return CoreQueryParametersSortOrder.ASCENDING;
      case DESCENDING:
        return CoreQueryParametersSortOrder.DESCENDING;
      default:
        throw new UnsupportedOperationException(
          "Conversion from QueryParameters.SortOrder " + sortOrder +
            " to CoreQueryParameters.SortOrder not supported.");
    }
  }

}
