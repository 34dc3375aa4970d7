package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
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
import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagatorFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilitySubnetworkControllerType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalDirectionality;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierTopologyType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversabilityScope;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityElementTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilitySubnetworkControllerType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalDirectionality;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierTopologyType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceAndCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceOrCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

// Converts core runtime types and flags into public API types: utility network enums, trace
// conditions and results, dates, GUIDs and layer view status flags.
public final class CoreTypeConverter {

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
