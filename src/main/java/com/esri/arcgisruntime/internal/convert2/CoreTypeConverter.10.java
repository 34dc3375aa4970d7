package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.arcgisservices.VersionAccess;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreBasemapType;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryValueType;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagatorFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversabilityScope;
import com.esri.arcgisruntime.internal.jni.CoreVersionAccess;
import com.esri.arcgisruntime.internal.jni.CoreTextVerticalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;

/**
 * Converts between public API enums and their core (JNI) counterparts. Methods named to… map
 * public values to core values, and methods named from… map core values back. Every non-dictionary
 * converter rejects null, and every one throws UnsupportedOperationException for a constant it has
 * no case for. Adding a constant to either side of an enum pair therefore needs a matching case
 * here, or conversions of that value fail at run time.
 */
public final class CoreTypeConverter {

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

}
