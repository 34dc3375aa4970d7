// Stand-in for CameraX (androidx.camera:camera-core / camera-view), not served here: a value that observers are told about.
package androidx.camera.core.impl;

/**
 * Has only removeObserver here; CameraX's Observable also has addObserver and fetchData.
 */
public interface Observable<T> {
    void removeObserver(Observer<? super T> observer);

    interface Observer<T> {
        void onNewData(T value);
    }
}
