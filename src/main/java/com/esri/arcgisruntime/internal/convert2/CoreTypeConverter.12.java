package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;
import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreKMLAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKMLGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKMLListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKMLRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeGridLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreMGRSGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreUSNGGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;

/**
 * Static converters from internal core enums and handles to their public API counterparts. Enum
 * converters reject null through ArgumentChecks. The camera controller and KML node converters
 * instead pass null through as null. Every converter throws UnsupportedOperationException for a
 * core value it has no case for, so a constant added to a core enum fails here until a case is
 * added.
 */
public final class CoreTypeConverter {

  /**
   * Maps core popup media types to the public enum, renaming the chart constants (e.g. BARCHART to
   * BAR_CHART). UNKNOWN is a real value and maps to UNKNOWN; only values with no case reach the
   * exception.
   */
  public static PopupMedia.Type toPopupMediaType(CorePopupMediaType corePopupMediaType) {
    ArgumentChecks.checkNotNull(corePopupMediaType, "corePopupMediaType");
    PopupMedia.Type popupMediaType;
    switch (corePopupMediaType) {
      case IMAGE:
        popupMediaType = PopupMedia.Type.IMAGE;
        break;
      case BARCHART:
        popupMediaType = PopupMedia.Type.BAR_CHART;
        break;
      case COLUMNCHART:
        popupMediaType = PopupMedia.Type.COLUMN_CHART;
        break;
      case LINECHART:
        popupMediaType = PopupMedia.Type.LINE_CHART;
        break;
      case PIECHART:
        popupMediaType = PopupMedia.Type.PIE_CHART;
        break;
      case UNKNOWN:
        popupMediaType = PopupMedia.Type.UNKNOWN;
        break;
      // Reached only by a core constant without a case above. The message includes the value's
      // string form to identify which one.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupMediaType " + corePopupMediaType + " to PopupMedia.Type not supported.");
    }
    return popupMediaType;
  }

  /**
   * HORIZONONLY becomes HORIZON_ONLY; the other constants keep their names.
   */
  public static AtmosphereEffect toAtmosphereEffect(CoreAtmosphereEffect coreAtmosphereEffect) {
    ArgumentChecks.checkNotNull(coreAtmosphereEffect, "coreAtmosphereEffect");
    AtmosphereEffect atmosphereEffect;
    switch (coreAtmosphereEffect) {
      case NONE:
        atmosphereEffect = AtmosphereEffect.NONE;
        break;
      case HORIZONONLY:
        atmosphereEffect = AtmosphereEffect.HORIZON_ONLY;
        break;
      case REALISTIC:
        atmosphereEffect = AtmosphereEffect.REALISTIC;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreAtmosphereEffect " + coreAtmosphereEffect + " to AtmosphereEffect not supported.");
    }
    return atmosphereEffect;
  }

  /**
   * Unlike the enum converters there is no null check here. Whatever Camera.createFromInternal
   * does with null is what callers get.
   */
  public static Camera toCamera(CoreCamera coreCamera) {
    return Camera.createFromInternal(coreCamera);
  }

  /**
   * Selects the public controller subclass that matches the core controller's reported type.
   * Callers must accept a null result.
   */
  public static CameraController toCameraController(CoreCameraController coreCameraController) {
    // a null controller converts to null
    CameraController cameraController;
    if (coreCameraController != null) {
      // Dispatch is on the type the native controller reports, not on instanceof. Each cast below
      // relies on that reported type matching the Java class of the core object. If they disagree,
      // the cast throws ClassCastException rather than the UnsupportedOperationException below.
      switch (coreCameraController.getCameraControllerType()) {
        case GLOBECAMERACONTROLLER:
          cameraController = GlobeCameraController.createFromInternal((CoreGlobeCameraController) coreCameraController);
          break;
        case ORBITLOCATIONCAMERACONTROLLER:
          cameraController = OrbitLocationCameraController
              .createFromInternal((CoreOrbitLocationCameraController) coreCameraController);
          break;
        case ORBITGEOELEMENTCAMERACONTROLLER:
          cameraController = OrbitGeoElementCameraController
              .createFromInternal((CoreOrbitGeoElementCameraController) coreCameraController);
          break;
        case TRANSFORMATIONMATRIXCAMERACONTROLLER:
          cameraController = TransformationMatrixCameraController
              .createFromInternal((CoreTransformationMatrixCameraController) coreCameraController);
          break;
        // A controller type with no public wrapper reaches this point. It is not mapped to a
        // generic CameraController.
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreCameraController " + coreCameraController + " to CameraController is not supported.");
      }
    } else {
      cameraController = null;
    }
    return cameraController;
  }

