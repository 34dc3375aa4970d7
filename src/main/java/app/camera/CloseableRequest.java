/*
 * Implements ImageReaderProxy with public owner, count and closed fields that callers read and
 * write directly; closed starts false.
 */
package app.camera;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public class CloseableRequest implements ImageReaderProxy {
    public Object owner;
    public int count;
    public boolean closed = false;

    @Override
    public void close(){
        throw null;
    }

    public void reset(){
        throw null;
    }

    public void addListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        throw null;
    }
}
