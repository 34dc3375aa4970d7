/*
 * Supplies localized string resources to the native core through one lazily created instance. That
 * instance holds the application context and a CoreResourceProvider. The core calls the provider's
 * callback with a locale tag, a key and an argument array. The callback converts each argument to
 * a Java object, prefixes the key with "arcgisruntime_", looks the key up as an Android string
 * resource in a context reconfigured for that locale, and returns the formatted text through the
 * result reference. An unknown tag falls back to the default locale, and a missing resource yields
 * an empty string.
 */
package com.esri.arcgisruntime.internal.convert2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CoreGetResourceStringCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class provides localized application string resources to the core.
 *
 * ResourceStringProvider is implemented as a lazily created singleton object.
 */
public final class ResourceStringProvider {


  /**
   * The supported locales, keyed by their locale tag.
   */
  public static final Map<String, Locale> locales;

  static {
    // Keys are the tags the core sends. Both the legacy and the modern codes for Hebrew
    // ("iw"/"he") and Indonesian ("in"/"id") are listed, so either form resolves.
    Map<String, Locale> localeMap = new HashMap<String, Locale>() {{
      put("en", new Locale("en"));
      put("ar", new Locale("ar"));
      put("bs", new Locale("bs"));
      put("ca", new Locale("ca"));
      put("cs", new Locale("cs"));
      put("da", new Locale("da"));
      put("de", new Locale("de"));
      put("el", new Locale("el"));
      put("es", new Locale("es"));
      put("et", new Locale("et"));
      put("fi", new Locale("fi"));
      put("fr", new Locale("fr"));
      put("he", new Locale("he"));
      put("hu", new Locale("hu"));
      put("iw", new Locale("iw"));
      put("hr", new Locale("hr"));
      put("id", new Locale("id"));
      put("in", new Locale("in"));
      put("it", new Locale("it"));
      put("ja", new Locale("ja"));
      put("ko", new Locale("ko"));
      put("lt", new Locale("lt"));
      put("lv", new Locale("lv"));
      put("nl", new Locale("nl"));
      put("no", new Locale("no"));
      put("pl", new Locale("pl"));
      put("pt-BR", new Locale("pt", "BR"));
      put("pt-PT", new Locale("pt", "PT"));
      put("ro", new Locale("ro"));
      put("ru", new Locale("ru"));
      put("sl", new Locale("sl"));
      put("sr", new Locale("sr"));
      put("sv", new Locale("sv"));
      put("th", new Locale("th"));
      put("tr", new Locale("tr"));
      put("uk", new Locale("uk"));
      put("vi", new Locale("vi"));
      put("zh", new Locale("zh"));
      put("zh-CN", new Locale("zh", "CN"));
      put("zh-HK", new Locale("zh", "HK"));
      put("zh-TW", new Locale("zh", "TW"));
    }};

    // Wrapping the map keeps the public static field read-only for callers.
    locales = Collections.unmodifiableMap(localeMap);
  }
  private static final String ANDROID_RESOURCE_PREFIX = "arcgisruntime" + "_";
  /**
   * Must be volatile for the double-checked locking in getInstance, so that other threads never
   * see a partly constructed instance.
   */
  private static volatile ResourceStringProvider sInstance = null;
  private final CoreResourceProvider mCoreResourceProvider;
  private final Context context;
  private CoreGetResourceStringCallbackListener mCoreGetResourceStringCallbackListener =
      new CoreGetResourceStringCallbackListener() {
        @Override
        public void getResourceString(String localeTag, String key, CoreArray args, CoreElementReference result) {
          CoreElement coreElement = null;

          try {
            // An empty key or a null result reference skips the lookup, but the finally block
            // still disposes the inputs.
            if (StringUtils.isNotEmpty(key) && result != null) {
              ArrayList arrayList = new ArrayList();
              if (args != null) {
                long length = args.getSize();
                // The size is a long while the index is an int. Each argument element is disposed
                // right after conversion, because the array is disposed separately.
                for (int i = 0; i < length; i++) {
                  CoreElement argument = args.at(i);
                  arrayList.add(MapConverter.toObject(argument));
                  argument.dispose();
                }
              }
              // For example, key "foo" looks up the string resource named "arcgisruntime_foo".
              String string = getLocalizedString("arcgisruntime_" + key, localeTag, arrayList.toArray());

              coreElement = CoreElement.createFromString(string);
              result.setElement(coreElement);
            }
          } catch (Exception e) {
            // a string that cannot be resolved is left unset
          } finally {
            // Disposes args, result and the created element whether the lookup succeeded, was
            // skipped or threw.
            if (args != null) {
              args.dispose();
            }
            if (result != null) {
              result.dispose();
            }
            if (coreElement != null) {
              coreElement.dispose();
            }
          }
        }
      };

  /**
   * The constructor is private, so instances come only from getInstance.
   */
  private ResourceStringProvider(final Context context) {
    ArgumentChecks.checkNotNull(context, "context");
    mCoreResourceProvider = new CoreResourceProvider();

    // Holds the application context rather than the given one, since the singleton lives as long
    // as the class.
    this.context = context.getApplicationContext();
    mCoreResourceProvider.setGetResourceStringCallbackListener(mCoreGetResourceStringCallbackListener);
  }

  /**
   * Returns the singleton instance, creating it on first use.
   *
   * @param context the Android context to use for retrieving string and other resources
   * @return the singleton ResourceStringProvider instance
   */
  public static ResourceStringProvider getInstance(Context context) {
    // The first check avoids locking once the instance exists, and the second check inside the
    // lock stops two threads from each creating one. A context passed on later calls is ignored.
    if (sInstance == null) {
      synchronized (ResourceStringProvider.class) {
        if (sInstance == null) {
          sInstance = new ResourceStringProvider(context);
        }
      }
    }
    return sInstance;
  }

  /**
   * Unlike the core callback, this passes the key unchanged, so the caller must supply the full
   * resource name.
   */
  public static String formatString(ResourceStringProvider resourceStringProvider, String key, String localePreference, Object[] args) {
    return resourceStringProvider.getLocalizedString(key, localePreference, args);
  }

  /**
   * Formats the string resource with the given name in the given locale. Returns an empty string
   * if there is no such resource.
   */

  private String getLocalizedString(String keyPath, String localeTag, Object... params) {
    // Get the text from that locale.
    Resources resources = context.getResources();
    // Works on a copy, so the shared Resources configuration is not changed.
    // createConfigurationContext then returns resources resolved for the requested locale.
    Configuration configuration = new Configuration(resources.getConfiguration());
    final Locale theLocale = getLocale(localeTag);
    configuration.setLocale(theLocale);
    Context localizedContext = context.createConfigurationContext(configuration);

    // Use that locale's text.
    int resourceId =
        localizedContext.getResources().getIdentifier(keyPath, "string", context.getPackageName());
    // getIdentifier returns 0 when no string with that name exists, which gives "". Otherwise
    // getString formats the string with params using format-string rules.
    return resourceId != 0 ? localizedContext.getResources().getString(resourceId, params) : "";
  }

  /**
   * Returns the supported locale for the given locale tag, or the default locale if the tag is
   * not supported.
   */
  private Locale getLocale(String localeTag) {
    // For example, "pt-BR" maps to Locale("pt", "BR"), while "pt" alone is not a key and falls
    // back to Locale.getDefault().
    Locale locale = locales.get(localeTag);
    return locale != null ? locale : Locale.getDefault();
  }

  public CoreResourceProvider getResourceProvider() {
    return mCoreResourceProvider;
  }

}
