package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreOgcAxisOrder;
import com.esri.arcgisruntime.internal.jni.CorePortalAccess;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CoreWmsVersion;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
import com.esri.arcgisruntime.portal.PortalItem;

/** Utility class for converting core enum types to their public API counterparts. */
public final class CoreTypeConverter {

  /**
   * Maps a core KML refresh mode to the public KmlRefreshMode, one constant to one constant. A
   * null argument is rejected before the switch is reached, because switching on a null enum would
   * otherwise throw a bare NullPointerException with no argument name.
   */
  public static KmlRefreshMode toKmlRefreshMode(CoreKmlRefreshMode coreRefreshMode) {
    ArgumentChecks.checkNotNull(coreRefreshMode, "coreKMLRefreshMode");
    switch (coreRefreshMode) {
      case ONCHANGE:
        return KmlRefreshMode.ON_CHANGE;
      case ONINTERVAL:
        return KmlRefreshMode.ON_INTERVAL;
      case ONEXPIRE:
        return KmlRefreshMode.ON_EXPIRE;
      // Reached for any core constant with no case above, such as one added to CoreKmlRefreshMode
      // later. The method throws instead of returning null or a default, so an unmapped value
      // surfaces at the conversion site and not later as a null.
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreKMLRefreshMode " + coreRefreshMode + " to KmlRefreshMode not supported.");
    }
  }

  /**
   * Maps each core KML tour status to the public KmlTourStatus of the same meaning. The core
   * NOTINITIALIZED becomes NOT_INITIALIZED; only the spelling changes.
   */
  public static KmlTourStatus toKmlTourStatus(CoreKmlTourStatus coreStatus) {
    ArgumentChecks.checkNotNull(coreStatus, "coreKMLTourStatus");
    switch (coreStatus) {
      case NOTINITIALIZED:
        return KmlTourStatus.NOT_INITIALIZED;
      case INITIALIZING:
        return KmlTourStatus.INITIALIZING;
      case INITIALIZED:
        return KmlTourStatus.INITIALIZED;
      case PLAYING:
        return KmlTourStatus.PLAYING;
      case PAUSED:
        return KmlTourStatus.PAUSED;
      case COMPLETED:
        return KmlTourStatus.COMPLETED;
      // Any status without a case, including one added to the core enum later, ends here with
      // UnsupportedOperationException rather than a guessed status.
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreKMLTourStatus " + coreStatus + " to KmlTourStatus not supported.");
    }
  }

  /**
   * Maps core KML units to KmlUnitsType. INSETPIXELS maps to INSET_PIXELS; the other two keep the
   * same name.
   */
  public static KmlUnitsType toKmlUnitsType(CoreKmlUnitsType coreUnits) {
    ArgumentChecks.checkNotNull(coreUnits, "coreKMLUnitsType");
    switch (coreUnits) {
      case FRACTION:
        return KmlUnitsType.FRACTION;
      case PIXELS:
        return KmlUnitsType.PIXELS;
      case INSETPIXELS:
        return KmlUnitsType.INSET_PIXELS;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreKMLUnitsType " + coreUnits + " to KmlUnitsType not supported.");
    }
  }

  /**
   * Maps a core KML view refresh mode to KmlViewRefreshMode. The core names drop the underscore,
   * so ONSTOP maps to ON_STOP, ONREQUEST to ON_REQUEST and ONREGION to ON_REGION.
   */
  public static KmlViewRefreshMode toKmlViewRefreshMode(CoreKmlViewRefreshMode coreRefreshMode) {
    ArgumentChecks.checkNotNull(coreRefreshMode, "coreKMLViewRefreshMode");
    switch (coreRefreshMode) {
      case NEVER:
        return KmlViewRefreshMode.NEVER;
      case ONSTOP:
        return KmlViewRefreshMode.ON_STOP;
      case ONREQUEST:
        return KmlViewRefreshMode.ON_REQUEST;
      case ONREGION:
        return KmlViewRefreshMode.ON_REGION;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreKMLViewRefreshMode " + coreRefreshMode + " to KmlViewRefreshMode not supported.");
    }
  }

