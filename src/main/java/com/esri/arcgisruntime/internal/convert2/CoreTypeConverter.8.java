package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreColorRampPresetType;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRendererNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSceneSymbolAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreSelectionMode;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;

/**
 * Converts public API to Core enums and objects.
 */
public final class CoreTypeConverter {

  /**
   * Converts public API PortalItem Type to Core Api PortalItem Type
   */
  public static CorePortalItemType toCorePortalItemType(PortalItem.Type type) {
    // The null check has to come before the switch. Switching on a null enum throws a
    // NullPointerException with no argument name, and this check names "type" instead.
    ArgumentChecks.checkNotNull(type, "type");
    // This is declared final and left unassigned so the compiler can prove that every non-throwing
    // branch assigns it exactly once. A case that is missing its assignment, or that falls through
    // into a second one, will not compile.
    final CorePortalItemType corePortalItemType;
    // Each constant is mapped by an explicit case, not by ordinal() or name(). The Core enum
    // spells names without underscores (CAD_DRAWING becomes CADDRAWING), so valueOf(name()) would
    // fail. Its declaration order is not shown to match either, so the mapping must not depend on
    // position.
    switch (type) {
      // UNKNOWN maps to its own Core constant and does not throw. Callers can pass an unrecognized
      // item type through without an exception.
      case UNKNOWN:
        corePortalItemType = CorePortalItemType.UNKNOWN;
        break;
      case ARCGIS_PRO_ADD_IN:
        corePortalItemType = CorePortalItemType.ARCGISPROADDIN;
        break;
      case ARCPAD_PACKAGE:
        corePortalItemType = CorePortalItemType.ARCPADPACKAGE;
        break;
      case CAD_DRAWING:
        corePortalItemType = CorePortalItemType.CADDRAWING;
        break;
      case CSV:
        corePortalItemType = CorePortalItemType.CSV;
        break;
      case CITY_ENGINE_WEB_SCENE:
        corePortalItemType = CorePortalItemType.CITYENGINEWEBSCENE;
        break;
      case CODE_ATTACHMENT:
        corePortalItemType = CorePortalItemType.CODEATTACHMENT;
        break;
      case CODE_SAMPLE:
        corePortalItemType = CorePortalItemType.CODESAMPLE;
        break;
      case COLOR_SET:
        corePortalItemType = CorePortalItemType.COLORSET;
        break;
      case DESKTOP_ADD_IN:
        corePortalItemType = CorePortalItemType.DESKTOPADDIN;
        break;
      case DESKTOP_APPLICATION:
        corePortalItemType = CorePortalItemType.DESKTOPAPPLICATION;
        break;
      case DESKTOP_APPLICATION_TEMPLATE:
        corePortalItemType = CorePortalItemType.DESKTOPAPPLICATIONTEMPLATE;
        break;
      case DESKTOP_STYLE:
        corePortalItemType = CorePortalItemType.DESKTOPSTYLE;
        break;
      case DOCUMENT_LINK:
        corePortalItemType = CorePortalItemType.DOCUMENTLINK;
        break;
      case EXPLORER_ADD_IN:
        corePortalItemType = CorePortalItemType.EXPLORERADDIN;
        break;
      case EXPLORER_LAYER:
        corePortalItemType = CorePortalItemType.EXPLORERLAYER;
        break;
      case EXPLORER_MAP:
        corePortalItemType = CorePortalItemType.EXPLORERMAP;
        break;
      case FEATURE_COLLECTION:
        corePortalItemType = CorePortalItemType.FEATURECOLLECTION;
        break;
      case FEATURE_COLLECTION_TEMPLATE:
        corePortalItemType = CorePortalItemType.FEATURECOLLECTIONTEMPLATE;
        break;
      case FEATURE_SERVICE:
        corePortalItemType = CorePortalItemType.FEATURESERVICE;
        break;
      case FILE_GEODATABASE:
        corePortalItemType = CorePortalItemType.FILEGEODATABASE;
        break;
      case FORM:
        corePortalItemType = CorePortalItemType.FORM;
        break;
      case GEOCODING_SERVICE:
        corePortalItemType = CorePortalItemType.GEOCODINGSERVICE;
        break;
      case GEODATA_SERVICE:
        corePortalItemType = CorePortalItemType.GEODATASERVICE;
        break;
      case GEOMETRY_SERVICE:
        corePortalItemType = CorePortalItemType.GEOMETRYSERVICE;
        break;
      case GEOPROCESSING_PACKAGE:
        corePortalItemType = CorePortalItemType.GEOPROCESSINGPACKAGE;
        break;
      case GEOPROCESSING_PACKAGE_PRO_VERSION:
        corePortalItemType = CorePortalItemType.GEOPROCESSINGPACKAGEPROVERSION;
        break;
      case GEOPROCESSING_SAMPLE:
        corePortalItemType = CorePortalItemType.GEOPROCESSINGSAMPLE;
        break;
      case GEOPROCESSING_SERVICE:
        corePortalItemType = CorePortalItemType.GEOPROCESSINGSERVICE;
        break;
      case GLOBE_DOCUMENT:
        corePortalItemType = CorePortalItemType.GLOBEDOCUMENT;
        break;
      case GLOBE_SERVICE:
        corePortalItemType = CorePortalItemType.GLOBESERVICE;
        break;
      case IMAGE:
        corePortalItemType = CorePortalItemType.IMAGE;
        break;
      case IMAGE_COLLECTION:
        corePortalItemType = CorePortalItemType.IMAGECOLLECTION;
        break;
      case IMAGE_SERVICE:
        corePortalItemType = CorePortalItemType.IMAGESERVICE;
        break;
      case INSIGHTS_MODEL:
        corePortalItemType = CorePortalItemType.INSIGHTSMODEL;
        break;
      case INSIGHTS_PAGE:
        corePortalItemType = CorePortalItemType.INSIGHTSPAGE;
        break;
      case INSIGHTS_WORKBOOK:
        corePortalItemType = CorePortalItemType.INSIGHTSWORKBOOK;
        break;
      case IWORK_KEYNOTE:
        corePortalItemType = CorePortalItemType.IWORKKEYNOTE;
        break;
      case IWORK_NUMBERS:
        corePortalItemType = CorePortalItemType.IWORKNUMBERS;
        break;
      case IWORK_PAGES:
        corePortalItemType = CorePortalItemType.IWORKPAGES;
        break;
      case KML:
        corePortalItemType = CorePortalItemType.KML;
        break;
      case KML_COLLECTION:
        corePortalItemType = CorePortalItemType.KMLCOLLECTION;
        break;
      case LAYER:
        corePortalItemType = CorePortalItemType.LAYER;
        break;
      case LAYER_PACKAGE:
        corePortalItemType = CorePortalItemType.LAYERPACKAGE;
        break;
      case LAYOUT:
        corePortalItemType = CorePortalItemType.LAYOUT;
        break;
      case LOCATOR_PACKAGE:
        corePortalItemType = CorePortalItemType.LOCATORPACKAGE;
        break;
      case MAP_DOCUMENT:
        corePortalItemType = CorePortalItemType.MAPDOCUMENT;
        break;
      case MAP_PACKAGE:
        corePortalItemType = CorePortalItemType.MAPPACKAGE;
        break;
      case MAP_SERVICE:
        corePortalItemType = CorePortalItemType.MAPSERVICE;
        break;
      case MAP_TEMPLATE:
        corePortalItemType = CorePortalItemType.MAPTEMPLATE;
        break;
      case MICROSOFT_EXCEL:
        corePortalItemType = CorePortalItemType.MICROSOFTEXCEL;
        break;
      case MICROSOFT_POWERPOINT:
        corePortalItemType = CorePortalItemType.MICROSOFTPOWERPOINT;
        break;
      case MICROSOFT_WORD:
        corePortalItemType = CorePortalItemType.MICROSOFTWORD;
        break;
      case MOBILE_APPLICATION:
        corePortalItemType = CorePortalItemType.MOBILEAPPLICATION;
        break;
      case MOBILE_BASEMAP_PACKAGE:
        corePortalItemType = CorePortalItemType.MOBILEBASEMAPPACKAGE;
        break;
      case MOBILE_MAP_PACKAGE:
        corePortalItemType = CorePortalItemType.MOBILEMAPPACKAGE;
        break;
      case NATIVE_APPLICATION:
        corePortalItemType = CorePortalItemType.NATIVEAPPLICATION;
        break;
      case NATIVE_APPLICATION_INSTALLER:
        corePortalItemType = CorePortalItemType.NATIVEAPPLICATIONINSTALLER;
        break;
      case NATIVE_APPLICATION_TEMPLATE:
        corePortalItemType = CorePortalItemType.NATIVEAPPLICATIONTEMPLATE;
        break;
      case NET_CDF:
        corePortalItemType = CorePortalItemType.NETCDF;
        break;
      case NETWORK_ANALYSIS_SERVICE:
        corePortalItemType = CorePortalItemType.NETWORKANALYSISSERVICE;
        break;
      case OPERATION_VIEW:
        corePortalItemType = CorePortalItemType.OPERATIONVIEW;
        break;
      case OPERATIONS_DASHBOARD_ADDIN:
        corePortalItemType = CorePortalItemType.OPERATIONSDASHBOARDADDIN;
        break;
      case OPERATIONS_DASHBOARD_EXTENSION:
        corePortalItemType = CorePortalItemType.OPERATIONSDASHBOARDEXTENSION;
        break;
      case PDF:
        corePortalItemType = CorePortalItemType.PDF;
        break;
      case PROJECT_PACKAGE:
        corePortalItemType = CorePortalItemType.PROJECTPACKAGE;
        break;
      case PROJECT_TEMPLATE:
        corePortalItemType = CorePortalItemType.PROJECTTEMPLATE;
        break;
      case PRO_MAP:
        corePortalItemType = CorePortalItemType.PROMAP;
        break;
      case PUBLISHED_MAP:
        corePortalItemType = CorePortalItemType.PUBLISHEDMAP;
        break;
      case RASTER_FUNCTION_TEMPLATE:
        corePortalItemType = CorePortalItemType.RASTERFUNCTIONTEMPLATE;
        break;
      case RELATIONAL_DATABASE_CONNECTION:
        corePortalItemType = CorePortalItemType.RELATIONALDATABASECONNECTION;
        break;
      case REPORT_TEMPLATE:
        corePortalItemType = CorePortalItemType.REPORTTEMPLATE;
        break;
      case RULE_PACKAGE:
        corePortalItemType = CorePortalItemType.RULEPACKAGE;
        break;
      case SCENE_DOCUMENT:
        corePortalItemType = CorePortalItemType.SCENEDOCUMENT;
        break;
      case SCENE_PACKAGE:
        corePortalItemType = CorePortalItemType.SCENEPACKAGE;
        break;
      case SCENE_SERVICE:
        corePortalItemType = CorePortalItemType.SCENESERVICE;
        break;
      case SERVICE_DEFINITION:
        corePortalItemType = CorePortalItemType.SERVICEDEFINITION;
        break;
      case SHAPEFILE:
        corePortalItemType = CorePortalItemType.SHAPEFILE;
        break;
      case STATISTICAL_DATA_COLLECTION:
        corePortalItemType = CorePortalItemType.STATISTICALDATACOLLECTION;
        break;
      case SYMBOL_SET:
        corePortalItemType = CorePortalItemType.SYMBOLSET;
        break;
      case TASK_FILE:
        corePortalItemType = CorePortalItemType.TASKFILE;
        break;
      case TILE_PACKAGE:
        corePortalItemType = CorePortalItemType.TILEPACKAGE;
        break;
      case VECTOR_TILE_PACKAGE:
        corePortalItemType = CorePortalItemType.VECTORTILEPACKAGE;
        break;
      case VECTOR_TILE_SERVICE:
        corePortalItemType = CorePortalItemType.VECTORTILESERVICE;
        break;
      case VISIO_DOCUMENT:
        corePortalItemType = CorePortalItemType.VISIODOCUMENT;
        break;
      // Digits are kept when underscores are dropped: VR_360_EXPERIENCE becomes VR360EXPERIENCE,
      // not VREXPERIENCE.
      case VR_360_EXPERIENCE:
        corePortalItemType = CorePortalItemType.VR360EXPERIENCE;
        break;
      case WFS:
        corePortalItemType = CorePortalItemType.WFS;
        break;
      case WMS:
        corePortalItemType = CorePortalItemType.WMS;
        break;
      case WMTS:
        corePortalItemType = CorePortalItemType.WMTS;
        break;
      case WEBMAP:
        corePortalItemType = CorePortalItemType.WEBMAP;
        break;
      case WEB_MAPPING_APPLICATION:
        corePortalItemType = CorePortalItemType.WEBMAPPINGAPPLICATION;
        break;
      case WEB_SCENE:
        corePortalItemType = CorePortalItemType.WEBSCENE;
        break;
      case WINDOWS_MOBILE_PACKAGE:
        corePortalItemType = CorePortalItemType.WINDOWSMOBILEPACKAGE;
        break;
      case WORKFLOW_MANAGER_PACKAGE:
        corePortalItemType = CorePortalItemType.WORKFLOWMANAGERPACKAGE;
        break;
      case WORKFLOW_MANAGER_SERVICE:
        corePortalItemType = CorePortalItemType.WORKFLOWMANAGERSERVICE;
        break;
      case WORKFORCE_PROJECT:
        corePortalItemType = CorePortalItemType.WORKFORCEPROJECT;
        break;
      // The cases from here down do not follow the alphabetical order of the earlier block. Order
      // has no effect on the switch, so a new constant can go anywhere, as long as it has exactly
      // one case.
      case SQLITE_GEODATABASE:
        corePortalItemType = CorePortalItemType.SQLITEGEODATABASE;
        break;
      case MAP_AREA:
        corePortalItemType = CorePortalItemType.MAPAREA;
        break;
      case HUB_INITIATIVE:
        corePortalItemType = CorePortalItemType.HUBINITIATIVE;
        break;
      case HUB_SITE_APPLICATION:
        corePortalItemType = CorePortalItemType.HUBSITEAPPLICATION;
        break;
      case HUB_PAGE:
        corePortalItemType = CorePortalItemType.HUBPAGE;
        break;
      case APP_BUILDER_EXTENSION:
        corePortalItemType = CorePortalItemType.APPBUILDEREXTENSION;
        break;
      case APP_BUILDER_WIDGET_PACKAGE:
        corePortalItemType = CorePortalItemType.APPBUILDERWIDGETPACKAGE;
        break;
      case DASHBOARD:
        corePortalItemType = CorePortalItemType.DASHBOARD;
        break;
      case ARCGIS_PRO_CONFIGURATION:
        corePortalItemType = CorePortalItemType.ARCGISPROCONFIGURATION;
        break;
      case CONTENT_CATEGORY_SET:
        corePortalItemType = CorePortalItemType.CONTENTCATEGORYSET;
        break;
      case INSIGHTS_THEME:
        corePortalItemType = CorePortalItemType.INSIGHTSTHEME;
        break;
      case MOBILE_SCENE_PACKAGE:
        corePortalItemType = CorePortalItemType.MOBILESCENEPACKAGE;
        break;
      case ORIENTED_IMAGERY_CATALOG:
        corePortalItemType = CorePortalItemType.ORIENTEDIMAGERYCATALOG;
        break;
      case ORTHO_MAPPING_PROJECT:
        corePortalItemType = CorePortalItemType.ORTHOMAPPINGPROJECT;
        break;
      case ORTHO_MAPPING_TEMPLATE:
        corePortalItemType = CorePortalItemType.ORTHOMAPPINGTEMPLATE;
        break;
      case SOLUTION:
        corePortalItemType = CorePortalItemType.SOLUTION;
        break;
      case BUILDING_SCENE_LAYER:
        corePortalItemType = CorePortalItemType.BUILDINGSCENELAYER;
        break;
      case COMPACT_TILE_PACKAGE:
        corePortalItemType = CorePortalItemType.COMPACTTILEPACKAGE;
        break;
      case DATA_STORE:
        corePortalItemType = CorePortalItemType.DATASTORE;
        break;
      case DEEP_LEARNING_PACKAGE:
        corePortalItemType = CorePortalItemType.DEEPLEARNINGPACKAGE;
        break;
      case EXCALIBUR_IMAGERY_PROJECT:
        corePortalItemType = CorePortalItemType.EXCALIBURIMAGERYPROJECT;
        break;
      case GEOPACKAGE:
        corePortalItemType = CorePortalItemType.GEOPACKAGE;
        break;
      case MISSION:
        corePortalItemType = CorePortalItemType.MISSION;
        break;
      case SITE_APPLICATION:
        corePortalItemType = CorePortalItemType.SITEAPPLICATION;
        break;
      case SITE_PAGE:
        corePortalItemType = CorePortalItemType.SITEPAGE;
        break;
      case BIG_DATA_ANALYTIC:
        corePortalItemType = CorePortalItemType.BIGDATAANALYTIC;
        break;
      case FEED:
        corePortalItemType = CorePortalItemType.FEED;
        break;
      case REAL_TIME_ANALYTIC:
        corePortalItemType = CorePortalItemType.REALTIMEANALYTIC;
        break;
      case PRO_REPORT:
        corePortalItemType = CorePortalItemType.PROREPORT;
        break;
      case QUICK_CAPTURE_PROJECT:
        corePortalItemType = CorePortalItemType.QUICKCAPTUREPROJECT;
        break;
      // Digits inside a word stay in place: SURVEY123_ADD_IN becomes SURVEY123ADDIN.
      case SURVEY123_ADD_IN:
        corePortalItemType = CorePortalItemType.SURVEY123ADDIN;
        break;
      case URBAN_MODEL:
        corePortalItemType = CorePortalItemType.URBANMODEL;
        break;
      case WEB_EXPERIENCE:
        corePortalItemType = CorePortalItemType.WEBEXPERIENCE;
        break;
      // This branch is reached only by a PortalItem.Type constant with no case above. Adding a
      // public constant without a matching case here makes conversion of that constant throw at
      // runtime rather than fail to compile.
      default:
        throw new UnsupportedOperationException("Conversion from PortalItem.Type " + type
            + " to CorePortalItem.Type not supported.");
    }
    // The result is never null. Every path either assigns a Core constant or throws.
    return corePortalItemType;
  }
  /**
   * Converts public API PreplannedScheduledUpdatesOption to Core Api PreplannedScheduledUpdatesOption
   */
  public static CorePreplannedScheduledUpdatesOption toCorePreplannedScheduledUpdatesOption(
      PreplannedScheduledUpdatesOption preplannedScheduledUpdatesOption) {
    // The null is rejected here with the parameter name, before the switch can throw a bare
    // NullPointerException.
    ArgumentChecks.checkNotNull(preplannedScheduledUpdatesOption, "preplannedScheduledUpdatesOption");
    final CorePreplannedScheduledUpdatesOption corePreplannedScheduledUpdatesOption;
    // NO_UPDATES exists in both this enum and PreplannedUpdateMode, but each maps to the NOUPDATES
    // of its own Core type. They are separate enums and cannot be swapped.
    switch (preplannedScheduledUpdatesOption) {
      case NO_UPDATES:
        corePreplannedScheduledUpdatesOption = CorePreplannedScheduledUpdatesOption.NOUPDATES;
        break;
      case DOWNLOAD_ALL_UPDATES:
        corePreplannedScheduledUpdatesOption = CorePreplannedScheduledUpdatesOption.DOWNLOADALLUPDATES;
        break;
      // Reached only by a constant added to the public enum without a case here. The conversion
      // then fails at runtime with this message.
      default:
        throw new UnsupportedOperationException("Conversion from PreplannedScheduledUpdatesOption "
            + preplannedScheduledUpdatesOption
            + " to CorePreplannedScheduledUpdatesOption not supported.");
    }
    return corePreplannedScheduledUpdatesOption;
  }
  /**
   * Converts public API PreplannedUpdateMode to Core Api PreplannedUpdateMode
   */
  public static CorePreplannedUpdateMode toCorePreplannedUpdateMode(
      PreplannedUpdateMode preplannedUpdateMode) {
    // Checks for null first, so the failure names the argument rather than coming from the switch.
    ArgumentChecks.checkNotNull(preplannedUpdateMode, "preplannedUpdateMode");
    final CorePreplannedUpdateMode corePreplannedUpdateMode;
    // Three public modes map one-to-one onto three Core modes. Adding a fourth needs a new case,
    // or it reaches the default and throws.
    switch (preplannedUpdateMode) {
      case NO_UPDATES:
        corePreplannedUpdateMode = CorePreplannedUpdateMode.NOUPDATES;
        break;
      case SYNC_WITH_FEATURE_SERVICES:
        corePreplannedUpdateMode = CorePreplannedUpdateMode.SYNCWITHFEATURESERVICES;
        break;
      case DOWNLOAD_SCHEDULED_UPDATES:
        corePreplannedUpdateMode = CorePreplannedUpdateMode.DOWNLOADSCHEDULEDUPDATES;
        break;
      // Thrown for any constant without a case above. Callers receive an
      // UnsupportedOperationException, not a null result.
      default:
        throw new UnsupportedOperationException("Conversion from PreplannedUpdateMode "
            + preplannedUpdateMode
            + " to CorePreplannedUpdateMode not supported.");
    }
    return corePreplannedUpdateMode;
  }
  /**
   * Converts public API PresetType to Core Api PresetType
   */
  public static CoreColorRampPresetType toCoreColorRampPresetType(
      ColorRamp.PresetType presetType) {
    // A null preset is rejected here. NONE is a real constant and is the way to ask for no preset.
    ArgumentChecks.checkNotNull(presetType, "presetType");
    final CoreColorRampPresetType coreColorRampPresetType;
    switch (presetType) {
      // NONE maps to the Core NONE, so "no preset" is passed through as a value, not as null.
      case NONE:
        coreColorRampPresetType = CoreColorRampPresetType.NONE;
        break;
      case ELEVATION:
        coreColorRampPresetType = CoreColorRampPresetType.ELEVATION;
        break;
      // Underscores are dropped in the Core name: DEM_SCREEN becomes DEMSCREEN.
      case DEM_SCREEN:
        coreColorRampPresetType = CoreColorRampPresetType.DEMSCREEN;
        break;
      case DEM_LIGHT:
        coreColorRampPresetType = CoreColorRampPresetType.DEMLIGHT;
        break;
      // Reached only by a preset constant without a case above.
      default:
        throw new UnsupportedOperationException("Conversion from ColorRamp.PresetType "
            + presetType
            + " to CoreColorRamp.PresetType not supported.");
    }
    return coreColorRampPresetType;
  }
  /**
   * Converts public API QueryFeatureFields to Core Api QueryFeatureFields
   */
  public static CoreQueryFeatureFields toCoreQueryFeatureFields(
      ServiceFeatureTable.QueryFeatureFields queryFeatureFields) {
    // Rejects null before the switch. A null field selection is never forwarded as a default.
    ArgumentChecks.checkNotNull(queryFeatureFields, "queryFeatureFields");
    final CoreQueryFeatureFields coreQueryFeatureFields;
    switch (queryFeatureFields) {
      // IDS_ONLY becomes IDSONLY. Only the underscores differ; the words and their order stay the
      // same.
      case IDS_ONLY:
        coreQueryFeatureFields = CoreQueryFeatureFields.IDSONLY;
        break;
      case MINIMUM:
        coreQueryFeatureFields = CoreQueryFeatureFields.MINIMUM;
        break;
      case LOAD_ALL:
        coreQueryFeatureFields = CoreQueryFeatureFields.LOADALL;
        break;
      // Any constant added to QueryFeatureFields without a case lands here and throws at
      // conversion time.
      default:
        throw new UnsupportedOperationException("Conversion from ServiceFeatureTable.QueryFeatureFields "
            + queryFeatureFields
            + " to CoreServiceFeatureTable.QueryFeatureFields not supported.");
    }
    return coreQueryFeatureFields;
  }

