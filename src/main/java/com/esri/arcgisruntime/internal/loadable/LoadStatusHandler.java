package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

/**
 * A class that pairs a LoadStatusChangedListener with its handling specifics, for use with the
 * LoadableAdapter.
 * 
 */
public abstract class LoadStatusHandler
{
  /**
   * The wrapped listener; removal in LoadableAdapter matches handlers by the identity of this
   * field.
   */
  public final LoadStatusChangedListener listener;

  public LoadStatusHandler(LoadStatusChangedListener listener)
  {
    this.listener = listener;
  }

  public LoadStatusChangedListener getListener()
  {
    return listener;
  }

  /**
   * Subclasses decide on which thread and when the listener receives the event.
   */
  public abstract void onLoadStatusChanged(LoadStatusChangedEvent event);
}
