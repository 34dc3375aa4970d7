/*
 * Wraps a native dictionary symbol style and exposes its name, id, field name lists, configuration
 * properties and configurations as Java types, along with asynchronous symbol creation from
 * attributes. All values come from mCoreDictionarySymbolStyle. The map and list getters convert on
 * first call and keep the result in a field, so later calls return the same object.
 * createSymbolAsync turns the attribute map into a native dictionary and starts a native task. It
 * wraps that task in an ElementFuture that converts the finished element into a Symbol.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.convert2.CoreTypeConverter;
import com.esri.arcgisruntime.internal.convert2.MapConverter;
import com.esri.arcgisruntime.internal.convert2.NativeListConverter;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolStyle;

import java.util.List;
import java.util.Map;

/**
 * Symbol dictionary API wrappers.
 */
public final class DictionarySymbolStyleImpl extends SymbolStyle {

  /**
   * The same native object is also passed to the SymbolStyle constructor, so this wrapper and its
   * base share one native style.
   */
  private CoreDictionarySymbolStyle mCoreDictionarySymbolStyle;
  private List<DictionarySymbolStyleConfiguration> mConfigurationSettings;
  private Map<String, String> mConfigurationProperties;
  private List<String> mSymbologyFieldNames;
  private List<String> mTextFieldNames;

  public DictionarySymbolStyleImpl(String styleName, String uri) {
    this(new CoreDictionarySymbolStyle(styleName, uri));
  }

  private DictionarySymbolStyleImpl(CoreDictionarySymbolStyle coreDictionarySymbolStyle) {
    super(coreDictionarySymbolStyle);
    mCoreDictionarySymbolStyle = coreDictionarySymbolStyle;
  }

  /**
   * A null native style yields null instead of a wrapper.
   */
  public static DictionarySymbolStyleImpl fromCore(CoreDictionarySymbolStyle coreDictionarySymbolStyle) {
    return coreDictionarySymbolStyle != null ? new DictionarySymbolStyleImpl(coreDictionarySymbolStyle) : null;
  }

  /**
   * The name goes straight to the native factory, and the result is wrapped without a null check.
   */
  public static DictionarySymbolStyleImpl fromName(String name) {
    return new DictionarySymbolStyleImpl(CoreDictionarySymbolStyle.createFromName(name));
  }

  /**
   * A null attributes map fails the argument check before any native call is made.
   */
  public ListenableFuture<Symbol> createSymbolAsync(Map<String, Object> attributes) {
    // Check arguments.
    ArgumentChecks.checkNotNull((Object) attributes, "attributes");

    // Call native method.
    CoreTask t = mCoreDictionarySymbolStyle.createSymbolAsync(
        MapConverter.toCoreDictionary(attributes, String.class, Object.class));
    // convert runs on the native element the task produces once it finishes, and extracts the
    // symbol from that element.
    return new ElementFuture<Symbol>(t) {
      @Override
      public Symbol convert(CoreElement coreElement) {
        return CoreTypeConverter.toSymbol(coreElement.getSymbol());
      }
    };
  }

  public String getDictionaryName() {
    return mCoreDictionarySymbolStyle.getDictionaryName();
  }

  /**
   * Built on first call and reused afterwards, so callers share one map instance.
   */
  public Map<String, String> getConfigurationProperties() {
    if (mConfigurationProperties == null) {
      mConfigurationProperties = new CoreDictionaryMap<>(mCoreDictionarySymbolStyle.getConfigurationProperties());
    }
    return mConfigurationProperties;
  }

  /**
   * Converted once from the native list and cached, the same way as getSymbologyFieldNames.
   */
  public List<String> getTextFieldNames() {
    if (mTextFieldNames == null) {
      mTextFieldNames = NativeListConverter.toList(mCoreDictionarySymbolStyle.getTextFieldNames());
    }
    return mTextFieldNames;
  }

  public List<String> getSymbologyFieldNames() {
    if (mSymbologyFieldNames == null) {
      mSymbologyFieldNames = NativeListConverter.toList(mCoreDictionarySymbolStyle.getSymbologyFieldNames());
    }
    return mSymbologyFieldNames;
  }

  public String getDictionaryId() {
    return mCoreDictionarySymbolStyle.getDictionaryId();
  }

  /**
   * Unlike the other cached getters, this one also rebuilds when the cached list is empty. A style
   * that returned zero configurations on one call is queried again on the next.
   */
  public List<DictionarySymbolStyleConfiguration> getConfigurationSettings() {
    if (mConfigurationSettings == null || mConfigurationSettings.isEmpty()) {
      mConfigurationSettings = NativeListConverter.toList(mCoreDictionarySymbolStyle.getConfigurations());
    }
    return mConfigurationSettings;
  }

  /**
   * Returns the native implementation of this dictionary symbol style.
   *
   * @return the native implementation of DictionarySymbolStyle
   */
  public CoreDictionarySymbolStyle getCoreStyle() {
    return mCoreDictionarySymbolStyle;
  }

  /**
   * Gives the base class the same native object, typed as the general CoreSymbolStyle.
   */
  @Override
  public CoreSymbolStyle getInternal() {
    return getCoreStyle();
  }

}
