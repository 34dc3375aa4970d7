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
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreENCAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreENCColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreENCDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreENCPointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreLineOfSightTargetVisibility;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import java.util.Calendar;
import java.util.UUID;
import com.esri.arcgisruntime.internal.jni.CoreAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CorePointSymbolizationType;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geoanalysis.GeoElementLineOfSight;
import com.esri.arcgisruntime.geoanalysis.GeoElementViewshed;
import com.esri.arcgisruntime.geoanalysis.LocationDistanceMeasurement;
import com.esri.arcgisruntime.geoanalysis.LocationLineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationViewshed;
import com.esri.arcgisruntime.geoanalysis.Viewshed;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.Multipart;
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
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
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
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGarsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeGridLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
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
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.raster.MosaicMethod;
import com.esri.arcgisruntime.raster.MosaicOperation;
import com.esri.arcgisruntime.raster.RGBRenderer;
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
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;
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
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreLayerScenePropertiesSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreMarkerSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseParametersSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreTileInfoImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreUsngGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreCoordinateFormatterUtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationType;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreBasemapType;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagatorFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversabilityScope;
import com.esri.arcgisruntime.internal.jni.CoreTextVerticalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;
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
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLocalItemType;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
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
import com.esri.arcgisruntime.internal.jni.CoreKMLGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKMLGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKMLRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreUSNGGridLabelUnit;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreKmlTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWmsVersion;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreRendererClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.symbology.DictionaryRenderer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnits;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreNetworkDirectionsSupport;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CorePreplannedPackagingStatus;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;
import com.esri.arcgisruntime.tasks.networkanalysis.NetworkDirectionsSupport;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedPackagingStatus;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeDataType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceUsageType;
import com.esri.arcgisruntime.internal.jni.CoreUtilitySubnetworkControllerType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalDirectionality;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierTopologyType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierType;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityElementTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilitySubnetworkControllerType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalDirectionality;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierTopologyType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceAndCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceOrCondition;
import java.util.ArrayList;
import java.util.List;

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

/* Static conversions from the core (internal JNI) types to the public API types for versions,
   jobs, domains, edit results, features, tables, drawing tools, field types, query enums, and
   tile caches. */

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

/**
 * Conversions between core and public API enums, units, geometries and related values.
 */

	/**
	 * Unlike the object converters, the enum converters reject null through the argument check
	 * instead of returning null.
	 */
	public static LineOfSight.TargetVisibility convertLineOfSightTargetVisibility(CoreLineOfSightTargetVisibility coreVisibility) {
		ArgumentChecks.checkNotNull(coreVisibility, "coreLineOfSightTargetVisibility");

		// Convert Core enum to equivalent public enum value
		switch (coreVisibility) {
			case VISIBLE:
				return LineOfSight.TargetVisibility.VISIBLE;
			case OBSTRUCTED:
				return LineOfSight.TargetVisibility.OBSTRUCTED;
			case UNKNOWN:
				return LineOfSight.TargetVisibility.UNKNOWN;
			// Reached only when the core enum gains a value with no public counterpart.
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreLineOfSightTargetVisibility " + coreVisibility + " to LineOfSight.TargetVisibility not "
								+ "supported.");
		}
	}

	/**
	 * OTHER maps through to OTHER rather than failing, so core unit ids without a named public
	 * value still convert.
	 */
	public static AngularUnitId convertAngularUnitId(CoreAngularUnitId coreId) {
		ArgumentChecks.checkNotNull(coreId, "coreAngularUnitId");

		// Convert Core enum to equivalent public enum value
		switch (coreId) {
			case OTHER:
				return AngularUnitId.OTHER;
			case DEGREES:
				return AngularUnitId.DEGREES;
			case GRADS:
				return AngularUnitId.GRADS;
			case MINUTES:
				return AngularUnitId.MINUTES;
			case RADIANS:
				return AngularUnitId.RADIANS;
			case SECONDS:
				return AngularUnitId.SECONDS;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreAngularUnitId " + coreId + " to AngularUnitId not supported.");
		}
	}

	/**
	 * Core constant names lack underscores, for example SQUAREFEET, and each maps to the
	 * underscored public name.
	 */
	public static AreaUnitId convertAreaUnitId(CoreAreaUnitId coreId) {
		ArgumentChecks.checkNotNull(coreId, "coreAreaUnitId");

		// Convert Core enum to equivalent public enum value
		switch (coreId) {
			case OTHER:
				return AreaUnitId.OTHER;
			case ACRES:
				return AreaUnitId.ACRES;
			case HECTARES:
				return AreaUnitId.HECTARES;
			case SQUARECENTIMETERS:
				return AreaUnitId.SQUARE_CENTIMETERS;
			case SQUAREDECIMETERS:
				return AreaUnitId.SQUARE_DECIMETERS;
			case SQUAREFEET:
				return AreaUnitId.SQUARE_FEET;
			case SQUAREKILOMETERS:
				return AreaUnitId.SQUARE_KILOMETERS;
			case SQUAREMETERS:
				return AreaUnitId.SQUARE_METERS;
			case SQUAREMILLIMETERS:
				return AreaUnitId.SQUARE_MILLIMETERS;
			case SQUAREMILES:
				return AreaUnitId.SQUARE_MILES;
			case SQUAREYARDS:
				return AreaUnitId.SQUARE_YARDS;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreAreaUnitId " + coreId + " to AreaUnitId not supported.");
		}
	}

	/**
	 * Null maps to null. A non-null value is dispatched on its reported transformation type and
	 * cast to the matching core subclass, so the type must agree with the runtime class or the
	 * cast throws ClassCastException.
	 */
	public static DatumTransformation convertDatumTransformation(CoreDatumTransformation transformation) {

		DatumTransformation result = null;

		// Convert Core object to appropriate public object
		if (transformation != null) {
			// Any transformation type without a case here throws instead of returning null.
			switch (transformation.getTransformationType()) {
				case GEOGRAPHICTRANSFORMATION:
					result = GeographicTransformation.createFromInternal((CoreGeographicTransformation) transformation);
					break;
				case HORIZONTALVERTICALTRANSFORMATION:
					result = HorizontalVerticalTransformation
							.createFromInternal((CoreHorizontalVerticalTransformation) transformation);
					break;
				default:
					throw new UnsupportedOperationException(
							"Conversion from CoreDatumTransformation " + transformation + " to DatumTransformation is not supported.");
			}
		}

		return result;
	}

	/**
	 * Null handling and wrapping are left entirely to Envelope.createFromInternal.
	 */
	public static Envelope convertEnvelope(CoreEnvelope envelope) {
		return Envelope.createFromInternal(envelope);
	}

	/**
	 * Null maps to null. Each geometry type is cast to its core subclass before wrapping, and a
	 * type with no case, including UNKNOWN, throws UnsupportedOperationException.
	 */
	public static Geometry convertGeometry(CoreGeometry geometry) {

		Geometry result = null;

		// Convert Core object to appropriate public object
		if (geometry != null) {
			switch (geometry.getGeometryType()) {
				case POINT:
					result = Point.createFromInternal((CorePoint) geometry);
					break;
				case ENVELOPE:
					result = Envelope.createFromInternal((CoreEnvelope) geometry);
					break;
				case POLYLINE:
					result = Polyline.createFromInternal((CorePolyline) geometry);
					break;
				case POLYGON:
					result = Polygon.createFromInternal((CorePolygon) geometry);
					break;
				case MULTIPOINT:
					result = Multipoint.createFromInternal((CoreMultipoint) geometry);
					break;
				default:
					throw new UnsupportedOperationException(
							"Conversion from CoreGeometry " + geometry + " to Geometry is not supported.");
			}
		}

		return result;
	}

	/**
	 * Null maps to null. The builder type chooses both the cast and the public wrapper, and any
	 * type without a case throws.
	 */
	public static GeometryBuilder convertGeometryBuilder(CoreGeometryBuilder builder) {

		GeometryBuilder result = null;

		// Convert Core object to appropriate public object
		if (builder != null) {
			switch (builder.getBuilderType()) {
				case POINTBUILDER:
					result = PointBuilder.createFromInternal((CorePointBuilder) builder);
					break;
				case ENVELOPEBUILDER:
					result = EnvelopeBuilder.createFromInternal((CoreEnvelopeBuilder) builder);
					break;
				case POLYLINEBUILDER:
					result = PolylineBuilder.createFromInternal((CorePolylineBuilder) builder);
					break;
				case POLYGONBUILDER:
					result = PolygonBuilder.createFromInternal((CorePolygonBuilder) builder);
					break;
				case MULTIPOINTBUILDER:
					result = MultipointBuilder.createFromInternal((CoreMultipointBuilder) builder);
					break;
				default:
					throw new UnsupportedOperationException(
							"Conversion from CoreGeometryBuilder " + builder + " to GeometryBuilder is not supported.");
			}
		}

		return result;
	}

	/**
	 * The core builder type names carry no underscore, for example POINTBUILDER, while the public
	 * names do, for example POINT_BUILDER.
	 */
	public static GeometryBuilderType convertGeometryBuilderType(CoreGeometryBuilderType coreType) {
		ArgumentChecks.checkNotNull(coreType, "coreGeometryBuilderType");

		// Convert Core enum to equivalent public enum value
		switch (coreType) {
			case POINTBUILDER:
				return GeometryBuilderType.POINT_BUILDER;
			case ENVELOPEBUILDER:
				return GeometryBuilderType.ENVELOPE_BUILDER;
			case POLYLINEBUILDER:
				return GeometryBuilderType.POLYLINE_BUILDER;
			case POLYGONBUILDER:
				return GeometryBuilderType.POLYGON_BUILDER;
			case MULTIPOINTBUILDER:
				return GeometryBuilderType.MULTIPOINT_BUILDER;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreGeometryBuilderType " + coreType + " to GeometryBuilderType not supported.");
		}
	}

	/**
	 * UNKNOWN is passed through as a public value here and does not throw.
	 */
	public static GeometryDimension convertGeometryDimension(CoreGeometryDimension coreDimension) {
		ArgumentChecks.checkNotNull(coreDimension, "coreGeometryDimension");

		// Convert Core enum to equivalent public enum value
		switch (coreDimension) {
			case POINT:
				return GeometryDimension.POINT;
			case CURVE:
				return GeometryDimension.CURVE;
			case AREA:
				return GeometryDimension.AREA;
			case VOLUME:
				return GeometryDimension.VOLUME;
			case UNKNOWN:
				return GeometryDimension.UNKNOWN;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreGeometryDimension " + coreDimension + " to GeometryDimension not supported.");
		}
	}

	/**
	 * UNKNOWN converts here, although convertGeometry throws for a geometry of that type.
	 */
	public static GeometryType convertGeometryType(CoreGeometryType coreType) {
		ArgumentChecks.checkNotNull(coreType, "coreGeometryType");

		// Convert Core enum to equivalent public enum value
		switch (coreType) {
			case POINT:
				return GeometryType.POINT;
			case ENVELOPE:
				return GeometryType.ENVELOPE;
			case POLYLINE:
				return GeometryType.POLYLINE;
			case POLYGON:
				return GeometryType.POLYGON;
			case MULTIPOINT:
				return GeometryType.MULTIPOINT;
			case UNKNOWN:
				return GeometryType.UNKNOWN;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreGeometryType " + coreType + " to GeometryType not supported.");
		}
	}

	/**
	 * Null handling is left entirely to LinearUnit.createFromInternal.
	 */
	public static LinearUnit convertLinearUnit(CoreLinearUnit unit) {
		return LinearUnit.createFromInternal(unit);
	}

	/**
	 * NAUTICALMILES is the only core name here that is split in the public enum, as
	 * NAUTICAL_MILES.
	 */
	public static LinearUnitId convertLinearUnitId(CoreLinearUnitId coreId) {
		ArgumentChecks.checkNotNull(coreId, "coreLinearUnitId");

		// Convert Core enum to equivalent public enum value
		switch (coreId) {
			case OTHER:
				return LinearUnitId.OTHER;
			case CENTIMETERS:
				return LinearUnitId.CENTIMETERS;
			case FEET:
				return LinearUnitId.FEET;
			case INCHES:
				return LinearUnitId.INCHES;
			case KILOMETERS:
				return LinearUnitId.KILOMETERS;
			case METERS:
				return LinearUnitId.METERS;
			case MILES:
				return LinearUnitId.MILES;
			case MILLIMETERS:
				return LinearUnitId.MILLIMETERS;
			case NAUTICALMILES:
				return LinearUnitId.NAUTICAL_MILES;
			case YARDS:
				return LinearUnitId.YARDS;
			default:
				throw new UnsupportedOperationException(
						"Conversion from CoreLinearUnitId " + coreId + " to LinearUnitId not supported.");
		}
	}

	public static Point convertPoint(CorePoint point) {
		return Point.createFromInternal(point);
	}

	public static Polygon convertPolygon(CorePolygon polygon) {
		return Polygon.createFromInternal(polygon);
	}

	public static Polyline convertPolyline(CorePolyline corePolyline) {
		return Polyline.createFromInternal(corePolyline);
	}

	/**
	 * Null maps to null. Only line segments are converted, and every other segment type throws.
	 */
	public static Segment convertSegment(CoreSegment segment) {

		Segment result = null;

		// Convert Core object to appropriate public object
		if (segment != null) {
			switch (segment.getSegmentType()) {
				case LINESEGMENT:
					result = LineSegment.createFromInternal((CoreLineSegment) segment);
					break;
				default:
					throw new UnsupportedOperationException(
							"Conversion from CoreSegment " + segment + " to Segment is not supported.");
			}
		}

		return result;
	}

	/**
	 * Null maps to null. Linear, angular and area units are each cast to their core subclass, and
	 * any other unit type throws.
	 */
	public static Unit convertUnit(CoreUnit unit) {

		Unit result = null;

		// Convert Core object to appropriate public object
		if (unit != null) {
			switch (unit.getUnitType()) {
				case LINEARUNIT:
					result = LinearUnit.createFromInternal((CoreLinearUnit) unit);
					break;
				case ANGULARUNIT:
					result = AngularUnit.createFromInternal((CoreAngularUnit) unit);
					break;
				case AREAUNIT:
					result = AreaUnit.createFromInternal((CoreAreaUnit) unit);
					break;
				default:
					throw new UnsupportedOperationException("Conversion from CoreUnit " + unit + " to Unit is not supported.");
			}
		}

		return result;
	}

	/**
	 * UNKNOWN converts here, although convertUnit throws for a unit of that type.
	 */
	public static UnitType convertUnitType(CoreUnitType coreType) {
		ArgumentChecks.checkNotNull(coreType, "coreUnitType");

		// Convert Core enum to equivalent public enum value
		switch (coreType) {
			case LINEARUNIT:
				return UnitType.LINEAR_UNIT;
			case ANGULARUNIT:
				return UnitType.ANGULAR_UNIT;
			case AREAUNIT:
				return UnitType.AREA_UNIT;
			case UNKNOWN:
				return UnitType.UNKNOWN;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUnitType " + coreType + " to UnitType not supported.");
		}
	}

	/**
	 * Only PLAIN and SYMBOLIZED exist on the public side, and any other core value throws.
	 */
	public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType convertEncAreaSymbolizationType(CoreENCAreaSymbolizationType coreType) {
		ArgumentChecks.checkNotNull(coreType, "coreENCAreaSymbolizationType");

		// Convert Core enum to equivalent public enum value
		switch (coreType) {
			case PLAIN:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.PLAIN;
			case SYMBOLIZED:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.SYMBOLIZED;
			default:
				throw new UnsupportedOperationException("Conversion from CoreENCAreaSymbolizationType " + coreType
						+ " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType not supported.");
		}
	}

	/**
	 * Only the DAY, DUSK and NIGHT schemes are mapped, and any other core value throws.
	 */
	public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme convertEncColorScheme(CoreENCColorScheme coreScheme) {
		ArgumentChecks.checkNotNull(coreScheme, "coreENCColorScheme");

		// Convert Core enum to equivalent public enum value
		switch (coreScheme) {
			case DAY:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DAY;
			case DUSK:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DUSK;
			case NIGHT:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.NIGHT;
			default:
				throw new UnsupportedOperationException("Conversion from CoreENCColorScheme " + coreScheme
						+ " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme not supported.");
		}
	}

	/**
	 * Only METERS, FEET and FATHOMS are mapped, and any other core value throws.
	 */
	public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits convertEncDisplayDepthUnits(CoreENCDisplayDepthUnits coreUnits) {
		ArgumentChecks.checkNotNull(coreUnits, "coreENCDisplayDepthUnits");

		// Convert Core enum to equivalent public enum value
		switch (coreUnits) {
			case METERS:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.METERS;
			case FEET:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FEET;
			case FATHOMS:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FATHOMS;
			default:
				throw new UnsupportedOperationException("Conversion from CoreENCDisplayDepthUnits " + coreUnits
						+ " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits not supported.");
		}
	}

	/**
	 * The core name PAPERCHART maps to the public PAPER_CHART.
	 */
	public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType convertEncPointSymbolizationType(CoreENCPointSymbolizationType coreType) {
		ArgumentChecks.checkNotNull(coreType, "coreENCPointSymbolizationType");

		// Convert Core enum to equivalent public enum value
		switch (coreType) {
			case SIMPLIFIED:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.SIMPLIFIED;
			case PAPERCHART:
				return EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.PAPER_CHART;
			default:
				throw new UnsupportedOperationException("Conversion from CoreENCPointSymbolizationType " + coreType
						+ " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType not supported.");
		}
	}

	/**
	 * Packs a 0xAARRGGBB int into CoreRGBColor as red, green, blue, alpha, in that order. Each
	 * channel is shifted down and masked to 0..255, so a negative argb (alpha at or above 128)
	 * still yields positive shorts; for example 0x80FF0000 gives red 255, green 0, blue 0, alpha
	 * 128.
	 */
	public static CoreColor toCoreColor(int argb) {
		// The mask after each shift discards the sign bits that an arithmetic right shift copies
		// in, which matters for the alpha byte.
		return new CoreRGBColor((short) ((argb >> 16) & 255), (short) ((argb >> 8) & 255), (short) (argb & 255),
				(short) ((argb >> 24) & 255));
	}

	/**
	 * Null maps to null. Otherwise only the absolute instant in epoch milliseconds is passed on,
	 * so the calendar's time zone and locale are dropped.
	 */
	public static CoreDateTime toCoreDateTime(Calendar calendar) {
		return calendar != null ? CoreDateTime.fromMillis(calendar.getTimeInMillis()) : null;
	}

	/**
	 * Maps each supported FeatureSet implementation to a CoreElement wrapping its internal feature
	 * set. Null maps to null, and any other FeatureSet implementation throws
	 * UnsupportedOperationException.
	 */
	public static CoreElement toCoreElement(FeatureSet set) {
		CoreElement element;

		// Handle null object
		if (set == null) {
			element = null;
		} else {
			// Convert public object to appropriate internal object
			if (set instanceof FeatureQueryResult) {
				element = CoreElement.createFromFeatureSet(((FeatureQueryResult) set).getInternal());
			} else if (set instanceof FeatureCollectionTable) {
				element = CoreElement.createFromFeatureSet(((FeatureCollectionTable) set).getInternal());
			} else if (set instanceof GeoprocessingFeatureSet) {
				element = CoreElement.createFromFeatureSet(((GeoprocessingFeatureSet) set).getInternal());
			} else if (set instanceof RelatedFeatureQueryResult) {
				element = CoreElement.createFromFeatureSet(((RelatedFeatureQueryResult) set).getInternal());
			} else {
				throw new UnsupportedOperationException("Conversion from FeatureSet to CoreElement not supported.");
			}
		}

		return element;
	}

	/**
	 * The UUID travels as its standard hyphenated string form. A null uuid is not checked, so it
	 * fails on toString with a NullPointerException.
	 */
	public static CoreGUID toCoreGuid(UUID uuid) {
		return new CoreGUID(uuid.toString());
	}