  /**
   * Converts public API NormalizationType to Core API NormalizationType
   */
  public static CoreRendererNormalizationType toCoreNormalizationType(
      ClassBreaksRenderer.NormalizationType normalizationType) {
    // NONE is a valid normalization. Null is not, and is rejected here with the argument name.
    ArgumentChecks.checkNotNull(normalizationType, "normalizationType");
    final CoreRendererNormalizationType coreRendererNormalizationType;
    switch (normalizationType) {
      // The Core type is CoreRendererNormalizationType, not a class-breaks-specific type, even
      // though the input belongs to ClassBreaksRenderer.
      case BY_FIELD:
        coreRendererNormalizationType = CoreRendererNormalizationType.BYFIELD;
        break;
      case BY_LOG:
        coreRendererNormalizationType = CoreRendererNormalizationType.BYLOG;
        break;
      case BY_PERCENT_OF_TOTAL:
        coreRendererNormalizationType = CoreRendererNormalizationType.BYPERCENTOFTOTAL;
        break;
      case NONE:
        coreRendererNormalizationType = CoreRendererNormalizationType.NONE;
        break;
      // Reached only by a normalization constant that has no case above.
      default:
        throw new UnsupportedOperationException("Conversion from ClassBreaksRenderer.NormalizationType "
            + normalizationType
            + " to CoreClassBreaksRenderer.NormalizationType not supported.");
    }
    return coreRendererNormalizationType;
  }

