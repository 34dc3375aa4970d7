package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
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
import com.esri.arcgisruntime.internal.jni.CoreColor;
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
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import java.util.Calendar;
import java.util.UUID;

/**
 * Conversions between core and public API enums, units, geometries and related values.
 */
public final class CoreTypeConverter {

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
}
