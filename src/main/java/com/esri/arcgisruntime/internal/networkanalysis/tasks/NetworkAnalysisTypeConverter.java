/*
 * Translates enum values one-for-one between the public network analysis enums and their Core
 * counterparts in the jni package, using static methods that share no state and need no particular
 * call order. Eleven enums have both a toCore and a fromCore method whose cases mirror each other,
 * so any value listed in both comes back unchanged after a round trip. AttributeUnit,
 * DirectionManeuverType, DirectionMessageType and LocationStatus are only converted from Core. Two
 * failure styles are used: methods that call ArgumentChecks.checkNotNull throw
 * UnsupportedOperationException for an unlisted constant, while the service-area, start-time,
 * stop-type and travel-direction methods pass an unlisted constant to ConversionReporter and then
 * return null. Each pair of mapped constant names differs only by underscores, as in LEFT_SIDE and
 * LEFTSIDE.
 */
package com.esri.arcgisruntime.internal.networkanalysis.tasks;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.ConversionReporter;
import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionsStyle;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;

/**
 *
 * Utility methods for converting public network analysis types from and to their corresponding Core types.
 *
 */
public final class NetworkAnalysisTypeConverter {

  /**
   * Maps a public CurbApproach to its Core constant, for example LEFT_SIDE to
   * CoreCurbApproach.LEFTSIDE. UNKNOWN is a real case, so it does not fall to the default, and
   * fromCoreCurbApproach mirrors all five cases.
   */
  public static CoreCurbApproach toCoreCurbApproach(CurbApproach curbApproach) {
    // The argument goes to ArgumentChecks.checkNotNull before the switch, because a switch on a
    // null enum would itself throw NullPointerException.
    ArgumentChecks.checkNotNull(curbApproach, "curbApproach");

    // Every branch that does not throw assigns this variable, so Java's definite-assignment rule
    // makes a newly added case that forgets the assignment fail to compile at the return.
    CoreCurbApproach coreCurbApproach;
    switch (curbApproach) {
    case EITHER_SIDE:
      coreCurbApproach = CoreCurbApproach.EITHERSIDE;
      break;
    case LEFT_SIDE:
      coreCurbApproach = CoreCurbApproach.LEFTSIDE;
      break;
    case RIGHT_SIDE:
      coreCurbApproach = CoreCurbApproach.RIGHTSIDE;
      break;
    case NO_UTURN:
      coreCurbApproach = CoreCurbApproach.NOUTURN;
      break;
    case UNKNOWN:
      coreCurbApproach = CoreCurbApproach.UNKNOWN;
      break;
    // Reached for any CurbApproach constant not listed above; this method throws rather than
    // returning null, so a caller that gets a value back never gets null.
    default:
      throw new UnsupportedOperationException(
          "Conversion from CurbApproach" + curbApproach + " to CoreCurbApproach is not supported.");
    }
    return coreCurbApproach;
  }
  
  /**
   * Converts the three directions styles DESKTOP, NAVIGATION and CAMPUS to identically named Core
   * constants; fromCoreDirectionsStyle is its exact inverse.
   */
  public static CoreDirectionsStyle toCoreDirectionsStyle(DirectionsStyle directionsStyle) {
    ArgumentChecks.checkNotNull(directionsStyle, "directionsStyle");

    CoreDirectionsStyle coreDirectionsStyle;
    switch (directionsStyle) {
    case DESKTOP:
      coreDirectionsStyle = CoreDirectionsStyle.DESKTOP;
      break;
    case NAVIGATION:
      coreDirectionsStyle = CoreDirectionsStyle.NAVIGATION;
      break;
    case CAMPUS:
      coreDirectionsStyle = CoreDirectionsStyle.CAMPUS;
      break;
    // Any other constant raises UnsupportedOperationException with the value in the message,
    // instead of producing a null result.
    default:
      throw new UnsupportedOperationException(
          "Conversion from DirectionsStyle" + directionsStyle + " to CoreDirectionsStyle is not supported.");
    }
    return coreDirectionsStyle;
  }
  
