/*
 * ImageReaderProxy holding a tag, a name and a Void completer; CallbackDispatcher stores the
 * completer while locking the tag.
 */
package app.camera;

import androidx.camera.core.impl.ImageProxyBundle;
import androidx.camera.core.impl.ImageReaderProxy;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SurfaceRequest implements ImageReaderProxy {
    public Object tag;
    public CallbackToFutureAdapter.Completer<Void> completer;
    public String name;

    public void process(ImageProxyBundle bundle){
        throw null;
    }

}