// Static helpers that convert public enum values used by the ENC and offline map APIs
// into their core equivalents.

  /**
   * Maps each public filter value to its core value one to one; a null argument is rejected and an
   * unmapped value throws UnsupportedOperationException.
   */
  public static CoreDestinationTableRowFilter toDestinationTableRowFilter(GenerateOfflineMapParameters.DestinationTableRowFilter destinationTableRowFilter) {
    // Null is rejected up front because a switch on a null enum would throw a NullPointerException
    // with no parameter name.
    ArgumentChecks.checkNotNull(destinationTableRowFilter, "destinationTableRowFilter");
    switch (destinationTableRowFilter) {
      case ALL:
        return CoreDestinationTableRowFilter.ALL;
      case RELATED_ONLY:
        // Names differ between the layers: the public RELATED_ONLY maps to the core RELATEDONLY,
        // so a match by constant name or ordinal would not work.
        return CoreDestinationTableRowFilter.RELATEDONLY;
      // Reached only by a constant added to the public enum with no case here; the switch must
      // gain one when the enum grows, or such values fail at run time.
      default:
        throw new UnsupportedOperationException("Conversion from GenerateOfflineMapParameters.DestinationTableRowFilter "
            + destinationTableRowFilter + " to CoreGenerateOfflineMapParameters.DestinationTableRowFilter not supported.");
    }
  }

  public static CoreAreaSymbolizationType toAreaSymbolizationType(EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType symbolizationType) {
    // The name passed for the error message is "areaSymbolizationType", which differs from the
    // parameter name symbolizationType.
    ArgumentChecks.checkNotNull(symbolizationType, "areaSymbolizationType");
    switch (symbolizationType) {
      case PLAIN:
        return CoreAreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return CoreAreaSymbolizationType.SYMBOLIZED;
      default:
        throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType "
            + symbolizationType
            + " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType not supported.");
    }
  }

  /**
   * All three schemes map to core constants of the same name; any scheme added later throws until
   * a case is added here.
   */
  public static CoreColorScheme toColorScheme(EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme colorScheme) {
    ArgumentChecks.checkNotNull(colorScheme, "colorScheme");
    switch (colorScheme) {
      case DAY:
        return CoreColorScheme.DAY;
      case DUSK:
        return CoreColorScheme.DUSK;
      case NIGHT:
        return CoreColorScheme.NIGHT;
      default:
        throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme "
            + colorScheme
            + " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme not supported.");
    }
  }

  /**
   * Only converts the unit label; no depth values are rescaled here.
   */
  public static CoreDisplayDepthUnits toDisplayDepthUnits(EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits displayDepthUnits) {
    ArgumentChecks.checkNotNull(displayDepthUnits, "displayDepthUnits");
    switch (displayDepthUnits) {
      case METERS:
        return CoreDisplayDepthUnits.METERS;
      case FEET:
        return CoreDisplayDepthUnits.FEET;
      case FATHOMS:
        return CoreDisplayDepthUnits.FATHOMS;
      default:
        throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits "
            + displayDepthUnits
            + " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits not supported.");
    }
  }

  public static CorePointSymbolizationType toPointSymbolizationType(EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType pointSymbolizationType) {
    ArgumentChecks.checkNotNull(pointSymbolizationType, "pointSymbolizationType");
    switch (pointSymbolizationType) {
      case SIMPLIFIED:
        return CorePointSymbolizationType.SIMPLIFIED;
      case PAPER_CHART:
        // PAPER_CHART maps to the core PAPERCHART; the underscore exists only on the public side.
        return CorePointSymbolizationType.PAPERCHART;
      default:
        throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType "
            + pointSymbolizationType
            + " to CoreEncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType not supported.");
    }
  }

/**
 * Maps a Java class to the matching core dictionary value type.
 */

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