  /**
   * Maps RouteShapeType to CoreRouteShapeType by dropping underscores, for example
   * TRUE_SHAPE_WITH_MEASURES to TRUESHAPEWITHMEASURES; null is checked first and unlisted values
   * throw.
   */
  public static CoreRouteShapeType toCoreRouteShapeType(RouteShapeType shapeType) {
    ArgumentChecks.checkNotNull(shapeType, "routeShapeType");

    CoreRouteShapeType coreShapeType;
    switch (shapeType) {
    case NONE:
      coreShapeType = CoreRouteShapeType.NONE;
      break;
    case STRAIGHT_LINE:
      coreShapeType = CoreRouteShapeType.STRAIGHTLINE;
      break;
    case TRUE_SHAPE_WITH_MEASURES:
      coreShapeType = CoreRouteShapeType.TRUESHAPEWITHMEASURES;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from RouteShapeType" + shapeType + " to CoreRouteShapeType is not supported.");
    }
    return coreShapeType;
  }
  
  /**
   * Switches directly with no null check, so a null geometry throws NullPointerException from the
   * switch itself; the three listed constants map to the same-named Core values.
   */
  public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(ServiceAreaOverlapGeometry geometry) {
    switch (geometry) {
    case OVERLAP:
      return CoreServiceAreaOverlapGeometry.OVERLAP;
    case DISSOLVE:
      return CoreServiceAreaOverlapGeometry.DISSOLVE;
    case SPLIT:
      return CoreServiceAreaOverlapGeometry.SPLIT;
    // For an unlisted constant, the public class and the value go to
    // ConversionReporter.reportUnsupportedToCore; if that call returns, the method yields null, so
    // callers of this style must handle a null result.
    default:
      ConversionReporter.reportUnsupportedToCore(ServiceAreaOverlapGeometry.class, geometry);
      return null;
    }
  }
  
  /**
   * Converts the two polygon cutoff shapes, RINGS and DISKS, using the same no-null-check,
   * report-then-null pattern as toCoreServiceAreaOverlapGeometry.
   */
  public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(
      ServiceAreaPolygonCutoffGeometry geometry) {
    switch (geometry) {
    case RINGS:
      return CoreServiceAreaPolygonCutoffGeometry.RINGS;
    case DISKS:
      return CoreServiceAreaPolygonCutoffGeometry.DISKS;
    default:
      ConversionReporter.reportUnsupportedToCore(ServiceAreaPolygonCutoffGeometry.class, geometry);
      return null;
    }
  }
  
  /**
   * Maps the three polygon detail levels GENERALIZED, STANDARD and HIGH by name;
   * fromCoreServiceAreaPolygonDetail lists the same three, so a round trip returns the starting
   * constant.
   */
  public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(ServiceAreaPolygonDetail detail) {
    switch (detail) {
    case GENERALIZED:
      return CoreServiceAreaPolygonDetail.GENERALIZED;
    case STANDARD:
      return CoreServiceAreaPolygonDetail.STANDARD;
    case HIGH:
      return CoreServiceAreaPolygonDetail.HIGH;
    default:
      ConversionReporter.reportUnsupportedToCore(ServiceAreaPolygonDetail.class, detail);
      return null;
    }
  }
  
  /**
   * DEPARTURE_TIME becomes DEPARTURETIME and ARRIVAL_TIME becomes ARRIVALTIME. Any other
   * StartTimeUsage is reported through ConversionReporter and gives null, and a null argument
   * fails inside the switch.
   */
  public static CoreStartTimeUsage toCoreStartTimeUsage(StartTimeUsage usage) {
    switch (usage) {
    case DEPARTURE_TIME:
      return CoreStartTimeUsage.DEPARTURETIME;
    case ARRIVAL_TIME:
      return CoreStartTimeUsage.ARRIVALTIME;
    default:
      ConversionReporter.reportUnsupportedToCore(StartTimeUsage.class, usage);
      return null;
    }
  }
  
  /**
   * Takes the nested Stop.Type enum and passes Stop.Type.class to the reporter, so the report
   * names the nested type; REST_BREAK maps to RESTBREAK.
   */
  public static CoreStopType toCoreStopType(Stop.Type type) {
    switch (type) {
    case STOP:
      return CoreStopType.STOP;
    case WAYPOINT:
      return CoreStopType.WAYPOINT;
    case REST_BREAK:
      return CoreStopType.RESTBREAK;
    default:
      ConversionReporter.reportUnsupportedToCore(Stop.Type.class, type);
      return null;
    }
  }
  
