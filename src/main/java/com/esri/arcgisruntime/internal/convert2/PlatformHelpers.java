/*
 * Builds a CorePlatformHelpersProvider and registers two callbacks on it that the native core
 * calls to turn numbers and dates into display strings. Each callback wraps the formatted text in
 * a CoreElement, hands it back through the supplied CoreElementReference, and then disposes the
 * native handles in a finally block. Callers obtain the wired provider through the getter once the
 * constructor has run.
 */
package com.esri.arcgisruntime.internal.convert2;

import com.esri.arcgisruntime.internal.jni.CoreConvertDateCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreConvertNumberCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreDateFormat;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CorePlatformHelpersProvider;

public final class PlatformHelpers {

  private final CoreConvertNumberCallbackListener mCoreConvertNumberCallbackListener =
      new CoreConvertNumberCallbackListener() {
    @Override
    public void convertNumber(double value, int precision, boolean isLatitude, boolean isLongitude, CoreElementReference resultElement) {
      // Starts as null so the finally block disposes the element only if createFromString actually
      // produced one.
      CoreElement resultCoreElement = null;
      try {
        resultCoreElement = CoreElement
            .createFromString(ResultCallback.formatNumber(value, precision, isLatitude, isLongitude));
        resultElement.setElement(resultCoreElement);
      } finally {
        // The local element and the caller's reference are both disposed after the result is set,
        // and also when formatting throws.
        if (resultCoreElement != null) {
          resultCoreElement.dispose();
        }
        if (resultElement != null) {
          resultElement.dispose();
        }
      }
    }
  };

  private final CoreConvertDateCallbackListener mCoreConvertDateCallbackListener = new CoreConvertDateCallbackListener() {
    @Override
    public void convertDate(CoreDateTime dateTime, CoreDateFormat formatless, CoreElementReference resultStringElement) {
      CoreElement resultCoreElement = null;
      try {
        // Unlike the number callback, a null date or null reference leaves the result unset
        // without throwing, and the finally block still releases whatever was passed in.
        if (dateTime != null && resultStringElement != null) {
          resultCoreElement = CoreElement.createFromString(
              CalendarConverter.formatDate(dateTime.getCalendar(), formatless));
          resultStringElement.setElement(resultCoreElement);

        }
      } finally {
        if (dateTime != null) {
          dateTime.dispose();
        }
        if (resultStringElement != null) {
          resultStringElement.dispose();
        }
        if (resultCoreElement != null) {
          resultCoreElement.dispose();
        }
      }
    }
  };

  private final CorePlatformHelpersProvider mCorePlatformHelpersProvider = new CorePlatformHelpersProvider();

  public PlatformHelpers() {
    // Field initializers run before this body, so both listeners already exist when they are
    // registered here.
    mCorePlatformHelpersProvider.setConvertNumberCallbackListener(mCoreConvertNumberCallbackListener);
    mCorePlatformHelpersProvider.setConvertDateCallbackListener(mCoreConvertDateCallbackListener);
  }

  public CorePlatformHelpersProvider getPlatformHelpersProvider() {
    return mCorePlatformHelpersProvider;
  }
}