/**
 * Converts between internal (with the Core prefix) and external public enums.
 */

	/**
	 * Maps each public extrusion mode to the Core constant of the same meaning. Public names
	 * separate words with underscores and the Core names do not, so ABSOLUTE_HEIGHT maps to
	 * ABSOLUTEHEIGHT; this is why the mapping is written out case by case and is not done by name
	 * lookup.
	 */
	public static CoreExtrusionMode toCoreExtrusionMode(Renderer.SceneProperties.ExtrusionMode extrusionMode) {
		// The null check must come first, because switching on a null enum throws a
		// NullPointerException before any case is tried. This way the failure names the argument.
		ArgumentChecks.checkNotNull(extrusionMode, "extrusionMode");
		switch (extrusionMode) {
			case NONE:
				return CoreExtrusionMode.NONE;
			case MINIMUM:
				return CoreExtrusionMode.MINIMUM;
			case MAXIMUM:
				return CoreExtrusionMode.MAXIMUM;
			case ABSOLUTE_HEIGHT:
				return CoreExtrusionMode.ABSOLUTEHEIGHT;
			case BASE_HEIGHT:
				return CoreExtrusionMode.BASEHEIGHT;
		}
		// Only an enum constant with no case above reaches this throw, for example one added to
		// the public ExtrusionMode without a Core counterpart being mapped here. Java does not
		// require a switch statement over an enum to cover every constant, so a missing case shows
		// up only at run time as this exception, not as a compile error.
		throw new UnsupportedOperationException("Conversion from Renderer.SceneProperties.ExtrusionMode " + extrusionMode +
				" to CoreRenderer.SceneProperties.ExtrusionMode not supported.");
	}

	/**
	 * A null argument is rejected first, and a constant with no case falls through to the
	 * exception below. The mapping is one to one, so every public mode gives a distinct Core mode.
	 */
	public static CoreFeatureRenderingMode toCoreFeatureLayerRenderingMode(FeatureLayer.RenderingMode renderingMode) {
		ArgumentChecks.checkNotNull(renderingMode, "renderingMode");
		switch (renderingMode) {
			case AUTOMATIC:
				return CoreFeatureRenderingMode.AUTOMATIC;
			case STATIC:
				return CoreFeatureRenderingMode.STATIC;
			case DYNAMIC:
				return CoreFeatureRenderingMode.DYNAMIC;
		}
		throw new UnsupportedOperationException("Conversion from FeatureLayer.RenderingMode " + renderingMode +
				" to CoreFeatureLayer.RenderingMode not supported.");
	}

	/**
	 * UNDEFINED is passed on as a real Core value and is not treated as missing input. Only null
	 * is rejected.
	 */
	public static CoreFeatureRequestMode toCoreFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
		ArgumentChecks.checkNotNull(featureRequestMode, "featureRequestMode");
		switch (featureRequestMode) {
			case UNDEFINED:
				return CoreFeatureRequestMode.UNDEFINED;
			case ON_INTERACTION_CACHE:
				return CoreFeatureRequestMode.ONINTERACTIONCACHE;
			case ON_INTERACTION_NO_CACHE:
				return CoreFeatureRequestMode.ONINTERACTIONNOCACHE;
			case MANUAL_CACHE:
				return CoreFeatureRequestMode.MANUALCACHE;
		}
		throw new UnsupportedOperationException("Conversion from ServiceFeatureTable.FeatureRequestMode " + featureRequestMode +
				" to CoreServiceFeatureTable.FeatureRequestMode not supported.");
	}

	/**
	 * The cases are listed out of declaration order. Order does not matter here, because each case
	 * returns at once and none falls through.
	 */
	public static CoreFontDecoration toCoreFontDecoration(TextSymbol.FontDecoration fontDecoration) {
		ArgumentChecks.checkNotNull(fontDecoration, "fontDecoration");
		switch (fontDecoration) {
			case LINE_THROUGH:
				return CoreFontDecoration.LINETHROUGH;
			case NONE:
				return CoreFontDecoration.NONE;
			case UNDERLINE:
				return CoreFontDecoration.UNDERLINE;
		}
		throw new UnsupportedOperationException("Conversion from TextSymbol.FontDecoration " + fontDecoration +
				" to CoreTextSymbol.FontDecoration not supported.");
	}

	public static CoreFontStyle toCoreFontStyle(TextSymbol.FontStyle fontStyle) {
		ArgumentChecks.checkNotNull(fontStyle, "fontStyle");
		switch (fontStyle) {
			case ITALIC:
				return CoreFontStyle.ITALIC;
			case NORMAL:
				return CoreFontStyle.NORMAL;
			case OBLIQUE:
				return CoreFontStyle.OBLIQUE;
		}
		throw new UnsupportedOperationException("Conversion from TextSymbol.FontStyle " + fontStyle +
				" to CoreTextSymbol.FontStyle not supported.");
	}

	/**
	 * Only BOLD and NORMAL are mapped. Any other weight added to the public enum reaches the
	 * exception.
	 */
	public static CoreFontWeight toCoreFontWeight(TextSymbol.FontWeight fontWeight) {
		ArgumentChecks.checkNotNull(fontWeight, "fontWeight");
		switch (fontWeight) {
			case BOLD:
				return CoreFontWeight.BOLD;
			case NORMAL:
				return CoreFontWeight.NORMAL;
		}
		throw new UnsupportedOperationException("Conversion from TextSymbol.FontWeight " + fontWeight +
				" to CoreTextSymbol.FontWeight not supported.");
	}

	public static CoreGarsConversionMode toCoreGarsConversionMode(CoordinateFormatter.GarsConversionMode conversionMode) {
		// The name reported on a null argument is "garsConversionMode", which differs from the
		// parameter name conversionMode.
		ArgumentChecks.checkNotNull(conversionMode, "garsConversionMode");
		switch (conversionMode) {
			case LOWER_LEFT:
				return CoreGarsConversionMode.LOWERLEFT;
			case CENTER:
				return CoreGarsConversionMode.CENTER;
		}
		throw new UnsupportedOperationException("Conversion from CoordinateFormatter.GarsConversionMode " + conversionMode +
				" to CoreCoordinateFormatter.GarsConversionMode not supported.");
	}

	/**
	 * Underscores are dropped in the Core name, so USE_FILTER maps to USEFILTER.
	 */
	public static CoreGenerateLayerQueryOption toCoreQueryOption(GenerateLayerOption.QueryOption queryOption) {
		ArgumentChecks.checkNotNull(queryOption, "queryOption");
		switch (queryOption) {
			case ALL:
				return CoreGenerateLayerQueryOption.ALL;
			case NONE:
				return CoreGenerateLayerQueryOption.NONE;
			case USE_FILTER:
				return CoreGenerateLayerQueryOption.USEFILTER;
		}
		throw new UnsupportedOperationException("Conversion from GenerateLayerOption.QueryOption " + queryOption +
				" to CoreGenerateLayerOption.QueryOption not supported.");
	}

	/**
	 * Both public update modes are mapped, and any new mode throws until a case is added.
	 */
	public static CoreGenerateOfflineMapUpdateMode toCoreOfflineMapUpdateMode(GenerateOfflineMapUpdateMode generateOfflineMapUpdateMode) {
		ArgumentChecks.checkNotNull(generateOfflineMapUpdateMode, "generateOfflineMapUpdateMode");
		switch (generateOfflineMapUpdateMode) {
			case SYNC_WITH_FEATURE_SERVICES:
				return CoreGenerateOfflineMapUpdateMode.SYNCWITHFEATURESERVICES;
			case NO_UPDATES:
				return CoreGenerateOfflineMapUpdateMode.NOUPDATES;
		}
		throw new UnsupportedOperationException("Conversion from GenerateOfflineMapUpdateMode " + generateOfflineMapUpdateMode +
				" to CoreGenerateOfflineMapUpdateMode not supported.");
	}

	/**
	 * Each geodetic curve type maps to its Core constant with underscores removed, so
	 * GREAT_ELLIPTIC maps to GREATELLIPTIC.
	 */
	public static CoreGeodeticCurveType toCoreGeodeticCurveType(GeodeticCurveType geodeticCurveType) {
		ArgumentChecks.checkNotNull(geodeticCurveType, "geodeticCurveType");
		switch (geodeticCurveType) {
			case GEODESIC:
				return CoreGeodeticCurveType.GEODESIC;
			case LOXODROME:
				return CoreGeodeticCurveType.LOXODROME;
			case GREAT_ELLIPTIC:
				return CoreGeodeticCurveType.GREATELLIPTIC;
			case NORMAL_SECTION:
				return CoreGeodeticCurveType.NORMALSECTION;
			case SHAPE_PRESERVING:
				return CoreGeodeticCurveType.SHAPEPRESERVING;
		}
		throw new UnsupportedOperationException("Conversion from GeodeticCurveType " + geodeticCurveType +
				" to CoreGeodeticCurveType not supported.");
	}

	/**
	 * OTHER is mapped like any other unit and passed on, not rejected.
	 */
	public static CoreAngularUnitId toCoreAngularUnitId(AngularUnitId angularUnitId) {
		ArgumentChecks.checkNotNull(angularUnitId, "angularUnitId");
		switch (angularUnitId) {
			case OTHER:
				return CoreAngularUnitId.OTHER;
			case DEGREES:
				return CoreAngularUnitId.DEGREES;
			case GRADS:
				return CoreAngularUnitId.GRADS;
			case MINUTES:
				return CoreAngularUnitId.MINUTES;
			case RADIANS:
				return CoreAngularUnitId.RADIANS;
			case SECONDS:
				return CoreAngularUnitId.SECONDS;
		}
		throw new UnsupportedOperationException("Conversion from AngularUnitId " + angularUnitId +
				" to CoreAngularUnitId not supported.");
	}

	/**
	 * Every public offset type has a Core constant with the same spelling.
	 */
	public static CoreGeometryOffsetType toCoreGeometryOffsetType(GeometryOffsetType geometryOffsetType) {
		ArgumentChecks.checkNotNull(geometryOffsetType, "geometryOffsetType");
		switch (geometryOffsetType) {
			case MITERED:
				return CoreGeometryOffsetType.MITERED;
			case BEVELLED:
				return CoreGeometryOffsetType.BEVELLED;
			case ROUNDED:
				return CoreGeometryOffsetType.ROUNDED;
			case SQUARED:
				return CoreGeometryOffsetType.SQUARED;
		}
		throw new UnsupportedOperationException("Conversion from GeometryOffsetType " + geometryOffsetType +
				" to CoreGeometryOffsetType not supported.");
	}

	/**
	 * UNKNOWN is a valid input and maps to the Core UNKNOWN, so only null and unmapped constants
	 * fail.
	 */
	public static CoreGeometryType toCoreGeometryType(GeometryType geometryType) {
		ArgumentChecks.checkNotNull(geometryType, "geometryType");
		switch (geometryType) {
			case POINT:
				return CoreGeometryType.POINT;
			case ENVELOPE:
				return CoreGeometryType.ENVELOPE;
			case POLYLINE:
				return CoreGeometryType.POLYLINE;
			case POLYGON:
				return CoreGeometryType.POLYGON;
			case MULTIPOINT:
				return CoreGeometryType.MULTIPOINT;
			case UNKNOWN:
				return CoreGeometryType.UNKNOWN;
		}
		throw new UnsupportedOperationException("Conversion from GeometryType " + geometryType +
				" to CoreGeometryType not supported.");
	}

	/**
	 * The execution type is converted by name only, and no check on its use is made here.
	 */
	public static CoreExecutionType toCoreExecutionType(GeoprocessingParameters.ExecutionType executionType) {
		ArgumentChecks.checkNotNull(executionType, "executionType");
		switch (executionType) {
			case ASYNCHRONOUS_SUBMIT:
				return CoreExecutionType.ASYNCHRONOUSSUBMIT;
			case SYNCHRONOUS_EXECUTE:
				return CoreExecutionType.SYNCHRONOUSEXECUTE;
		}
		throw new UnsupportedOperationException("Conversion from GeoprocessingParameters.ExecutionType " + executionType +
				" to CoreGeoprocessingParameters.ExecutionType not supported.");
	}

	/**
	 * All eleven linear units are mapped one to one, for example US_SURVEY_FOOT maps to
	 * USSURVEYFOOT.
	 */
	public static CoreGeoprocessingLinearUnit toCoreGeoprocessingLinearUnit(GeoprocessingLinearUnit.Unit unit) {
		ArgumentChecks.checkNotNull(unit, "unit");
		switch (unit) {
			case CENTIMETER:
				return CoreGeoprocessingLinearUnit.CENTIMETER;
			case DECIMETER:
				return CoreGeoprocessingLinearUnit.DECIMETER;
			case KILOMETER:
				return CoreGeoprocessingLinearUnit.KILOMETER;
			case METER:
				return CoreGeoprocessingLinearUnit.METER;
			case MILLIMETER:
				return CoreGeoprocessingLinearUnit.MILLIMETER;
			case POINT:
				return CoreGeoprocessingLinearUnit.POINT;
			case US_NAUTICAL_MILE:
				return CoreGeoprocessingLinearUnit.USNAUTICALMILE;
			case US_SURVEY_FOOT:
				return CoreGeoprocessingLinearUnit.USSURVEYFOOT;
			case US_SURVEY_INCH:
				return CoreGeoprocessingLinearUnit.USSURVEYINCH;
			case US_SURVEY_MILE:
				return CoreGeoprocessingLinearUnit.USSURVEYMILE;
			case US_SURVEY_YARD:
				return CoreGeoprocessingLinearUnit.USSURVEYYARD;
		}
		throw new UnsupportedOperationException("Conversion from GeoprocessingLinearUnit.Unit " + unit +
				" to CoreGeoprocessingLinearUnit.Unit not supported.");
	}

	public static CoreGeoprocessingParameterType toCoreGeoprocessingParameterType(GeoprocessingParameter.Type parameterType) {
		// The name reported on a null argument is "type", which differs from the parameter name
		// parameterType.
		ArgumentChecks.checkNotNull(parameterType, "type");
		switch (parameterType) {
			case GEOPROCESSING_BOOLEAN:
				return CoreGeoprocessingParameterType.GEOPROCESSINGBOOLEAN;
			case GEOPROCESSING_DATA_FILE:
				return CoreGeoprocessingParameterType.GEOPROCESSINGDATAFILE;
			case GEOPROCESSING_DATE:
				return CoreGeoprocessingParameterType.GEOPROCESSINGDATE;
			case GEOPROCESSING_DOUBLE:
				return CoreGeoprocessingParameterType.GEOPROCESSINGDOUBLE;
			case GEOPROCESSING_FEATURES:
				return CoreGeoprocessingParameterType.GEOPROCESSINGFEATURES;
			case GEOPROCESSING_LINEAR_UNIT:
				return CoreGeoprocessingParameterType.GEOPROCESSINGLINEARUNIT;
			case GEOPROCESSING_LONG:
				return CoreGeoprocessingParameterType.GEOPROCESSINGLONG;
			case GEOPROCESSING_MULTI_VALUE:
				return CoreGeoprocessingParameterType.GEOPROCESSINGMULTIVALUE;
			case GEOPROCESSING_RASTER:
				return CoreGeoprocessingParameterType.GEOPROCESSINGRASTER;
			case GEOPROCESSING_STRING:
				return CoreGeoprocessingParameterType.GEOPROCESSINGSTRING;
			case GEOPROCESSING_UNKNOWN_PARAMETER:
				return CoreGeoprocessingParameterType.GEOPROCESSINGUNKNOWNPARAMETER;
		}
		throw new UnsupportedOperationException("Conversion from GeoprocessingParameter.Type " + parameterType +
				" to CoreGeoprocessingParameter.Type not supported.");
	}

	/**
	 * Rendering modes for graphics overlays use a separate Core enum from the feature layer modes
	 * above, even though some names are the same.
	 */
	public static CoreGraphicsRenderingMode toCoreGraphicsRenderingMode(GraphicsOverlay.RenderingMode renderingMode) {
		ArgumentChecks.checkNotNull(renderingMode, "renderingMode");
		switch (renderingMode) {
			case DYNAMIC:
				return CoreGraphicsRenderingMode.DYNAMIC;
			case STATIC:
				return CoreGraphicsRenderingMode.STATIC;
		}
		throw new UnsupportedOperationException("Conversion from GraphicsOverlay.RenderingMode " + renderingMode +
				" to CoreGraphicsOverlay.RenderingMode not supported.");
	}

	/**
	 * GEOGRAPHIC and ALL_SIDES are mapped just like the corner and center positions.
	 */
	public static CoreGridLabelPosition toCoreLabelPosition(Grid.LabelPosition labelPosition) {
		ArgumentChecks.checkNotNull(labelPosition, "labelPosition");
		switch (labelPosition) {
			case GEOGRAPHIC:
				return CoreGridLabelPosition.GEOGRAPHIC;
			case BOTTOM_LEFT:
				return CoreGridLabelPosition.BOTTOMLEFT;
			case BOTTOM_RIGHT:
				return CoreGridLabelPosition.BOTTOMRIGHT;
			case TOP_LEFT:
				return CoreGridLabelPosition.TOPLEFT;
			case TOP_RIGHT:
				return CoreGridLabelPosition.TOPRIGHT;
			case CENTER:
				return CoreGridLabelPosition.CENTER;
			case ALL_SIDES:
				return CoreGridLabelPosition.ALLSIDES;
		}
		throw new UnsupportedOperationException("Conversion from Grid.LabelPosition " + labelPosition +
				" to CoreGrid.LabelPosition not supported.");
	}

	/**
	 * Each of the three visibility modes maps to the Core constant with the same name.
	 */
	public static CoreGroupVisibilityMode toCoreGroupVisibilityMode(GroupVisibilityMode groupVisibilityMode) {
		ArgumentChecks.checkNotNull(groupVisibilityMode, "groupVisibilityMode");
		switch (groupVisibilityMode) {
			case INDEPENDENT:
				return CoreGroupVisibilityMode.INDEPENDENT;
			case INHERITED:
				return CoreGroupVisibilityMode.INHERITED;
			case EXCLUSIVE:
				return CoreGroupVisibilityMode.EXCLUSIVE;
		}
		throw new UnsupportedOperationException("Conversion from GroupVisibilityMode " + groupVisibilityMode +
				" to CoreGroupVisibilityMode not supported.");
	}

	/**
	 * Only LEFT, CENTER and RIGHT are mapped, and any other alignment throws.
	 */
	public static CoreHorizontalAlignment toCoreHorizontalAlignment(TextSymbol.HorizontalAlignment horizontalAlignment) {
		ArgumentChecks.checkNotNull(horizontalAlignment, "horizontalAlignment");
		switch (horizontalAlignment) {
			case CENTER:
				return CoreHorizontalAlignment.CENTER;
			case LEFT:
				return CoreHorizontalAlignment.LEFT;
			case RIGHT:
				return CoreHorizontalAlignment.RIGHT;
		}
		throw new UnsupportedOperationException("Conversion from TextSymbol.HorizontalAlignment " + horizontalAlignment +
				" to CoreTextSymbol.HorizontalAlignment not supported.");
	}

	/**
	 * All twenty-two curves are listed. Each easing family has in, out and in-out forms, and each
	 * must be mapped on its own.
	 */
	public static CoreAnimationCurve toCoreAnimationCurve(AnimationCurve animationCurve) {
		ArgumentChecks.checkNotNull(animationCurve, "animationCurve");
		switch (animationCurve) {
			case LINEAR:
				return CoreAnimationCurve.LINEAR;
			case EASE_IN_QUAD:
				return CoreAnimationCurve.EASEINQUAD;
			case EASE_OUT_QUAD:
				return CoreAnimationCurve.EASEOUTQUAD;
			case EASE_IN_OUT_QUAD:
				return CoreAnimationCurve.EASEINOUTQUAD;
			case EASE_IN_CUBIC:
				return CoreAnimationCurve.EASEINCUBIC;
			case EASE_OUT_CUBIC:
				return CoreAnimationCurve.EASEOUTCUBIC;
			case EASE_IN_OUT_CUBIC:
				return CoreAnimationCurve.EASEINOUTCUBIC;
			case EASE_IN_QUART:
				return CoreAnimationCurve.EASEINQUART;
			case EASE_OUT_QUART:
				return CoreAnimationCurve.EASEOUTQUART;
			case EASE_IN_OUT_QUART:
				return CoreAnimationCurve.EASEINOUTQUART;
			case EASE_IN_QUINT:
				return CoreAnimationCurve.EASEINQUINT;
			case EASE_OUT_QUINT:
				return CoreAnimationCurve.EASEOUTQUINT;
			case EASE_IN_OUT_QUINT:
				return CoreAnimationCurve.EASEINOUTQUINT;
			case EASE_IN_SINE:
				return CoreAnimationCurve.EASEINSINE;
			case EASE_OUT_SINE:
				return CoreAnimationCurve.EASEOUTSINE;
			case EASE_IN_OUT_SINE:
				return CoreAnimationCurve.EASEINOUTSINE;
			case EASE_IN_EXPO:
				return CoreAnimationCurve.EASEINEXPO;
			case EASE_OUT_EXPO:
				return CoreAnimationCurve.EASEOUTEXPO;
			case EASE_IN_OUT_EXPO:
				return CoreAnimationCurve.EASEINOUTEXPO;
			case EASE_IN_CIRC:
				return CoreAnimationCurve.EASEINCIRC;
			case EASE_OUT_CIRC:
				return CoreAnimationCurve.EASEOUTCIRC;
			case EASE_IN_OUT_CIRC:
				return CoreAnimationCurve.EASEINOUTCIRC;
		}
		throw new UnsupportedOperationException("Conversion from AnimationCurve " + animationCurve +
				" to CoreAnimationCurve not supported.");
	}

	/**
	 * UNKNOWN is converted and passed on, not rejected.
	 */
	public static CoreJoinType toCoreJoinType(TableJoinSublayerSource.JoinType joinType) {
		ArgumentChecks.checkNotNull(joinType, "joinType");
		switch (joinType) {
			case INNER_JOIN:
				return CoreJoinType.INNERJOIN;
			case LEFT_OUTER_JOIN:
				return CoreJoinType.LEFTOUTERJOIN;
			case UNKNOWN:
				return CoreJoinType.UNKNOWN;
		}
		throw new UnsupportedOperationException("Conversion from TableJoinSublayerSource.JoinType " + joinType +
				" to CoreTableJoinSublayerSource.JoinType not supported.");
	}

// Maps public API enums and option types to their core equivalents: KML, grid, imaging,
// mosaic, navigation, popup and portal types.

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

/**
 * Converts public API to Core enums and objects.
 */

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

/**
 * This class converts public SDK types to their equivalent core SDK types.
 */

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

