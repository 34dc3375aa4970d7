package app.camera;

import cameraimpl.ImageReaderProxy;

/**
 * ImageReaderProxy that declares no members of its own.
 */
public final class EmptySurfaceRequest implements ImageReaderProxy {
}