  /**
   * Converts a facility travel direction, FROM_FACILITY to FROMFACILITY and TO_FACILITY to
   * TOFACILITY, with the reporter-and-null fallback for anything else.
   */
  public static CoreTravelDirection toCoreTravelDirection(TravelDirection direction) {
    switch (direction) {
    case FROM_FACILITY:
      return CoreTravelDirection.FROMFACILITY;
    case TO_FACILITY:
      return CoreTravelDirection.TOFACILITY;
    default:
      ConversionReporter.reportUnsupportedToCore(TravelDirection.class, direction);
      return null;
    }
  }
  
  /**
   * Maps the four UTurnPolicy values to Core, for example ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS
   * to ALLOWEDATDEADENDSANDINTERSECTIONS. Null is checked first and an unlisted value throws, so
   * the result is non-null whenever the method returns.
   */
  public static CoreUTurnPolicy toCoreUTurnPolicy(UTurnPolicy uturnPolicy) {
    ArgumentChecks.checkNotNull(uturnPolicy, "uturnPolicy");

    CoreUTurnPolicy coreUTurnPolicy;
    switch (uturnPolicy) {
    case NOT_ALLOWED:
      coreUTurnPolicy = CoreUTurnPolicy.NOTALLOWED;
      break;
    case ALLOWED_AT_DEAD_ENDS:
      coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDS;
      break;
    case ALLOWED_AT_INTERSECTIONS:
      coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
      break;
    case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
      coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from UturnPolicy" + uturnPolicy + " to CoreUTurnPolicy is not supported.");
    }
    return coreUTurnPolicy;
  }
  
  /**
   * Handles only RESTRICTION and COST_ADJUSTMENT; every other BarrierType reaches the default and
   * throws, and fromCoreBarrierType lists the same pair in reverse.
   */
  public static CoreBarrierType toCoreBarrierType(BarrierType barrierType) {
    ArgumentChecks.checkNotNull(barrierType, "barrierType");

    CoreBarrierType coreBarrierType;
    switch (barrierType) {
    case RESTRICTION:
      coreBarrierType = CoreBarrierType.RESTRICTION;
      break;
    case COST_ADJUSTMENT:
      coreBarrierType = CoreBarrierType.COSTADJUSTMENT;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from BarrierType" + barrierType + " to CoreBarrierType is not supported.");
    }
    return coreBarrierType;
  }
  
  /**
   * One-way conversion of a Core attribute unit, with no toCore counterpart in this class. The
   * nine listed constants, including UNKNOWN, map by name, for example NAUTICALMILES to
   * NAUTICAL_MILES and DECIMALDEGREES to DECIMAL_DEGREES.
   */
  public static AttributeUnit fromCoreAttributeUnit(final CoreAttributeUnit coreAttributeUnit) {
    ArgumentChecks.checkNotNull(coreAttributeUnit, "coreAttributeUnit");

    AttributeUnit attributeUnit;
    switch (coreAttributeUnit) {
    case FEET:
      attributeUnit = AttributeUnit.FEET;
      break;
    case MILES:
      attributeUnit = AttributeUnit.MILES;
      break;
    case METERS:
      attributeUnit = AttributeUnit.METERS;
      break;
    case KILOMETERS:
      attributeUnit = AttributeUnit.KILOMETERS;
      break;
    case NAUTICALMILES:
      attributeUnit = AttributeUnit.NAUTICAL_MILES;
      break;
    case DECIMALDEGREES:
      attributeUnit = AttributeUnit.DECIMAL_DEGREES;
      break;
    case MINUTES:
      attributeUnit = AttributeUnit.MINUTES;
      break;
    case HOURS:
      attributeUnit = AttributeUnit.HOURS;
      break;
    // UNKNOWN is mapped explicitly, so it converts to AttributeUnit.UNKNOWN instead of reaching
    // the throwing default.
    case UNKNOWN:
      attributeUnit = AttributeUnit.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreAttributeUnit" + coreAttributeUnit + " to AttributeUnit is not supported.");
    }
    return attributeUnit;
  }
  