  /**
   * Only INPROGRESS and COMPLETED are handled. Any other draw status throws.
   */
  public static DrawStatus toDrawStatus(CoreDrawStatus coreDrawStatus) {
    ArgumentChecks.checkNotNull(coreDrawStatus, "coreDrawStatus");
    DrawStatus drawStatus;
    switch (coreDrawStatus) {
      case INPROGRESS:
        drawStatus = DrawStatus.IN_PROGRESS;
        break;
      case COMPLETED:
        drawStatus = DrawStatus.COMPLETED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDrawStatus " + coreDrawStatus + " to DrawStatus not supported.");
    }
    return drawStatus;
  }

  /**
   * The null check reports the argument as "coreGraphicsRenderingMode", which differs from the
   * parameter name.
   */
  public static GraphicsOverlay.RenderingMode toGraphicsRenderingMode(CoreGraphicsRenderingMode coreRenderingMode) {
    ArgumentChecks.checkNotNull(coreRenderingMode, "coreGraphicsRenderingMode");
    GraphicsOverlay.RenderingMode renderingMode;
    switch (coreRenderingMode) {
      case DYNAMIC:
        renderingMode = GraphicsOverlay.RenderingMode.DYNAMIC;
        break;
      case STATIC:
        renderingMode = GraphicsOverlay.RenderingMode.STATIC;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGraphicsRenderingMode " + coreRenderingMode
            + " to GraphicsOverlay.RenderingMode not supported.");
    }
    return renderingMode;
  }

  /**
   * Seven positions map one to one, with underscores added to the multi-word names.
   */
  public static Grid.LabelPosition toGridLabelPosition(CoreGridLabelPosition coreGridLabelPosition) {
    ArgumentChecks.checkNotNull(coreGridLabelPosition, "coreGridLabelPosition");
    Grid.LabelPosition gridLabelPosition;
    switch (coreGridLabelPosition) {
      case GEOGRAPHIC:
        gridLabelPosition = Grid.LabelPosition.GEOGRAPHIC;
        break;
      case BOTTOMLEFT:
        gridLabelPosition = Grid.LabelPosition.BOTTOM_LEFT;
        break;
      case BOTTOMRIGHT:
        gridLabelPosition = Grid.LabelPosition.BOTTOM_RIGHT;
        break;
      case TOPLEFT:
        gridLabelPosition = Grid.LabelPosition.TOP_LEFT;
        break;
      case TOPRIGHT:
        gridLabelPosition = Grid.LabelPosition.TOP_RIGHT;
        break;
      case CENTER:
        gridLabelPosition = Grid.LabelPosition.CENTER;
        break;
      case ALLSIDES:
        gridLabelPosition = Grid.LabelPosition.ALL_SIDES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGridLabelPosition " + coreGridLabelPosition
            + " to Grid.LabelPosition not supported.");
    }
    return gridLabelPosition;
  }

  /**
   * Handles only the two formats below. Any other core label format throws.
   */
  public static LatitudeLongitudeGrid.LabelFormat toLatitudeLongitudeGridLabelFormat(CoreLatitudeLongitudeGridLabelFormat coreLabelFormat) {
    ArgumentChecks.checkNotNull(coreLabelFormat, "coreLatitudeLongitudeGridLabelFormat");
    LatitudeLongitudeGrid.LabelFormat labelFormat;
    switch (coreLabelFormat) {
      case DECIMALDEGREES:
        labelFormat = LatitudeLongitudeGrid.LabelFormat.DECIMAL_DEGREES;
        break;
      case DEGREESMINUTESSECONDS:
        labelFormat = LatitudeLongitudeGrid.LabelFormat.DEGREES_MINUTES_SECONDS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLatitudeLongitudeGridLabelFormat "
            + coreLabelFormat + " to LatitudeLongitudeGrid.LabelFormat not supported.");
    }
    return labelFormat;
  }

  /**
   * RELATIVETOSCENE, DRAPEDFLAT and DRAPEDBILLBOARDED gain underscores in the public names.
   */
  public static LayerSceneProperties.SurfacePlacement toSurfacePlacement(CoreSurfacePlacement coreSurfacePlacement) {
    ArgumentChecks.checkNotNull(coreSurfacePlacement, "coreSurfacePlacement");
    LayerSceneProperties.SurfacePlacement surfacePlacement;
    switch (coreSurfacePlacement) {
      case ABSOLUTE:
        surfacePlacement = LayerSceneProperties.SurfacePlacement.ABSOLUTE;
        break;
      case RELATIVE:
        surfacePlacement = LayerSceneProperties.SurfacePlacement.RELATIVE;
        break;
      case RELATIVETOSCENE:
        surfacePlacement = LayerSceneProperties.SurfacePlacement.RELATIVE_TO_SCENE;
        break;
      case DRAPED:
        surfacePlacement = LayerSceneProperties.SurfacePlacement.DRAPED_BILLBOARDED;
        break;
      case DRAPEDFLAT:
        surfacePlacement = LayerSceneProperties.SurfacePlacement.DRAPED_FLAT;
        break;
      case DRAPEDBILLBOARDED:
        surfacePlacement = LayerSceneProperties.SurfacePlacement.DRAPED_BILLBOARDED;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSurfacePlacement " + coreSurfacePlacement
            + " to LayerSceneProperties.SurfacePlacement not supported.");
    }
    return surfacePlacement;
  }

  /**
   * NOLIGHT becomes NO_LIGHT and LIGHTANDSHADOWS becomes LIGHT_AND_SHADOWS.
   */
  public static LightingMode toLightingMode(CoreLightingMode coreLightingMode) {
    ArgumentChecks.checkNotNull(coreLightingMode, "coreLightingMode");
    LightingMode lightingMode;
    switch (coreLightingMode) {
      case NOLIGHT:
        lightingMode = LightingMode.NO_LIGHT;
        break;
      case LIGHT:
        lightingMode = LightingMode.LIGHT;
        break;
      case LIGHTANDSHADOWS:
        lightingMode = LightingMode.LIGHT_AND_SHADOWS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLightingMode " + coreLightingMode + " to LightingMode not supported.");
    }
    return lightingMode;
  }

  /**
   * Converts the visibility reported with a screen-location result. The three HIDDENBY values stay
   * distinct, so callers can tell base surface, elevation and earth occlusion apart.
   */
  public static LocationToScreenResult.SceneLocationVisibility toSceneLocationVisibility(
      CoreSceneLocationVisibility coreSceneLocationVisibility) {
    ArgumentChecks.checkNotNull(coreSceneLocationVisibility, "coreSceneLocationVisibility");
    LocationToScreenResult.SceneLocationVisibility sceneLocationVisibility;
    switch (coreSceneLocationVisibility) {
      case VISIBLE:
        sceneLocationVisibility = LocationToScreenResult.SceneLocationVisibility.VISIBLE;
        break;
      case NOTONSCREEN:
        sceneLocationVisibility = LocationToScreenResult.SceneLocationVisibility.NOT_ON_SCREEN;
        break;
      case HIDDENBYBASESURFACE:
        sceneLocationVisibility = LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_BASE_SURFACE;
        break;
      case HIDDENBYELEVATION:
        sceneLocationVisibility = LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_ELEVATION;
        break;
      case HIDDENBYEARTH:
        sceneLocationVisibility = LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_EARTH;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSceneLocationVisibility "
            + coreSceneLocationVisibility + " to LocationToScreenResult.SceneLocationVisibility not supported.");
    }
    return sceneLocationVisibility;
  }

  /**
   * The MGRS and USNG converters take separate core enums even though their constants match. Each
   * must be updated on its own.
   */
  public static MgrsGrid.LabelUnit toMgrsGridLabelUnit(CoreMGRSGridLabelUnit coreMgrsGridLabelUnit) {
    ArgumentChecks.checkNotNull(coreMgrsGridLabelUnit, "coreMGRSGridLabelUnit");
    MgrsGrid.LabelUnit mgrsGridLabelUnit;
    switch (coreMgrsGridLabelUnit) {
      case KILOMETERSMETERS:
        mgrsGridLabelUnit = MgrsGrid.LabelUnit.KILOMETERS_METERS;
        break;
      case METERS:
        mgrsGridLabelUnit = MgrsGrid.LabelUnit.METERS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreMGRSGridLabelUnit " + coreMgrsGridLabelUnit + " to MgrsGrid.LabelUnit not supported.");
    }
    return mgrsGridLabelUnit;
  }

  /**
   * Only TRANSPARENT and STARS have cases.
   */
  public static SpaceEffect toSpaceEffect(CoreSpaceEffect coreSpaceEffect) {
    ArgumentChecks.checkNotNull(coreSpaceEffect, "coreSpaceEffect");
    SpaceEffect spaceEffect;
    switch (coreSpaceEffect) {
      case TRANSPARENT:
        spaceEffect = SpaceEffect.TRANSPARENT;
        break;
      case STARS:
        spaceEffect = SpaceEffect.STARS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSpaceEffect " + coreSpaceEffect + " to SpaceEffect not supported.");
    }
    return spaceEffect;
  }

  public static UsngGrid.LabelUnit toUsngGridLabelUnit(CoreUSNGGridLabelUnit coreUsngGridLabelUnit) {
    ArgumentChecks.checkNotNull(coreUsngGridLabelUnit, "coreUSNGGridLabelUnit");
    UsngGrid.LabelUnit usngGridLabelUnit;
    switch (coreUsngGridLabelUnit) {
      case KILOMETERSMETERS:
        usngGridLabelUnit = UsngGrid.LabelUnit.KILOMETERS_METERS;
        break;
      case METERS:
        usngGridLabelUnit = UsngGrid.LabelUnit.METERS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUSNGGridLabelUnit " + coreUsngGridLabelUnit + " to UsngGrid.LabelUnit not supported.");
    }
    return usngGridLabelUnit;
  }

  /**
   * The public constant is ENABLE_WHEN_SUPPORTED, while the core one is ENABLEDWHENSUPPORTED, so
   * the names do not correspond letter for letter.
   */
  public static WrapAroundMode toWrapAroundMode(CoreWrapAroundMode coreWrapAroundMode) {
    ArgumentChecks.checkNotNull(coreWrapAroundMode, "coreWrapAroundMode");
    WrapAroundMode wrapAroundMode;
    switch (coreWrapAroundMode) {
      case DISABLED:
        wrapAroundMode = WrapAroundMode.DISABLED;
        break;
      case ENABLEDWHENSUPPORTED:
        wrapAroundMode = WrapAroundMode.ENABLE_WHEN_SUPPORTED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreWrapAroundMode " + coreWrapAroundMode + " to WrapAroundMode not supported.");
    }
    return wrapAroundMode;
  }

  /**
   * The KML UNKNOWN value maps to UNKNOWN rather than throwing.
   */
  public static KmlAltitudeMode toKmlAltitudeMode(CoreKMLAltitudeMode coreKmlAltitudeMode) {
    ArgumentChecks.checkNotNull(coreKmlAltitudeMode, "coreKMLAltitudeMode");
    KmlAltitudeMode kmlAltitudeMode;
    switch (coreKmlAltitudeMode) {
      case CLAMPTOGROUND:
        kmlAltitudeMode = KmlAltitudeMode.CLAMP_TO_GROUND;
        break;
      case RELATIVETOGROUND:
        kmlAltitudeMode = KmlAltitudeMode.RELATIVE_TO_GROUND;
        break;
      case ABSOLUTE:
        kmlAltitudeMode = KmlAltitudeMode.ABSOLUTE;
        break;
      case UNKNOWN:
        kmlAltitudeMode = KmlAltitudeMode.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLAltitudeMode " + coreKmlAltitudeMode + " to KmlAltitudeMode not supported.");
    }
    return kmlAltitudeMode;
  }

  /**
   * NORMAL and RANDOM are the only color modes handled.
   */
  public static KmlColorMode toKmlColorMode(CoreKMLColorMode coreKmlColorMode) {
    ArgumentChecks.checkNotNull(coreKmlColorMode, "coreKMLColorMode");
    KmlColorMode kmlColorMode;
    switch (coreKmlColorMode) {
      case NORMAL:
        kmlColorMode = KmlColorMode.NORMAL;
        break;
      case RANDOM:
        kmlColorMode = KmlColorMode.RANDOM;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLColorMode " + coreKmlColorMode + " to KmlColorMode not supported.");
    }
    return kmlColorMode;
  }

  /**
   * Maps the list item behaviour of a KML container. UNKNOWN is passed through as a value.
   */
  public static KmlContainer.ListItemType toKmlListItemType(CoreKMLListItemType coreKmlListItemType) {
    ArgumentChecks.checkNotNull(coreKmlListItemType, "coreKMLListItemType");
    KmlContainer.ListItemType listItemType;
    switch (coreKmlListItemType) {
      case CHECK:
        listItemType = KmlContainer.ListItemType.CHECK;
        break;
      case RADIOFOLDER:
        listItemType = KmlContainer.ListItemType.RADIO_FOLDER;
        break;
      case CHECKHIDECHILDREN:
        listItemType = KmlContainer.ListItemType.CHECK_HIDE_CHILDREN;
        break;
      case UNKNOWN:
        listItemType = KmlContainer.ListItemType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreKMLListItemType " + coreKmlListItemType
            + " to KmlContainer.ListItemType not supported.");
    }
    return listItemType;
  }

  /**
   * MODEL and UNKNOWN are handled as ordinary geometry types.
   */
  public static KmlGeometry.Type toKmlGeometryType(CoreKMLGeometryType coreKmlGeometryType) {
    ArgumentChecks.checkNotNull(coreKmlGeometryType, "coreKMLGeometryType");
    KmlGeometry.Type geometryType;
    switch (coreKmlGeometryType) {
      case POINT:
        geometryType = KmlGeometry.Type.POINT;
        break;
      case POLYLINE:
        geometryType = KmlGeometry.Type.POLYLINE;
        break;
      case POLYGON:
        geometryType = KmlGeometry.Type.POLYGON;
        break;
      case MODEL:
        geometryType = KmlGeometry.Type.MODEL;
        break;
      case UNKNOWN:
        geometryType = KmlGeometry.Type.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLGeometryType " + coreKmlGeometryType + " to KmlGeometry.Type not supported.");
    }
    return geometryType;
  }

  /**
   * FAILED maps to FAILED rather than raising an error. A failed refresh is reported as a status
   * value.
   */
  public static KmlNode.RefreshStatus toKmlRefreshStatus(CoreKMLRefreshStatus coreKmlRefreshStatus) {
    ArgumentChecks.checkNotNull(coreKmlRefreshStatus, "coreKMLRefreshStatus");
    KmlNode.RefreshStatus refreshStatus;
    switch (coreKmlRefreshStatus) {
      case NONE:
        refreshStatus = KmlNode.RefreshStatus.NONE;
        break;
      case INPROGRESS:
        refreshStatus = KmlNode.RefreshStatus.IN_PROGRESS;
        break;
      case COMPLETED:
        refreshStatus = KmlNode.RefreshStatus.COMPLETED;
        break;
      case FAILED:
        refreshStatus = KmlNode.RefreshStatus.FAILED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLRefreshStatus " + coreKmlRefreshStatus + " to KmlNode.RefreshStatus not supported.");
    }
    return refreshStatus;
  }

  /**
   * Wraps a core KML node in the public subclass matching its reported node type. The static type
   * of the result is KmlNode, so callers downcast or check the subclass themselves.
   */
  public static KmlNode toKmlNode(CoreKMLNode coreKmlNode) {
    KmlNode kmlNode;
    if (coreKmlNode != null) { // a null node converts to null
      // Dispatch is on the node type the native node reports. Each cast below assumes the core
      // object's Java class agrees with that type; a mismatch fails with ClassCastException at the
      // cast.
      switch (coreKmlNode.getKmlNodeType()) {
        case KMLDOCUMENT:
          kmlNode = KmlDocument.createFromInternal((CoreKMLDocument) coreKmlNode);
          break;
        case KMLFOLDER:
          kmlNode = KmlFolder.createFromInternal((CoreKMLFolder) coreKmlNode);
          break;
        case KMLNETWORKLINK:
          kmlNode = KmlNetworkLink.createFromInternal((CoreKMLNetworkLink) coreKmlNode);
          break;
        case KMLPLACEMARK:
          kmlNode = KmlPlacemark.createFromInternal((CoreKMLPlacemark) coreKmlNode);
          break;
        case KMLPHOTOOVERLAY:
          kmlNode = KmlPhotoOverlay.createFromInternal((CoreKMLPhotoOverlay) coreKmlNode);
          break;
        case KMLGROUNDOVERLAY:
          kmlNode = KmlGroundOverlay.createFromInternal((CoreKMLGroundOverlay) coreKmlNode);
          break;
        case KMLSCREENOVERLAY:
          kmlNode = KmlScreenOverlay.createFromInternal((CoreKMLScreenOverlay) coreKmlNode);
          break;
        case KMLTOUR:
          kmlNode = KmlTour.createFromInternal((CoreKMLTour) coreKmlNode);
          break;
        // A node type without a public wrapper reaches this point. Such a node cannot be surfaced
        // as a plain KmlNode.
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreKMLNode " + coreKmlNode + " to KmlNode is not supported.");
      }
    } else {
      kmlNode = null;
    }
    return kmlNode;
  }

  /**
   * The three EXTRUDED values, MULTIGEOMETRY and UNKNOWN each map to their own public constant. No
   * two core values share a result here.
   */
  public static KmlPlacemark.GraphicType toKmlGraphicType(CoreKMLGraphicType coreKmlGraphicType) {
    ArgumentChecks.checkNotNull(coreKmlGraphicType, "coreKMLGraphicType");
    KmlPlacemark.GraphicType graphicType;
    switch (coreKmlGraphicType) {
      case NONE:
        graphicType = KmlPlacemark.GraphicType.NONE;
        break;
      case POINT:
        graphicType = KmlPlacemark.GraphicType.POINT;
        break;
      case POLYLINE:
        graphicType = KmlPlacemark.GraphicType.POLYLINE;
        break;
      case POLYGON:
        graphicType = KmlPlacemark.GraphicType.POLYGON;
        break;
      case EXTRUDEDPOINT:
        graphicType = KmlPlacemark.GraphicType.EXTRUDED_POINT;
        break;
      case EXTRUDEDPOLYLINE:
        graphicType = KmlPlacemark.GraphicType.EXTRUDED_POLYLINE;
        break;
      case EXTRUDEDPOLYGON:
        graphicType = KmlPlacemark.GraphicType.EXTRUDED_POLYGON;
        break;
      case MODEL:
        graphicType = KmlPlacemark.GraphicType.MODEL;
        break;
      case MULTIGEOMETRY:
        graphicType = KmlPlacemark.GraphicType.MULTI_GEOMETRY;
        break;
      case UNKNOWN:
        graphicType = KmlPlacemark.GraphicType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLGraphicType " + coreKmlGraphicType + " to KmlPlacemark.GraphicType not supported.");
    }
    return graphicType;
  }
}
