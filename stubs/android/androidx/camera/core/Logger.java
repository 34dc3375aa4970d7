// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: CameraX's log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