/**
 * Converts between public API enums and their core (JNI) counterparts. Methods named to… map
 * public values to core values, and methods named from… map core values back. Every non-dictionary
 * converter rejects null, and every one throws UnsupportedOperationException for a constant it has
 * no case for. Adding a constant to either side of an enum pair therefore needs a matching case
 * here, or conversions of that value fail at run time.
 */

  public static CoreUtilityAttributeComparisonOperator toCoreUtilityAttributeComparisonOperator(UtilityAttributeComparisonOperator utilityAttributeComparisonOperator) {
    // The null check must come before the switch, because switching on a null enum throws a bare
    // NullPointerException with no parameter name.
    ParameterValidator.checkNotNull(utilityAttributeComparisonOperator, "utilityAttributeComparisonOperator");

    // Public names use underscores and core names run the words together, for example NOT_EQUAL
    // becomes NOTEQUAL. Each case must be mapped by hand, because the names cannot be matched by
    // Enum.valueOf.
    switch(utilityAttributeComparisonOperator) {
      case EQUAL:
        return CoreUtilityAttributeComparisonOperator.EQUAL;
      case NOT_EQUAL:
        return CoreUtilityAttributeComparisonOperator.NOTEQUAL;
      case GREATER_THAN:
        return CoreUtilityAttributeComparisonOperator.GREATERTHAN;
      case GREATER_THAN_EQUAL:
        return CoreUtilityAttributeComparisonOperator.GREATERTHANEQUAL;
      case LESS_THAN:
        return CoreUtilityAttributeComparisonOperator.LESSTHAN;
      case LESS_THAN_EQUAL:
        return CoreUtilityAttributeComparisonOperator.LESSTHANEQUAL;
      case INCLUDES_THE_VALUES:
        return CoreUtilityAttributeComparisonOperator.INCLUDESTHEVALUES;
      case DOES_NOT_INCLUDE_THE_VALUES:
        return CoreUtilityAttributeComparisonOperator.DOESNOTINCLUDETHEVALUES;
      case INCLUDES_ANY:
        return CoreUtilityAttributeComparisonOperator.INCLUDESANY;
      case DOES_NOT_INCLUDE_ANY:
        return CoreUtilityAttributeComparisonOperator.DOESNOTINCLUDEANY;
      // This branch is reached only if the public enum gains a constant that has no case above.
      default:
        throw new UnsupportedOperationException("Conversion from UtilityAttributeComparisonOperator " + utilityAttributeComparisonOperator + " to CoreUtilityAttributeComparisonOperator not supported.");
    }
  }

  public static CoreUtilityCategoryComparisonOperator toCoreUtilityCategoryComparisonOperator(UtilityCategoryComparisonOperator utilityCategoryComparisonOperator) {
    ParameterValidator.checkNotNull(utilityCategoryComparisonOperator, "utilityCategoryComparisonOperator");

    switch(utilityCategoryComparisonOperator) {
      case EXISTS:
        return CoreUtilityCategoryComparisonOperator.EXISTS;
      case DOES_NOT_EXIST:
        return CoreUtilityCategoryComparisonOperator.DOESNOTEXIST;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityCategoryComparisonOperator " + utilityCategoryComparisonOperator + " to CoreUtilityCategoryComparisonOperator not supported.");
    }
  }

  public static CoreUtilityPropagatorFunctionType toCoreUtilityPropagatorFunctionType(UtilityPropagatorFunctionType utilityPropagatorFunctionType) {
    ParameterValidator.checkNotNull(utilityPropagatorFunctionType, "utilityPropagatorFunctionType");

    switch(utilityPropagatorFunctionType) {
      case BITWISE_AND:
        return CoreUtilityPropagatorFunctionType.BITWISEAND;
      case MAX:
        return CoreUtilityPropagatorFunctionType.MAX;
      case MIN:
        return CoreUtilityPropagatorFunctionType.MIN;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityPropagatorFunctionType " + utilityPropagatorFunctionType + " to CoreUtilityPropagatorFunctionType not supported.");
    }
  }

  public static CoreUtilityTraceFunctionType toCoreUtilityTraceFunctionType(UtilityTraceFunctionType utilityTraceFunctionType) {
    ParameterValidator.checkNotNull(utilityTraceFunctionType, "utilityTraceFunctionType");

    switch(utilityTraceFunctionType) {
      case ADD:
        return CoreUtilityTraceFunctionType.ADD;
      case AVERAGE:
        return CoreUtilityTraceFunctionType.AVERAGE;
      case COUNT:
        return CoreUtilityTraceFunctionType.COUNT;
      case MAX:
        return CoreUtilityTraceFunctionType.MAX;
      case MIN:
        return CoreUtilityTraceFunctionType.MIN;
      case SUBTRACT:
        return CoreUtilityTraceFunctionType.SUBTRACT;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityTraceFunctionType " + utilityTraceFunctionType + " to CoreUtilityTraceFunctionType not supported.");
    }
  }

  /**
   * The message below names the target as CoreUtilityTraceResult.Type, but the target enum is
   * CoreUtilityTraceResultType.
   */
  public static CoreUtilityTraceResultType toCoreUtilityTraceResultType(UtilityTraceResult.Type type) {
    ParameterValidator.checkNotNull(type, "type");

    switch(type) {
      case ELEMENTS:
        return CoreUtilityTraceResultType.ELEMENTS;
      case FUNCTION_OUTPUTS:
        return CoreUtilityTraceResultType.FUNCTIONOUTPUTS;
      case GEOMETRY:
        return CoreUtilityTraceResultType.GEOMETRY;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityTraceResult.Type " + type + " to CoreUtilityTraceResult.Type not supported.");
    }
  }

  public static CoreUtilityTraceType toCoreUtilityTraceType(UtilityTraceType utilityTraceType) {
    ParameterValidator.checkNotNull(utilityTraceType, "utilityTraceType");

    switch(utilityTraceType) {
      case CONNECTED:
        return CoreUtilityTraceType.CONNECTED;
      case SUBNETWORK:
        return CoreUtilityTraceType.SUBNETWORK;
      case UPSTREAM:
        return CoreUtilityTraceType.UPSTREAM;
      case DOWNSTREAM:
        return CoreUtilityTraceType.DOWNSTREAM;
      case ISOLATION:
        return CoreUtilityTraceType.ISOLATION;
      case LOOPS:
        return CoreUtilityTraceType.LOOPS;
      case SHORTEST_PATH:
        return CoreUtilityTraceType.SHORTESTPATH;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityTraceType " + utilityTraceType + " to CoreUtilityTraceType not supported.");
    }
  }

  public static CoreUtilityTraversabilityScope toCoreUtilityTraversabilityScope(UtilityTraversabilityScope utilityTraversabilityScope) {
    ParameterValidator.checkNotNull(utilityTraversabilityScope, "utilityTraversabilityScope");

    switch(utilityTraversabilityScope) {
      case JUNCTIONS_AND_EDGES:
        return CoreUtilityTraversabilityScope.JUNCTIONSANDEDGES;
      case JUNCTIONS:
        return CoreUtilityTraversabilityScope.JUNCTIONS;
      case EDGES:
        return CoreUtilityTraversabilityScope.EDGES;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityTraversabilityScope " + utilityTraversabilityScope + " to CoreUtilityTraversabilityScope not supported.");
    }
  }

  public static CoreVersionAccess toCoreVersionAccess(VersionAccess versionAccess) {
    ParameterValidator.checkNotNull(versionAccess, "versionAccess");

    switch(versionAccess) {
      case PUBLIC:
        return CoreVersionAccess.PUBLIC;
      case PROTECTED:
        return CoreVersionAccess.PROTECTED;
      case PRIVATE:
        return CoreVersionAccess.PRIVATE;
      default:
        throw new UnsupportedOperationException("Conversion from VersionAccess " + versionAccess + " to CoreVersionAccess not supported.");
    }
  }

  public static CoreTextVerticalAlignment toCoreTextVerticalAlignment(TextSymbol.VerticalAlignment verticalAlignment) {
    ParameterValidator.checkNotNull(verticalAlignment, "verticalAlignment");

    switch(verticalAlignment) {
      case BOTTOM:
        return CoreTextVerticalAlignment.BOTTOM;
      case MIDDLE:
        return CoreTextVerticalAlignment.MIDDLE;
      case TOP:
        return CoreTextVerticalAlignment.TOP;
      default:
        throw new UnsupportedOperationException("Conversion from TextSymbol.VerticalAlignment " + verticalAlignment + " to CoreTextSymbol.VerticalAlignment not supported.");
    }
  }

  /**
   * UNKNOWN is mapped through rather than rejected, so a viewpoint of undetermined type can still
   * be passed to the core.
   */
  public static CoreViewpointType toCoreViewpointType(Viewpoint.Type type) {
    ParameterValidator.checkNotNull(type, "type");

    switch(type) {
      case CENTER_AND_SCALE:
        return CoreViewpointType.CENTERANDSCALE;
      case BOUNDING_GEOMETRY:
        return CoreViewpointType.BOUNDINGGEOMETRY;
      case UNKNOWN:
        return CoreViewpointType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from Viewpoint.Type " + type + " to CoreViewpoint.Type not supported.");
    }
  }

  public static CoreWrapAroundMode toCoreWrapAroundMode(WrapAroundMode wrapAroundMode) {
    ParameterValidator.checkNotNull(wrapAroundMode, "wrapAroundMode");

    // The public constant ENABLE_WHEN_SUPPORTED maps to the core constant ENABLEDWHENSUPPORTED.
    // The spelling differs, so any rename must keep this pairing.
    switch(wrapAroundMode) {
      case ENABLE_WHEN_SUPPORTED:
        return CoreWrapAroundMode.ENABLEDWHENSUPPORTED;
      case DISABLED:
        return CoreWrapAroundMode.DISABLED;
      default:
        throw new UnsupportedOperationException("Conversion from WrapAroundMode " + wrapAroundMode + " to CoreWrapAroundMode not supported.");
    }
  }

  public static CoreAtmosphereEffect toCoreAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
    ParameterValidator.checkNotNull(atmosphereEffect, "atmosphereEffect");

    switch(atmosphereEffect) {
      case NONE:
        return CoreAtmosphereEffect.NONE;
      case HORIZON_ONLY:
        return CoreAtmosphereEffect.HORIZONONLY;
      case REALISTIC:
        return CoreAtmosphereEffect.REALISTIC;
      default:
        throw new UnsupportedOperationException("Conversion from AtmosphereEffect " + atmosphereEffect + " to CoreAtmosphereEffect not supported.");
    }
  }

  /**
   * The method name omits the word Geodatabase that appears in the core enum's name. It converts
   * the nested AttachmentSyncDirection of GenerateGeodatabaseParameters.
   */
  public static CoreGenerateGeodatabaseAttachmentSyncDirection toCoreAttachmentSyncDirection(GenerateGeodatabaseParameters.AttachmentSyncDirection attachmentSyncDirection) {
    ParameterValidator.checkNotNull(attachmentSyncDirection, "attachmentSyncDirection");

    switch(attachmentSyncDirection) {
      case NONE:
        return CoreGenerateGeodatabaseAttachmentSyncDirection.NONE;
      case UPLOAD:
        return CoreGenerateGeodatabaseAttachmentSyncDirection.UPLOAD;
      case BIDIRECTIONAL:
        return CoreGenerateGeodatabaseAttachmentSyncDirection.BIDIRECTIONAL;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateGeodatabaseParameters.AttachmentSyncDirection " + attachmentSyncDirection + " to CoreGenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
    }
  }

  /**
   * The raster and vector variants of each basemap are separate constants on both sides. For
   * example, STREETS and STREETS_VECTOR map to different core values and must not be merged.
   */
  public static CoreBasemapType toCoreBasemapType(Basemap.Type type) {
    ParameterValidator.checkNotNull(type, "type");

    switch(type) {
      case IMAGERY:
        return CoreBasemapType.IMAGERY;
      case IMAGERY_WITH_LABELS:
        return CoreBasemapType.IMAGERYWITHLABELS;
      case STREETS:
        return CoreBasemapType.STREETS;
      case TOPOGRAPHIC:
        return CoreBasemapType.TOPOGRAPHIC;
      case TERRAIN_WITH_LABELS:
        return CoreBasemapType.TERRAINWITHLABELS;
      case LIGHT_GRAY_CANVAS:
        return CoreBasemapType.LIGHTGRAYCANVAS;
      case NATIONAL_GEOGRAPHIC:
        return CoreBasemapType.NATIONALGEOGRAPHIC;
      case OCEANS:
        return CoreBasemapType.OCEANS;
      case OPEN_STREET_MAP:
        return CoreBasemapType.OPENSTREETMAP;
      case IMAGERY_WITH_LABELS_VECTOR:
        return CoreBasemapType.IMAGERYWITHLABELSVECTOR;
      case STREETS_VECTOR:
        return CoreBasemapType.STREETSVECTOR;
      case TOPOGRAPHIC_VECTOR:
        return CoreBasemapType.TOPOGRAPHICVECTOR;
      case TERRAIN_WITH_LABELS_VECTOR:
        return CoreBasemapType.TERRAINWITHLABELSVECTOR;
      case LIGHT_GRAY_CANVAS_VECTOR:
        return CoreBasemapType.LIGHTGRAYCANVASVECTOR;
      case NAVIGATION_VECTOR:
        return CoreBasemapType.NAVIGATIONVECTOR;
      case STREETS_NIGHT_VECTOR:
        return CoreBasemapType.STREETSNIGHTVECTOR;
      case STREETS_WITH_RELIEF_VECTOR:
        return CoreBasemapType.STREETSWITHRELIEFVECTOR;
      case DARK_GRAY_CANVAS_VECTOR:
        return CoreBasemapType.DARKGRAYCANVASVECTOR;
      default:
        throw new UnsupportedOperationException("Conversion from Basemap.Type " + type + " to CoreBasemap.Type not supported.");
    }
  }

  public static CoreBingMapsLayerStyle toCoreBingMapsLayerStyle(BingMapsLayer.Style style) {
    ParameterValidator.checkNotNull(style, "style");

    switch(style) {
      case AERIAL:
        return CoreBingMapsLayerStyle.AERIAL;
      case HYBRID:
        return CoreBingMapsLayerStyle.HYBRID;
      case ROAD:
        return CoreBingMapsLayerStyle.ROAD;
      default:
        throw new UnsupportedOperationException("Conversion from BingMapsLayer.Style " + style + " to CoreBingMapsLayer.Style not supported.");
    }
  }

  /**
   * Unlike the enum converters, a null dictionary is passed through as null rather than rejected,
   * so callers must handle a null map.
   */
  public static CoreDictionaryMap<String, ?> wrapDictionary(CoreDictionary coreDictionary) {
    if (coreDictionary == null) {
      return null;
    }
    // only string keys with string or variant values are supported
    if (coreDictionary.getKeyType() == CoreDictionaryValueType.STRING) {
      CoreDictionaryValueType valueType = coreDictionary.getValueType();
      if (valueType == CoreDictionaryValueType.STRING) {
        return new CoreDictionaryMap<>(coreDictionary);
      }
      // String values are accepted above and variant values below. Any other value type, such as a
      // numeric one, throws here instead of being wrapped into a map whose entries could not be
      // read as the declared type.
      if (valueType != CoreDictionaryValueType.VARIANT) {
        throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type " + valueType);
      }
      // Variant values give a map whose value type is left open. Callers must check or cast each
      // entry themselves.
      return new CoreDictionaryMap<>(coreDictionary);
    } else {
      // Only string keys are supported. Any other key type is rejected before a map is built, so
      // no partly usable wrapper is ever returned.
      throw new java.lang.UnsupportedOperationException("Not implemented, in DictionaryImpl, key of type " + coreDictionary.getKeyType());
    }
  }

  /**
   * This converts in the core-to-public direction. Core UNKNOWN and DEFAULT both have public
   * equivalents, so only a core constant added later can reach the exception.
   */
  public static ArcGISMapImageLayer.ImageFormat fromCoreMapServiceImageFormat(CoreMapServiceImageFormat coreMapServiceImageFormat) {
    ParameterValidator.checkNotNull(coreMapServiceImageFormat, "coreMapServiceImageFormat");

    switch(coreMapServiceImageFormat) {
      case DEFAULT:
        return ArcGISMapImageLayer.ImageFormat.DEFAULT;
      case PNG:
        return ArcGISMapImageLayer.ImageFormat.PNG;
      case PNG8:
        return ArcGISMapImageLayer.ImageFormat.PNG8;
      case PNG24:
        return ArcGISMapImageLayer.ImageFormat.PNG24;
      case PNG32:
        return ArcGISMapImageLayer.ImageFormat.PNG32;
      case JPG:
        return ArcGISMapImageLayer.ImageFormat.JPG;
      // JPGPNG has no separator on the core side, while the public constant is JPG_PNG.
      case JPGPNG:
        return ArcGISMapImageLayer.ImageFormat.JPG_PNG;
      case BMP:
        return ArcGISMapImageLayer.ImageFormat.BMP;
      case GIF:
        return ArcGISMapImageLayer.ImageFormat.GIF;
      case TIFF:
        return ArcGISMapImageLayer.ImageFormat.TIFF;
      case UNKNOWN:
        return ArcGISMapImageLayer.ImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreMapServiceImageFormat " + coreMapServiceImageFormat + " to ArcGISMapImageLayer.ImageFormat not supported.");
    }
  }

  /**
   * A null sublayer yields null instead of an exception, unlike the other converters here. The
   * result keeps the concrete public subclass that matches the core sublayer type.
   */
  public static ArcGISSublayer fromCoreArcGISSublayer(CoreArcGISSublayer coreArcGISSublayer) {
    if (coreArcGISSublayer == null) 
      return null;
    // Each cast below depends on the reported sublayer type matching the object's runtime class.
    // If a new core sublayer type is added without a case here, it falls through to the exception
    // rather than to a wrong cast.
    switch(coreArcGISSublayer.getSublayerType()) {
      case ARCGISMAPIMAGESUBLAYER:
        return ArcGISMapImageSublayer.createFromInternal((CoreArcGISMapImageSublayer)coreArcGISSublayer);
      case ARCGISTILEDSUBLAYER:
        return ArcGISTiledSublayer.createFromInternal((CoreArcGISTiledSublayer)coreArcGISSublayer);
      case SUBTYPESUBLAYER:
        return SubtypeSublayer.createFromInternal((CoreSubtypeSublayer)coreArcGISSublayer);
      default:
        // The message uses the core object's string form, not its type, so it identifies the
        // instance that failed.
        throw new UnsupportedOperationException("Conversion from CoreArcGISSublayer " + coreArcGISSublayer + " to ArcGISSublayer is not supported.");
    }
  }

  /**
   * This is the inverse of toCoreBingMapsLayerStyle. The two switches must list the same three
   * styles so that a value converted there and back comes out unchanged.
   */
  public static BingMapsLayer.Style fromCoreBingMapsLayerStyle(CoreBingMapsLayerStyle coreBingMapsLayerStyle) {
    ParameterValidator.checkNotNull(coreBingMapsLayerStyle, "coreBingMapsLayerStyle");

    switch(coreBingMapsLayerStyle) {
      case AERIAL:
        return BingMapsLayer.Style.AERIAL;
      case HYBRID:
        return BingMapsLayer.Style.HYBRID;
      case ROAD:
        return BingMapsLayer.Style.ROAD;
      default:
        throw new UnsupportedOperationException("Conversion from CoreBingMapsLayerStyle " + coreBingMapsLayerStyle + " to BingMapsLayer.Style not supported.");
    }
  }

  /**
   * This converts core to public only. A core mode added without a case here makes reading a
   * layer's rendering mode throw.
   */
  public static FeatureLayer.RenderingMode fromCoreFeatureRenderingMode(CoreFeatureRenderingMode coreFeatureRenderingMode) {
    ParameterValidator.checkNotNull(coreFeatureRenderingMode, "coreFeatureRenderingMode");
    
    switch(coreFeatureRenderingMode) {
      case AUTOMATIC:
        return FeatureLayer.RenderingMode.AUTOMATIC;
      case STATIC:
        return FeatureLayer.RenderingMode.STATIC;
      case DYNAMIC:
        return FeatureLayer.RenderingMode.DYNAMIC;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureRenderingMode " + coreFeatureRenderingMode + " to FeatureLayer.RenderingMode not supported.");
    }
  }
  
  /**
   * INDEPENDENT, INHERITED and EXCLUSIVE have the same names on both sides. This is still an
   * explicit switch, so that a core value with no public equivalent fails clearly.
   */
  public static GroupVisibilityMode fromCoreGroupVisibilityMode(CoreGroupVisibilityMode coreGroupVisibilityMode) {
    ParameterValidator.checkNotNull(coreGroupVisibilityMode, "coreGroupVisibilityMode");

    switch (coreGroupVisibilityMode) {
    case INDEPENDENT:
      return GroupVisibilityMode.INDEPENDENT;
    case INHERITED:
      return GroupVisibilityMode.INHERITED;
    case EXCLUSIVE:
      return GroupVisibilityMode.EXCLUSIVE;
    default:
      throw new UnsupportedOperationException("Conversion from CoreGroupVisibilityMode " + coreGroupVisibilityMode
          + " to GroupVisibilityMode not supported.");
    }
  }

