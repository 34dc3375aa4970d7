package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a native localized-resources object. The native side is released when this wrapper is
 * finalized.
 */
public class CoreLocalizedResources {

  // Pointer to native proxy object
  public long handle;

  // Flag to indicate that this object has been cleaned up.
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * Native id of the registered supported-languages callback. A value of 0 means none is
   * registered.
   */
  private long mGetSupportedLanguagesCallbackHandle;

  /**
   * The listener is held weakly, so registering it does not keep it reachable. Once it is
   * collected, callbacks release their results instead of delivering them.
   */
  private WeakReference<LocalizedResourcesListener> mGetSupportedLanguagesCallbackListener;

  static {
    // Runs on class load, so the runtime is initialized before nativeCreate or any other native
    // call here.
    ArcGISRuntimeEnvironment.initialize();
  }

  // Public Constructor. Creates Proxy pointer.
  public CoreLocalizedResources() {
    // Make the native call here to define your object's native proxy pointer.
    handle = nativeCreate();
  }

  // Cleanup method. Clean up the native proxy object.
  private void dispose() {

    // compareAndSet lets only the first caller clean up, so the native object is destroyed at most
    // once. Callbacks are unregistered before nativeDestroy because unregistering needs the
    // still-live handle.
    if (mDisposed.compareAndSet(false, true)) {
      // Clean up callbacks
      releaseCallbacks();
      // Clean up native resources
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }

      handle = 0;
    }
  }

  private void releaseCallbacks() {
    clearGetSupportedLanguagesCallback();

  }

  private void clearGetSupportedLanguagesCallback() {
    if (mGetSupportedLanguagesCallbackHandle != 0) {
      nativeDestroyLocalizedResourcesGetSupportedLanguagesCallback(handle, mGetSupportedLanguagesCallbackHandle);
      mGetSupportedLanguagesCallbackHandle = 0;
      mGetSupportedLanguagesCallbackListener = null;
    }
  }

  // Return this object's native proxy pointer.
  public long getHandle() {
    return handle;
  }

  public void setGetSupportedLanguagesCallback(LocalizedResourcesListener localizedResourcesListener){
    // Unregister any previous callback first, so at most one native registration exists. Passing
    // null just clears it.
    clearGetSupportedLanguagesCallback();

    if (localizedResourcesListener != null) {
      mGetSupportedLanguagesCallbackListener = new WeakReference<>(localizedResourcesListener);
      // The native side calls back onGetSupportedLanguages on this wrapper, not on the listener
      // directly.
      mGetSupportedLanguagesCallbackHandle = nativeSetGetSupportedLanguagesCallback(handle, this);
    }
  }

  // Method that mark beginning of finalize process
  @Override
  public void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      // Cleanup failures are not reported.
      e.getMessage();
    } finally {
      super.finalize();
    }
  }

  // Public, static method to call this object's destroyNativeProxy method.
  public static native void nativeDestroy(long handle);

  /**
   * Native method to create this Java objects native proxy pointer.
   */
  private static native long nativeCreate();

  private static native long nativeSetGetSupportedLanguagesCallback(long nativeHandle, Object callbackObject);

  private static native void nativeDestroyLocalizedResourcesGetSupportedLanguagesCallback(long nativeHandle, long callbackId);

  /**
   * Takes ownership of the native result. It goes to the listener, or it is released here when the
   * listener has been cleared or collected.
   */
  public void onGetSupportedLanguages(long nativeHandle) {
    CoreLocalizedResource result = CoreLocalizedResource.fromHandle(nativeHandle);
    LocalizedResourcesListener listener = mGetSupportedLanguagesCallbackListener != null ? mGetSupportedLanguagesCallbackListener.get() : null;
    if (listener != null) {
      listener.getSupportedLanguages(result);
    } else if (result != null) {
      result.release();
    }
  }
}
