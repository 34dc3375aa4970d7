/*
 * Resolves the symbols used to draw a sketch from a SketchStyle. Each getter reads the style's
 * plain symbol and, if that is null, returns the matching multilayer symbol instead. SketchContext
 * builds a new instance every time its style is set.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.symbology.Symbol;

/**
 * Rendering helper class that retrieves symbols from {@link SketchStyle}, falling back to the multilayer symbols.
 */
final class SketchSymbols {
  /**
   * The style is queried on every getter call rather than cached here.
   */
  private final SketchStyle mSketchStyle;

  /**
   * Constructor with the style that provides the symbols for the geometry feedback and vertices.
   *
   * @param sketchStyle to fetch the symbols from
   */
  public SketchSymbols(SketchStyle sketchStyle) {
    // A null style is rejected at construction because every getter dereferences it.
    ArgumentChecks.checkNotNull(sketchStyle, "sketchStyle");
    mSketchStyle = sketchStyle;
  }

  public Symbol getVertexSymbol() {
    Symbol symbol = mSketchStyle.getVertexSymbol();
    // Example: with no plain vertex symbol set, the multilayer vertex symbol is returned. If that
    // is also null, null is passed through.
    return symbol == null ? mSketchStyle.getMultilayerVertexSymbol() : symbol;
  }

  public Symbol getMidVertexSymbol() {
    Symbol symbol = mSketchStyle.getMidVertexSymbol();
    return symbol == null ? mSketchStyle.getMultilayerMidVertexSymbol() : symbol;
  }

  public Symbol getSelectedVertexSymbol() {
    Symbol symbol = mSketchStyle.getSelectedVertexSymbol();
    return symbol == null ? mSketchStyle.getMultilayerSelectedVertexSymbol() : symbol;
  }

  public Symbol getSelectedMidVertexSymbol() {
    Symbol symbol = mSketchStyle.getSelectedMidVertexSymbol();
    return symbol == null ? mSketchStyle.getMultilayerSelectedMidVertexSymbol() : symbol;
  }

  public Symbol getFeedbackVertexSymbol() {
    Symbol symbol = mSketchStyle.getFeedbackVertexSymbol();
    return symbol == null ? mSketchStyle.getMultilayerFeedbackVertexSymbol() : symbol;
  }

  public Symbol getLineSymbol() {
    Symbol symbol = mSketchStyle.getLineSymbol();
    return symbol == null ? mSketchStyle.getMultilayerLineSymbol() : symbol;
  }

  public Symbol getFeedbackLineSymbol() {
    Symbol symbol = mSketchStyle.getFeedbackLineSymbol();
    return symbol == null ? mSketchStyle.getMultilayerFeedbackLineSymbol() : symbol;
  }

  public Symbol getFillSymbol() {
    Symbol symbol = mSketchStyle.getFillSymbol();
    return symbol == null ? mSketchStyle.getMultilayerFillSymbol() : symbol;
  }

  public Symbol getFeedbackFillSymbol() {
    Symbol symbol = mSketchStyle.getFeedbackFillSymbol();
    // Feedback symbols fall back only to their own multilayer variants, so a null feedback fill
    // never falls back to getFillSymbol.
    return symbol == null ? mSketchStyle.getMultilayerFeedbackFillSymbol() : symbol;
  }
}