// Static conversion helpers that map core internal type values and layer, source and item
// objects onto their public counterparts.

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

/**
 * Static converters from internal core enums and handles to their public API counterparts. Enum
 * converters reject null through ArgumentChecks. The camera controller and KML node converters
 * instead pass null through as null. Every converter throws UnsupportedOperationException for a
 * core value it has no case for, so a constant added to a core enum fails here until a case is
 * added.
 */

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

/** Utility class for converting core enum types to their public API counterparts. */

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

/**
 * Class for converting each of the core types to their respective wrapper types.
 */

  	/**
  	 * Each enum converter below throws on null through ArgumentChecks.notNull, before the switch.
  	 * A switch on a null enum would otherwise throw NullPointerException with no argument name.
  	 */
  	public static MosaicMethod toMosaicMethod(CoreMosaicMethod coreMosaicMethod) {
		ArgumentChecks.notNull(coreMosaicMethod, "coreMosaicMethod");

		MosaicMethod mosaicMethod;

		// The mapping is by name, not by ordinal, so reordering either enum changes nothing here.
		// Core names without separators map to underscored wrapper names, for example LOCKRASTER
		// to LOCK_RASTER.
		switch(coreMosaicMethod) {
		case NONE:
			mosaicMethod = MosaicMethod.NONE;
			break;
		case CENTER:
			mosaicMethod = MosaicMethod.CENTER;
			break;
		case NORTHWEST:
			mosaicMethod = MosaicMethod.NORTHWEST;
			break;
		case NADIR:
			mosaicMethod = MosaicMethod.NADIR;
			break;
		case VIEWPOINT:
			mosaicMethod = MosaicMethod.VIEWPOINT;
			break;
		case ATTRIBUTE:
			mosaicMethod = MosaicMethod.ATTRIBUTE;
			break;
		case LOCKRASTER:
			mosaicMethod = MosaicMethod.LOCK_RASTER;
			break;
		case SEAMLINE:
			mosaicMethod = MosaicMethod.SEAMLINE;
			break;
		// Reached only by core constants that have no case above. Adding a constant to
		// CoreMosaicMethod therefore needs a matching case, or conversion of that value throws at
		// runtime.
		default:
			throw new UnsupportedOperationException(
					"Conversion from CoreMosaicMethod " + coreMosaicMethod + " to MosaicMethod not supported.");
		}

		return mosaicMethod;
	}

	/**
	 * Every core operation listed maps to the wrapper constant of the same name; null is rejected
	 * up front.
	 */
	public static MosaicOperation toMosaicOperation(CoreMosaicOperation coreMosaicOperation) {
		ArgumentChecks.notNull(coreMosaicOperation, "coreMosaicOperation");

		MosaicOperation mosaicOperation;

		switch(coreMosaicOperation) {
		case FIRST:
			mosaicOperation = MosaicOperation.FIRST;
			break;
		case LAST:
			mosaicOperation = MosaicOperation.LAST;
			break;
		case MIN:
			mosaicOperation = MosaicOperation.MIN;
			break;
		case MAX:
			mosaicOperation = MosaicOperation.MAX;
			break;
		case MEAN:
			mosaicOperation = MosaicOperation.MEAN;
			break;
		case BLEND:
			mosaicOperation = MosaicOperation.BLEND;
			break;
		case SUM:
			mosaicOperation = MosaicOperation.SUM;
			break;
		// A core operation added without a case fails here at runtime, not at compile time.
		default:
			throw new UnsupportedOperationException(
					"Conversion from CoreMosaicOperation " + coreMosaicOperation + " to MosaicOperation not supported.");
		}

		return mosaicOperation;
	}

	/**
	 * GRAMSCHMIDT maps to GRAM_SCHMIDT; the other constants keep the same name on both sides.
	 */
	public static RGBRenderer.PansharpenType toPansharpenType(CorePansharpenType corePansharpenType) {
		ArgumentChecks.notNull(corePansharpenType, "corePansharpenType");

		RGBRenderer.PansharpenType pansharpenType;

		switch(corePansharpenType) {
		case NONE:
			pansharpenType = RGBRenderer.PansharpenType.NONE;
			break;
		case IHS:
			pansharpenType = RGBRenderer.PansharpenType.IHS;
			break;
		case BROVEY:
			pansharpenType = RGBRenderer.PansharpenType.BROVEY;
			break;
		case MEAN:
			pansharpenType = RGBRenderer.PansharpenType.MEAN;
			break;
		case ESRI:
			pansharpenType = RGBRenderer.PansharpenType.ESRI;
			break;
		case GRAMSCHMIDT:
			pansharpenType = RGBRenderer.PansharpenType.GRAM_SCHMIDT;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CorePansharpenType " + corePansharpenType
					+ " to RGBRenderer.PansharpenType not supported.");
		}

		return pansharpenType;
	}

	/**
	 * Null is passed through and returns null rather than being rejected, unlike the enum
	 * converters, so callers can forward an absent native raster without checking it first.
	 */
	public static Raster toRaster(CoreRaster coreRaster) {
		Raster raster;

		if(coreRaster != null) {
			// The cast in each case depends on getRasterType() reporting the concrete core
			// subclass. A tag that disagrees with the object's real class fails with
			// ClassCastException, not with the UnsupportedOperationException below.
			switch (coreRaster.getRasterType()) {
			// A plain RASTER tag becomes the base Raster wrapper, so rasters of this type expose
			// no subtype-specific API.
			case RASTER:
				raster = Raster.createFromInternal(coreRaster);
				break;
			case MOSAICDATASETRASTER:
				raster = MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster)coreRaster);
				break;
			case GEOPACKAGERASTER:
				raster = GeoPackageRaster.createFromInternal((CoreGeoPackageRaster)coreRaster);
				break;
			case IMAGESERVICERASTER:
				raster = ImageServiceRaster.createFromInternal((CoreImageServiceRaster)coreRaster);
				break;
			// A raster type added on the core side reaches this point until it gets its own case,
			// so every new subtype needs a case here.
			default:
				throw new UnsupportedOperationException("Conversion from CoreRaster " + coreRaster + " to "
						+ "Raster is not supported.");
			}
		} else {
			raster = null;
		}

		return raster;
	}

	/**
	 * PERCENTRISE maps to PERCENT_RISE. All four core slope types have a case, so the default only
	 * catches constants added later.
	 */
	public static SlopeType toSlopeType(CoreSlopeType coreSlopeType) {
		ArgumentChecks.notNull(coreSlopeType, "coreSlopeType");

		SlopeType slopeType;

		switch(coreSlopeType) {
		case NONE:
			slopeType = SlopeType.NONE;
			break;
		case DEGREE:
			slopeType = SlopeType.DEGREE;
			break;
		case PERCENTRISE:
			slopeType = SlopeType.PERCENT_RISE;
			break;
		case SCALED:
			slopeType = SlopeType.SCALED;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSlopeType " + coreSlopeType
					+ " to SlopeType not supported.");
		}

		return slopeType;
	}

	/**
	 * The BY* core names gain underscores on the wrapper side, for example BYPERCENTOFTOTAL to
	 * BY_PERCENT_OF_TOTAL.
	 */
	public static ClassBreaksRenderer.NormalizationType toNormalizationType(CoreRendererNormalizationType
			coreRendererNormalizationType) {
		ArgumentChecks.notNull(coreRendererNormalizationType, "coreRendererNormalizationType");

		ClassBreaksRenderer.NormalizationType normalizationType;

		switch(coreRendererNormalizationType) {
		case BYFIELD:
			normalizationType = ClassBreaksRenderer.NormalizationType.BY_FIELD;
			break;
		case BYLOG:
			normalizationType = ClassBreaksRenderer.NormalizationType.BY_LOG;
			break;
		case BYPERCENTOFTOTAL:
			normalizationType = ClassBreaksRenderer.NormalizationType.BY_PERCENT_OF_TOTAL;
			break;
		case NONE:
			normalizationType = ClassBreaksRenderer.NormalizationType.NONE;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreRendererNormalizationType "
					+ coreRendererNormalizationType + " to ClassBreaksRenderer.NormalizationType not supported.");
		}

		return normalizationType;
	}

	/**
	 * Seven classification methods are mapped one to one by name. Core names are joined words and
	 * the wrapper names are underscored.
	 */
	public static ClassBreaksRenderer.RendererClassificationMethod toRendererClassificationMethod(
			CoreRendererClassificationMethod coreRendererClassificationMethod) {
		ArgumentChecks.notNull(coreRendererClassificationMethod, "coreRendererClassificationMethod");

		ClassBreaksRenderer.RendererClassificationMethod rendererClassificationMethod;

		switch(coreRendererClassificationMethod) {
		case DEFINEDINTERVAL:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.DEFINED_INTERVAL;
			break;
		case EQUALINTERVAL:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.EQUAL_INTERVAL;
			break;
		case GEOMETRICALINTERVAL:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.GEOMETRICAL_INTERVAL;
			break;
		case NATURALBREAKS:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.NATURAL_BREAKS;
			break;
		case QUANTILE:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.QUANTILE;
			break;
		case STANDARDDEVIATION:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.STANDARD_DEVIATION;
			break;
		case MANUAL:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.MANUAL;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreRendererClassificationMethod "
					+ coreRendererClassificationMethod
					+ " to ClassBreaksRenderer.RendererClassificationMethod not supported.");
		}

		return rendererClassificationMethod;
	}

	/**
	 * Null maps to null. DASHGEOMETRICEFFECT is the only effect type with a case, so any other
	 * effect type throws here, even when the object itself is valid.
	 */
	public static GeometricEffect toGeometricEffect(CoreGeometricEffect coreGeometricEffect) {
		GeometricEffect geometricEffect;

		if(coreGeometricEffect != null) {
			switch (coreGeometricEffect.getGeometricEffectType()) {
			case DASHGEOMETRICEFFECT:
				geometricEffect = DashGeometricEffect.createFromInternal((CoreDashGeometricEffect)coreGeometricEffect);
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreGeometricEffect " + coreGeometricEffect
						+ " to GeometricEffect is not supported.");
			}
		} else {
			geometricEffect = null;
		}

		return geometricEffect;
	}

	/**
	 * Only MAP and SCREEN are handled. Any other core alignment throws
	 * UnsupportedOperationException instead of falling back to a default.
	 */
	public static MarkerSymbol.AngleAlignment toAngleAlignment(CoreSymbolAngleAlignment coreSymbolAngleAlignment) {
		ArgumentChecks.notNull(coreSymbolAngleAlignment, "coreSymbolAngleAlignment");

		MarkerSymbol.AngleAlignment angleAlignment;

		switch(coreSymbolAngleAlignment) {
		case MAP:
			angleAlignment = MarkerSymbol.AngleAlignment.MAP;
			break;
		case SCREEN:
			angleAlignment = MarkerSymbol.AngleAlignment.SCREEN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSymbolAngleAlignment "
					+ coreSymbolAngleAlignment + " to MarkerSymbol.AngleAlignment not supported.");
		}

		return angleAlignment;
	}

	/**
	 * ABSOLUTEHEIGHT and BASEHEIGHT map to underscored wrapper names; NONE, MINIMUM and MAXIMUM
	 * keep their names.
	 */
	public static Renderer.SceneProperties.ExtrusionMode toExtrusionMode(CoreExtrusionMode coreExtrusionMode) {
		ArgumentChecks.notNull(coreExtrusionMode, "coreExtrusionMode");

		Renderer.SceneProperties.ExtrusionMode extrusionMode;

		switch(coreExtrusionMode) {
		case NONE:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.NONE;
			break;
		case MINIMUM:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.MINIMUM;
			break;
		case MAXIMUM:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.MAXIMUM;
			break;
		case ABSOLUTEHEIGHT:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.ABSOLUTE_HEIGHT;
			break;
		case BASEHEIGHT:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.BASE_HEIGHT;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreExtrusionMode " + coreExtrusionMode
					+ " to Renderer.SceneProperties.ExtrusionMode not supported.");
		}

		return extrusionMode;
	}

	/**
	 * Null returns null, matching toRaster and toGeometricEffect. Every non-null renderer whose
	 * type has a case gets a concrete wrapper.
	 */
	public static Renderer toRenderer(CoreRenderer coreRenderer) {
		Renderer renderer;

		if(coreRenderer != null) {
			// The renderer type tag decides which cast runs, so it must match the runtime class of
			// coreRenderer. A mismatch throws ClassCastException.
			switch (coreRenderer.getRendererType()) {
			case CLASSBREAKSRENDERER:
				renderer = ClassBreaksRenderer
						.createFromInternal((CoreClassBreaksRenderer)coreRenderer);
				break;
			case DICTIONARYRENDERER:
				renderer = DictionaryRenderer.createFromInternal((CoreDictionaryRenderer)coreRenderer);
				break;
			case SIMPLERENDERER:
				renderer = SimpleRenderer.createFromInternal((CoreSimpleRenderer)coreRenderer);
				break;
			case UNIQUEVALUERENDERER:
				renderer = UniqueValueRenderer.createFromInternal((CoreUniqueValueRenderer)coreRenderer);
				break;
			// A renderer of UNSUPPORTEDRENDERER type is still wrapped, as UnsupportedRenderer,
			// instead of going to the default branch and throwing.
			case UNSUPPORTEDRENDERER:
				renderer = UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer)coreRenderer);
				break;
			case HEATMAPRENDERER:
				renderer = HeatmapRenderer.createFromInternal((CoreHeatmapRenderer)coreRenderer);
				break;
			// Only renderer types without a case end up here, for example a new core renderer type
			// that has no wrapper yet.
			default:
				throw new UnsupportedOperationException("Conversion from CoreRenderer " + coreRenderer
						+ " to Renderer is not supported.");
			}
		} else {
			renderer = null;
		}

		return renderer;
	}

	/**
	 * Only ARITHMETIC and GEOGRAPHIC are handled; any other value throws.
	 */
	public static RotationType toRotationType(CoreRotationType coreRotationType) {
		ArgumentChecks.notNull(coreRotationType, "coreRotationType");

		RotationType rotationType;

		switch(coreRotationType) {
		case ARITHMETIC:
			rotationType = RotationType.ARITHMETIC;
			break;
		case GEOGRAPHIC:
			rotationType = RotationType.GEOGRAPHIC;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreRotationType "
					+ coreRotationType + " to RotationType not supported.");
		}

		return rotationType;
	}

	/**
	 * The four anchor positions map by identical names.
	 */
	public static SceneSymbol.AnchorPosition toAnchorPosition(CoreSceneSymbolAnchorPosition coreSceneSymbolAnchorPosition) {
		ArgumentChecks.notNull(coreSceneSymbolAnchorPosition, "coreSceneSymbolAnchorPosition");

		SceneSymbol.AnchorPosition anchorPosition;

		switch(coreSceneSymbolAnchorPosition) {
		case TOP:
			anchorPosition = SceneSymbol.AnchorPosition.TOP;
			break;
		case BOTTOM:
			anchorPosition = SceneSymbol.AnchorPosition.BOTTOM;
			break;
		case CENTER:
			anchorPosition = SceneSymbol.AnchorPosition.CENTER;
			break;
		case ORIGIN:
			anchorPosition = SceneSymbol.AnchorPosition.ORIGIN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSceneSymbolAnchorPosition "
					+ coreSceneSymbolAnchorPosition + " to SceneSymbol.AnchorPosition not supported.");
		}

		return anchorPosition;
	}

	/**
	 * NULL here is a style constant and is mapped to SimpleFillSymbol.Style.NULL. A null argument
	 * is rejected before the switch, so the two never get confused.
	 */
	public static SimpleFillSymbol.Style toSimpleFillSymbolStyle(
			CoreSimpleFillSymbolStyle coreSimpleFillSymbolStyle) {
		ArgumentChecks.notNull(coreSimpleFillSymbolStyle, "coreSimpleFillSymbolStyle");

		SimpleFillSymbol.Style fillSymbolStyle;

		switch(coreSimpleFillSymbolStyle) {
		case BACKWARDDIAGONAL:
			fillSymbolStyle = SimpleFillSymbol.Style.BACKWARD_DIAGONAL;
			break;
		case CROSS:
			fillSymbolStyle = SimpleFillSymbol.Style.CROSS;
			break;
		case DIAGONALCROSS:
			fillSymbolStyle = SimpleFillSymbol.Style.DIAGONAL_CROSS;
			break;
		case FORWARDDIAGONAL:
			fillSymbolStyle = SimpleFillSymbol.Style.FORWARD_DIAGONAL;
			break;
		case HORIZONTAL:
			fillSymbolStyle = SimpleFillSymbol.Style.HORIZONTAL;
			break;
		case NULL:
			fillSymbolStyle = SimpleFillSymbol.Style.NULL;
			break;
		case SOLID:
			fillSymbolStyle = SimpleFillSymbol.Style.SOLID;
			break;
		case VERTICAL:
			fillSymbolStyle = SimpleFillSymbol.Style.VERTICAL;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleFillSymbolStyle "
					+ coreSimpleFillSymbolStyle + " to SimpleFillSymbol.Style not supported.");
		}

		return fillSymbolStyle;
	}

	/**
	 * BEGINANDEND maps to BEGIN_AND_END. Placements without a case throw.
	 */
	public static SimpleLineSymbol.MarkerPlacement toMarkerPlacement(
			CoreSimpleLineSymbolMarkerPlacement coreSimpleLineSymbolMarkerPlacement) {
		ArgumentChecks.notNull(coreSimpleLineSymbolMarkerPlacement, "coreSimpleLineSymbolMarkerPlacement");

		SimpleLineSymbol.MarkerPlacement markerPlacement;

		switch(coreSimpleLineSymbolMarkerPlacement) {
		case BEGIN:
			markerPlacement = SimpleLineSymbol.MarkerPlacement.BEGIN;
			break;
		case END:
			markerPlacement = SimpleLineSymbol.MarkerPlacement.END;
			break;
		case BEGINANDEND:
			markerPlacement = SimpleLineSymbol.MarkerPlacement.BEGIN_AND_END;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerPlacement "
					+ coreSimpleLineSymbolMarkerPlacement + " to SimpleLineSymbol.MarkerPlacement not supported.");
		}

		return markerPlacement;
	}

	/**
	 * Only NONE and ARROW are handled, so a marker style added on the core side throws until a
	 * case is added here.
	 */
	public static SimpleLineSymbol.MarkerStyle toMarkerStyle(
			CoreSimpleLineSymbolMarkerStyle coreSimpleLineSymbolMarkerStyle) {
		ArgumentChecks.notNull(coreSimpleLineSymbolMarkerStyle, "coreSimpleLineSymbolMarkerStyle");

		SimpleLineSymbol.MarkerStyle markerStyle;

		switch(coreSimpleLineSymbolMarkerStyle) {
		case NONE:
			markerStyle = SimpleLineSymbol.MarkerStyle.NONE;
			break;
		case ARROW:
			markerStyle = SimpleLineSymbol.MarkerStyle.ARROW;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerStyle "
					+ coreSimpleLineSymbolMarkerStyle + " to SimpleLineSymbol.MarkerStyle not supported.");
		}

		return markerStyle;
	}

	/**
	 * As with fill styles, the NULL constant is a real line style and maps to Style.NULL, while a
	 * null argument fails the null check.
	 */
	public static SimpleLineSymbol.Style toSimpleLineSymbolStyle(CoreSimpleLineSymbolStyle coreSimpleLineSymbolStyle) {
		ArgumentChecks.notNull(coreSimpleLineSymbolStyle, "coreSimpleLineSymbolStyle");

		SimpleLineSymbol.Style simpleLineSymbolStyle;

		switch(coreSimpleLineSymbolStyle) {
		case DASH:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.DASH;
			break;
		case DASHDOT:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.DASH_DOT;
			break;
		case DASHDOTDOT:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.DASH_DOT_DOT;
			break;
		case DOT:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.DOT;
			break;
		case NULL:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.NULL;
			break;
		case SOLID:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.SOLID;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolStyle "
					+ coreSimpleLineSymbolStyle + " to SimpleLineSymbol.Style not supported.");
		}

		return simpleLineSymbolStyle;
	}

	/**
	 * There is no null check and no type dispatch here; the argument goes straight to
	 * SimpleLineSymbol.createFromInternal, so its handling of null decides the result.
	 */
	public static SimpleLineSymbol toSimpleLineSymbol(CoreSimpleLineSymbol coreSimpleLineSymbol) {
		SimpleLineSymbol symbol = SimpleLineSymbol.createFromInternal(coreSimpleLineSymbol);

		return symbol;
	}

	/**
	 * Six scene marker shapes map by identical names; other values throw.
	 */
	public static SimpleMarkerSceneSymbol.Style toSimpleMarkerSceneSymbolStyle(
			CoreSimpleMarkerSceneSymbolStyle coreSimpleMarkerSceneSymbolStyle) {
		ArgumentChecks.notNull(coreSimpleMarkerSceneSymbolStyle, "coreSimpleMarkerSceneSymbolStyle");

		SimpleMarkerSceneSymbol.Style simpleMarkerSceneSymbolStyle;

		switch(coreSimpleMarkerSceneSymbolStyle) {
		case CONE:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.CONE;
			break;
		case CUBE:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.CUBE;
			break;
		case CYLINDER:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.CYLINDER;
			break;
		case DIAMOND:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.DIAMOND;
			break;
		case SPHERE:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.SPHERE;
			break;
		case TETRAHEDRON:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.TETRAHEDRON;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSceneSymbolStyle "
					+ coreSimpleMarkerSceneSymbolStyle + " to SimpleMarkerSceneSymbol.Style not supported.");
		}

		return simpleMarkerSceneSymbolStyle;
	}

	/**
	 * Six marker shapes map by identical names, including the one-letter X.
	 */
	public static SimpleMarkerSymbol.Style toSimpleMarkerSymbolStyle(
			CoreSimpleMarkerSymbolStyle coreSimpleMarkerSymbolStyle) {
		ArgumentChecks.notNull(coreSimpleMarkerSymbolStyle, "coreSimpleMarkerSymbolStyle");

		SimpleMarkerSymbol.Style simpleMarkerSymbolStyle;

		switch(coreSimpleMarkerSymbolStyle) {
		case CIRCLE:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.CIRCLE;
			break;
		case CROSS:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.CROSS;
			break;
		case DIAMOND:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.DIAMOND;
			break;
		case SQUARE:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.SQUARE;
			break;
		case TRIANGLE:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.TRIANGLE;
			break;
		case X:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.X;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSymbolStyle "
					+ coreSimpleMarkerSymbolStyle + " to SimpleMarkerSymbol.Style not supported.");
		}

		return simpleMarkerSymbolStyle;
	}

	/**
	 * BUTT, ROUND and SQUARE map by name. Any other cap style throws
	 * UnsupportedOperationException.
	 */
	public static StrokeSymbolLayer.CapStyle toCapStyle(CoreStrokeSymbolLayerCapStyle coreStrokeSymbolLayerCapStyle) {
		ArgumentChecks.notNull(coreStrokeSymbolLayerCapStyle, "coreStrokeSymbolLayerCapStyle");

		StrokeSymbolLayer.CapStyle capStyle;

		switch(coreStrokeSymbolLayerCapStyle) {
		case BUTT:
			capStyle = StrokeSymbolLayer.CapStyle.BUTT;
			break;
		case ROUND:
			capStyle = StrokeSymbolLayer.CapStyle.ROUND;
			break;
		case SQUARE:
			capStyle = StrokeSymbolLayer.CapStyle.SQUARE;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreStrokeSymbolLayerCapStyle "
					+ coreStrokeSymbolLayerCapStyle + " to StrokeSymbolLayer.CapStyle not supported.");
		}

		return capStyle;
	}

