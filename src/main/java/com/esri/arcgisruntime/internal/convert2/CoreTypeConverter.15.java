package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnits;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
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
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTextVerticalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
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
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;

/**
 * Utility class containing methods to convert between JNI types and public API types.
 */
public final class CoreTypeConverter {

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
}