  /**
   * Inverse of toCoreBarrierType: RESTRICTION stays RESTRICTION and COSTADJUSTMENT becomes
   * COST_ADJUSTMENT; anything else throws UnsupportedOperationException.
   */
  public static BarrierType fromCoreBarrierType(final CoreBarrierType coreBarrierType) {
    ArgumentChecks.checkNotNull(coreBarrierType, "coreBarrierType");

    BarrierType barrierType;
    switch (coreBarrierType) {
    case RESTRICTION:
      barrierType = BarrierType.RESTRICTION;
      break;
    case COSTADJUSTMENT:
      barrierType = BarrierType.COST_ADJUSTMENT;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreBarrierType" + coreBarrierType + " to BarrierType is not supported.");
    }
    return barrierType;
  }
  
  /**
   * Inverse of toCoreCurbApproach over the same five constants, for example NOUTURN gives
   * CurbApproach.NO_UTURN and UNKNOWN gives UNKNOWN.
   */
  public static CurbApproach fromCoreCurbApproach(final CoreCurbApproach coreCurbApproach) {
    ArgumentChecks.checkNotNull(coreCurbApproach, "coreCurbApproach");

    CurbApproach curbApproach;
    switch (coreCurbApproach) {
    case EITHERSIDE:
      curbApproach = CurbApproach.EITHER_SIDE;
      break;
    case LEFTSIDE:
      curbApproach = CurbApproach.LEFT_SIDE;
      break;
    case RIGHTSIDE:
      curbApproach = CurbApproach.RIGHT_SIDE;
      break;
    case NOUTURN:
      curbApproach = CurbApproach.NO_UTURN;
      break;
    case UNKNOWN:
      curbApproach = CurbApproach.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreCurbApproach" + coreCurbApproach + " to CurbApproach is not supported.");
    }
    return curbApproach;
  }
  
  /**
   * One-way conversion of a Core maneuver type to DirectionManeuverType. Compound names gain
   * underscores, for example UTURN becomes U_TURN and ENDOFFERRY becomes END_OF_FERRY, and UNKNOWN
   * is a listed case.
   */
  public static DirectionManeuverType fromCoreDirectionManeuverType(
      final CoreDirectionManeuverType coreDirectionManeuverType) {
    ArgumentChecks.checkNotNull(coreDirectionManeuverType, "coreDirectionManeuverType");

    DirectionManeuverType directionManeuverType;
    switch (coreDirectionManeuverType) {
    case STOP:
      directionManeuverType = DirectionManeuverType.STOP;
      break;
    case STRAIGHT:
      directionManeuverType = DirectionManeuverType.STRAIGHT;
      break;
    case BEARLEFT:
      directionManeuverType = DirectionManeuverType.BEAR_LEFT;
      break;
    case BEARRIGHT:
      directionManeuverType = DirectionManeuverType.BEAR_RIGHT;
      break;
    case TURNLEFT:
      directionManeuverType = DirectionManeuverType.TURN_LEFT;
      break;
    case TURNRIGHT:
      directionManeuverType = DirectionManeuverType.TURN_RIGHT;
      break;
    case SHARPLEFT:
      directionManeuverType = DirectionManeuverType.SHARP_LEFT;
      break;
    case SHARPRIGHT:
      directionManeuverType = DirectionManeuverType.SHARP_RIGHT;
      break;
    case UTURN:
      directionManeuverType = DirectionManeuverType.U_TURN;
      break;
    case FERRY:
      directionManeuverType = DirectionManeuverType.FERRY;
      break;
    case ROUNDABOUT:
      directionManeuverType = DirectionManeuverType.ROUNDABOUT;
      break;
    case HIGHWAYMERGE:
      directionManeuverType = DirectionManeuverType.HIGHWAY_MERGE;
      break;
    case HIGHWAYEXIT:
      directionManeuverType = DirectionManeuverType.HIGHWAY_EXIT;
      break;
    case HIGHWAYCHANGE:
      directionManeuverType = DirectionManeuverType.HIGHWAY_CHANGE;
      break;
    case FORKCENTER:
      directionManeuverType = DirectionManeuverType.FORK_CENTER;
      break;
    case FORKLEFT:
      directionManeuverType = DirectionManeuverType.FORK_LEFT;
      break;
    case FORKRIGHT:
      directionManeuverType = DirectionManeuverType.FORK_RIGHT;
      break;
    case DEPART:
      directionManeuverType = DirectionManeuverType.DEPART;
      break;
    case TRIPITEM:
      directionManeuverType = DirectionManeuverType.TRIP_ITEM;
      break;
    case ENDOFFERRY:
      directionManeuverType = DirectionManeuverType.END_OF_FERRY;
      break;
    case RAMPRIGHT:
      directionManeuverType = DirectionManeuverType.RAMP_RIGHT;
      break;
    case RAMPLEFT:
      directionManeuverType = DirectionManeuverType.RAMP_LEFT;
      break;
    // The four compound turns keep their word order: TURNLEFTRIGHT maps to TURN_LEFT_RIGHT and
    // TURNRIGHTLEFT to TURN_RIGHT_LEFT, so these pairs must not be swapped when editing.
    case TURNLEFTRIGHT:
      directionManeuverType = DirectionManeuverType.TURN_LEFT_RIGHT;
      break;
    case TURNRIGHTLEFT:
      directionManeuverType = DirectionManeuverType.TURN_RIGHT_LEFT;
      break;
    case TURNRIGHTRIGHT:
      directionManeuverType = DirectionManeuverType.TURN_RIGHT_RIGHT;
      break;
    case TURNLEFTLEFT:
      directionManeuverType = DirectionManeuverType.TURN_LEFT_LEFT;
      break;
    case PEDESTRIANRAMP:
      directionManeuverType = DirectionManeuverType.PEDESTRIAN_RAMP;
      break;
    case ELEVATOR:
      directionManeuverType = DirectionManeuverType.ELEVATOR;
      break;
    case ESCALATOR:
      directionManeuverType = DirectionManeuverType.ESCALATOR;
      break;
    case STAIRS:
      directionManeuverType = DirectionManeuverType.STAIRS;
      break;
    case DOORPASSAGE:
      directionManeuverType = DirectionManeuverType.DOOR_PASSAGE;
      break;
    case UNKNOWN:
      directionManeuverType = DirectionManeuverType.UNKNOWN;
      break;
    // A Core constant with no case here throws, so a maneuver added to the Core enum needs a
    // matching case before such values can be converted.
    default:
      throw new UnsupportedOperationException("Conversion from CoreDirectionManeuverType" + coreDirectionManeuverType
          + " to DirectionManeuverType is not supported.");
    }
    return directionManeuverType;
  }
  
