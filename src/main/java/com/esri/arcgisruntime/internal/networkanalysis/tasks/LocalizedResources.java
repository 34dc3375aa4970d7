/*
 * Creates a native localized-resources object and answers its request for supported languages with
 * the keys of SupportedLocales.locales. The native side calls the listener with a resource object.
 * The listener converts the language set to a native vector, wraps it in an element, sets it on
 * that resource, and disposes of the vector, the element and the resource. The language set is
 * built once and shared by all instances through a static field.
 */
package com.esri.arcgisruntime.internal.networkanalysis.tasks;

import com.esri.arcgisruntime.internal.convert2.MapConverter;
import com.esri.arcgisruntime.internal.convert2.SupportedLocales;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGetSupportedLanguagesCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResource;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResources;
import com.esri.arcgisruntime.internal.jni.CoreVector;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LocalizedResources {
  /**
   * Null until first needed, then shared by every instance.
   */
  private static Set<String> sSupportedLanguages;
  private final CoreLocalizedResources mCoreLocalizedResources;

  /**
   * Kept in a final field, so the listener stays reachable as long as this instance is.
   */
  private final CoreGetSupportedLanguagesCallbackListener mCoreGetSupportedLanguagesCallbackListener =
      new CoreGetSupportedLanguagesCallbackListener() {
    @Override
    public void getSupportedLanguages(CoreLocalizedResource coreLocalizedResource) {
      CoreVector languagesVector = null;
      CoreElement languagesElement = null;
      try {
        languagesVector = MapConverter.toCoreVector(loadSupportedLanguages(), String.class);
        languagesElement = CoreElement.fromVector(languagesVector);
        coreLocalizedResource.setSupportedLanguages(languagesElement);
      } finally {
        languagesVector.dispose();
        languagesElement.dispose();
        coreLocalizedResource.dispose();
      }
    }
  };

  public LocalizedResources() {
    mCoreLocalizedResources = new CoreLocalizedResources();
    mCoreLocalizedResources.setGetSupportedLanguagesCallbackListener(mCoreGetSupportedLanguagesCallbackListener);
  }

  private Set<String> loadSupportedLanguages() {
    // Only the locale map's keys are copied. An empty map yields an empty set that is still
    // cached.
    if (sSupportedLanguages == null) {
      sSupportedLanguages = new HashSet<>();
      for (Map.Entry<String, ?> locale : SupportedLocales.locales.entrySet()) {
        sSupportedLanguages.add(locale.getKey());
      }
    }
    return sSupportedLanguages;
  }

  public CoreLocalizedResources getCoreLocalizedResources() {
    return mCoreLocalizedResources;
  }
}
