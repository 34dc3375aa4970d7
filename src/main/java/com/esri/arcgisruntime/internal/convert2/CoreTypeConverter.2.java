package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.arcgisservices.VersionAccess;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreEditResult;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;
import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreTileCache;
import com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolationType;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreVersionAccess;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;

/* Static conversions from the core (internal JNI) types to the public API types for versions,
   jobs, domains, edit results, features, tables, drawing tools, field types, query enums, and
   tile caches. */
public final class CoreTypeConverter {

  /**
   * Enum converters from here on reject null with ArgumentChecks and throw
   * UnsupportedOperationException for any core constant without a case, so adding a core constant
   * without a case here fails at run time, not at compile time.
   */
  public static VersionAccess toVersionAccess(CoreVersionAccess coreVersionAccess) {
    ArgumentChecks.checkNotNull(coreVersionAccess, "coreVersionAccess");
    VersionAccess versionAccess;
    switch (coreVersionAccess) {
      case PUBLIC:
        versionAccess = VersionAccess.PUBLIC;
        break;
      case PROTECTED:
        versionAccess = VersionAccess.PROTECTED;
        break;
      case PRIVATE:
        versionAccess = VersionAccess.PRIVATE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreVersionAccess " +
            coreVersionAccess + " to VersionAccess not supported.");
    }
    return versionAccess;
  }

  /**
   * Core NOTSTARTED becomes NOT_STARTED. Only these five statuses convert; any other core status
   * throws.
   */
  public static Job.Status toJobStatus(CoreJobStatus coreJobStatus) {
    ArgumentChecks.checkNotNull(coreJobStatus, "coreJobStatus");
    Job.Status status;
    switch (coreJobStatus) {
      case NOTSTARTED:
        status = Job.Status.NOT_STARTED;
        break;
      case STARTED:
        status = Job.Status.STARTED;
        break;
      case PAUSED:
        status = Job.Status.PAUSED;
        break;
      case SUCCEEDED:
        status = Job.Status.SUCCEEDED;
        break;
      case FAILED:
        status = Job.Status.FAILED;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreJobStatus " + coreJobStatus +
            " to Job.Status not supported.");
    }
    return status;
  }

  /**
   * Maps a core job to the public Job subclass chosen by its type tag. Null maps to null; any type
   * not listed throws, so a new core job type needs a case added here before it can reach callers.
   */
  public static Job toJob(CoreJob coreJob) {
    Job job;
    if (coreJob != null) {
      // The cast in each case trusts getType(); a core object whose type tag disagrees with its
      // Java class fails here with a ClassCastException rather than the
      // UnsupportedOperationException below.
      switch (coreJob.getType()) {
        case SYNCGEODATABASEJOB:
          job = SyncGeodatabaseJob.createFromInternal((CoreSyncGeodatabaseJob) coreJob);
          break;
        case GENERATEGEODATABASEJOB:
          job = GenerateGeodatabaseJob.createFromInternal((CoreGenerateGeodatabaseJob) coreJob);
          break;
        case EXPORTTILECACHEJOB:
          job = ExportTileCacheJob.createFromInternal((CoreExportTileCacheJob) coreJob);
          break;
        case ESTIMATETILECACHESIZEJOB:
          job = EstimateTileCacheSizeJob.createFromInternal((CoreEstimateTileCacheSizeJob) coreJob);
          break;
        case GEOPROCESSINGJOB:
          job = GeoprocessingJob.createFromInternal((CoreGeoprocessingJob) coreJob);
          break;
        case GENERATEOFFLINEMAPJOB:
          job = GenerateOfflineMapJob.createFromInternal((CoreGenerateOfflineMapJob) coreJob);
          break;
        case EXPORTVECTORTILESJOB:
          job = ExportVectorTilesJob.createFromInternal((CoreExportVectorTilesJob) coreJob);
          break;
        case OFFLINEMAPSYNCJOB:
          job = OfflineMapSyncJob.createFromInternal((CoreOfflineMapSyncJob) coreJob);
          break;
        case DOWNLOADPREPLANNEDOFFLINEMAPJOB:
          job = DownloadPreplannedOfflineMapJob.createFromInternal(
              (CoreDownloadPreplannedOfflineMapJob) coreJob);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreJob " + coreJob +
              " to Job is not supported.");
      }
    } else {
      job = null;
    }
    return job;
  }

  /**
   * Maps a core domain to the coded value, range or inherited domain class by its type tag. Null
   * maps to null, unlike the enum converters, which reject null through ArgumentChecks.
   */
  public static Domain toDomain(CoreDomain coreDomain) {
    Domain domain;
    if (coreDomain != null) {
      switch (coreDomain.getType()) {
        case CODEDVALUEDOMAIN:
          domain = CodedValueDomain.createFromInternal((CoreCodedValueDomain) coreDomain);
          break;
        case RANGEDOMAIN:
          domain = RangeDomain.createFromInternal((CoreRangeDomain) coreDomain);
          break;
        case INHERITEDDOMAIN:
          domain = InheritedDomain.createFromInternal((CoreInheritedDomain) coreDomain);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreDomain " + coreDomain +
              " to Domain is not supported.");
      }
    } else {
      domain = null;
    }
    return domain;
  }

  /**
   * UNKNOWN is mapped through as a real value rather than treated as an error, so callers must
   * expect it.
   */
  public static EditResult.EditOperation toEditOperation(CoreEditOperation coreEditOperation) {
    ArgumentChecks.checkNotNull(coreEditOperation, "coreEditOperation");
    EditResult.EditOperation editOperation;
    switch (coreEditOperation) {
      case UNKNOWN:
        editOperation = EditResult.EditOperation.UNKNOWN;
        break;
      case ADD:
        editOperation = EditResult.EditOperation.ADD;
        break;
      case UPDATE:
        editOperation = EditResult.EditOperation.UPDATE;
        break;
      case DELETE:
        editOperation = EditResult.EditOperation.DELETE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreEditOperation " +
            coreEditOperation + " to EditResult.EditOperation not supported.");
    }
    return editOperation;
  }

  /**
   * Null maps to null; a type tag other than the two listed throws.
   */
  public static EditResult toEditResult(CoreEditResult coreEditResult) {
    EditResult editResult;
    if (coreEditResult != null) {
      // EDITRESULT passes the core object uncast to the base EditResult, while FEATUREEDITRESULT
      // needs the cast to build the feature specific result; the type tag, not instanceof, picks
      // the branch.
      switch (coreEditResult.getType()) {
        case EDITRESULT:
          editResult = EditResult.createFromInternal(coreEditResult);
          break;
        case FEATUREEDITRESULT:
          editResult = FeatureEditResult.createFromInternal((CoreFeatureEditResult) coreEditResult);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreEditResult " +
              coreEditResult + " to EditResult is not supported.");
      }
    } else {
      editResult = null;
    }
    return editResult;
  }

  /**
   * Maps a core feature to Feature or ArcGISFeature by type tag. Null maps to null; other tags
   * throw.
   */
  public static Feature toFeature(CoreFeature coreFeature) {
    Feature feature;
    if (coreFeature != null) {
      // The base FEATURE case passes the object uncast, so any core feature tagged FEATURE becomes
      // a plain Feature even if its Java class is a subtype.
      switch (coreFeature.getType()) {
        case FEATURE:
          feature = Feature.createFromInternal(coreFeature);
          break;
        case ARCGISFEATURE:
          feature = ArcGISFeature.createFromInternal((CoreArcGISFeature) coreFeature);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreFeature " + coreFeature +
              " to Feature is not supported.");
      }
    } else {
      feature = null;
    }
    return feature;
  }

  /**
   * No null check or type switch here; null handling is left entirely to createFromInternal.
   */
  public static FeatureSubtype toFeatureSubtype(CoreFeatureSubtype coreFeatureSubtype) {
    return FeatureSubtype.createFromInternal(coreFeatureSubtype);
  }

  /**
   * Null maps to null. Each supported table type builds its own public class, so callers can
   * downcast the result by the same kind of table.
   */
  public static FeatureTable toFeatureTable(CoreFeatureTable coreFeatureTable) {
    FeatureTable featureTable;
    if (coreFeatureTable != null) {
      switch (coreFeatureTable.getType()) {
        case FEATURETABLE:
          // A plain CoreFeatureTable has no public counterpart, so this case throws instead of
          // falling to default; only concrete subtypes such as service, geodatabase or shapefile
          // tables convert.
          throw new UnsupportedOperationException(
              "Conversion from CoreFeatureTable to FeatureTable is not supported.");
        case SERVICEFEATURETABLE:
          featureTable = ServiceFeatureTable.createFromInternal(
              (CoreServiceFeatureTable) coreFeatureTable);
          break;
        case GEODATABASEFEATURETABLE:
          featureTable = GeodatabaseFeatureTable.createFromInternal(
              (CoreGeodatabaseFeatureTable) coreFeatureTable);
          break;
        case FEATURECOLLECTIONTABLE:
          featureTable = FeatureCollectionTable.createFromInternal(
              (CoreFeatureCollectionTable) coreFeatureTable);
          break;
        case SHAPEFILEFEATURETABLE:
          featureTable = ShapefileFeatureTable.createFromInternal(
              (CoreShapefileFeatureTable) coreFeatureTable);
          break;
        case GEOPACKAGEFEATURETABLE:
          featureTable = GeoPackageFeatureTable.createFromInternal(
              (CoreGeoPackageFeatureTable) coreFeatureTable);
          break;
        case WFSFEATURETABLE:
          featureTable = WfsFeatureTable.createFromInternal((CoreWFSFeatureTable) coreFeatureTable);
          break;
        case OGCFEATURECOLLECTIONTABLE:
          featureTable = OgcFeatureCollectionTable.createFromInternal(
              (CoreOGCFeatureCollectionTable) coreFeatureTable);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreFeatureTable " +
              coreFeatureTable + " to FeatureTable is not supported.");
      }
    } else {
      featureTable = null;
    }
    return featureTable;
  }

  /**
   * Core names run words together, while public names use underscores, for example
   * AUTOCOMPLETEPOLYGON becomes AUTO_COMPLETE_POLYGON and LEFTARROW becomes LEFT_ARROW. UNKNOWN
   * and NONE are kept as two separate values.
   */
  public static FeatureTemplate.DrawingTool toDrawingTool(CoreDrawingTool coreDrawingTool) {
    ArgumentChecks.checkNotNull(coreDrawingTool, "coreDrawingTool");
    FeatureTemplate.DrawingTool drawingTool;
    switch (coreDrawingTool) {
      case UNKNOWN:
        drawingTool = FeatureTemplate.DrawingTool.UNKNOWN;
        break;
      case POINT:
        drawingTool = FeatureTemplate.DrawingTool.POINT;
        break;
      case POLYGON:
        drawingTool = FeatureTemplate.DrawingTool.POLYGON;
        break;
      case LINE:
        drawingTool = FeatureTemplate.DrawingTool.LINE;
        break;
      case AUTOCOMPLETEPOLYGON:
        drawingTool = FeatureTemplate.DrawingTool.AUTO_COMPLETE_POLYGON;
        break;
      case CIRCLE:
        drawingTool = FeatureTemplate.DrawingTool.CIRCLE;
        break;
      case ELLIPSE:
        drawingTool = FeatureTemplate.DrawingTool.ELLIPSE;
        break;
      case FREEHAND:
        drawingTool = FeatureTemplate.DrawingTool.FREEHAND;
        break;
      case LEFTARROW:
        drawingTool = FeatureTemplate.DrawingTool.LEFT_ARROW;
        break;
      case RIGHTARROW:
        drawingTool = FeatureTemplate.DrawingTool.RIGHT_ARROW;
        break;
      case UPARROW:
        drawingTool = FeatureTemplate.DrawingTool.UP_ARROW;
        break;
      case DOWNARROW:
        drawingTool = FeatureTemplate.DrawingTool.DOWN_ARROW;
        break;
      case TEXT:
        drawingTool = FeatureTemplate.DrawingTool.TEXT;
        break;
      case TRIANGLE:
        drawingTool = FeatureTemplate.DrawingTool.TRIANGLE;
        break;
      case NONE:
        drawingTool = FeatureTemplate.DrawingTool.NONE;
        break;
      case RECTANGLE:
        drawingTool = FeatureTemplate.DrawingTool.RECTANGLE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDrawingTool " +
            coreDrawingTool + " to FeatureTemplate.DrawingTool not supported.");
    }
    return drawingTool;
  }

  /**
   * Core names give width and kind, while public names use Java-style words: INT16 becomes SHORT,
   * INT32 INTEGER, FLOAT32 FLOAT and FLOAT64 DOUBLE. Other types keep their names.
   */
  public static Field.Type toFieldType(CoreFieldType coreFieldType) {
    ArgumentChecks.checkNotNull(coreFieldType, "coreFieldType");
    Field.Type fieldType;
    switch (coreFieldType) {
      case UNKNOWN:
        fieldType = Field.Type.UNKNOWN;
        break;
      case INT16:
        fieldType = Field.Type.SHORT;
        break;
      case INT32:
        fieldType = Field.Type.INTEGER;
        break;
      case OID:
        fieldType = Field.Type.OID;
        break;
      case GUID:
        fieldType = Field.Type.GUID;
        break;
      case GLOBALID:
        fieldType = Field.Type.GLOBALID;
        break;
      case FLOAT32:
        fieldType = Field.Type.FLOAT;
        break;
      case FLOAT64:
        fieldType = Field.Type.DOUBLE;
        break;
      case TEXT:
        fieldType = Field.Type.TEXT;
        break;
      case DATE:
        fieldType = Field.Type.DATE;
        break;
      case XML:
        fieldType = Field.Type.XML;
        break;
      case GEOMETRY:
        fieldType = Field.Type.GEOMETRY;
        break;
      case BLOB:
        fieldType = Field.Type.BLOB;
        break;
      case RASTER:
        fieldType = Field.Type.RASTER;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFieldType " + coreFieldType +
            " to Field.Type not supported.");
    }
    return fieldType;
  }

  /**
   * Only ascending and descending exist; any other core constant throws.
   */
  public static QueryParameters.SortOrder toSortOrder(CoreSortOrder coreSortOrder) {
    ArgumentChecks.checkNotNull(coreSortOrder, "coreSortOrder");
    QueryParameters.SortOrder sortOrder;
    switch (coreSortOrder) {
      case ASCENDING:
        sortOrder = QueryParameters.SortOrder.ASCENDING;
        break;
      case DESCENDING:
        sortOrder = QueryParameters.SortOrder.DESCENDING;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSortOrder " + coreSortOrder +
            " to QueryParameters.SortOrder not supported.");
    }
    return sortOrder;
  }

  /**
   * Core ENVELOPEINTERSECTS and INDEXINTERSECTS gain underscores in their public names; UNKNOWN
   * passes through as a value.
   */
  public static QueryParameters.SpatialRelationship toSpatialRelationship(
      CoreSpatialRelationship coreSpatialRelationship) {
    ArgumentChecks.checkNotNull(coreSpatialRelationship, "coreSpatialRelationship");
    QueryParameters.SpatialRelationship spatialRelationship;
    switch (coreSpatialRelationship) {
      case UNKNOWN:
        spatialRelationship = QueryParameters.SpatialRelationship.UNKNOWN;
        break;
      case RELATE:
        spatialRelationship = QueryParameters.SpatialRelationship.RELATE;
        break;
      case EQUALS:
        spatialRelationship = QueryParameters.SpatialRelationship.EQUALS;
        break;
      case DISJOINT:
        spatialRelationship = QueryParameters.SpatialRelationship.DISJOINT;
        break;
      case INTERSECTS:
        spatialRelationship = QueryParameters.SpatialRelationship.INTERSECTS;
        break;
      case TOUCHES:
        spatialRelationship = QueryParameters.SpatialRelationship.TOUCHES;
        break;
      case CROSSES:
        spatialRelationship = QueryParameters.SpatialRelationship.CROSSES;
        break;
      case WITHIN:
        spatialRelationship = QueryParameters.SpatialRelationship.WITHIN;
        break;
      case CONTAINS:
        spatialRelationship = QueryParameters.SpatialRelationship.CONTAINS;
        break;
      case OVERLAPS:
        spatialRelationship = QueryParameters.SpatialRelationship.OVERLAPS;
        break;
      case ENVELOPEINTERSECTS:
        spatialRelationship = QueryParameters.SpatialRelationship.ENVELOPE_INTERSECTS;
        break;
      case INDEXINTERSECTS:
        spatialRelationship = QueryParameters.SpatialRelationship.INDEX_INTERSECTS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSpatialRelationship " +
            coreSpatialRelationship + " to QueryParameters.SpatialRelationship not supported.");
    }
    return spatialRelationship;
  }

  /**
   * The parameter is a violation type, but the result is the public
   * RelationshipConstraintViolation enum itself. NONE is a valid result, not an error.
   */
  public static RelationshipConstraintViolation toRelationshipConstraintViolation(
      CoreRelationshipConstraintViolationType coreRelationshipConstraintViolationType) {
    ArgumentChecks.checkNotNull(coreRelationshipConstraintViolationType,
        "coreRelationshipConstraintViolationType");
    RelationshipConstraintViolation relationshipConstraintViolationType;
    switch (coreRelationshipConstraintViolationType) {
      case NONE:
        relationshipConstraintViolationType = RelationshipConstraintViolation.NONE;
        break;
      case CARDINALITY:
        relationshipConstraintViolationType = RelationshipConstraintViolation.CARDINALITY;
        break;
      case ORPHANED:
        relationshipConstraintViolationType = RelationshipConstraintViolation.ORPHANED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRelationshipConstraintViolationType " +
            coreRelationshipConstraintViolationType +
            " to RelationshipConstraintViolation not supported.");
    }
    return relationshipConstraintViolationType;
  }

  /**
   * UNDEFINED is returned as a value, not rejected. The three cache modes gain underscores, for
   * example ONINTERACTIONNOCACHE becomes ON_INTERACTION_NO_CACHE.
   */
  public static ServiceFeatureTable.FeatureRequestMode toFeatureRequestMode(
      CoreFeatureRequestMode coreFeatureRequestMode) {
    ArgumentChecks.checkNotNull(coreFeatureRequestMode, "coreFeatureRequestMode");
    ServiceFeatureTable.FeatureRequestMode featureRequestMode;
    switch (coreFeatureRequestMode) {
      case UNDEFINED:
        featureRequestMode = ServiceFeatureTable.FeatureRequestMode.UNDEFINED;
        break;
      case MANUALCACHE:
        featureRequestMode = ServiceFeatureTable.FeatureRequestMode.MANUAL_CACHE;
        break;
      case ONINTERACTIONCACHE:
        featureRequestMode = ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_CACHE;
        break;
      case ONINTERACTIONNOCACHE:
        featureRequestMode = ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_NO_CACHE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureRequestMode " +
            coreFeatureRequestMode +
            " to ServiceFeatureTable.FeatureRequestMode not supported.");
    }
    return featureRequestMode;
  }

  /**
   * STANDARDDEVIATION becomes STANDARD_DEVIATION; the other six statistics keep their names.
   */
  public static StatisticType toStatisticType(CoreStatisticType coreStatisticType) {
    ArgumentChecks.checkNotNull(coreStatisticType, "coreStatisticType");
    StatisticType statisticType;
    switch (coreStatisticType) {
      case COUNT:
        statisticType = StatisticType.COUNT;
        break;
      case AVERAGE:
        statisticType = StatisticType.AVERAGE;
        break;
      case MAXIMUM:
        statisticType = StatisticType.MAXIMUM;
        break;
      case MINIMUM:
        statisticType = StatisticType.MINIMUM;
        break;
      case SUM:
        statisticType = StatisticType.SUM;
        break;
      case STANDARDDEVIATION:
        statisticType = StatisticType.STANDARD_DEVIATION;
        break;
      case VARIANCE:
        statisticType = StatisticType.VARIANCE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreStatisticType " +
            coreStatisticType + " to StatisticType not supported.");
    }
    return statisticType;
  }

  /**
   * The public names add a PER_ prefix: core LAYER becomes PER_LAYER and GEODATABASE becomes
   * PER_GEODATABASE. NONE is kept as is.
   */
  public static SyncModel toSyncModel(CoreSyncModel coreSyncModel) {
    ArgumentChecks.checkNotNull(coreSyncModel, "coreSyncModel");
    SyncModel syncModel;
    switch (coreSyncModel) {
      case NONE:
        syncModel = SyncModel.NONE;
        break;
      case LAYER:
        syncModel = SyncModel.PER_LAYER;
        break;
      case GEODATABASE:
        syncModel = SyncModel.PER_GEODATABASE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSyncModel " + coreSyncModel +
            " to SyncModel not supported.");
    }
    return syncModel;
  }

  /**
   * As with toFeatureSubtype, null and any subtype handling are left to createFromInternal.
   */
  public static TileCache toTileCache(CoreTileCache coreTileCache) {
    return TileCache.createFromInternal(coreTileCache);
  }
}