  /**
   * One-way conversion of the Core direction message kind. Compound names gain underscores, for
   * example ESTIMATEDARRIVALTIME becomes ESTIMATED_ARRIVAL_TIME and CROSSSTREET becomes
   * CROSS_STREET.
   */
  public static DirectionMessageType fromCoreDirectionMessageType(
      final CoreDirectionMessageType coreDirectionMessageType) {
    ArgumentChecks.checkNotNull(coreDirectionMessageType, "CoreDirectionMessageType");

    DirectionMessageType directionMessageType;
    switch (coreDirectionMessageType) {
    case LENGTH:
      directionMessageType = DirectionMessageType.LENGTH;
      break;
    case TIME:
      directionMessageType = DirectionMessageType.TIME;
      break;
    case SUMMARY:
      directionMessageType = DirectionMessageType.SUMMARY;
      break;
    case TIMEWINDOW:
      directionMessageType = DirectionMessageType.TIME_WINDOW;
      break;
    case VIOLATIONTIME:
      directionMessageType = DirectionMessageType.VIOLATION_TIME;
      break;
    case WAITTIME:
      directionMessageType = DirectionMessageType.WAIT_TIME;
      break;
    case SERVICETIME:
      directionMessageType = DirectionMessageType.SERVICE_TIME;
      break;
    case ESTIMATEDARRIVALTIME:
      directionMessageType = DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
      break;
    case CUMULATIVELENGTH:
      directionMessageType = DirectionMessageType.CUMULATIVE_LENGTH;
      break;
    case STREETNAME:
      directionMessageType = DirectionMessageType.STREET_NAME;
      break;
    case ALTERNATIVENAME:
      directionMessageType = DirectionMessageType.ALTERNATIVE_NAME;
      break;
    case BRANCH:
      directionMessageType = DirectionMessageType.BRANCH;
      break;
    case TOWARD:
      directionMessageType = DirectionMessageType.TOWARD;
      break;
    case CROSSSTREET:
      directionMessageType = DirectionMessageType.CROSS_STREET;
      break;
    case EXIT:
      directionMessageType = DirectionMessageType.EXIT;
      break;
    // Any unlisted Core message type throws UnsupportedOperationException rather than returning
    // null.
    default:
      throw new UnsupportedOperationException("Conversion from CoreDirectionMessageType" + coreDirectionMessageType
          + " to DirectionStringType is not supported.");
    }
    return directionMessageType;
  }
  