/**
 * Utility class containing methods to convert between JNI types and public API types.
 */

  /**
   * Converts internal CoreStrokeSymbolLayerLineStyle3D value to StrokeSymbolLayer.LineStyle3D.
   * @param coreStrokeSymbolLayerLineStyle3D the internal CoreStrokeSymbolLayerLineStyle3D value
   * @return StrokeSymbolLayer.LineStyle3D
   */
  public static StrokeSymbolLayer.LineStyle3D toStrokeSymbolLayerLineStyle3D(CoreStrokeSymbolLayerLineStyle3D coreStrokeSymbolLayerLineStyle3D) {
    // Switching on a null enum throws NullPointerException, so the null check has to come before
    // the switch.
    ArgumentChecks.checkNotNull(coreStrokeSymbolLayerLineStyle3D, "coreStrokeSymbolLayerLineStyle3D");
    switch (coreStrokeSymbolLayerLineStyle3D) {
      case STRIP:
        return StrokeSymbolLayer.LineStyle3D.STRIP;
      case TUBE:
        return StrokeSymbolLayer.LineStyle3D.TUBE;
      default:
        // This is reached only by a constant with no case above. Constants added to the core enum
        // need a case here, or their conversion fails at run time.
        throw new UnsupportedOperationException(
            "Conversion from CoreStrokeSymbolLayerLineStyle3D " + coreStrokeSymbolLayerLineStyle3D
                + " to StrokeSymbolLayer.LineStyle3D not supported.");
    }
  }

  /**
   * Converts a CoreSymbol to Symbol.
   * 
   * @param coreSymbol
   *          The CoreSymbol
   * @return The resulting Symbol.
   */
  public static Symbol toSymbol(CoreSymbol coreSymbol) {
    // A null input gives a null result here, unlike the enum converters in this class, which check
    // for null before switching.
    if (coreSymbol != null) {
      // The cast in each case assumes the type tag reported by getSymbolType matches the object's
      // actual class. If a tag and its class ever diverge, the cast throws ClassCastException
      // rather than returning a wrong wrapper.
      switch (coreSymbol.getSymbolType()) {
        case COMPOSITESYMBOL:
          return CompositeSymbol.createFromInternal((CoreCompositeSymbol) coreSymbol);
        case DISTANCECOMPOSITESCENESYMBOL:
          return DistanceCompositeSceneSymbol.createFromInternal((CoreDistanceCompositeSceneSymbol) coreSymbol);
        case PICTUREFILLSYMBOL:
          return PictureFillSymbol.createFromInternal((CorePictureFillSymbol) coreSymbol);
        case PICTUREMARKERSYMBOL:
          return PictureMarkerSymbol.createFromInternal((CorePictureMarkerSymbol) coreSymbol);
        case SIMPLEFILLSYMBOL:
          return SimpleFillSymbol.createFromInternal((CoreSimpleFillSymbol) coreSymbol);
        case SIMPLELINESYMBOL:
          return SimpleLineSymbol.createFromInternal((CoreSimpleLineSymbol) coreSymbol);
        case SIMPLEMARKERSYMBOL:
          return SimpleMarkerSymbol.createFromInternal((CoreSimpleMarkerSymbol) coreSymbol);
        case SIMPLEMARKERSCENESYMBOL:
          return SimpleMarkerSceneSymbol.createFromInternal((CoreSimpleMarkerSceneSymbol) coreSymbol);
        case MODELSCENESYMBOL:
          return ModelSceneSymbol.createFromInternal((CoreModelSceneSymbol) coreSymbol);
        case TEXTSYMBOL:
          return TextSymbol.createFromInternal((CoreTextSymbol) coreSymbol);
        case MULTILAYERPOINTSYMBOL:
          return MultilayerPointSymbol.createFromInternal((CoreMultilayerPointSymbol) coreSymbol);
        case MULTILAYERPOLYLINESYMBOL:
          return MultilayerPolylineSymbol.createFromInternal((CoreMultilayerPolylineSymbol) coreSymbol);
        case MULTILAYERPOLYGONSYMBOL:
          return MultilayerPolygonSymbol.createFromInternal((CoreMultilayerPolygonSymbol) coreSymbol);
        // Unsupported and unknown symbols are still wrapped in a plain Symbol, not rejected, so a
        // caller always gets a usable object for any symbol the core hands back. Only types
        // outside this switch throw.
        case UNSUPPORTEDSYMBOL:
        case UNKNOWN:
          return Symbol.createFromInternal(coreSymbol);
        // This is reached only by a symbol type constant with no case above. Such a constant must
        // get a case here before symbols of that type can be converted.
        default:
          throw new UnsupportedOperationException(
            "Conversion from CoreSymbol " + coreSymbol + " to Symbol is not supported.");
      }
    }
    return null;
  }

  /**
   * Converts internal CoreSymbolAnchorPlacementMode value to SymbolAnchor.PlacementMode.
   * 
   * @param coreSymbolAnchorPlacementMode
   *          internal CoreSymbolAnchorPlacementMode value
   * @return SymbolAnchor.PlacementMode
   */
  public static SymbolAnchor.PlacementMode toSymbolAnchorPlacementMode(CoreSymbolAnchorPlacementMode coreSymbolAnchorPlacementMode) {
    // The null check runs first because a switch on a null enum would fail with a less helpful
    // error.
    ArgumentChecks.checkNotNull(coreSymbolAnchorPlacementMode, "coreSymbolAnchorPlacementMode");
    switch (coreSymbolAnchorPlacementMode) {
      case ABSOLUTE:
        return SymbolAnchor.PlacementMode.ABSOLUTE;
      case RELATIVE:
        return SymbolAnchor.PlacementMode.RELATIVE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSymbolAnchorPlacementMode " + coreSymbolAnchorPlacementMode
                + " to SymbolAnchor.PlacementMode not supported.");
    }
  }

  /**
   * Converts CoreSymbolLayer object to SymbolLayer object.
   *
   * @param coreSymbolLayer
   *      CoreSymbolLayer object.
   * @return SymbolLayer object.
   */
  public static SymbolLayer toSymbolLayer(CoreSymbolLayer coreSymbolLayer) {
    // A null layer maps to null without touching getSymbolLayerType.
    if (coreSymbolLayer == null) {
      return null;
    }
    // The casts below depend on getSymbolLayerType agreeing with the concrete class of
    // coreSymbolLayer. A mismatch surfaces as ClassCastException.
    switch (coreSymbolLayer.getSymbolLayerType()) {
      // A fill layer that reports only the general fill type has no public wrapper, so it throws
      // instead of being wrapped as a plain SymbolLayer.
      case FILLSYMBOLLAYER:
        throw new UnsupportedOperationException(
            "Conversion from CoreFillSymbolLayer to FillSymbolLayer is not supported.");
      case PICTUREFILLSYMBOLLAYER:
        return PictureFillSymbolLayer.createFromInternal((CorePictureFillSymbolLayer) coreSymbolLayer);
      case HATCHFILLSYMBOLLAYER:
        return HatchFillSymbolLayer.createFromInternal((CoreHatchFillSymbolLayer) coreSymbolLayer);
      case PICTUREMARKERSYMBOLLAYER:
        return PictureMarkerSymbolLayer.createFromInternal((CorePictureMarkerSymbolLayer) coreSymbolLayer);
      case VECTORMARKERSYMBOLLAYER:
        return VectorMarkerSymbolLayer.createFromInternal((CoreVectorMarkerSymbolLayer) coreSymbolLayer);
      // A marker layer of only the general marker type is rejected in the same way as the general
      // fill type.
      case MARKERSYMBOLLAYER:
        throw new UnsupportedOperationException(
            "Conversion from CoreMarkerSymbolLayer to MarkerSymbolLayer is not supported.");
      case SOLIDFILLSYMBOLLAYER:
        return SolidFillSymbolLayer.createFromInternal((CoreSolidFillSymbolLayer) coreSymbolLayer);
      case SOLIDSTROKESYMBOLLAYER:
        return SolidStrokeSymbolLayer.createFromInternal((CoreSolidStrokeSymbolLayer) coreSymbolLayer);
      // A stroke layer of only the general stroke type is rejected too. Solid strokes are handled
      // above.
      case STROKESYMBOLLAYER:
        throw new UnsupportedOperationException(
            "Conversion from CoreStrokeSymbolLayer to StrokeSymbolLayer is not supported.");
      // The base layer type is the only general type that still converts, and it becomes a plain
      // SymbolLayer.
      case SYMBOLLAYER:
        return SymbolLayer.createFromInternal(coreSymbolLayer);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSymbolLayer " + coreSymbolLayer + " to SymbolLayer is not supported.");
    }
  }

  /**
   * Converts internal CoreSymbolSizeUnits value to SymbolSizeUnits.
   * 
   * @param coreSymbolSizeUnits
   *          internal CoreSymbolSizeUnits value
   * @return SymbolSizeUnits
   */
  public static SymbolSizeUnits toSymbolSizeUnits(CoreSymbolSizeUnits coreSymbolSizeUnits) {
    // Only the two size units below are mapped. Any other value reaches the default branch and
    // throws.
    ArgumentChecks.checkNotNull(coreSymbolSizeUnits, "coreSymbolSizeUnits");
    switch (coreSymbolSizeUnits) {
      case DIPS:
        return SymbolSizeUnits.DIPS;
      case METERS:
        return SymbolSizeUnits.METERS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSymbolSizeUnits " + coreSymbolSizeUnits + " to SymbolSizeUnits not supported.");
    }
  }

  /**
   * Converts CoreSymbolStyle object to SymbolStyle object.
   * 
   * @param coreSymbolStyle
   *          CoreSymbolStyle object.
   * @return SymbolStyle object.
   */
  public static SymbolStyle toSymbolStyle(CoreSymbolStyle coreSymbolStyle) {
    // A null style maps to null.
    if (coreSymbolStyle != null) {
      // Only the two style types below convert. Any other style type throws rather than falling
      // back to a plain SymbolStyle.
      switch (coreSymbolStyle.getSymbolStyleType()) {
        case SYMBOLSTYLE:
          return SymbolStyle.createFromInternal(coreSymbolStyle);
        case DICTIONARYSYMBOLSTYLE:
          // The cast relies on the style reporting the dictionary type only when it is a
          // CoreDictionarySymbolStyle.
          return DictionarySymbolStyle.createFromInternal((CoreDictionarySymbolStyle) coreSymbolStyle);
        default:
          throw new UnsupportedOperationException(
            "Conversion from CoreSymbolStyle " + coreSymbolStyle + " to SymbolStyle is not supported.");
      }
    }
    return null;
  }

  /**
   * Converts internal CoreFontDecoration value to TextSymbol.FontDecoration.
   *
   * @param coreFontDecoration
   *          internal CoreFontDecoration value
   * @return TextSymbol.FontDecoration
   */
  public static TextSymbol.FontDecoration toFontDecoration(CoreFontDecoration coreFontDecoration) {
    // A null decoration is rejected before the switch. NONE is a real value and is mapped, not
    // treated as missing.
    ArgumentChecks.checkNotNull(coreFontDecoration, "coreFontDecoration");
    switch (coreFontDecoration) {
      // The core constant has no separator, while the public constant is LINE_THROUGH. The mapping
      // goes by meaning, not by copying the name.
      case LINETHROUGH:
        return TextSymbol.FontDecoration.LINE_THROUGH;
      case UNDERLINE:
        return TextSymbol.FontDecoration.UNDERLINE;
      case NONE:
        return TextSymbol.FontDecoration.NONE;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreFontDecoration " + coreFontDecoration + " to TextSymbol.FontDecoration not supported.");
    }
  }
  
  /**
   * Converts internal CoreFontStyle value to TextSymbol.FontStyle.
   * 
   * @param coreFontStyle
   *          internal CoreFontStyle value
   * @return TextSymbol.FontStyle
   */
  public static TextSymbol.FontStyle toFontStyle(CoreFontStyle coreFontStyle) {
    // The three styles map one to one by name.
    ArgumentChecks.checkNotNull(coreFontStyle, "coreFontStyle");
    switch (coreFontStyle) {
      case ITALIC:
        return TextSymbol.FontStyle.ITALIC;
      case NORMAL:
        return TextSymbol.FontStyle.NORMAL;
      case OBLIQUE:
        return TextSymbol.FontStyle.OBLIQUE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFontStyle " + coreFontStyle + " to TextSymbol.FontStyle not supported.");
    }
  }

  /**
   * Converts internal CoreFontWeight value to TextSymbol.FontWeight.
   * 
   * @param coreFontWeight
   *          internal CoreFontWeight value
   * @return TextSymbol.FontWeight
   */
  public static TextSymbol.FontWeight toFontWeight(CoreFontWeight coreFontWeight) {
    // Only bold and normal are mapped. Any other weight throws.
    ArgumentChecks.checkNotNull(coreFontWeight, "coreFontWeight");
    switch (coreFontWeight) {
      case BOLD:
        return TextSymbol.FontWeight.BOLD;
      case NORMAL:
        return TextSymbol.FontWeight.NORMAL;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreFontWeight " + coreFontWeight + " to TextSymbol.FontWeight not supported.");
    }
  }

  /**
   * Converts internal CoreHorizontalAlignment value to TextSymbol.HorizontalAlignment.
   * 
   * @param coreHorizontalAlignment
   *          internal CoreHorizontalAlignment value
   * @return TextSymbol.HorizontalAlignment
   */
  public static TextSymbol.HorizontalAlignment toHorizontalAlignment(CoreHorizontalAlignment coreHorizontalAlignment) {
    // The null check comes first so the switch never sees null.
    ArgumentChecks.checkNotNull(coreHorizontalAlignment, "coreHorizontalAlignment");
    switch (coreHorizontalAlignment) {
      case RIGHT:
        return TextSymbol.HorizontalAlignment.RIGHT;
      case LEFT:
        return TextSymbol.HorizontalAlignment.LEFT;
      case CENTER:
        return TextSymbol.HorizontalAlignment.CENTER;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreHorizontalAlignment " + coreHorizontalAlignment
                + " to TextSymbol.HorizontalAlignment not supported.");
    }
  }

  /**
   * Converts internal CoreTextVerticalAlignment value to TextSymbol.VerticalAlignment.
   * 
   * @param coreVerticalAlignment
   *          internal CoreTextVerticalAlignment value
   * @return TextSymbol.VerticalAlignment
   */
  public static TextSymbol.VerticalAlignment toVerticalAlignment(CoreTextVerticalAlignment coreVerticalAlignment) {
    // The exception message below says CoreVerticalAlignment, while the type is
    // CoreTextVerticalAlignment. Searching logs by the type name will not match it.
    ArgumentChecks.checkNotNull(coreVerticalAlignment, "coreVerticalAlignment");
    switch (coreVerticalAlignment) {
      case BOTTOM:
        return TextSymbol.VerticalAlignment.BOTTOM;
      case MIDDLE:
        return TextSymbol.VerticalAlignment.MIDDLE;
      case TOP:
        return TextSymbol.VerticalAlignment.TOP;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreVerticalAlignment " + coreVerticalAlignment + " to TextSymbol.VerticalAlignment not supported.");
    }
  }

  /**
   * Converts internal CoreLocatorInfo object to LocatorInfo object.
   * 
   * @param coreLocatorInfo
   *          internal CoreLocatorInfo object.
   * @return LocatorInfo object.
   */
  public static LocatorInfo toLocatorInfo(CoreLocatorInfo coreLocatorInfo) {
    // No null check is made here, so a null coreLocatorInfo goes straight to createFromInternal,
    // and the result depends on that method.
    return LocatorInfo.createFromInternal(coreLocatorInfo);
  }

  /**
   * This maps the core attachment sync direction to the public enum. The three handled values do
   * not include a download-only direction, so any such value would throw.
   */
  public static GenerateGeodatabaseParameters.AttachmentSyncDirection toAttachmentSyncDirection(CoreGenerateGeodatabaseAttachmentSyncDirection coreAttachmentSyncDirection) {
    // The null check comes first because the switch cannot take null.
    ArgumentChecks.checkNotNull(coreAttachmentSyncDirection, "coreAttachmentSyncDirection");
    switch (coreAttachmentSyncDirection) {
      case BIDIRECTIONAL:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.BIDIRECTIONAL;
      case NONE:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.NONE;
      case UPLOAD:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.UPLOAD;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreAttachmentSyncDirection " + coreAttachmentSyncDirection
                + " to GenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
    }
  }

  /**
   * This maps the core layer query option to GenerateLayerOption.QueryOption. USEFILTER becomes
   * USE_FILTER.
   */
  public static GenerateLayerOption.QueryOption toGenerateLayerQueryOption(CoreGenerateLayerQueryOption coreGenerateLayerQueryOption) {
    // A null option is rejected before the switch.
    ArgumentChecks.checkNotNull(coreGenerateLayerQueryOption, "coreGenerateLayerQueryOption");
    switch (coreGenerateLayerQueryOption) {
      case ALL:
        return GenerateLayerOption.QueryOption.ALL;
      case NONE:
        return GenerateLayerOption.QueryOption.NONE;
      case USEFILTER:
        return GenerateLayerOption.QueryOption.USE_FILTER;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGenerateLayerQueryOption " + coreGenerateLayerQueryOption
                + " to GenerateLayerOption.QueryOption not supported.");
    }
  }

  /**
   * This maps the core sync direction to the public enum. Unlike the attachment direction, it also
   * handles DOWNLOAD.
   */
  public static SyncGeodatabaseParameters.SyncDirection toSyncDirection(CoreSyncDirection coreDirection) {
    // The name passed to the check is coreSyncDirection, not the parameter name coreDirection, so
    // messages built from it name coreSyncDirection.
    ArgumentChecks.checkNotNull(coreDirection, "coreSyncDirection");
    switch (coreDirection) {
      case BIDIRECTIONAL:
        return SyncGeodatabaseParameters.SyncDirection.BIDIRECTIONAL;
      case DOWNLOAD:
        return SyncGeodatabaseParameters.SyncDirection.DOWNLOAD;
      case NONE:
        return SyncGeodatabaseParameters.SyncDirection.NONE;
      case UPLOAD:
        return SyncGeodatabaseParameters.SyncDirection.UPLOAD;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSyncDirection " + coreDirection + " to SyncGeodatabaseParameters.SyncDirection not supported.");
    }
  }

  /**
   * This maps the core linear units to GeoprocessingLinearUnit.Unit. The multi-word core names
   * without separators map to underscored public names, for example USSURVEYFOOT becomes
   * US_SURVEY_FOOT.
   */
  public static GeoprocessingLinearUnit.Unit toGeoprocessingLinearUnit(CoreGeoprocessingLinearUnits coreUnit) {
    // The check reports the name coreGeoprocessingLinearUnits, not the parameter name coreUnit.
    ArgumentChecks.checkNotNull(coreUnit, "coreGeoprocessingLinearUnits");
    switch (coreUnit) {
      case CENTIMETER:
        return GeoprocessingLinearUnit.Unit.CENTIMETER;
      case DECIMETER:
        return GeoprocessingLinearUnit.Unit.DECIMETER;
      case KILOMETER:
        return GeoprocessingLinearUnit.Unit.KILOMETER;
      case METER:
        return GeoprocessingLinearUnit.Unit.METER;
      case MILLIMETER:
        return GeoprocessingLinearUnit.Unit.MILLIMETER;
      case POINT:
        return GeoprocessingLinearUnit.Unit.POINT;
      case USNAUTICALMILE:
        return GeoprocessingLinearUnit.Unit.US_NAUTICAL_MILE;
      case USSURVEYFOOT:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_FOOT;
      case USSURVEYINCH:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_INCH;
      case USSURVEYMILE:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_MILE;
      case USSURVEYYARD:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_YARD;
      // This is reached only by a unit with no case above. Adding a unit to the core enum needs a
      // matching case here.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGeoprocessingLinearUnits " + coreUnit + " to GeoprocessingLinearUnit.Unit not supported.");
    }
  }