  /**
   * Maps a core KML viewpoint type to KmlViewpoint.Type. UNKNOWN is a real constant on both sides
   * and maps across, so only values outside these three cases throw.
   */
  public static KmlViewpoint.Type toKmlViewpointType(CoreKmlViewpointType coreViewpointType) {
    ArgumentChecks.checkNotNull(coreViewpointType, "coreKMLViewpointType");
    switch (coreViewpointType) {
      case CAMERA:
        return KmlViewpoint.Type.CAMERA;
      case LOOKAT:
        return KmlViewpoint.Type.LOOK_AT;
      case UNKNOWN:
        return KmlViewpoint.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreKMLViewpointType " + coreViewpointType + " to KmlViewpoint.Type not supported.");
    }
  }
  
  /**
   * Maps the core OGC axis order to OgcAxisOrder. NOSWAP becomes NO_SWAP, and AUTO and SWAP keep
   * their names.
   */
  public static OgcAxisOrder toOgcAxisOrder(CoreOgcAxisOrder coreAxisOrder) {
    ArgumentChecks.checkNotNull(coreAxisOrder, "coreOGCAxisOrder");
    switch (coreAxisOrder) {
      case AUTO:
        return OgcAxisOrder.AUTO;
      case SWAP:
        return OgcAxisOrder.SWAP;
      case NOSWAP:
        return OgcAxisOrder.NO_SWAP;
      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreOGCAxisOrder " + coreAxisOrder + " to OgcAxisOrder not supported.");
    }
  }
  
  /**
   * Maps core WMS version constants to WmsVersion. For example, V111 maps to V1_1_1, where each
   * digit becomes one dotted component of the version.
   */
  public static WmsVersion toWmsVersion(CoreWmsVersion coreVersion) {
    ArgumentChecks.checkNotNull(coreVersion, "coreWMSVersion");
    switch (coreVersion) {
      case V110:
        return WmsVersion.V1_1_0;
      case V111:
        return WmsVersion.V1_1_1;
      case V130:
        return WmsVersion.V1_3_0;
      // A WMS version outside 1.1.0, 1.1.1 and 1.3.0 has no public constant, so the method throws
      // here rather than falling back to another version.
      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreWMSVersion " + coreVersion + " to WmsVersion not supported.");
    }
  }

  /**
   * Maps core portal access levels to PortalItem.Access. As with viewpoint types, UNKNOWN maps
   * across like any other level and is not treated as an error.
   */
  public static PortalItem.Access toPortalAccess(CorePortalAccess coreAccess) {
    ArgumentChecks.checkNotNull(coreAccess, "corePortalAccess");
    switch (coreAccess) {
      case UNKNOWN:
        return PortalItem.Access.UNKNOWN;
      case ORGANIZATION:
        return PortalItem.Access.ORGANIZATION;
      case PRIVATE:
        return PortalItem.Access.PRIVATE;
      case PUBLIC:
        return PortalItem.Access.PUBLIC;
      case SHARED:
        return PortalItem.Access.SHARED;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CorePortalAccess " + coreAccess + " to PortalItem.Access not supported.");
    }
  }

