// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: the device-specific quirks; the stand-in's host has none.
package androidx.camera.view.internal.compat.quirk;

public final class DeviceQuirks {
    private DeviceQuirks() {
    }

    public static <T> T get(Class<T> quirkClass) {
        // Always null in this stub; CameraX returns the quirk on devices that have it.
        return null;
    }
}