  /**
   * Inverse of toCoreDirectionsStyle over DESKTOP, NAVIGATION and CAMPUS, which have identical
   * names on both sides.
   */
  public static DirectionsStyle fromCoreDirectionsStyle(final CoreDirectionsStyle coreDirectionsStyle) {
    ArgumentChecks.checkNotNull(coreDirectionsStyle, "coreDirectionsStyle");

    DirectionsStyle directionStyle;
    switch (coreDirectionsStyle) {
    case DESKTOP:
      directionStyle = DirectionsStyle.DESKTOP;
      break;
    case NAVIGATION:
      directionStyle = DirectionsStyle.NAVIGATION;
      break;
    case CAMPUS:
      directionStyle = DirectionsStyle.CAMPUS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreDirectionsStyle" + coreDirectionsStyle + " to DirectionsStyle is not supported.");
    }
    return directionStyle;
  }
  
  /**
   * One-way conversion of a Core location status with four cases, for example
   * ONCLOSESTNOTRESTRICTED becomes ON_CLOSEST_NOT_RESTRICTED. There is no UNKNOWN case, so any
   * other value throws.
   */
  public static LocationStatus fromCoreLocationStatus(final CoreLocationStatus coreLocationStatus) {
    ArgumentChecks.checkNotNull(coreLocationStatus, "coreLocationStatus");

    LocationStatus locationStatus;
    switch (coreLocationStatus) {
    case NOTLOCATED:
      locationStatus = LocationStatus.NOT_LOCATED;
      break;
    case ONCLOSEST:
      locationStatus = LocationStatus.ON_CLOSEST;
      break;
    case ONCLOSESTNOTRESTRICTED:
      locationStatus = LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
      break;
    case NOTREACHED:
      locationStatus = LocationStatus.NOT_REACHED;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreLocationStatus" + coreLocationStatus + " to LocationStatus is not supported.");
    }
    return locationStatus;
  }
  
  /**
   * Inverse of toCoreRouteShapeType: NONE, STRAIGHTLINE and TRUESHAPEWITHMEASURES map back by
   * putting the underscores back in.
   */
  public static RouteShapeType fromCoreRouteShapeType(final CoreRouteShapeType coreRouteShapeType) {
    ArgumentChecks.checkNotNull(coreRouteShapeType, "coreRouteShapeType");

    RouteShapeType routeShapeType;
    switch (coreRouteShapeType) {
    case NONE:
      routeShapeType = RouteShapeType.NONE;
      break;
    case STRAIGHTLINE:
      routeShapeType = RouteShapeType.STRAIGHT_LINE;
      break;
    case TRUESHAPEWITHMEASURES:
      routeShapeType = RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreRouteShapeType" + coreRouteShapeType + " to RouteShapeType is not supported.");
    }
    return routeShapeType;
  }

  /**
   * Inverse of toCoreServiceAreaOverlapGeometry with the same three constants. It has no null
   * check, and unlisted values go to ConversionReporter.reportUnsupportedFromCore before null is
   * returned.
   */
  public static ServiceAreaOverlapGeometry fromCoreServiceAreaOverlapGeometry(
      CoreServiceAreaOverlapGeometry coreGeometry) {
    switch (coreGeometry) {
    case OVERLAP:
      return ServiceAreaOverlapGeometry.OVERLAP;
    case DISSOLVE:
      return ServiceAreaOverlapGeometry.DISSOLVE;
    case SPLIT:
      return ServiceAreaOverlapGeometry.SPLIT;
    default:
      // The report names the public target class ServiceAreaOverlapGeometry together with the Core
      // value that could not be converted.
      ConversionReporter.reportUnsupportedFromCore(ServiceAreaOverlapGeometry.class, coreGeometry);
      return null;
    }
  }

