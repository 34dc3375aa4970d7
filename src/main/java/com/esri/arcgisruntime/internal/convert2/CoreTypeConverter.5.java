package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geoanalysis.GeoElementLineOfSight;
import com.esri.arcgisruntime.geoanalysis.GeoElementViewshed;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationDistanceMeasurement;
import com.esri.arcgisruntime.geoanalysis.LocationLineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationViewshed;
import com.esri.arcgisruntime.geoanalysis.Viewshed;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryValueType;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageAdjustmentLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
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
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.FillSymbolLayer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.LineSymbol;
import com.esri.arcgisruntime.symbology.MarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.MultilayerSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityRoute;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;

/**
 * Maps a Java class to the matching core dictionary value type.
 */
public final class CoreTypeConverter {

  /**
   * Returns {@link CoreDictionaryValueType} which has been bound to specified {@link Class}
   * 
   * @param clazz class of Java ArcGIS Runtime type
   * @return an instance of {@link CoreDictionaryValueType}
   */
  public static <T> CoreDictionaryValueType typeFor(Class<T> clazz) {
    // A null class is rejected here, before any comparison, so every branch below can call equals
    // on it without a null guard.
    ArgumentChecks.checkNotNull(clazz, "clazz");
    // NONE is only a starting value and is never returned: every class that is not matched below
    // reaches the final else and throws instead.
    CoreDictionaryValueType result = CoreDictionaryValueType.NONE;

    // Every test uses equals on the Class object, so a match is exact. A subclass is not matched
    // through its parent. Each class that callers pass needs its own branch, which also means the
    // order of the branches does not change any result.
    if (clazz.equals(Analysis.class)) {
      result = CoreDictionaryValueType.ANALYSIS;
    } else if (clazz.equals(AnalysisOverlay.class)) {
      result = CoreDictionaryValueType.ANALYSISOVERLAY;
    } else if (clazz.equals(AnnotationSublayer.class)) {
      result = CoreDictionaryValueType.ANNOTATIONSUBLAYER;
    } else if (clazz.equals(ArcGISFeatureTable.class)) {
      result = CoreDictionaryValueType.ARCGISFEATURETABLE;
    } else if (clazz.equals(ArcGISMap.class)) {
      result = CoreDictionaryValueType.MAP;
    } else if (clazz.equals(ArcGISScene.class)) {
      result = CoreDictionaryValueType.SCENE;
    } else if (clazz.equals(ArcGISSublayer.class)) {
      result = CoreDictionaryValueType.ARCGISSUBLAYER;
    } else if (clazz.equals(Attachment.class)) {
      result = CoreDictionaryValueType.ATTACHMENT;
    } else if (clazz.equals(AttributeParameterValue.class)) {
      result = CoreDictionaryValueType.ATTRIBUTEPARAMETERVALUE;
    } else if (clazz.equals(Bookmark.class)) {
      result = CoreDictionaryValueType.BOOKMARK;
    } else if (clazz.equals(ClassBreaksRenderer.ClassBreak.class)) {
      result = CoreDictionaryValueType.CLASSBREAK;
    } else if (clazz.equals(ClosestFacilityParameters.class)) {
      result = CoreDictionaryValueType.CLOSESTFACILITYPARAMETERS;
    } else if (clazz.equals(ClosestFacilityResult.class)) {
      result = CoreDictionaryValueType.CLOSESTFACILITYRESULT;
    } else if (clazz.equals(ClosestFacilityRoute.class)) {
      result = CoreDictionaryValueType.CLOSESTFACILITYROUTE;
    } else if (clazz.equals(CodedValue.class)) {
      result = CoreDictionaryValueType.CODEDVALUE;
    } else if (clazz.equals(CostAttribute.class)) {
      result = CoreDictionaryValueType.COSTATTRIBUTE;
    } else if (clazz.equals(DatumTransformation.class)) {
      result = CoreDictionaryValueType.DATUMTRANSFORMATION;
    } else if (clazz.equals(DictionarySymbolStyleConfiguration.class)) {
      result = CoreDictionaryValueType.DICTIONARYSYMBOLSTYLECONFIGURATION;
    } else if (clazz.equals(DirectionEvent.class)) {
      result = CoreDictionaryValueType.DIRECTIONEVENT;
    } else if (clazz.equals(DirectionManeuver.class)) {
      result = CoreDictionaryValueType.DIRECTIONMANEUVER;
    } else if (clazz.equals(DirectionMessage.class)) {
      result = CoreDictionaryValueType.DIRECTIONMESSAGE;
    } else if (clazz.equals(DistanceCompositeSceneSymbol.Range.class)) {
      result = CoreDictionaryValueType.DISTANCESYMBOLRANGE;
    } else if (clazz.equals(Domain.class)) {
      result = CoreDictionaryValueType.DOMAIN;
    } else if (clazz.equals(DownloadPreplannedOfflineMapParameters.class)) {
      result = CoreDictionaryValueType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS;
    } else if (clazz.equals(EditResult.class)) {
      result = CoreDictionaryValueType.EDITRESULT;
    } else if (clazz.equals(ElevationSource.class)) {
      result = CoreDictionaryValueType.ELEVATIONSOURCE;
    } else if (clazz.equals(EncDataset.class)) {
      result = CoreDictionaryValueType.ENCDATASET;
    } else if (clazz.equals(EncFeature.class)) {
      result = CoreDictionaryValueType.ENCFEATURE;
    } else if (clazz.equals(EstimateTileCacheSizeResult.class)) {
      result = CoreDictionaryValueType.ESTIMATETILECACHESIZERESULT;
    } else if (clazz.equals(ExportTileCacheParameters.class)) {
      result = CoreDictionaryValueType.EXPORTTILECACHEPARAMETERS;
    } else if (clazz.equals(ExportVectorTilesParameters.class)) {
      result = CoreDictionaryValueType.EXPORTVECTORTILESPARAMETERS;
    } else if (clazz.equals(ExtensionLicense.class)) {
      result = CoreDictionaryValueType.EXTENSIONLICENSE;
    } else if (clazz.equals(Facility.class)) {
      result = CoreDictionaryValueType.FACILITY;
    } else if (clazz.equals(Feature.class)) {
      result = CoreDictionaryValueType.FEATURE;
    } else if (clazz.equals(FeatureCollectionTable.class)) {
      result = CoreDictionaryValueType.FEATURECOLLECTIONTABLE;
    } else if (clazz.equals(FeatureEditResult.class)) {
      result = CoreDictionaryValueType.FEATUREEDITRESULT;
    } else if (clazz.equals(FeatureQueryResult.class)) {
      result = CoreDictionaryValueType.FEATUREQUERYRESULT;
    } else if (clazz.equals(FeatureSubtype.class)) {
      result = CoreDictionaryValueType.FEATURESUBTYPE;
    } else if (clazz.equals(FeatureTable.class)) {
      result = CoreDictionaryValueType.FEATURETABLE;
    } else if (clazz.equals(FeatureTemplate.class)) {
      result = CoreDictionaryValueType.FEATURETEMPLATE;
    } else if (clazz.equals(FeatureType.class)) {
      result = CoreDictionaryValueType.FEATURETYPE;
    } else if (clazz.equals(Field.class)) {
      result = CoreDictionaryValueType.FIELD;
    } else if (clazz.equals(GenerateGeodatabaseParameters.class)) {
      result = CoreDictionaryValueType.GENERATEGEODATABASEPARAMETERS;
    } else if (clazz.equals(GenerateLayerOption.class)) {
      result = CoreDictionaryValueType.GENERATELAYEROPTION;
    } else if (clazz.equals(GenerateOfflineMapParameterOverrides.class)) {
      result = CoreDictionaryValueType.GENERATEOFFLINEMAPPARAMETEROVERRIDES;
    } else if (clazz.equals(GenerateOfflineMapParameters.class)) {
      result = CoreDictionaryValueType.GENERATEOFFLINEMAPPARAMETERS;
    } else if (clazz.equals(GeocodeResult.class)) {
      result = CoreDictionaryValueType.GEOCODERESULT;
    } else if (clazz.equals(Geodatabase.class)) {
      result = CoreDictionaryValueType.GEODATABASE;
    } else if (clazz.equals(GeodatabaseFeatureTable.class)) {
      result = CoreDictionaryValueType.GEODATABASEFEATURETABLE;
    } else if (clazz.equals(GeographicTransformationStep.class)) {
      result = CoreDictionaryValueType.GEOGRAPHICTRANSFORMATIONSTEP;
    } else if (clazz.equals(GeometricEffect.class)) {
      result = CoreDictionaryValueType.GEOMETRICEFFECT;
    } else if (clazz.equals(Geometry.class)) {
      result = CoreDictionaryValueType.GEOMETRY;
    } else if (clazz.equals(GeoprocessingFeatureSet.class)) {
      result = CoreDictionaryValueType.GEOPROCESSINGFEATURESET;
    } else if (clazz.equals(GeoprocessingParameter.class)) {
      result = CoreDictionaryValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingParameterInfo.class)) {
      result = CoreDictionaryValueType.GEOPROCESSINGPARAMETERINFO;
    } else if (clazz.equals(GeoprocessingParameters.class)) {
      result = CoreDictionaryValueType.GEOPROCESSINGPARAMETERS;
    } else if (clazz.equals(Graphic.class)) {
      result = CoreDictionaryValueType.GRAPHIC;
    } else if (clazz.equals(GraphicsOverlay.class)) {
      result = CoreDictionaryValueType.GRAPHICSOVERLAY;
    } else if (clazz.equals(HorizontalVerticalTransformationStep.class)) {
      result = CoreDictionaryValueType.HORIZONTALVERTICALTRANSFORMATIONSTEP;
    } else if (clazz.equals(IdInfo.class)) {
      result = CoreDictionaryValueType.IDINFO;
    } else if (clazz.equals(IdentifyGraphicsOverlayResult.class)) {
      result = CoreDictionaryValueType.IDENTIFYGRAPHICSOVERLAYRESULT;
    } else if (clazz.equals(IdentifyLayerResult.class)) {
      result = CoreDictionaryValueType.IDENTIFYLAYERRESULT;
    } else if (clazz.equals(ImageFrame.class)) {
      result = CoreDictionaryValueType.IMAGEFRAME;
    } else if (clazz.equals(ImageOverlay.class)) {
      result = CoreDictionaryValueType.IMAGEOVERLAY;
    } else if (clazz.equals(Incident.class)) {
      result = CoreDictionaryValueType.INCIDENT;
    } else if (clazz.equals(ItemResourceCache.class)) {
      result = CoreDictionaryValueType.ITEMRESOURCECACHE;
    } else if (clazz.equals(Job.class)) {
      result = CoreDictionaryValueType.JOB;
    } else if (clazz.equals(Job.Message.class)) {
      result = CoreDictionaryValueType.JOBMESSAGE;
    } else if (clazz.equals(KmlGeometry.class)) {
      result = CoreDictionaryValueType.KMLGEOMETRY;
    } else if (clazz.equals(KmlNode.class)) {
      result = CoreDictionaryValueType.KMLNODE;
    } else if (clazz.equals(LabelDefinition.class)) {
      result = CoreDictionaryValueType.LABELDEFINITION;
    } else if (clazz.equals(LabelingInfo.class)) {
      result = CoreDictionaryValueType.LABELINGINFO;
    } else if (clazz.equals(Layer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(LegendInfo.class)) {
      result = CoreDictionaryValueType.LEGENDINFO;
    } else if (clazz.equals(LevelOfDetail.class)) {
      result = CoreDictionaryValueType.LEVELOFDETAIL;
    } else if (clazz.equals(LicenseInfo.class)) {
      result = CoreDictionaryValueType.LICENSEINFO;
    } else if (clazz.equals(LineOfSight.class)) {
      result = CoreDictionaryValueType.ANALYSIS;
    } else if (clazz.equals(LineSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(LocationDataSource.Location.class)) {
      result = CoreDictionaryValueType.LOCATION;
    } else if (clazz.equals(LocatorAttribute.class)) {
      result = CoreDictionaryValueType.LOCATORATTRIBUTE;
    } else if (clazz.equals(OfflineCapability.class)) {
      result = CoreDictionaryValueType.OFFLINECAPABILITY;
    } else if (clazz.equals(OfflineMapCapabilities.class)) {
      result = CoreDictionaryValueType.OFFLINEMAPCAPABILITIES;
    } else if (clazz.equals(OfflineMapParametersKey.class)) {
      result = CoreDictionaryValueType.OFFLINEMAPPARAMETERSKEY;
    } else if (clazz.equals(OfflineMapSyncLayerResult.class)) {
      result = CoreDictionaryValueType.OFFLINEMAPSYNCLAYERRESULT;
    } else if (clazz.equals(OfflineMapSyncParameters.class)) {
      result = CoreDictionaryValueType.OFFLINEMAPSYNCPARAMETERS;
    } else if (clazz.equals(OfflineMapUpdatesInfo.class)) {
      result = CoreDictionaryValueType.OFFLINEMAPUPDATESINFO;
    } else if (clazz.equals(OgcFeatureCollectionInfo.class)) {
      result = CoreDictionaryValueType.OGCFEATURECOLLECTIONINFO;
    } else if (clazz.equals(OgcFeatureCollectionTable.class)) {
      result = CoreDictionaryValueType.OGCFEATURECOLLECTIONTABLE;
    } else if (clazz.equals(QueryParameters.OrderBy.class)) {
      result = CoreDictionaryValueType.ORDERBY;
    } else if (clazz.equals(PointBarrier.class)) {
      result = CoreDictionaryValueType.POINTBARRIER;
    } else if (clazz.equals(PolygonBarrier.class)) {
      result = CoreDictionaryValueType.POLYGONBARRIER;
    } else if (clazz.equals(PolylineBarrier.class)) {
      result = CoreDictionaryValueType.POLYLINEBARRIER;
    } else if (clazz.equals(Popup.class)) {
      result = CoreDictionaryValueType.POPUP;
    } else if (clazz.equals(PopupExpression.class)) {
      result = CoreDictionaryValueType.POPUPEXPRESSION;
    } else if (clazz.equals(PopupExpressionEvaluation.class)) {
      result = CoreDictionaryValueType.POPUPEXPRESSIONEVALUATION;
    } else if (clazz.equals(PopupField.class)) {
      result = CoreDictionaryValueType.POPUPFIELD;
    } else if (clazz.equals(PopupMedia.class)) {
      result = CoreDictionaryValueType.POPUPMEDIA;
    } else if (clazz.equals(PopupRelatedFeaturesSortOrder.class)) {
      result = CoreDictionaryValueType.POPUPRELATEDFEATURESSORTORDER;
    } else if (clazz.equals(PortalItem.class)) {
      result = CoreDictionaryValueType.PORTALITEM;
    } else if (clazz.equals(PreplannedMapArea.class)) {
      result = CoreDictionaryValueType.PREPLANNEDMAPAREA;
    } else if (clazz.equals(QueryParameters.class)) {
      result = CoreDictionaryValueType.QUERYPARAMETERS;
    } else if (clazz.equals(RasterCell.class)) {
      result = CoreDictionaryValueType.RASTERCELL;
    } else if (clazz.equals(RelatedFeatureQueryResult.class)) {
      result = CoreDictionaryValueType.RELATEDFEATUREQUERYRESULT;
    } else if (clazz.equals(RelationshipInfo.class)) {
      result = CoreDictionaryValueType.RELATIONSHIPINFO;
    } else if (clazz.equals(RenderingRuleInfo.class)) {
      result = CoreDictionaryValueType.RENDERINGRULEINFO;
    } else if (clazz.equals(RestrictionAttribute.class)) {
      result = CoreDictionaryValueType.RESTRICTIONATTRIBUTE;
    } else if (clazz.equals(Route.class)) {
      result = CoreDictionaryValueType.ROUTE;
    } else if (clazz.equals(RouteParameters.class)) {
      result = CoreDictionaryValueType.ROUTEPARAMETERS;
    } else if (clazz.equals(RouteResult.class)) {
      result = CoreDictionaryValueType.ROUTERESULT;
    } else if (clazz.equals(ServiceAreaFacility.class)) {
      result = CoreDictionaryValueType.SERVICEAREAFACILITY;
    } else if (clazz.equals(ServiceAreaParameters.class)) {
      result = CoreDictionaryValueType.SERVICEAREAPARAMETERS;
    } else if (clazz.equals(ServiceAreaPolygon.class)) {
      result = CoreDictionaryValueType.SERVICEAREAPOLYGON;
    }
    else if (clazz.equals(ServiceAreaPolyline.class)) {
      result = CoreDictionaryValueType.SERVICEAREAPOLYLINE;
    } else if (clazz.equals(ServiceAreaResult.class)) {
      result = CoreDictionaryValueType.SERVICEAREARESULT;
    } else if (clazz.equals(ServiceFeatureTable.class)) {
      result = CoreDictionaryValueType.SERVICEFEATURETABLE;
    } else if (clazz.equals(SpatialReference.class)) {
      result = CoreDictionaryValueType.SPATIALREFERENCE;
    } else if (clazz.equals(StatisticDefinition.class)) {
      result = CoreDictionaryValueType.STATISTICDEFINITION;
    } else if (clazz.equals(StatisticRecord.class)) {
      result = CoreDictionaryValueType.STATISTICRECORD;
    } else if (clazz.equals(StatisticsQueryParameters.class)) {
      result = CoreDictionaryValueType.STATISTICSQUERYPARAMETERS;
    } else if (clazz.equals(StatisticsQueryResult.class)) {
      result = CoreDictionaryValueType.STATISTICSQUERYRESULT;
    } else if (clazz.equals(Stop.class)) {
      result = CoreDictionaryValueType.STOP;
    } else if (clazz.equals(SubtypeSublayer.class)) {
      result = CoreDictionaryValueType.SUBTYPESUBLAYER;
    } else if (clazz.equals(SuggestResult.class)) {
      result = CoreDictionaryValueType.SUGGESTRESULT;
    } else if (clazz.equals(Symbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(SymbolLayer.class)) {
      result = CoreDictionaryValueType.SYMBOLLAYER;
    } else if (clazz.equals(SymbolStyle.class)) {
      result = CoreDictionaryValueType.SYMBOLSTYLE;
    } else if (clazz.equals(SymbolStyleSearchParameters.class)) {
      result = CoreDictionaryValueType.SYMBOLSTYLESEARCHPARAMETERS;
    } else if (clazz.equals(SymbolStyleSearchResult.class)) {
      result = CoreDictionaryValueType.SYMBOLSTYLESEARCHRESULT;
    } else if (clazz.equals(SyncGeodatabaseParameters.class)) {
      result = CoreDictionaryValueType.SYNCGEODATABASEPARAMETERS;
    } else if (clazz.equals(SyncLayerOption.class)) {
      result = CoreDictionaryValueType.SYNCLAYEROPTION;
    } else if (clazz.equals(SyncLayerResult.class)) {
      result = CoreDictionaryValueType.SYNCLAYERRESULT;
    } else if (clazz.equals(TileCache.class)) {
      result = CoreDictionaryValueType.TILECACHE;
    } else if (clazz.equals(TransportationNetworkDataset.class)) {
      result = CoreDictionaryValueType.TRANSPORTATIONNETWORKDATASET;
    } else if (clazz.equals(TravelMode.class)) {
      result = CoreDictionaryValueType.TRAVELMODE;
    } else if (clazz.equals(UniqueValueRenderer.UniqueValue.class)) {
      result = CoreDictionaryValueType.UNIQUEVALUE;
    } else if (clazz.equals(UtilityAssetType.class)) {
      result = CoreDictionaryValueType.UTILITYASSETTYPE;
    } else if (clazz.equals(UtilityCategory.class)) {
      result = CoreDictionaryValueType.UTILITYCATEGORY;
    } else if (clazz.equals(UtilityElement.class)) {
      result = CoreDictionaryValueType.UTILITYELEMENT;
    } else if (clazz.equals(UtilityPropagator.class)) {
      result = CoreDictionaryValueType.UTILITYPROPAGATOR;
    } else if (clazz.equals(UtilityTraceFunction.class)) {
      result = CoreDictionaryValueType.UTILITYTRACEFUNCTION;
    } else if (clazz.equals(UtilityTraceFunctionBarrier.class)) {
      result = CoreDictionaryValueType.UTILITYTRACEFUNCTIONBARRIER;
    } else if (clazz.equals(VectorMarkerSymbolElement.class)) {
      result = CoreDictionaryValueType.VECTORMARKERSYMBOLELEMENT;
    } else if (clazz.equals(VectorTileCache.class)) {
      result = CoreDictionaryValueType.VECTORTILECACHE;
    } else if (clazz.equals(WfsFeatureTable.class)) {
      result = CoreDictionaryValueType.WFSFEATURETABLE;
    } else if (clazz.equals(WfsLayerInfo.class)) {
      result = CoreDictionaryValueType.WFSLAYERINFO;
    } else if (clazz.equals(WmsFeature.class)) {
      result = CoreDictionaryValueType.WMSFEATURE;
    } else if (clazz.equals(WmsLayerInfo.class)) {
      result = CoreDictionaryValueType.WMSLAYERINFO;
    } else if (clazz.equals(WmsSublayer.class)) {
      result = CoreDictionaryValueType.WMSSUBLAYER;
    } else if (clazz.equals(WmtsLayerInfo.class)) {
      result = CoreDictionaryValueType.WMTSLAYERINFO;
    } else if (clazz.equals(WmtsTileMatrixSet.TileMatrix.class)) {
      // TileMatrix and its enclosing WmtsTileMatrixSet are distinct classes with distinct core
      // types.
      result = CoreDictionaryValueType.WMTSTILEMATRIX;
    } else if (clazz.equals(WmtsTileMatrixSet.class)) {
      result = CoreDictionaryValueType.WMTSTILEMATRIXSET;
    } else if (clazz.equals(Boolean.class)) {
      // Only the boxed wrapper classes are matched. Primitive classes such as int.class are not
      // equal to Integer.class, so they reach the final else and throw.
      result = CoreDictionaryValueType.BOOL;
    } else if (clazz.equals(Byte.class)) {
      // Byte maps to the signed 8-bit core type, which matches Java's signed byte range of -128 to
      // 127.
      result = CoreDictionaryValueType.INT8;
    } else if (clazz.equals(Float.class)) {
      result = CoreDictionaryValueType.FLOAT32;
    } else if (clazz.equals(Double.class)) {
      result = CoreDictionaryValueType.FLOAT64;
    } else if (clazz.equals(Integer.class)) {
      result = CoreDictionaryValueType.INT32;
    } else if (clazz.equals(Long.class)) {
      result = CoreDictionaryValueType.INT64;
    } else if (clazz.equals(Object.class)) {
      // Object is matched only when it is the exact argument, for example typeFor(Object.class).
      // It then maps to VARIANT. It does not act as a catch-all for unlisted classes.
      result = CoreDictionaryValueType.VARIANT;
    } else if (clazz.equals(String.class)) {
      // String is the last mapping that gives a class its own core type. The branches from here on
      // map concrete classes onto the core type already used for their base class.
      result = CoreDictionaryValueType.STRING;
    } else if (clazz.equals(AnnotationLayer.class)) {
      // concrete subclasses map to the core type of their base class
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(ArcGISFeature.class)) {
      // ArcGISFeature shares FEATURE with Feature, so both classes ask the core for the same
      // dictionary value type.
      result = CoreDictionaryValueType.FEATURE;
    } else if (clazz.equals(ArcGISMapImageLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(ArcGISMapImageSublayer.class)) {
      result = CoreDictionaryValueType.ARCGISSUBLAYER;
    } else if (clazz.equals(ArcGISSceneLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(ArcGISTiledElevationSource.class)) {
      result = CoreDictionaryValueType.ELEVATIONSOURCE;
    } else if (clazz.equals(ArcGISTiledLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(ArcGISTiledSublayer.class)) {
      result = CoreDictionaryValueType.ARCGISSUBLAYER;
    } else if (clazz.equals(ArcGISVectorTiledLayer.class) || clazz.equals(BingMapsLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(CodedValueDomain.class)) {
      result = CoreDictionaryValueType.DOMAIN;
    } else if (clazz.equals(CompositeSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(DashGeometricEffect.class)) {
      result = CoreDictionaryValueType.GEOMETRICEFFECT;
    } else if (clazz.equals(DictionarySymbolStyle.class)) {
      result = CoreDictionaryValueType.SYMBOLSTYLE;
    } else if (clazz.equals(DistanceCompositeSceneSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(DownloadPreplannedOfflineMapJob.class)) {
      result = CoreDictionaryValueType.JOB;
    } else if (clazz.equals(EncLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(Envelope.class)) {
      result = CoreDictionaryValueType.GEOMETRY;
    } else if (clazz.equals(EstimateTileCacheSizeJob.class) || clazz.equals(ExportTileCacheJob.class)
        || clazz.equals(ExportVectorTilesJob.class)) {
      result = CoreDictionaryValueType.JOB;
    } else if (clazz.equals(FeatureCollectionLayer.class) || clazz.equals(FeatureLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(FeatureServiceLayerIdInfo.class)) {
      // The service-specific id info classes map onto IDINFO, the same core type that IdInfo
      // itself uses.
      result = CoreDictionaryValueType.IDINFO;
    } else if (clazz.equals(FillSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(FillSymbolLayer.class)) {
      result = CoreDictionaryValueType.SYMBOLLAYER;
    } else if (clazz.equals(GenerateGeodatabaseJob.class) || clazz.equals(GenerateOfflineMapJob.class)) {
      result = CoreDictionaryValueType.JOB;
    } else if (clazz.equals(GeoElementLineOfSight.class) || clazz.equals(GeoElementViewshed.class)) {
      result = CoreDictionaryValueType.ANALYSIS;
    } else if (clazz.equals(GeoPackageFeatureTable.class)) {
      result = CoreDictionaryValueType.FEATURETABLE;
    } else if (clazz.equals(GeographicTransformation.class)) {
      // Both GeographicTransformation and HorizontalVerticalTransformation map to
      // DATUMTRANSFORMATION. Their step classes above keep separate core types.
      result = CoreDictionaryValueType.DATUMTRANSFORMATION;
    } else if (clazz.equals(GeoprocessingBoolean.class) || clazz.equals(GeoprocessingDataFile.class)
        || clazz.equals(GeoprocessingDate.class) || clazz.equals(GeoprocessingDouble.class)
        || clazz.equals(GeoprocessingFeatures.class)) {
      result = CoreDictionaryValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingJob.class)) {
      result = CoreDictionaryValueType.JOB;
    } else if (clazz.equals(GeoprocessingLinearUnit.class) || clazz.equals(GeoprocessingLong.class)
        || clazz.equals(GeoprocessingMultiValue.class) || clazz.equals(GeoprocessingRaster.class)
        || clazz.equals(GeoprocessingString.class)) {
      result = CoreDictionaryValueType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GroupLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(HatchFillSymbolLayer.class)) {
      result = CoreDictionaryValueType.SYMBOLLAYER;
    } else if (clazz.equals(HorizontalVerticalTransformation.class)) {
      result = CoreDictionaryValueType.DATUMTRANSFORMATION;
    } else if (clazz.equals(ImageAdjustmentLayer.class) || clazz.equals(ImageTiledLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(InheritedDomain.class)) {
      result = CoreDictionaryValueType.DOMAIN;
    } else if (clazz.equals(IntegratedMeshLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(KmlContainer.class) || clazz.equals(KmlDocument.class)
        || clazz.equals(KmlFolder.class) || clazz.equals(KmlGroundOverlay.class)) {
      // All of the listed KML node classes map to KMLNODE, whether they are containers or leaf
      // nodes.
      result = CoreDictionaryValueType.KMLNODE;
    } else if (clazz.equals(KmlLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(KmlNetworkLink.class) || clazz.equals(KmlPhotoOverlay.class)
        || clazz.equals(KmlPlacemark.class) || clazz.equals(KmlScreenOverlay.class)
        || clazz.equals(KmlTour.class)) {
      result = CoreDictionaryValueType.KMLNODE;
    } else if (clazz.equals(LocationDistanceMeasurement.class) || clazz.equals(LocationLineOfSight.class)
        || clazz.equals(LocationViewshed.class)) {
      result = CoreDictionaryValueType.ANALYSIS;
    } else if (clazz.equals(MapServiceLayerIdInfo.class)) {
      result = CoreDictionaryValueType.IDINFO;
    } else if (clazz.equals(MarkerSceneSymbol.class) || clazz.equals(MarkerSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(MarkerSymbolLayer.class)) {
      result = CoreDictionaryValueType.SYMBOLLAYER;
    } else if (clazz.equals(MobileBasemapLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(ModelSceneSymbol.class) || clazz.equals(MultilayerPointSymbol.class)
        || clazz.equals(MultilayerPolygonSymbol.class) || clazz.equals(MultilayerPolylineSymbol.class)
        || clazz.equals(MultilayerSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(Multipart.class) || clazz.equals(Multipoint.class)) {
      result = CoreDictionaryValueType.GEOMETRY;
    } else if (clazz.equals(OfflineMapSyncJob.class)) {
      result = CoreDictionaryValueType.JOB;
    } else if (clazz.equals(OpenStreetMapLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(PictureFillSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(PictureFillSymbolLayer.class)) {
      result = CoreDictionaryValueType.SYMBOLLAYER;
    } else if (clazz.equals(PictureMarkerSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(PictureMarkerSymbolLayer.class)) {
      result = CoreDictionaryValueType.SYMBOLLAYER;
    } else if (clazz.equals(Point.class)) {
      result = CoreDictionaryValueType.GEOMETRY;
    } else if (clazz.equals(PointCloudLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(Polygon.class) || clazz.equals(Polyline.class)) {
      result = CoreDictionaryValueType.GEOMETRY;
    } else if (clazz.equals(RangeDomain.class)) {
      result = CoreDictionaryValueType.DOMAIN;
    } else if (clazz.equals(RasterElevationSource.class)) {
      result = CoreDictionaryValueType.ELEVATIONSOURCE;
    } else if (clazz.equals(RasterLayer.class) || clazz.equals(ServiceImageTiledLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(ShapefileFeatureTable.class)) {
      result = CoreDictionaryValueType.FEATURETABLE;
    } else if (clazz.equals(SimpleFillSymbol.class) || clazz.equals(SimpleLineSymbol.class)
        || clazz.equals(SimpleMarkerSceneSymbol.class) || clazz.equals(SimpleMarkerSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(SolidFillSymbolLayer.class) || clazz.equals(SolidStrokeSymbolLayer.class)
        || clazz.equals(StrokeSymbolLayer.class)) {
      result = CoreDictionaryValueType.SYMBOLLAYER;
    } else if (clazz.equals(SubtypeFeatureLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(SyncGeodatabaseJob.class)) {
      result = CoreDictionaryValueType.JOB;
    } else if (clazz.equals(TextSymbol.class)) {
      result = CoreDictionaryValueType.SYMBOL;
    } else if (clazz.equals(UnknownLayer.class) || clazz.equals(UnsupportedLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else if (clazz.equals(VectorMarkerSymbolLayer.class)) {
      result = CoreDictionaryValueType.SYMBOLLAYER;
    } else if (clazz.equals(Viewshed.class)) {
      result = CoreDictionaryValueType.ANALYSIS;
    } else if (clazz.equals(WebTiledLayer.class) || clazz.equals(WmsLayer.class)
        || clazz.equals(WmtsLayer.class)) {
      result = CoreDictionaryValueType.LAYER;
    } else {
      // Any class without an exact branch ends here, including subclasses of mapped types and
      // primitive classes. The message includes the class name so the unmapped type can be
      // identified.
      throw new UnsupportedOperationException("Not implemented " + clazz.getName());

    }
    // By the time this line is reached, result always holds a value set by a matching branch,
    // never the NONE starting value.
    return result;
  }
}
