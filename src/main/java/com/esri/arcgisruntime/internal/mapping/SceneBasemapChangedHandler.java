package com.esri.arcgisruntime.internal.mapping;

import com.esri.arcgisruntime.mapping.ArcGISScene;

/**
 * A class that pairs a BasemapChangedListener with its handling specifics, for use with the {@link ArcGISScene} class.
 *
 */
public abstract class SceneBasemapChangedHandler {

  /**
   * Kept so a handler can be found and removed by the listener it wraps.
   */
  public final ArcGISScene.BasemapChangedListener listener;

  public SceneBasemapChangedHandler(ArcGISScene.BasemapChangedListener listener) {
    this.listener = listener;
  }

  public ArcGISScene.BasemapChangedListener getListener() {
    return listener;
  }

  /**
   * Subclasses define the delivery of the scene basemap event to the listener.
   */
  public abstract void onBasemapChanged(ArcGISScene.BasemapChangedEvent event);
}
