package com.esri.arcgisruntime.internal.convert2;

import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLocalItemType;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.portal.PortalItem;

// Static conversion helpers that map core internal type values and layer, source and item
// objects onto their public counterparts.
public final class CoreTypeConverter {

  /**
   * Converts a CoreNoDataTileBehavior to a no data tile behavior.
   *
   * @param coreBehavior to convert
   *
   * @return converted behavior
   */
  public static ImageTiledLayer.NoDataTileBehavior convertNoDataTileBehavior(
      CoreNoDataTileBehavior coreBehavior) {

    // Null is rejected up front, before the switch. Switching on a null enum would otherwise throw
    // a NullPointerException with no argument name.
    ArgumentChecks.checkNotNull(coreBehavior, "coreNoDataTileBehavior");

    switch (coreBehavior) {
      case UPSAMPLE:
        return ImageTiledLayer.NoDataTileBehavior.UPSAMPLE;
      case BLANK:
        return ImageTiledLayer.NoDataTileBehavior.BLANK;
      case SHOW:
        return ImageTiledLayer.NoDataTileBehavior.SHOW;
      case UNKNOWN:
        return ImageTiledLayer.NoDataTileBehavior.UNKNOWN;
      default:
        // Reached only by a core constant without a case above, such as one added to the core enum
        // after this mapping was written.
        throw new UnsupportedOperationException("Conversion from CoreNoDataTileBehavior "
            + coreBehavior + " to ImageTiledLayer.NoDataTileBehavior not supported.");
    }
  }

  /**
   * Converts a core layer to a layer.
   *
   * @param layer to convert
   * @return converted layer
   */
  public static Layer convertLayer(CoreLayer layer) {
    // A null core layer gives a null result instead of an exception, unlike the enum converters,
    // which reject null through ArgumentChecks. Callers can pass an optional core reference
    // straight through.
    if (layer != null) {
      // Each cast below trusts the type tag from getLayerType() to match the runtime class of the
      // core object. If the tag and the class disagree, the cast throws ClassCastException instead
      // of reaching the default branch.
      switch (layer.getLayerType()) {
        case IMAGETILEDLAYER:
          return ImageTiledLayer.createFromInternal((CoreImageTiledLayer) layer);
        // Both the plain and the service image tiled core layers map onto the same public
        // ImageTiledLayer factory. The public side cannot tell from the declared type which core
        // kind it wraps.
        case SERVICEIMAGETILEDLAYER:
          return ImageTiledLayer.createFromInternal((CoreServiceImageTiledLayer) layer);
        case ARCGISMAPIMAGELAYER:
          return ArcGISMapImageLayer.createFromInternal((CoreArcGISMapImageLayer) layer);
        case ARCGISTILEDLAYER:
          return ArcGISTiledLayer.createFromInternal((CoreArcGISTiledLayer) layer);
        case FEATURECOLLECTIONLAYER:
          return FeatureCollectionLayer.createFromInternal((CoreFeatureCollectionLayer) layer);
        case FEATURELAYER:
          return FeatureLayer.createFromInternal((CoreFeatureLayer) layer);
        case KMLLAYER:
          return KmlLayer.createFromInternal((CoreKMLLayer) layer);
        case RASTERLAYER:
          return RasterLayer.createFromInternal((CoreRasterLayer) layer);
        case UNSUPPORTEDLAYER:
          return UnsupportedLayer.createFromInternal((CoreUnsupportedLayer) layer);
        case MOBILEBASEMAPLAYER:
          return MobileBasemapLayer.createFromInternal((CoreMobileBasemapLayer) layer);
        case ARCGISVECTORTILEDLAYER:
          return ArcGISVectorTiledLayer.createFromInternal((CoreArcGISVectorTiledLayer) layer);
        case ARCGISSCENELAYER:
          return ArcGISSceneLayer.createFromInternal((CoreArcGISSceneLayer) layer);
        case WMTSLAYER:
          return WmtsLayer.createFromInternal((CoreWMTSLayer) layer);
        case OPENSTREETMAPLAYER:
          return OpenStreetMapLayer.createFromInternal((CoreOpenStreetMapLayer) layer);
        case WEBTILEDLAYER:
          return WebTiledLayer.createFromInternal((CoreWebTiledLayer) layer);
        case BINGMAPSLAYER:
          return BingMapsLayer.createFromInternal((CoreBingMapsLayer) layer);
        case ENCLAYER:
          return EncLayer.createFromInternal((CoreENCLayer) layer);
        case WMSLAYER:
          return WmsLayer.createFromInternal((CoreWMSLayer) layer);
        case INTEGRATEDMESHLAYER:
          return IntegratedMeshLayer.createFromInternal((CoreIntegratedMeshLayer) layer);
        case POINTCLOUDLAYER:
          return PointCloudLayer.createFromInternal((CorePointCloudLayer) layer);
        case GROUPLAYER:
          return GroupLayer.createFromInternal((CoreGroupLayer) layer);
        case ANNOTATIONLAYER:
          return AnnotationLayer.createFromInternal((CoreAnnotationLayer) layer);
        case SUBTYPEFEATURELAYER:
          return SubtypeFeatureLayer.createFromInternal((CoreSubtypeFeatureLayer) layer);
        // An unknown core layer still gets a public wrapper, so callers receive an UnknownLayer
        // object rather than null or an exception.
        case UNKNOWNLAYER:
          return UnknownLayer.createFromInternal((CoreUnknownLayer) layer);
        // A core layer type with no case here, such as one added to the core enum later, fails
        // loudly instead of returning null. Null is reserved for a null input only.
        default:
          throw new UnsupportedOperationException("Conversion from CoreLayer " + layer
              + " to Layer is not supported.");
      }
    } else {
      return null;
    }
  }

