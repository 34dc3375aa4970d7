/*
 * Declares an ImageReaderProxy with no members of its own.
 */
package app.camera;

import androidx.camera.core.impl.ImageReaderProxy;

public final class EmptySurfaceRequest implements ImageReaderProxy {
}
