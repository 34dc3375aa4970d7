/*
 * Base class holding one navigation listener, exposed both as a public final field and through
 * getListener, and leaving subclasses to decide how dispatchEvent reaches it.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;

public abstract class NavigationChangedRunner {

    public final NavigationChangedListener listener;

    public NavigationChangedRunner(NavigationChangedListener listener) {
        this.listener = listener;
    }

    public NavigationChangedListener getListener() {
        return listener;
    }

    public abstract void dispatchEvent(NavigationChangedEvent event);
}
