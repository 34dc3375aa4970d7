// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: the quirk of devices whose preview comes out a third wider.
package androidx.camera.view.internal.compat.quirk;

public class PreviewOneThirdWiderQuirk {
}
