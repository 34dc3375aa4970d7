package com.esri.arcgisruntime.internal.convert2;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreNetworkDirectionsSupport;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CoreOnlineOnlyServicesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedPackagingStatus;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;
import com.esri.arcgisruntime.tasks.networkanalysis.NetworkDirectionsSupport;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedPackagingStatus;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparisonOperator;

/*
 * Converts core values into their public API counterparts.
 */
public final class CoreTypeConverter {

  /**
   * Maps each core parameter type one-to-one onto GeoprocessingParameter.Type. Null is rejected up
   * front by ArgumentChecks, before the switch runs.
   */
  public static GeoprocessingParameter.Type toGeoprocessingParameterType(CoreGeoprocessingParameterType coreParameterType) {
    ArgumentChecks.notNull(coreParameterType, "coreGeoprocessingParameterType");
    switch (coreParameterType) {
      case GEOPROCESSINGBOOLEAN:
        return GeoprocessingParameter.Type.GEOPROCESSING_BOOLEAN;
      case GEOPROCESSINGDATAFILE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DATA_FILE;
      case GEOPROCESSINGDATE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DATE;
      case GEOPROCESSINGDOUBLE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DOUBLE;
      case GEOPROCESSINGFEATURES:
        return GeoprocessingParameter.Type.GEOPROCESSING_FEATURES;
      case GEOPROCESSINGLINEARUNIT:
        return GeoprocessingParameter.Type.GEOPROCESSING_LINEAR_UNIT;
      case GEOPROCESSINGLONG:
        return GeoprocessingParameter.Type.GEOPROCESSING_LONG;
      case GEOPROCESSINGMULTIVALUE:
        return GeoprocessingParameter.Type.GEOPROCESSING_MULTI_VALUE;
      case GEOPROCESSINGRASTER:
        return GeoprocessingParameter.Type.GEOPROCESSING_RASTER;
      case GEOPROCESSINGSTRING:
        return GeoprocessingParameter.Type.GEOPROCESSING_STRING;
      case GEOPROCESSINGUNKNOWNPARAMETER:
        return GeoprocessingParameter.Type.GEOPROCESSING_UNKNOWN_PARAMETER;
      // New core constants end up here and throw instead of being silently mapped to the unknown
      // type.
      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreGeoprocessingParameterType " + coreParameterType +
                        " to GeoprocessingParameter.Type not supported.");
    }
  }

  /**
   * Wraps a core geoprocessing parameter in the public subclass that matches its reported
   * parameter type. A null input gives null rather than an exception, unlike the enum converters
   * in this class.
   */
  public static GeoprocessingParameter toGeoprocessingParameter(CoreGeoprocessingParameter coreGeoprocessingParameter) {
    if (coreGeoprocessingParameter != null) {
      // Each cast below assumes the reported parameter type agrees with the object's actual core
      // class. If they disagree, the cast throws ClassCastException before any wrapper is created.
      switch (coreGeoprocessingParameter.getParameterType()) {
        case GEOPROCESSINGBOOLEAN:
          return GeoprocessingBoolean.createFromInternal((CoreGeoprocessingBoolean) coreGeoprocessingParameter);
        case GEOPROCESSINGDATAFILE:
          return GeoprocessingDataFile.createFromInternal((CoreGeoprocessingDataFile) coreGeoprocessingParameter);
        case GEOPROCESSINGDATE:
          return GeoprocessingDate.createFromInternal((CoreGeoprocessingDate) coreGeoprocessingParameter);
        case GEOPROCESSINGDOUBLE:
          return GeoprocessingDouble.createFromInternal((CoreGeoprocessingDouble) coreGeoprocessingParameter);
        case GEOPROCESSINGFEATURES:
          return GeoprocessingFeatures.createFromInternal((CoreGeoprocessingFeatures) coreGeoprocessingParameter);
        case GEOPROCESSINGLINEARUNIT:
          return GeoprocessingLinearUnit.createFromInternal((CoreGeoprocessingLinearUnit) coreGeoprocessingParameter);
        case GEOPROCESSINGLONG:
          return GeoprocessingLong.createFromInternal((CoreGeoprocessingLong) coreGeoprocessingParameter);
        case GEOPROCESSINGMULTIVALUE:
          return GeoprocessingMultiValue.createFromInternal((CoreGeoprocessingMultiValue) coreGeoprocessingParameter);
        case GEOPROCESSINGRASTER:
          return GeoprocessingRaster.createFromInternal((CoreGeoprocessingRaster) coreGeoprocessingParameter);
        case GEOPROCESSINGSTRING:
          return GeoprocessingString.createFromInternal((CoreGeoprocessingString) coreGeoprocessingParameter);
        // The unknown-parameter case still gets its own wrapper, so callers never see null for a
        // non-null input.
        case GEOPROCESSINGUNKNOWNPARAMETER:
          return GeoprocessingUnknownParameter.createFromInternal((CoreGeoprocessingUnknownParameter) coreGeoprocessingParameter);
        // This is only reached if the core enum gains a constant that has no case here. Add new
        // parameter types to this switch and to toGeoprocessingParameterType together.
        default:
          throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameter " +
                  coreGeoprocessingParameter + " to GeoprocessingParameter is not supported.");
      }
    }

    // Only reached when the input was null.
    return null;
  }

  /**
   * Only input and output directions exist. Any other core value is reported as unsupported rather
   * than guessed.
   */
  public static GeoprocessingParameterInfo.Direction toGeoprocessingParameterDirection(CoreGeoprocessingParameterDirection coreDirection) {
    ArgumentChecks.notNull(coreDirection, "coreGeoprocessingParameterDirection");
    switch (coreDirection) {
      case INPUT:
        return GeoprocessingParameterInfo.Direction.INPUT;
      case OUTPUT:
        return GeoprocessingParameterInfo.Direction.OUTPUT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterDirection " +
                coreDirection + " to GeoprocessingParameterInfo.Direction not supported.");
    }
  }

  /**
   * Maps the two core execution types onto the public ExecutionType constants with the same
   * meaning.
   */
  public static GeoprocessingParameters.ExecutionType toGeoprocessingExecutionType(CoreGeoprocessingExecutionType coreExecutionType) {
    ArgumentChecks.notNull(coreExecutionType, "coreGeoprocessingExecutionType");
    switch (coreExecutionType) {
      case ASYNCHRONOUSSUBMIT:
        return GeoprocessingParameters.ExecutionType.ASYNCHRONOUS_SUBMIT;
      case SYNCHRONOUSEXECUTE:
        return GeoprocessingParameters.ExecutionType.SYNCHRONOUS_EXECUTE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingExecutionType " + coreExecutionType +
                " to GeoprocessingParameters.ExecutionType not supported.");
    }
  }

  /**
   * UNKNOWN is passed through as its own public value, not folded into UNSUPPORTED.
   */
  public static NetworkDirectionsSupport toNetworkDirectionsSupport(CoreNetworkDirectionsSupport coreSupport) {
    ArgumentChecks.notNull(coreSupport, "coreNetworkDirectionsSupport");
    switch (coreSupport) {
      case UNKNOWN:
        return NetworkDirectionsSupport.UNKNOWN;
      case UNSUPPORTED:
        return NetworkDirectionsSupport.UNSUPPORTED;
      case SUPPORTED:
        return NetworkDirectionsSupport.SUPPORTED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNetworkDirectionsSupport " + coreSupport +
                " to NetworkDirectionsSupport not supported.");
    }
  }

  /**
   * The core filter type is written fully qualified because it is not among the imports.
   */
  public static GenerateOfflineMapParameters.DestinationTableRowFilter toDestinationTableRowFilter(
          com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter coreFilter) {
    ArgumentChecks.notNull(coreFilter, "coreDestinationTableRowFilter");
    switch (coreFilter) {
      case ALL:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.ALL;
      case RELATEDONLY:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.RELATED_ONLY;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDestinationTableRowFilter " + coreFilter +
                " to GenerateOfflineMapParameters.DestinationTableRowFilter not supported.");
    }
  }

  /**
   * The switch reads coreOption directly, with no ArgumentChecks call before it.
   */
  public static GenerateOfflineMapParameters.OnlineOnlyServicesOption toOnlineOnlyServicesOption(
          CoreOnlineOnlyServicesOption coreOption) {
    switch (coreOption) {
      case EXCLUDE:
        return GenerateOfflineMapParameters.OnlineOnlyServicesOption.EXCLUDE;
      case INCLUDE:
        return GenerateOfflineMapParameters.OnlineOnlyServicesOption.INCLUDE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOnlineOnlyServicesOption " + coreOption +
                " to OnlineOnlyServicesOption not supported.");
    }
  }

  /**
   * All four core attachment options have a public counterpart. The default branch only fires for
   * core constants added later.
   */
  public static GenerateOfflineMapParameters.ReturnLayerAttachmentOption toReturnLayerAttachmentOption(
          CoreReturnLayerAttachmentOption coreOption) {
    ArgumentChecks.notNull(coreOption, "coreReturnLayerAttachmentOption");
    switch (coreOption) {
      case NONE:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.NONE;
      case ALLLAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.ALL_LAYERS;
      case READONLYLAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.READ_ONLY_LAYERS;
      case EDITABLELAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.EDITABLE_LAYERS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreReturnLayerAttachmentOption " + coreOption +
                " to GenerateOfflineMapParameters.ReturnLayerAttachmentOption not supported.");
    }
  }

  /**
   * Two update modes exist for generated offline maps. The preplanned variant,
   * toPreplannedUpdateMode, has a third.
   */
  public static GenerateOfflineMapUpdateMode toGenerateOfflineMapUpdateMode(CoreGenerateOfflineMapUpdateMode coreUpdateMode) {
    ArgumentChecks.notNull(coreUpdateMode, "coreGenerateOfflineMapUpdateMode");
    switch (coreUpdateMode) {
      case SYNCWITHFEATURESERVICES:
        return GenerateOfflineMapUpdateMode.SYNC_WITH_FEATURE_SERVICES;
      case NOUPDATES:
        return GenerateOfflineMapUpdateMode.NO_UPDATES;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGenerateOfflineMapUpdateMode " + coreUpdateMode +
                " to GenerateOfflineMapUpdateMode not supported.");
    }
  }

  /**
   * UNKNOWN is mapped explicitly, so an unrecognised key type from the core still converts to a
   * value.
   */
  public static OfflineMapParametersKey.Type toOfflineMapParametersType(CoreOfflineMapParametersType coreType) {
    ArgumentChecks.notNull(coreType, "coreOfflineMapParametersType");
    switch (coreType) {
      case GENERATEGEODATABASE:
        return OfflineMapParametersKey.Type.GENERATE_GEODATABASE;
      case EXPORTVECTORTILES:
        return OfflineMapParametersKey.Type.EXPORT_VECTOR_TILES;
      case EXPORTTILECACHE:
        return OfflineMapParametersKey.Type.EXPORT_TILE_CACHE;
      case UNKNOWN:
        return OfflineMapParametersKey.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOfflineMapParametersType " + coreType +
                " to OfflineMapParametersKey.Type not supported.");
    }
  }

  /**
   * INDETERMINATE stays distinct from NONE, so callers can tell "no updates" apart from "could not
   * tell".
   */
  public static OfflineUpdateAvailability toOfflineUpdateAvailability(CoreOfflineUpdateAvailability coreAvailability) {
    ArgumentChecks.notNull(coreAvailability, "coreOfflineUpdateAvailability");
    switch (coreAvailability) {
      case AVAILABLE:
        return OfflineUpdateAvailability.AVAILABLE;
      case NONE:
        return OfflineUpdateAvailability.NONE;
      case INDETERMINATE:
        return OfflineUpdateAvailability.INDETERMINATE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOfflineUpdateAvailability " + coreAvailability +
            " to OfflineUpdateAvailability not supported.");
    }
  }

  /**
   * The switch reads corePackagingStatus directly, with no ArgumentChecks call before it.
   */
  public static PreplannedPackagingStatus toPreplannedPackagingStatus(CorePreplannedPackagingStatus corePackagingStatus) {
    switch (corePackagingStatus) {
      case UNKNOWN:
        return PreplannedPackagingStatus.UNKNOWN;
      case PROCESSING:
        return PreplannedPackagingStatus.PROCESSING;
      case FAILED:
        return PreplannedPackagingStatus.FAILED;
      case COMPLETE:
        return PreplannedPackagingStatus.COMPLETE;
      default:
        throw new UnsupportedOperationException("Conversion from CorePreplannedPackagingStatus " + corePackagingStatus +
                " to PreplannedPackagingStatus not supported.");
    }
  }

  /**
   * Only the two scheduled-update options are handled. Anything else throws.
   */
  public static PreplannedScheduledUpdatesOption toPreplannedScheduledUpdatesOption(CorePreplannedScheduledUpdatesOption coreOption) {
    ArgumentChecks.notNull(coreOption, "corePreplannedScheduledUpdatesOption");
    switch (coreOption) {
      case NOUPDATES:
        return PreplannedScheduledUpdatesOption.NO_UPDATES;
      case DOWNLOADALLUPDATES:
        return PreplannedScheduledUpdatesOption.DOWNLOAD_ALL_UPDATES;
      default:
        throw new UnsupportedOperationException("Conversion from CorePreplannedScheduledUpdatesOption " + coreOption +
                " to PreplannedScheduledUpdatesOption not supported.");
    }
  }

  /**
   * This has a third mode, DOWNLOADSCHEDULEDUPDATES, that GenerateOfflineMapUpdateMode lacks, so
   * the two converters are not interchangeable.
   */
  public static PreplannedUpdateMode toPreplannedUpdateMode(CorePreplannedUpdateMode coreUpdateMode) {
    ArgumentChecks.notNull(coreUpdateMode, "corePreplannedUpdateMode");
    switch (coreUpdateMode) {
      case NOUPDATES:
        return PreplannedUpdateMode.NO_UPDATES;
      case SYNCWITHFEATURESERVICES:
        return PreplannedUpdateMode.SYNC_WITH_FEATURE_SERVICES;
      case DOWNLOADSCHEDULEDUPDATES:
        return PreplannedUpdateMode.DOWNLOAD_SCHEDULED_UPDATES;
      default:
        throw new UnsupportedOperationException("Conversion from CorePreplannedUpdateMode " + coreUpdateMode +
                " to PreplannedUpdateMode not supported.");
    }
  }

  /**
   * NONE is a real role value and is returned as such, not treated as absent.
   */
  public static UtilityAssociationRole toUtilityAssociationRole(CoreUtilityAssociationRole coreRole) {
    ArgumentChecks.notNull(coreRole, "coreUtilityAssociationRole");
    switch (coreRole) {
      case NONE:
        return UtilityAssociationRole.NONE;
      case CONTAINER:
        return UtilityAssociationRole.CONTAINER;
      case STRUCTURE:
        return UtilityAssociationRole.STRUCTURE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationRole " + coreRole +
                " to UtilityAssociationRole not supported.");
    }
  }

  /**
   * Maps connectivity, containment and attachment associations one-to-one.
   */
  public static UtilityAssociationType toUtilityAssociationType(CoreUtilityAssociationType coreType) {
    ArgumentChecks.notNull(coreType, "coreUtilityAssociationType");
    switch (coreType) {
      case CONNECTIVITY:
        return UtilityAssociationType.CONNECTIVITY;
      case CONTAINMENT:
        return UtilityAssociationType.CONTAINMENT;
      case ATTACHMENT:
        return UtilityAssociationType.ATTACHMENT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationType " + coreType +
                " to UtilityAssociationType not supported.");
    }
  }

  /**
   * The core names run words together, for example GREATERTHANEQUAL. The public names are
   * underscore-separated, for example GREATER_THAN_EQUAL, so the mapping is by meaning and not by
   * name. A new operator needs a case here or it throws.
   */
  public static UtilityAttributeComparisonOperator toUtilityAttributeComparisonOperator(
          CoreUtilityAttributeComparisonOperator coreOperator) {
    ArgumentChecks.notNull(coreOperator, "coreUtilityAttributeComparisonOperator");
    switch (coreOperator) {
      case EQUAL:
        return UtilityAttributeComparisonOperator.EQUAL;
      case NOTEQUAL:
        return UtilityAttributeComparisonOperator.NOT_EQUAL;
      case GREATERTHAN:
        return UtilityAttributeComparisonOperator.GREATER_THAN;
      case GREATERTHANEQUAL:
        return UtilityAttributeComparisonOperator.GREATER_THAN_EQUAL;
      case LESSTHAN:
        return UtilityAttributeComparisonOperator.LESS_THAN;
      case LESSTHANEQUAL:
        return UtilityAttributeComparisonOperator.LESS_THAN_EQUAL;
      case INCLUDESTHEVALUES:
        return UtilityAttributeComparisonOperator.INCLUDES_THE_VALUES;
      case DOESNOTINCLUDETHEVALUES:
        return UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_THE_VALUES;
      case INCLUDESANY:
        return UtilityAttributeComparisonOperator.INCLUDES_ANY;
      case DOESNOTINCLUDEANY:
        return UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_ANY;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityAttributeComparisonOperator " + coreOperator +
                " to UtilityAttributeComparisonOperator not supported.");
    }
  }

  /**
   * Only the two existence checks are defined for category comparisons.
   */
  public static UtilityCategoryComparisonOperator toUtilityCategoryComparisonOperator(
          CoreUtilityCategoryComparisonOperator coreOperator) {
    ArgumentChecks.notNull(coreOperator, "coreUtilityCategoryComparisonOperator");
    switch (coreOperator) {
      case EXISTS:
        return UtilityCategoryComparisonOperator.EXISTS;
      case DOESNOTEXIST:
        return UtilityCategoryComparisonOperator.DOES_NOT_EXIST;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityCategoryComparisonOperator " + coreOperator +
                " to UtilityCategoryComparisonOperator not supported.");
    }
  }
}
