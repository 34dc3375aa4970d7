package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGarsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;

/**
 * Converts between internal (with the Core prefix) and external public enums.
 */
public final class CoreTypeConverter {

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

}