  /**
   * Converts a CoreSublayerSource to a SublayerSource.
   *
   * @param coreSublayerSource to convert
   * @return converted CoreSublayerSource
   */
  public static SublayerSource convertSublayerSource(CoreSublayerSource coreSublayerSource) {
    // As with layers, null input maps to null output. Only an unmapped source type throws.
    if (coreSublayerSource != null) {
      // The casts depend on getSublayerSourceType() agreeing with the concrete core class. A
      // mismatch surfaces as ClassCastException.
      switch (coreSublayerSource.getSublayerSourceType()) {
        case MAPSUBLAYERSOURCE:
          return MapSublayerSource.createFromInternal((CoreMapSublayerSource) coreSublayerSource);
        case TABLEQUERYSUBLAYERSOURCE:
          return TableQuerySublayerSource
              .createFromInternal((CoreTableQuerySublayerSource) coreSublayerSource);
        case TABLEJOINSUBLAYERSOURCE:
          return TableJoinSublayerSource
              .createFromInternal((CoreTableJoinSublayerSource) coreSublayerSource);
        case TABLESUBLAYERSOURCE:
          return TableSublayerSource.createFromInternal((CoreTableSublayerSource) coreSublayerSource);
        case RASTERSUBLAYERSOURCE:
          return RasterSublayerSource.createFromInternal((CoreRasterSublayerSource) coreSublayerSource);
        // A new core sublayer source type must be given a case here, or conversion throws
        // UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException("Conversion from CoreSublayerSource " + coreSublayerSource
              + " to SublayerSource is not supported.");
      }
    } else {
      return null;
    }
  }

  /**
   * Converts a core join type to join type.
   *
   * @param coreJoinType to be converted
   * @return converted join type
   */
  public static TableJoinSublayerSource.JoinType convertJoinType(CoreJoinType coreJoinType) {
    // Null is rejected before the switch so that the failure names the argument.
    ArgumentChecks.checkNotNull(coreJoinType, "coreJoinType");

    switch (coreJoinType) {
      case INNERJOIN:
        return TableJoinSublayerSource.JoinType.INNER_JOIN;
      case LEFTOUTERJOIN:
        return TableJoinSublayerSource.JoinType.LEFT_OUTER_JOIN;
      case UNKNOWN:
        return TableJoinSublayerSource.JoinType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreJoinType " + coreJoinType +
            " to TableJoinSublayerSource.JoinType not supported.");
    }
  }

  /**
   * Converts a core load status to a load status.
   *
   * @param coreLoadStatus load type to convert.
   * @return converted load status.
   */
  public static LoadStatus convertLoadStatus(CoreLoadStatus coreLoadStatus) {
    // Null is rejected before the switch. Every other core load status maps to a public value or
    // throws below.
    ArgumentChecks.checkNotNull(coreLoadStatus, "coreLoadStatus");

    switch (coreLoadStatus) {
      case LOADED:
        return LoadStatus.LOADED;
      case LOADING:
        return LoadStatus.LOADING;
      case FAILEDTOLOAD:
        return LoadStatus.FAILED_TO_LOAD;
      case NOTLOADED:
      // Core UNKNOWN is folded into NOT_LOADED because LoadStatus has no UNKNOWN value. This is
      // the only converter here that merges two core values into one public value, so a reverse
      // conversion cannot recover UNKNOWN.
      case UNKNOWN:
        return LoadStatus.NOT_LOADED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLoadStatus " + coreLoadStatus +
            " to LoadStatus not supported.");
    }
  }

  /**
   * Converts a core tiling scheme to a scene view tiling scheme.
   *
   * @param coreTilingScheme to be converted
   * @return converted tiling scheme
   */
  public static ArcGISScene.SceneViewTilingScheme convertSceneViewTilingScheme(
      CoreSceneViewTilingScheme coreTilingScheme) {

    // Null is rejected before the switch so that the error names the argument rather than failing
    // inside the switch.
    ArgumentChecks.checkNotNull(coreTilingScheme, "coreSceneViewTilingScheme");

    // There is no UNKNOWN case, so a core UNKNOWN or any value other than geographic and web
    // mercator throws instead of mapping to a placeholder.
    switch (coreTilingScheme) {
      case GEOGRAPHIC:
        return ArcGISScene.SceneViewTilingScheme.GEOGRAPHIC;
      case WEBMERCATOR:
        return ArcGISScene.SceneViewTilingScheme.WEB_MERCATOR;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSceneViewTilingScheme "
            + coreTilingScheme + " to ArcGISScene.SceneViewTilingScheme not supported.");
    }
  }

  /**
   * Converts a core elevation source to an elevation source.
   *
   * @param coreElevationSource to convert
   * @return converted elevation source
   */
  public static ElevationSource convertElevationSource(CoreElevationSource coreElevationSource) {
    // Null is passed through as null. Only the tiled and raster core elevation source types are
    // convertible; any other type tag throws.
    if (coreElevationSource != null) {
      switch (coreElevationSource.getElevationSourceType()) {
        case ARCGISTILEDELEVATIONSOURCE:
          return ArcGISTiledElevationSource.createFromInternal((CoreArcGISTiledElevationSource) coreElevationSource);
        case RASTERELEVATIONSOURCE:
          return RasterElevationSource.createFromInternal((CoreRasterElevationSource) coreElevationSource);
        default:
          throw new UnsupportedOperationException("Conversion from CoreElevationSource "
              + coreElevationSource + " to ElevationSource is not supported.");
      }
    } else {
      return null;
    }
  }

  /**
   * Converts a CoreExpirationType to an ExpirationType.
   *
   * @param coreExpirationType to convert
   * @return converted ExpirationType
   */
  public static ExpirationType convertExpirationType(CoreExpirationType coreExpirationType) {
    // Null is rejected before the switch.
    ArgumentChecks.checkNotNull(coreExpirationType, "coreExpirationType");

    // Only the two access policies are mapped. Any other core value, including an unknown one if
    // the core enum has it, throws.
    switch (coreExpirationType) {
      case ALLOWEXPIREDACCESS:
        return ExpirationType.ALLOW_EXPIRED_ACCESS;
      case PREVENTEXPIREDACCESS:
        return ExpirationType.PREVENT_EXPIRED_ACCESS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreExpirationType "
            + coreExpirationType + " to ExpirationType not supported.");
    }
  }

  /**
   * Converts a core item to an item.
   *
   * @param coreItem to convert
   * @return converted Item
   */
  public static Item convertItem(CoreItem coreItem) {
    // Null yields null. Only portal and local items convert, and any other item type tag throws
    // UnsupportedOperationException.
    if (coreItem != null) {
      switch (coreItem.getItemType()) {
        case PORTALITEM:
          return PortalItem.createFromInternal((CorePortalItem) coreItem);
        case LOCALITEM:
          return LocalItem.createFromInternal((CoreLocalItem) coreItem);
        default:
          throw new UnsupportedOperationException("Conversion from CoreItem "
              + coreItem + " to Item is not supported.");
      }
    } else {
      return null;
    }
  }

  /**
   * Converts a core item type to an item type.
   *
   * @param coreItemType to convert
   * @return converted item type
   */
  public static LocalItem.Type convertLocalItemType(CoreLocalItemType coreItemType) {
    // Null is rejected before the switch. The core UNKNOWN value maps to the public UNKNOWN value
    // below rather than throwing.
    ArgumentChecks.checkNotNull(coreItemType, "coreLocalItemType");

    switch (coreItemType) {
      case UNKNOWN:
        return LocalItem.Type.UNKNOWN;
      case MOBILEMAP:
        return LocalItem.Type.MOBILE_MAP;
      case MOBILESCENE:
        return LocalItem.Type.MOBILE_SCENE;
      case MOBILEMAPPACKAGE:
        return LocalItem.Type.MOBILE_MAP_PACKAGE;
      case MOBILESCENEPACKAGE:
        return LocalItem.Type.MOBILE_SCENE_PACKAGE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocalItemType "
            + coreItemType + " to LocalItem.Type not supported.");
    }
  }

  /**
   * Converts a core navigation constraint to navigation constraint.
   *
   * @param coreNavigationConstraint to convert
   * @return converted navigation constraint
   */
  public static NavigationConstraint convertNavigationConstraint(CoreNavigationConstraint coreNavigationConstraint) {
    // Null is rejected before the switch.
    ArgumentChecks.checkNotNull(coreNavigationConstraint, "coreNavigationConstraint");

    // Only NONE and STAYABOVE are mapped. Every other core constant throws
    // UnsupportedOperationException.
    switch (coreNavigationConstraint) {
      case NONE:
        return NavigationConstraint.NONE;
      case STAYABOVE:
        return NavigationConstraint.STAY_ABOVE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNavigationConstraint "
            + coreNavigationConstraint + " to NavigationConstraint not supported.");
    }
  }

  /**
   * Converts a core viewpoint type to viewpoint type.
   *
   * @param coreViewpointType to convert
   * @return converted viewpoint type
   */
  public static Viewpoint.Type convertViewpointType(CoreViewpointType coreViewpointType) {
    // Null is rejected before the switch. Core UNKNOWN has its own public counterpart.
    ArgumentChecks.checkNotNull(coreViewpointType, "coreViewpointType");

    switch (coreViewpointType) {
      case CENTERANDSCALE:
        return Viewpoint.Type.CENTER_AND_SCALE;
      case BOUNDINGGEOMETRY:
        return Viewpoint.Type.BOUNDING_GEOMETRY;
      case UNKNOWN:
        return Viewpoint.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreViewpointType "
            + coreViewpointType + " to Viewpoint.Type not supported.");
    }
  }

  /**
   * Converts a core viewpoint to viewpoint
   *
   * @param coreViewpoint to convert
   * @return converted Viewpoint
   */
  public static Viewpoint convertViewpoint(CoreViewpoint coreViewpoint) {
    // No null check is made here, so null handling is whatever Viewpoint.createFromInternal does
    // with a null argument.
    return Viewpoint.createFromInternal(coreViewpoint);
  }

  /**
   * Converts a core popup expression return type to a popup expression return type.
   *
   * @param coreReturnType to convert
   * @return converted return type
   */
  public static PopupExpression.ReturnType convertPopupExpressionReturnType(
      CorePopupExpressionReturnType coreReturnType) {
    // Null is rejected before the switch.
    ArgumentChecks.checkNotNull(coreReturnType, "corePopupExpressionReturnType");

    // Only string and number return types are mapped. Any other core value throws rather than
    // falling back to a default.
    switch (coreReturnType) {
      case STRING:
        return PopupExpression.ReturnType.STRING;
      case NUMBER:
        return PopupExpression.ReturnType.NUMBER;
      default:
        throw new UnsupportedOperationException("Conversion from CorePopupExpressionReturnType "
            + coreReturnType + " to PopupExpression.ReturnType not supported.");
    }
  }

  /**
   * Converts a core popup string field option to a popup string field option.
   *
   * @param coreOption to convert
   * @return converted popup string field option
   */
  public static PopupField.StringFieldOption convertPopupStringFieldOption(
      CorePopupStringFieldOption coreOption) {
    // Null is rejected before the switch. Core UNKNOWN maps one to one to the public UNKNOWN
    // value.
    ArgumentChecks.checkNotNull(coreOption, "corePopupStringFieldOption");

    switch (coreOption) {
      case SINGLELINE:
        return PopupField.StringFieldOption.SINGLE_LINE;
      case MULTILINE:
        return PopupField.StringFieldOption.MULTI_LINE;
      case RICHTEXT:
        return PopupField.StringFieldOption.RICH_TEXT;
      case UNKNOWN:
        return PopupField.StringFieldOption.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CorePopupStringFieldOption "
            + coreOption + " to PopupField.StringFieldOption not supported.");
    }
  }

  /**
   * Converts a core popup date format to a popup date format.
   *
   * @param coreFormat to convert
   * @return converted popup date format
   */
  public static PopupFieldFormat.DateFormat convertPopupDateFormat(CorePopupDateFormat coreFormat) {
    // Null is rejected before the switch. Each core date format maps to exactly one public format,
    // and UNKNOWN keeps its own value.
    ArgumentChecks.checkNotNull(coreFormat, "corePopupDateFormat");

    // The LE variants and the 24 variants are distinct constants on both sides and must not be
    // merged. Keep each core constant paired with the public constant that carries the same
    // suffixes.
    switch (coreFormat) {
      case SHORTDATE:
        return PopupFieldFormat.DateFormat.SHORT_DATE;
      case SHORTDATELE:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE;
      case SHORTDATELESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME;
      case SHORTDATESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME;
      case LONGDATE:
        return PopupFieldFormat.DateFormat.LONG_DATE;
      case SHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.SHORT_MONTH_YEAR;
      case LONGMONTHYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_YEAR;
      case YEAR:
        return PopupFieldFormat.DateFormat.YEAR;
      case SHORTDATELELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME;
      case SHORTDATESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME_24;
      case SHORTDATELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME;
      case SHORTDATELESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME_24;
      case SHORTDATELELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME_24;
      case SHORTDATELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME_24;
      case DAYSHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.DAY_SHORT_MONTH_YEAR;
      case LONGMONTHDAYYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_DAY_YEAR;
      case UNKNOWN:
        return PopupFieldFormat.DateFormat.UNKNOWN;
      default:
        // A core date format added without a matching case ends here and throws, rather than
        // degrading to UNKNOWN.
        throw new UnsupportedOperationException("Conversion from CorePopupDateFormat "
            + coreFormat + " to PopupFieldFormat.DateFormat not supported.");
    }
  }
}