  /**
   * Maps each core portal item type to the PortalItem.Type constant of the same meaning. The core
   * names are written without separators and the public ones with underscores, so CADDRAWING
   * becomes CAD_DRAWING. A type added to CorePortalItemType needs a case here, or items of that
   * type throw at conversion.
   */
  public static PortalItem.Type toPortalItemType(CorePortalItemType coreItemType) {
    ArgumentChecks.checkNotNull(coreItemType, "corePortalItemType");
    switch (coreItemType) {
      case UNKNOWN:
        return PortalItem.Type.UNKNOWN;
      case ARCGISPROADDIN:
        return PortalItem.Type.ARCGIS_PRO_ADD_IN;
      case ARCPADPACKAGE:
        return PortalItem.Type.ARCPAD_PACKAGE;
      case CADDRAWING:
        return PortalItem.Type.CAD_DRAWING;
      case CSV:
        return PortalItem.Type.CSV;
      case CITYENGINEWEBSCENE:
        return PortalItem.Type.CITY_ENGINE_WEB_SCENE;
      case CODEATTACHMENT:
        return PortalItem.Type.CODE_ATTACHMENT;
      case CODESAMPLE:
        return PortalItem.Type.CODE_SAMPLE;
      case COLORSET:
        return PortalItem.Type.COLOR_SET;
      case DESKTOPADDIN:
        return PortalItem.Type.DESKTOP_ADD_IN;
      case DESKTOPAPPLICATION:
        return PortalItem.Type.DESKTOP_APPLICATION;
      case DESKTOPAPPLICATIONTEMPLATE:
        return PortalItem.Type.DESKTOP_APPLICATION_TEMPLATE;
      case DESKTOPSTYLE:
        return PortalItem.Type.DESKTOP_STYLE;
      case DOCUMENTLINK:
        return PortalItem.Type.DOCUMENT_LINK;
      case EXPLORERADDIN:
        return PortalItem.Type.EXPLORER_ADD_IN;
      case EXPLORERLAYER:
        return PortalItem.Type.EXPLORER_LAYER;
      case EXPLORERMAP:
        return PortalItem.Type.EXPLORER_MAP;
      case FEATURECOLLECTION:
        return PortalItem.Type.FEATURE_COLLECTION;
      case FEATURECOLLECTIONTEMPLATE:
        return PortalItem.Type.FEATURE_COLLECTION_TEMPLATE;
      case FEATURESERVICE:
        return PortalItem.Type.FEATURE_SERVICE;
      case FILEGEODATABASE:
        return PortalItem.Type.FILE_GEODATABASE;
      case FORM:
        return PortalItem.Type.FORM;
      case GEOCODINGSERVICE:
        return PortalItem.Type.GEOCODING_SERVICE;
      case GEODATASERVICE:
        return PortalItem.Type.GEODATA_SERVICE;
      case GEOMETRYSERVICE:
        return PortalItem.Type.GEOMETRY_SERVICE;
      case GEOPROCESSINGPACKAGE:
        return PortalItem.Type.GEOPROCESSING_PACKAGE;
      case GEOPROCESSINGPACKAGEPROVERSION:
        return PortalItem.Type.GEOPROCESSING_PACKAGE_PRO_VERSION;
      case GEOPROCESSINGSAMPLE:
        return PortalItem.Type.GEOPROCESSING_SAMPLE;
      case GEOPROCESSINGSERVICE:
        return PortalItem.Type.GEOPROCESSING_SERVICE;
      case GLOBEDOCUMENT:
        return PortalItem.Type.GLOBE_DOCUMENT;
      case GLOBESERVICE:
        return PortalItem.Type.GLOBE_SERVICE;
      case IMAGE:
        return PortalItem.Type.IMAGE;
      case IMAGECOLLECTION:
        return PortalItem.Type.IMAGE_COLLECTION;
      case IMAGESERVICE:
        return PortalItem.Type.IMAGE_SERVICE;
      case INSIGHTSMODEL:
        return PortalItem.Type.INSIGHTS_MODEL;
      case INSIGHTSPAGE:
        return PortalItem.Type.INSIGHTS_PAGE;
      case INSIGHTSWORKBOOK:
        return PortalItem.Type.INSIGHTS_WORKBOOK;
      case IWORKKEYNOTE:
        return PortalItem.Type.IWORK_KEYNOTE;
      case IWORKNUMBERS:
        return PortalItem.Type.IWORK_NUMBERS;
      case IWORKPAGES:
        return PortalItem.Type.IWORK_PAGES;
      case KML:
        return PortalItem.Type.KML;
      case KMLCOLLECTION:
        return PortalItem.Type.KML_COLLECTION;
      case LAYER:
        return PortalItem.Type.LAYER;
      case LAYERPACKAGE:
        return PortalItem.Type.LAYER_PACKAGE;
      case LAYOUT:
        return PortalItem.Type.LAYOUT;
      case LOCATORPACKAGE:
        return PortalItem.Type.LOCATOR_PACKAGE;
      case MAPDOCUMENT:
        return PortalItem.Type.MAP_DOCUMENT;
      case MAPPACKAGE:
        return PortalItem.Type.MAP_PACKAGE;
      case MAPSERVICE:
        return PortalItem.Type.MAP_SERVICE;
      case MAPTEMPLATE:
        return PortalItem.Type.MAP_TEMPLATE;
      case MICROSOFTEXCEL:
        return PortalItem.Type.MICROSOFT_EXCEL;
      case MICROSOFTPOWERPOINT:
        return PortalItem.Type.MICROSOFT_POWERPOINT;
      case MICROSOFTWORD:
        return PortalItem.Type.MICROSOFT_WORD;
      case MOBILEAPPLICATION:
        return PortalItem.Type.MOBILE_APPLICATION;
      case MOBILEBASEMAPPACKAGE:
        return PortalItem.Type.MOBILE_BASEMAP_PACKAGE;
      case MOBILEMAPPACKAGE:
        return PortalItem.Type.MOBILE_MAP_PACKAGE;
      case NATIVEAPPLICATION:
        return PortalItem.Type.NATIVE_APPLICATION;
      case NATIVEAPPLICATIONINSTALLER:
        return PortalItem.Type.NATIVE_APPLICATION_INSTALLER;
      case NATIVEAPPLICATIONTEMPLATE:
        return PortalItem.Type.NATIVE_APPLICATION_TEMPLATE;
      // This spelling does not follow the word-splitting of the other cases: NETCDF becomes
      // NET_CDF, not NETCDF.
      case NETCDF:
        return PortalItem.Type.NET_CDF;
      case NETWORKANALYSISSERVICE:
        return PortalItem.Type.NETWORK_ANALYSIS_SERVICE;
      case OPERATIONVIEW:
        return PortalItem.Type.OPERATION_VIEW;
      // The public names here are not split the same way: OPERATIONSDASHBOARDADDIN becomes
      // OPERATIONS_DASHBOARD_ADDIN, whereas other add-in types use ADD_IN.
      case OPERATIONSDASHBOARDADDIN:
        return PortalItem.Type.OPERATIONS_DASHBOARD_ADDIN;
      case OPERATIONSDASHBOARDEXTENSION:
        return PortalItem.Type.OPERATIONS_DASHBOARD_EXTENSION;
      case PDF:
        return PortalItem.Type.PDF;
      case PROJECTPACKAGE:
        return PortalItem.Type.PROJECT_PACKAGE;
      case PROJECTTEMPLATE:
        return PortalItem.Type.PROJECT_TEMPLATE;
      case PROMAP:
        return PortalItem.Type.PRO_MAP;
      case PUBLISHEDMAP:
        return PortalItem.Type.PUBLISHED_MAP;
      case RASTERFUNCTIONTEMPLATE:
        return PortalItem.Type.RASTER_FUNCTION_TEMPLATE;
      case RELATIONALDATABASECONNECTION:
        return PortalItem.Type.RELATIONAL_DATABASE_CONNECTION;
      case REPORTTEMPLATE:
        return PortalItem.Type.REPORT_TEMPLATE;
      case RULEPACKAGE:
        return PortalItem.Type.RULE_PACKAGE;
      case SCENEDOCUMENT:
        return PortalItem.Type.SCENE_DOCUMENT;
      case SCENEPACKAGE:
        return PortalItem.Type.SCENE_PACKAGE;
      case SCENESERVICE:
        return PortalItem.Type.SCENE_SERVICE;
      case SERVICEDEFINITION:
        return PortalItem.Type.SERVICE_DEFINITION;
      case SHAPEFILE:
        return PortalItem.Type.SHAPEFILE;
      case STATISTICALDATACOLLECTION:
        return PortalItem.Type.STATISTICAL_DATA_COLLECTION;
      case SYMBOLSET:
        return PortalItem.Type.SYMBOL_SET;
      case TASKFILE:
        return PortalItem.Type.TASK_FILE;
      case TILEPACKAGE:
        return PortalItem.Type.TILE_PACKAGE;
      case VECTORTILEPACKAGE:
        return PortalItem.Type.VECTOR_TILE_PACKAGE;
      case VECTORTILESERVICE:
        return PortalItem.Type.VECTOR_TILE_SERVICE;
      case VISIODOCUMENT:
        return PortalItem.Type.VISIO_DOCUMENT;
      // This core name begins with letters and digits run together, and VR360EXPERIENCE becomes
      // VR_360_EXPERIENCE.
      case VR360EXPERIENCE:
        return PortalItem.Type.VR_360_EXPERIENCE;
      case WFS:
        return PortalItem.Type.WFS;
      case WMS:
        return PortalItem.Type.WMS;
      case WMTS:
        return PortalItem.Type.WMTS;
      // WEBMAP keeps its name unsplit as WEBMAP, while WEBSCENE becomes WEB_SCENE and
      // WEBEXPERIENCE becomes WEB_EXPERIENCE.
      case WEBMAP:
        return PortalItem.Type.WEBMAP;
      case WEBMAPPINGAPPLICATION:
        return PortalItem.Type.WEB_MAPPING_APPLICATION;
      case WEBSCENE:
        return PortalItem.Type.WEB_SCENE;
      case WINDOWSMOBILEPACKAGE:
        return PortalItem.Type.WINDOWS_MOBILE_PACKAGE;
      case WORKFLOWMANAGERPACKAGE:
        return PortalItem.Type.WORKFLOW_MANAGER_PACKAGE;
      case WORKFLOWMANAGERSERVICE:
        return PortalItem.Type.WORKFLOW_MANAGER_SERVICE;
      case WORKFORCEPROJECT:
        return PortalItem.Type.WORKFORCE_PROJECT;
      case SQLITEGEODATABASE:
        return PortalItem.Type.SQLITE_GEODATABASE;
      case MAPAREA:
        return PortalItem.Type.MAP_AREA;
      case HUBINITIATIVE:
        return PortalItem.Type.HUB_INITIATIVE;
      case HUBSITEAPPLICATION:
        return PortalItem.Type.HUB_SITE_APPLICATION;
      case HUBPAGE:
        return PortalItem.Type.HUB_PAGE;
      case APPBUILDEREXTENSION:
        return PortalItem.Type.APP_BUILDER_EXTENSION;
      case APPBUILDERWIDGETPACKAGE:
        return PortalItem.Type.APP_BUILDER_WIDGET_PACKAGE;
      case DASHBOARD:
        return PortalItem.Type.DASHBOARD;
      case ARCGISPROCONFIGURATION:
        return PortalItem.Type.ARCGIS_PRO_CONFIGURATION;
      case CONTENTCATEGORYSET:
        return PortalItem.Type.CONTENT_CATEGORY_SET;
      case INSIGHTSTHEME:
        return PortalItem.Type.INSIGHTS_THEME;
      case MOBILESCENEPACKAGE:
        return PortalItem.Type.MOBILE_SCENE_PACKAGE;
      case ORIENTEDIMAGERYCATALOG:
        return PortalItem.Type.ORIENTED_IMAGERY_CATALOG;
      case ORTHOMAPPINGPROJECT:
        return PortalItem.Type.ORTHO_MAPPING_PROJECT;
      case ORTHOMAPPINGTEMPLATE:
        return PortalItem.Type.ORTHO_MAPPING_TEMPLATE;
      case SOLUTION:
        return PortalItem.Type.SOLUTION;
      case BUILDINGSCENELAYER:
        return PortalItem.Type.BUILDING_SCENE_LAYER;
      case COMPACTTILEPACKAGE:
        return PortalItem.Type.COMPACT_TILE_PACKAGE;
      case DATASTORE:
        return PortalItem.Type.DATA_STORE;
      case DEEPLEARNINGPACKAGE:
        return PortalItem.Type.DEEP_LEARNING_PACKAGE;
      case EXCALIBURIMAGERYPROJECT:
        return PortalItem.Type.EXCALIBUR_IMAGERY_PROJECT;
      case GEOPACKAGE:
        return PortalItem.Type.GEOPACKAGE;
      case MISSION:
        return PortalItem.Type.MISSION;
      case SITEAPPLICATION:
        return PortalItem.Type.SITE_APPLICATION;
      case SITEPAGE:
        return PortalItem.Type.SITE_PAGE;
      case BIGDATAANALYTIC:
        return PortalItem.Type.BIG_DATA_ANALYTIC;
      case FEED:
        return PortalItem.Type.FEED;
      case REALTIMEANALYTIC:
        return PortalItem.Type.REAL_TIME_ANALYTIC;
      case PROREPORT:
        return PortalItem.Type.PRO_REPORT;
      case QUICKCAPTUREPROJECT:
        return PortalItem.Type.QUICK_CAPTURE_PROJECT;
      // The digits stay attached to the product word: SURVEY123ADDIN becomes SURVEY123_ADD_IN.
      case SURVEY123ADDIN:
        return PortalItem.Type.SURVEY123_ADD_IN;
      case URBANMODEL:
        return PortalItem.Type.URBAN_MODEL;
      case WEBEXPERIENCE:
        return PortalItem.Type.WEB_EXPERIENCE;
      // Core item types with no case above land here and throw. Callers converting a whole portal
      // listing will fail on the first such item, not skip it.
      default:
        throw new UnsupportedOperationException(
          "Conversion from CorePortalItemType " + coreItemType + " to PortalItem.Type not supported.");
    }
  }
}
