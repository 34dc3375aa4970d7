// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: an image reader that pairs images with capture metadata.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public class MetadataImageReader implements ImageReaderProxy {
}