  /**
   * Converts public API ReturnLayerAttachmentOption to Core API ReturnLayerAttachmentOption
   */
  public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(
      GenerateOfflineMapParameters.ReturnLayerAttachmentOption returnLayerAttachmentOption) {
    // The null check comes first. NONE, not null, is how a caller asks for no attachments.
    ArgumentChecks.checkNotNull(returnLayerAttachmentOption, "returnLayerAttachmentOption");
    final CoreReturnLayerAttachmentOption coreReturnLayerAttachmentOption;
    // Each option is mapped by name, so the Core enum's order does not matter. READ_ONLY_LAYERS
    // becomes READONLYLAYERS.
    switch (returnLayerAttachmentOption) {
      case NONE:
        coreReturnLayerAttachmentOption = CoreReturnLayerAttachmentOption.NONE;
        break;
      case ALL_LAYERS:
        coreReturnLayerAttachmentOption = CoreReturnLayerAttachmentOption.ALLLAYERS;
        break;
      case READ_ONLY_LAYERS:
        coreReturnLayerAttachmentOption = CoreReturnLayerAttachmentOption.READONLYLAYERS;
        break;
      case EDITABLE_LAYERS:
        coreReturnLayerAttachmentOption = CoreReturnLayerAttachmentOption.EDITABLELAYERS;
        break;
      // Thrown for a ReturnLayerAttachmentOption constant with no case above.
      default:
        throw new UnsupportedOperationException("Conversion from GenerateOfflineMapParameters.ReturnLayerAttachmentOption "
            + returnLayerAttachmentOption
            + " to CoreGenerateOfflineMapParameters.ReturnLayerAttachmentOption not supported.");
    }
    return coreReturnLayerAttachmentOption;
  }

