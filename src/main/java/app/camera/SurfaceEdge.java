/*
 * DeferrableSurface subclass whose public fields carry its Surface, a released flag, a parent
 * DeferrableSurface, a tag object and a MetadataImageReader output.
 */
package app.camera;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.MetadataImageReader;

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
