/*
 * Translates navigation enum values between the Java API and Core: rerouting strategies go from
 * Java to Core, while destination statuses and voice guidance types go from Core to Java. Each
 * static method is a stateless switch that maps one constant to one constant, and throws
 * UnsupportedOperationException naming the value for any constant it has no case for.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.jni.CoreDestinationStatus;
import com.esri.arcgisruntime.internal.jni.CoreReroutingStrategy;
import com.esri.arcgisruntime.internal.jni.CoreVoiceGuidanceType;
import com.esri.arcgisruntime.navigation.DestinationStatus;
import com.esri.arcgisruntime.navigation.RouteTracker;
import com.esri.arcgisruntime.navigation.VoiceGuidance;

/**
 * Converter for enums.
 */
public final class EnumConverters {

  /**
   * Converts {@link com.esri.arcgisruntime.navigation.RouteTracker.ReroutingStrategy} into
   * {@link CoreReroutingStrategy}
   *
   * @param reroutingStrategy the value to convert
   * @return the converted value
   */
  public static CoreReroutingStrategy toCoreReroutingStrategy(RouteTracker.ReroutingStrategy reroutingStrategy) {
    // Only these three strategies have a Core equivalent, so TO_NEXT_WAYPOINT, for example,
    // returns TONEXTWAYPOINT; any other constant falls through to the default branch.
    switch (reroutingStrategy) {
      case TO_NEXT_STOP:
        return CoreReroutingStrategy.TONEXTSTOP;

      case TO_NEXT_WAYPOINT:
        return CoreReroutingStrategy.TONEXTWAYPOINT;

      case RESEQUENCE_STOPS_ONLY:
        return CoreReroutingStrategy.RESEQUENCESTOPSONLY;

      // A constant added to the Java enum without a case here fails when converted instead of
      // being mapped silently.
      default:
        throw new UnsupportedOperationException(
                "Conversion from RouteTracker.ReroutingStrategy " + reroutingStrategy
                        + " to CoreReroutingStrategy not supported.");
    }
  }

  /**
   * Converts {@link CoreDestinationStatus} to {@link com.esri.arcgisruntime.navigation.DestinationStatus}.
   *
   * @param coreDestinationStatus the enum to be converted
   * @return the converted enum
   */
  public static DestinationStatus toDestinationStatus(CoreDestinationStatus coreDestinationStatus) {
    // The argument is checked through ArgumentChecks before the switch reads it, unlike
    // toCoreReroutingStrategy, which switches on its argument directly.
    ArgumentChecks.checkNotNull(coreDestinationStatus, "coreDestinationStatus");

    // Core names have no word separator, so NOTREACHED becomes NOT_REACHED, while APPROACHING and
    // REACHED keep their names.
    switch (coreDestinationStatus) {
      case NOTREACHED:
        return DestinationStatus.NOT_REACHED;

      case APPROACHING:
        return DestinationStatus.APPROACHING;

      case REACHED:
        return DestinationStatus.REACHED;

      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreDestinationStatus" + coreDestinationStatus
                        + " to DestinationStatus is not supported.");
    }
  }

  /**
   * Converts {@link CoreVoiceGuidanceType} to {@link com.esri.arcgisruntime.navigation.VoiceGuidance.Type}.
   *
   * @param coreVoiceGuidanceType the enum to be converted
   * @return the converted enum
   */
  public static VoiceGuidance.Type toVoiceGuidanceType(CoreVoiceGuidanceType coreVoiceGuidanceType) {
    ArgumentChecks.checkNotNull(coreVoiceGuidanceType, "coreVoiceGuidanceType");

    // Each Core guidance kind gains underscores in its Java name, so ATMANEUVER, for example,
    // becomes AT_MANEUVER; any other Core value reaches the default branch.
    switch (coreVoiceGuidanceType) {
      case APPROACHINGMANEUVER:
        return VoiceGuidance.Type.APPROACHING_MANEUVER;

      case ATMANEUVER:
        return VoiceGuidance.Type.AT_MANEUVER;

      case APPROACHINGDESTINATION:
        return VoiceGuidance.Type.APPROACHING_DESTINATION;

      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreVoiceGuidanceType" + coreVoiceGuidanceType
                        + " to VoiceGuidance.Type is not supported.");
    }
  }
}