  /**
   * Converts public API RotationType to Core API RotationType
   */
  public static CoreRotationType toCoreRotationType(RotationType rotationType) {
    // Rejects null before the switch.
    ArgumentChecks.checkNotNull(rotationType, "rotationType");
    final CoreRotationType coreRotationType;
    // Only two rotation types are mapped. Any other constant in RotationType reaches the default
    // and throws.
    switch (rotationType) {
      case ARITHMETIC:
        coreRotationType = CoreRotationType.ARITHMETIC;
        break;
      case GEOGRAPHIC:
        coreRotationType = CoreRotationType.GEOGRAPHIC;
        break;
      // Reached only by a RotationType constant that has no case above.
      default:
        throw new UnsupportedOperationException("Conversion from RotationType "
            + rotationType
            + " to CoreRotationType not supported.");
    }
    return coreRotationType;
  }

  /**
   * Converts public API AnchorPosition to Core API AnchorPosition
   */
  public static CoreSceneSymbolAnchorPosition toCoreAnchorPosition(SceneSymbol.AnchorPosition anchorPosition) {
    // The null check runs before the switch so the exception names "anchorPosition".
    ArgumentChecks.checkNotNull(anchorPosition, "anchorPosition");
    final CoreSceneSymbolAnchorPosition coreSceneSymbolAnchorPosition;
    // ORIGIN is mapped like the other three positions. All four keep identical names in the Core
    // enum.
    switch (anchorPosition) {
      case TOP:
        coreSceneSymbolAnchorPosition = CoreSceneSymbolAnchorPosition.TOP;
        break;
      case BOTTOM:
        coreSceneSymbolAnchorPosition = CoreSceneSymbolAnchorPosition.BOTTOM;
        break;
      case CENTER:
        coreSceneSymbolAnchorPosition = CoreSceneSymbolAnchorPosition.CENTER;
        break;
      case ORIGIN:
        coreSceneSymbolAnchorPosition = CoreSceneSymbolAnchorPosition.ORIGIN;
        break;
      // Reached only by an AnchorPosition constant with no case above.
      default:
        throw new UnsupportedOperationException("Conversion from SceneSymbol.AnchorPosition "
            + anchorPosition
            + " to CoreSceneSymbol.AnchorPosition not supported.");
    }
    return coreSceneSymbolAnchorPosition;
  }

