package com.esri.arcgisruntime.internal.loadable;

import android.os.Handler;

import com.esri.arcgisruntime.internal.util.RuntimeFlags;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

/**
 * A {@link LoadStatusHandler} that will post to handlers during load status changes.
 * 
 */
public class PostingLoadStatusHandler extends LoadStatusHandler
{
  private Handler mHandler;

  public PostingLoadStatusHandler(LoadStatusChangedListener listener)
  {
    super(listener);

    // A Handler is only created on the main thread, so posting always targets the main thread. A
    // handler constructed elsewhere leaves it null, and events are then delivered inline on the
    // calling thread.
    if (RuntimeFlags.isMainThread())
    {
      mHandler = new Handler();
    }
  }

  @Override
  public void onLoadStatusChanged(final LoadStatusChangedEvent event)
  {
    // calls from another thread are posted to the thread the handler was created on
    if ((mHandler == null) || RuntimeFlags.isMainThread())
    {
      listener.loadStatusChanged(event);
    } else
    {
      mHandler.post(new Runnable()
      {
        @Override
        public void run()
        {
          listener.loadStatusChanged(event);
        }
      });
    }
  }
}
