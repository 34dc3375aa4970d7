package app.camera;

import cameraimpl.ImageProxyBundle;
import cameraimpl.ImageReaderProxy;

import concurrentfutures.CallbackToFutureAdapter;

/**
 * process always throws NullPointerException. tag is the lock held while CallbackDispatcher stores
 * completer.
 */
public class SurfaceRequest implements ImageReaderProxy {
    public Object tag;
    public CallbackToFutureAdapter.Completer<Void> completer;
    public String name;

    public void process(ImageProxyBundle bundle){
        throw null;
    }

}
