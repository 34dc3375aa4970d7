// Stand-in for ArcGIS Runtime SDK for Android 100.x (com.esri.arcgisruntime:arcgis-android), not served here: a list of graphics shown together (kept, not drawn); a graphic
// knows the overlay it was added to until it is removed.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GraphicsOverlay {
    private final List<Graphic> mGraphics = new GraphicList();
    private final List<LabelDefinition> mLabelDefinitions = new ArrayList<>();
    private boolean mVisible = true;
    private boolean mLabelsEnabled;

    public List<Graphic> getGraphics() {
        return mGraphics;
    }

    public List<LabelDefinition> getLabelDefinitions() {
        return mLabelDefinitions;
    }

    public boolean isLabelsEnabled() {
        return mLabelsEnabled;
    }

    public void setLabelsEnabled(boolean labelsEnabled) {
        mLabelsEnabled = labelsEnabled;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void clearSelection() {
        for (Graphic graphic : mGraphics) graphic.setSelected(false);
    }

    private final class GraphicList extends AbstractList<Graphic> {
        private final List<Graphic> mList = new CopyOnWriteArrayList<>();

        @Override
        public Graphic get(int index) {
            return mList.get(index);
        }

        @Override
        public int size() {
            return mList.size();
        }

        @Override
        public void add(int index, Graphic graphic) {
            // No check for a graphic already in another overlay; ArcGIS throws, as a graphic has
            // one owner.
            mList.add(index, graphic);
            graphic.mGraphicsOverlay = GraphicsOverlay.this;
        }

        @Override
        public Graphic set(int index, Graphic graphic) {
            Graphic old = mList.set(index, graphic);
            old.mGraphicsOverlay = null;
            graphic.mGraphicsOverlay = GraphicsOverlay.this;
            return old;
        }

        @Override
        public Graphic remove(int index) {
            Graphic old = mList.remove(index);
            old.mGraphicsOverlay = null;
            return old;
        }

        @Override
        public boolean remove(Object o) {
            if (!mList.remove(o)) return false;
            ((Graphic) o).mGraphicsOverlay = null;
            return true;
        }

        @Override
        public void clear() {
            for (Graphic graphic : mList) graphic.mGraphicsOverlay = null;
            mList.clear();
        }

        @Override
        public Iterator<Graphic> iterator() {
            return mList.iterator();
        }
    }
}