  /**
   * Inverse of toCoreServiceAreaPolygonCutoffGeometry for RINGS and DISKS, using the same
   * reporter-then-null fallback.
   */
  public static ServiceAreaPolygonCutoffGeometry fromCoreServiceAreaPolygonCutoffGeometry(
      CoreServiceAreaPolygonCutoffGeometry coreGeometry) {
    switch (coreGeometry) {
    case RINGS:
      return ServiceAreaPolygonCutoffGeometry.RINGS;
    case DISKS:
      return ServiceAreaPolygonCutoffGeometry.DISKS;
    default:
      ConversionReporter.reportUnsupportedFromCore(ServiceAreaPolygonCutoffGeometry.class, coreGeometry);
      return null;
    }
  }

  /**
   * Inverse of toCoreServiceAreaPolygonDetail for GENERALIZED, STANDARD and HIGH; callers may
   * receive null for an unlisted Core value.
   */
  public static ServiceAreaPolygonDetail fromCoreServiceAreaPolygonDetail(CoreServiceAreaPolygonDetail coreDetail) {
    switch (coreDetail) {
    case GENERALIZED:
      return ServiceAreaPolygonDetail.GENERALIZED;
    case STANDARD:
      return ServiceAreaPolygonDetail.STANDARD;
    case HIGH:
      return ServiceAreaPolygonDetail.HIGH;
    default:
      ConversionReporter.reportUnsupportedFromCore(ServiceAreaPolygonDetail.class, coreDetail);
      return null;
    }
  }

  /**
   * Inverse of toCoreStartTimeUsage: DEPARTURETIME and ARRIVALTIME get their underscores back, and
   * a null argument throws NullPointerException from the switch.
   */
  public static StartTimeUsage fromCoreStartTimeUsage(CoreStartTimeUsage coreUsage) {
    switch (coreUsage) {
    case DEPARTURETIME:
      return StartTimeUsage.DEPARTURE_TIME;
    case ARRIVALTIME:
      return StartTimeUsage.ARRIVAL_TIME;
    default:
      ConversionReporter.reportUnsupportedFromCore(StartTimeUsage.class, coreUsage);
      return null;
    }
  }

  /**
   * Inverse of toCoreStopType, so RESTBREAK becomes Stop.Type.REST_BREAK; the reporter receives
   * Stop.Type.class as the target type.
   */
  public static Stop.Type fromCoreStopType(CoreStopType coreType) {
    switch (coreType) {
    case STOP:
      return Stop.Type.STOP;
    case WAYPOINT:
      return Stop.Type.WAYPOINT;
    case RESTBREAK:
      return Stop.Type.REST_BREAK;
    default:
      ConversionReporter.reportUnsupportedFromCore(Stop.Type.class, coreType);
      return null;
    }
  }

  /**
   * Inverse of toCoreTravelDirection for the two facility directions, with the same
   * reporter-and-null fallback.
   */
  public static TravelDirection fromCoreTravelDirection(CoreTravelDirection coreDirection) {
    switch (coreDirection) {
    case FROMFACILITY:
      return TravelDirection.FROM_FACILITY;
    case TOFACILITY:
      return TravelDirection.TO_FACILITY;
    default:
      ConversionReporter.reportUnsupportedFromCore(TravelDirection.class, coreDirection);
      return null;
    }
  }

  /**
   * Inverse of toCoreUTurnPolicy over the same four policies. Null goes to ArgumentChecks first
   * and an unlisted value throws, so any value returned is non-null.
   */
  public static UTurnPolicy fromCoreUTurnPolicy(final CoreUTurnPolicy coreUTurnPolicy) {
    ArgumentChecks.checkNotNull(coreUTurnPolicy, "CoreUTurnPolicy");

    UTurnPolicy uTurnPolicy;
    switch (coreUTurnPolicy) {
    case NOTALLOWED:
      uTurnPolicy = UTurnPolicy.NOT_ALLOWED;
      break;
    case ALLOWEDATDEADENDS:
      uTurnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
      break;
    case ALLOWEDATINTERSECTIONS:
      uTurnPolicy = UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
      break;
    case ALLOWEDATDEADENDSANDINTERSECTIONS:
      uTurnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreUTurnPolicy" + coreUTurnPolicy + " to UturnPolicy is not supported.");
    }
    return uTurnPolicy;
  }

}
