package app.camera;

import android.view.Surface;

import cameraimpl.DeferrableSurface;
import cameraimpl.ImageReaderProxy;

/**
 * DeferrableSurface holding surface state. Its one method, bindTo, always throws
 * NullPointerException.
 */
public final class SurfaceEdge extends DeferrableSurface {
    public Surface surface;
    public boolean released;
    public DeferrableSurface parent;
    public Object tag;
    public MetadataImageReader surfaceOutput;

    public void bindTo(ImageReaderProxy reader){
        throw null;
    }
}
