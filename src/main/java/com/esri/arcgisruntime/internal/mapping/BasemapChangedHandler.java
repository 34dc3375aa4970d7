package com.esri.arcgisruntime.internal.mapping;

import com.esri.arcgisruntime.mapping.ArcGISMap;

/**
 * A class that pairs a BasemapChangedListener with its handling specifics, for use with the {@link ArcGISMap} class.
 *
 */
public abstract class BasemapChangedHandler {

  /**
   * Kept so callers can find and remove a handler by the listener it wraps.
   */
  public final ArcGISMap.BasemapChangedListener listener;

  public BasemapChangedHandler(ArcGISMap.BasemapChangedListener listener) {
    this.listener = listener;
  }

  public ArcGISMap.BasemapChangedListener getListener() {
    return listener;
  }

  /**
   * Subclasses choose how and where the event reaches the listener.
   */
  public abstract void onBasemapChanged(ArcGISMap.BasemapChangedEvent event);
}
