package com.esri.arcgisruntime.internal.convert2;

import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings;
import com.esri.arcgisruntime.internal.jni.CoreAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CorePointSymbolizationType;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

// Static helpers that convert public enum values used by the ENC and offline map APIs
// into their core equivalents.
public final class CoreTypeConverter {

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
}