/*
 * Converts core values into their public API counterparts.
 */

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

// Converts core runtime types and flags into public API types: utility network enums, trace
// conditions and results, dates, GUIDs and layer view status flags.

  /**
   * Convert a Core Runtime attribute data type to an API attribute data type.
   */
  public static UtilityNetworkAttribute.DataType convertAttributeDataType(CoreUtilityNetworkAttributeDataType coreUtilityNetworkAttributeDataType) {
    // Null is rejected before the switch. A switch on a null enum would otherwise throw a bare
    // NullPointerException without the argument name.
    ArgumentChecks.checkNotNull(coreUtilityNetworkAttributeDataType, "coreUtilityNetworkAttributeDataType");
    final UtilityNetworkAttribute.DataType dataType;
    switch (coreUtilityNetworkAttributeDataType) {
      case INTEGER:
        dataType = UtilityNetworkAttribute.DataType.INTEGER;
        break;
      case FLOAT:
        dataType = UtilityNetworkAttribute.DataType.FLOAT;
        break;
      case DOUBLE:
        dataType = UtilityNetworkAttribute.DataType.DOUBLE;
        break;
      case BOOLEAN:
        dataType = UtilityNetworkAttribute.DataType.BOOLEAN;
        break;
      // Any core constant without a case here, including one added to the core enum later, fails
      // loudly instead of mapping to a wrong API value.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkAttributeDataType " + coreUtilityNetworkAttributeDataType
                + " to UtilityNetworkAttribute.DataType not supported.");
    }

    return dataType;
  }

  /**
   * Convert a Core Runtime source feature type to an API source feature type.
   */
  public static UtilityNetworkSource.Type convertSourceType(CoreUtilityNetworkSourceType coreUtilityNetworkSourceType) {
    ArgumentChecks.checkNotNull(coreUtilityNetworkSourceType, "coreUtilityNetworkSourceType");
    final UtilityNetworkSource.Type type;
    switch (coreUtilityNetworkSourceType) {
      case JUNCTION:
        type = UtilityNetworkSource.Type.JUNCTION;
        break;
      case EDGE:
        type = UtilityNetworkSource.Type.EDGE;
        break;
      // Only JUNCTION and EDGE map; any other core source type throws.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkSourceType " + coreUtilityNetworkSourceType
                + " to UtilityNetworkSource.Type not supported.");
    }

    return type;
  }

  /**
   * Convert a Core Runtime source usage type to an API source usage type.
   */
  public static UtilityNetworkSource.UsageType convertSourceUsageType(CoreUtilityNetworkSourceUsageType coreUtilityNetworkSourceUsageType) {
    ArgumentChecks.checkNotNull(coreUtilityNetworkSourceUsageType, "coreUtilityNetworkSourceUsageType");
    final UtilityNetworkSource.UsageType usageType;
    switch (coreUtilityNetworkSourceUsageType) {
      case DEVICE:
        usageType = UtilityNetworkSource.UsageType.DEVICE;
        break;
      case JUNCTION:
        usageType = UtilityNetworkSource.UsageType.JUNCTION;
        break;
      case LINE:
        usageType = UtilityNetworkSource.UsageType.LINE;
        break;
      case ASSEMBLY:
        usageType = UtilityNetworkSource.UsageType.ASSEMBLY;
        break;
      // The core names run words together (SUBNETLINE), while the API names use underscores. Each
      // pair is mapped by hand, so a new constant needs its own case here.
      case SUBNETLINE:
        usageType = UtilityNetworkSource.UsageType.SUBNET_LINE;
        break;
      case STRUCTUREJUNCTION:
        usageType = UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION;
        break;
      case STRUCTURELINE:
        usageType = UtilityNetworkSource.UsageType.STRUCTURE_LINE;
        break;
      case STRUCTUREBOUNDARY:
        usageType = UtilityNetworkSource.UsageType.STRUCTURE_BOUNDARY;
        break;
      case JUNCTIONOBJECT:
        usageType = UtilityNetworkSource.UsageType.JUNCTION_OBJECT;
        break;
      case EDGEOBJECT:
        usageType = UtilityNetworkSource.UsageType.EDGE_OBJECT;
        break;
      case STRUCTUREJUNCTIONOBJECT:
        usageType = UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION_OBJECT;
        break;
      case STRUCTUREEDGEOBJECT:
        usageType = UtilityNetworkSource.UsageType.STRUCTURE_EDGE_OBJECT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkSourceUsageType " + coreUtilityNetworkSourceUsageType
                + " to UtilityNetworkSource.UsageType not supported.");
    }
    return usageType;
  }

  /**
   * Convert a Core Runtime propagator function type to an API propagator function type.
   */
  public static UtilityPropagatorFunctionType convertPropagatorFunctionType(CoreUtilityPropagatorFunctionType corePropagatorFunctionType) {
    // The name passed here is "coreUtilityPropagatorFunctionType", which differs from the
    // parameter name, so error messages show that name.
    ArgumentChecks.checkNotNull(corePropagatorFunctionType, "coreUtilityPropagatorFunctionType");
    final UtilityPropagatorFunctionType propagatorFunctionType;
    switch (corePropagatorFunctionType) {
      // BITWISEAND maps to BITWISE_AND; MAX and MIN keep their names.
      case BITWISEAND:
        propagatorFunctionType = UtilityPropagatorFunctionType.BITWISE_AND;
        break;
      case MAX:
        propagatorFunctionType = UtilityPropagatorFunctionType.MAX;
        break;
      case MIN:
        propagatorFunctionType = UtilityPropagatorFunctionType.MIN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityPropagatorFunctionType " + corePropagatorFunctionType
                + " to UtilityPropagatorFunctionType not supported.");
    }

    return propagatorFunctionType;
  }

  /**
   * Convert the subnetwork controller type of the subnetwork to an API subnetwork
   * controller type.
   */
  public static UtilitySubnetworkControllerType convertSubnetworkControllerType(CoreUtilitySubnetworkControllerType
                                                                             coreUtilitySubnetworkControllerType) {
    ArgumentChecks.checkNotNull(coreUtilitySubnetworkControllerType, "coreUtilitySubnetworkControllerType");
    final UtilitySubnetworkControllerType utilitySubnetworkControllerType;
    switch (coreUtilitySubnetworkControllerType) {
      // NONE is a real value here and maps to NONE; it is not treated as missing input.
      case NONE:
        utilitySubnetworkControllerType = UtilitySubnetworkControllerType.NONE;
        break;
      case SOURCE:
        utilitySubnetworkControllerType = UtilitySubnetworkControllerType.SOURCE;
        break;
      case SINK:
        utilitySubnetworkControllerType = UtilitySubnetworkControllerType.SINK;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilitySubnetworkControllerType " + coreUtilitySubnetworkControllerType
                + " to UtilitySubnetworkControllerType not supported.");
    }

    return utilitySubnetworkControllerType;
  }

  /**
   * Convert Core Runtime terminal directionality to Terminal Directionality.
   *
   * @param coreUtilityTerminalDirectionality the Core Runtime utility Terminal Directionality to convert
   * @return a UtilityTerminalDirectionality
   */
  public static UtilityTerminalDirectionality convertTerminalDirectionality(CoreUtilityTerminalDirectionality
                                                                             coreUtilityTerminalDirectionality) {
    ArgumentChecks.checkNotNull(coreUtilityTerminalDirectionality, "coreUtilityTerminalDirectionality");
    final UtilityTerminalDirectionality utilityTerminalDirectionality;
    // Only the two directionalities map; any other core value throws.
    switch (coreUtilityTerminalDirectionality) {
      case UNIDIRECTIONAL:
        utilityTerminalDirectionality = UtilityTerminalDirectionality.UNIDIRECTIONAL;
        break;
      case BIDIRECTIONAL:
        utilityTerminalDirectionality = UtilityTerminalDirectionality.BIDIRECTIONAL;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTerminalDirectionality " + coreUtilityTerminalDirectionality
                + " to UtilityTerminalDirectionality not supported.");
    }
    return utilityTerminalDirectionality;
  }

  /**
   * Convert Core Runtime tier topology type to UtilityTierTopologyType.
   */
  public static UtilityTierTopologyType convertTierTopologyType(CoreUtilityTierTopologyType coreUtilityTierTopologyType) {
    ArgumentChecks.checkNotNull(coreUtilityTierTopologyType, "coreUtilityTierTopologyType");
    final UtilityTierTopologyType utilityTierTopologyType;
    // Only RADIAL and MESH map; any other topology throws.
    switch (coreUtilityTierTopologyType) {
      case RADIAL:
        utilityTierTopologyType = UtilityTierTopologyType.RADIAL;
        break;
      case MESH:
        utilityTierTopologyType = UtilityTierTopologyType.MESH;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTierTopologyType " + coreUtilityTierTopologyType
                + " to UtilityTierTopologyType not supported.");
    }

    return utilityTierTopologyType;
  }

  /**
   * Convert Core Runtime utility tier type to UtilityTierType.
   */
  public static UtilityTierType convertTierType(CoreUtilityTierType coreUtilityTierType) {
    ArgumentChecks.checkNotNull(coreUtilityTierType, "coreUtilityTierType");
    final UtilityTierType utilityTierType;
    // Only HIERARCHICAL and PARTITIONED map; any other tier type throws.
    switch (coreUtilityTierType) {
      case HIERARCHICAL:
        utilityTierType = UtilityTierType.HIERARCHICAL;
        break;
      case PARTITIONED:
        utilityTierType = UtilityTierType.PARTITIONED;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTierType " + coreUtilityTierType
                + " to UtilityTierType not supported.");
    }

    return utilityTierType;
  }

  /**
   * Convert Core Runtime utility trace condition to UtilityTraceCondition.
   */
  public static UtilityTraceCondition convertTraceCondition(CoreUtilityTraceCondition coreUtilityTraceCondition) {
    // Unlike the enum converters, a null condition is not rejected and converts to null, so
    // callers can pass optional conditions straight through.
    if (coreUtilityTraceCondition != null) {
      // The condition type reported by the core object decides which subclass cast is done. Each
      // case relies on that type matching the object's actual class; a mismatch throws
      // ClassCastException. A type with no case here throws UnsupportedOperationException.
      switch (coreUtilityTraceCondition.getConditionType()) {
        case UTILITYNETWORKATTRIBUTECOMPARISON:
          return UtilityNetworkAttributeComparison.createFromInternal((CoreUtilityNetworkAttributeComparison) coreUtilityTraceCondition);
        case UTILITYCATEGORYCOMPARISON:
          return UtilityCategoryComparison.createFromInternal((CoreUtilityCategoryComparison) coreUtilityTraceCondition);
        case UTILITYTRACEANDCONDITION:
          return UtilityTraceAndCondition.createFromInternal((CoreUtilityTraceAndCondition) coreUtilityTraceCondition);
        case UTILITYTRACEORCONDITION:
          return UtilityTraceOrCondition.createFromInternal((CoreUtilityTraceOrCondition) coreUtilityTraceCondition);
        default:
          throw new UnsupportedOperationException("Conversion from CoreUtilityTraceCondition " + coreUtilityTraceCondition
                  + " to UtilityTraceCondition is not supported.");
      }
    }
    return null;
  }

  /**
   * Convert Core Runtime utility trace function type to UtilityTraceFunctionType.
   */
  public static UtilityTraceFunctionType convertTraceFunctionType(CoreUtilityTraceFunctionType coreUtilityTraceFunctionType) {
    ArgumentChecks.checkNotNull(coreUtilityTraceFunctionType, "coreUtilityTraceFunctionType");
    final UtilityTraceFunctionType utilityTraceFunctionType;
    // Six function types map one-to-one by name; any other value throws.
    switch (coreUtilityTraceFunctionType) {
      case ADD:
        utilityTraceFunctionType = UtilityTraceFunctionType.ADD;
        break;
      case AVERAGE:
        utilityTraceFunctionType = UtilityTraceFunctionType.AVERAGE;
        break;
      case COUNT:
        utilityTraceFunctionType = UtilityTraceFunctionType.COUNT;
        break;
      case MAX:
        utilityTraceFunctionType = UtilityTraceFunctionType.MAX;
        break;
      case MIN:
        utilityTraceFunctionType = UtilityTraceFunctionType.MIN;
        break;
      case SUBTRACT:
        utilityTraceFunctionType = UtilityTraceFunctionType.SUBTRACT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTraceFunctionType " + coreUtilityTraceFunctionType
                + " to UtilityTraceFunctionType not supported.");
    }
    return utilityTraceFunctionType;
  }

  /**
   * Convert Core Runtime Trace Result Type to UtilityTraceResultType.
   */
  public static UtilityTraceResult.Type convertTraceResultType(CoreUtilityTraceResultType coreUtilityTraceResultType) {
    ArgumentChecks.checkNotNull(coreUtilityTraceResultType, "coreUtilityTraceResultType");
    final UtilityTraceResult.Type utilityTraceResultType;
    switch (coreUtilityTraceResultType) {
      case ELEMENTS:
        utilityTraceResultType = UtilityTraceResult.Type.ELEMENTS;
        break;
      // FUNCTIONOUTPUTS maps to FUNCTION_OUTPUTS; the other names match.
      case FUNCTIONOUTPUTS:
        utilityTraceResultType = UtilityTraceResult.Type.FUNCTION_OUTPUTS;
        break;
      case GEOMETRY:
        utilityTraceResultType = UtilityTraceResult.Type.GEOMETRY;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTraceResultType " + coreUtilityTraceResultType
                + " to UtilityTraceResult.Type not supported.");
    }

    return utilityTraceResultType;
  }

  /**
   * Convert Core Runtime Utility Trace Result to UtilityTraceResult.
   */
  public static UtilityTraceResult convertTraceResult(CoreUtilityTraceResult coreUtilityTraceResult) {
    // A null trace result converts to null rather than failing the argument check.
    if (coreUtilityTraceResult != null) {
      // The reported result type selects the cast and factory, in the same way as
      // convertTraceCondition. A result type with no case throws UnsupportedOperationException.
      switch (coreUtilityTraceResult.getResultType()) {
        case UTILITYELEMENTTRACERESULT:
          return UtilityElementTraceResult.createFromInternal((CoreUtilityElementTraceResult) coreUtilityTraceResult);
        case UTILITYFUNCTIONTRACERESULT:
          return UtilityFunctionTraceResult.createFromInternal((CoreUtilityFunctionTraceResult) coreUtilityTraceResult);
        case UTILITYGEOMETRYTRACERESULT:
          return UtilityGeometryTraceResult.createFromInternal((CoreUtilityGeometryTraceResult) coreUtilityTraceResult);
        default:
          throw new UnsupportedOperationException("Conversion from CoreUtilityTraceResult " + coreUtilityTraceResult
                  + " to UtilityTraceResult is not supported.");
      }
    }
    return null;
  }

  /**
   * Convert Core Runtime utility trace type to UtilityTraceType.
   */
  public static UtilityTraceType convertTraceType(CoreUtilityTraceType coreUtilityTraceType) {
    ArgumentChecks.checkNotNull(coreUtilityTraceType, "coreUtilityTraceType");
    final UtilityTraceType utilityTraceType;
    switch (coreUtilityTraceType) {
      case CONNECTED:
        utilityTraceType = UtilityTraceType.CONNECTED;
        break;
      case SUBNETWORK:
        utilityTraceType = UtilityTraceType.SUBNETWORK;
        break;
      case UPSTREAM:
        utilityTraceType = UtilityTraceType.UPSTREAM;
        break;
      case DOWNSTREAM:
        utilityTraceType = UtilityTraceType.DOWNSTREAM;
        break;
      case ISOLATION:
        utilityTraceType = UtilityTraceType.ISOLATION;
        break;
      case LOOPS:
        utilityTraceType = UtilityTraceType.LOOPS;
        break;
      // SHORTESTPATH maps to SHORTEST_PATH; every other trace type keeps its name.
      case SHORTESTPATH:
        utilityTraceType = UtilityTraceType.SHORTEST_PATH;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTraceType " + coreUtilityTraceType
                + " to UtilityTraceType not supported.");
    }
    return utilityTraceType;
  }

  /**
   * Convert Core Runtime utility traversability scope to UtilityTraversabilityScope.
   */
  public static UtilityTraversabilityScope convertTraversabilityScope(CoreUtilityTraversabilityScope coreUtilityTraversabilityScope) {
    ArgumentChecks.checkNotNull(coreUtilityTraversabilityScope, "coreUtilityTraversabilityScope");
    final UtilityTraversabilityScope utilityTraversabilityScope;
    switch (coreUtilityTraversabilityScope) {
      // JUNCTIONSANDEDGES maps to JUNCTIONS_AND_EDGES; any unmapped scope throws.
      case JUNCTIONSANDEDGES:
        utilityTraversabilityScope = UtilityTraversabilityScope.JUNCTIONS_AND_EDGES;
        break;
      case JUNCTIONS:
        utilityTraversabilityScope = UtilityTraversabilityScope.JUNCTIONS;
        break;
      case EDGES:
        utilityTraversabilityScope = UtilityTraversabilityScope.EDGES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTraversabilityScope " + coreUtilityTraversabilityScope
                + " to UtilityTraversabilityScope not supported.");
    }
    return utilityTraversabilityScope;
  }

  /**
   * Converts a CoreDateTime to a Calendar.
   *
   * @param coreDateTime date time
   * @return a Calendar, or null if the input is null
   */
  public static Calendar convertDateTime(final CoreDateTime coreDateTime) {
    // Null passes through as null. Otherwise the core value is handed to CalendarConverter
    // unchanged.
    return (coreDateTime != null ? CalendarConverter.toCalendar(coreDateTime.getValue()) : null);
  }

  /**
   * Converts a CoreGuid to a UUID.
   *
   * @param coreGuid guid
   * @return a UUID, or null if the input is null or empty.
   */
  public static UUID convertGuid(final CoreGUID coreGuid) {
    UUID result = null;
    // A null GUID gives a null UUID instead of an exception, unlike the enum converters above.
    if (coreGuid != null) {
      // Strip the surrounding braces from the GUID string before parsing it.
      final String value = coreGuid.toString();
      // An empty string from the core GUID gives null rather than a parse attempt, so callers get
      // null for both a missing and an empty GUID.
      if (StringHelper.isNotEmpty(value)) {
        // The regex removes at most one leading "{" and one trailing "}", so the value parses with
        // or without braces. UUID.fromString throws IllegalArgumentException if what remains is
        // not in UUID form, and this method does not catch it.
        result = UUID.fromString(value.replaceAll("^\\{|\\}$", ""));
      }
    }
    return result;
  }

  /**
   * Converts bit flags from the core layerView status to a set of enums.
   *
   * @param flags from the core layerView status
   * @return set of layerView statuses
   */
  public static EnumSet<LayerViewStatus> toLayerViewStatuses(int flags) {
    List<LayerViewStatus> list = new ArrayList<LayerViewStatus>();

    // Each bit of the core flags maps to one status, and several can be set at once. For example,
    // flags 0x9 (0x1 | 0x8) gives ACTIVE and LOADING. Bits above 0x20 have no mapping and are
    // ignored.
    if ((flags & 0x1) == 0x1) {
      list.add(LayerViewStatus.ACTIVE);
    }

    if ((flags & 0x2) == 0x2) {
      list.add(LayerViewStatus.NOT_VISIBLE);
    }

    if ((flags & 0x4) == 0x4) {
      list.add(LayerViewStatus.OUT_OF_SCALE);
    }

    if ((flags & 0x8) == 0x8) {
      list.add(LayerViewStatus.LOADING);
    }

    if ((flags & 0x10) == 0x10) {
      list.add(LayerViewStatus.ERROR);
    }

    if ((flags & 0x20) == 0x20) {
      list.add(LayerViewStatus.WARNING);
    }

    // The list is built in bit order, but the EnumSet orders its members by the LayerViewStatus
    // declaration order, not by insertion.
    return EnumSet.copyOf(list);
  }
}