  /**
   * Converts public API SceneViewTilingScheme to Core API SceneViewTilingScheme
   */
  public static CoreSceneViewTilingScheme toCoreSceneViewTilingScheme(ArcGISScene.SceneViewTilingScheme sceneViewTilingScheme) {
    // Rejects a null tiling scheme before the switch.
    ArgumentChecks.checkNotNull(sceneViewTilingScheme, "sceneViewTilingScheme");
    final CoreSceneViewTilingScheme coreSceneViewTilingScheme;
    // GEOGRAPHIC here is the ArcGISScene.SceneViewTilingScheme constant, not
    // RotationType.GEOGRAPHIC. The two have the same name but belong to separate enums with
    // separate Core targets.
    switch (sceneViewTilingScheme) {
      case GEOGRAPHIC:
        coreSceneViewTilingScheme = CoreSceneViewTilingScheme.GEOGRAPHIC;
        break;
      // WEB_MERCATOR becomes WEBMERCATOR. The underscore is dropped and the spelling is otherwise
      // kept.
      case WEB_MERCATOR:
        coreSceneViewTilingScheme = CoreSceneViewTilingScheme.WEBMERCATOR;
        break;
      // Reached only by a tiling scheme constant that has no case above.
      default:
        throw new UnsupportedOperationException("Conversion from ArcGISScene.SceneViewTilingScheme "
            + sceneViewTilingScheme
            + " to CoreArcGISScene.SceneViewTilingScheme not supported.");
    }
    return coreSceneViewTilingScheme;
  }

  /**
   * Converts public API SelectionMode to Core API SelectionMode
   */
  public static CoreSelectionMode toCoreSelectionMode(FeatureLayer.SelectionMode selectionMode) {
    // Rejects null so the selection mode is always a definite value when passed to Core.
    ArgumentChecks.checkNotNull(selectionMode, "selectionMode");
    final CoreSelectionMode coreSelectionMode;
    // The three modes map by name to Core constants of the same spelling. Case order does not
    // affect the result.
    switch (selectionMode) {
      case ADD:
        coreSelectionMode = CoreSelectionMode.ADD;
        break;
      case NEW:
        coreSelectionMode = CoreSelectionMode.NEW;
        break;
      case SUBTRACT:
        coreSelectionMode = CoreSelectionMode.SUBTRACT;
        break;
      // Reached only by a SelectionMode constant that has no case above. The exception message
      // names the value that failed.
      default:
        throw new UnsupportedOperationException("Conversion from FeatureLayer.SelectionMode "
            + selectionMode
            + " to CoreFeatureLayer.SelectionMode not supported.");
    }
    return coreSelectionMode;
  }
}
