/*
 * Sketch tool for multipoint geometry. Presses append points through undoable insert actions, and
 * drags in edit mode move the selected point through move actions. After each change,
 * onGeometryChanged rebuilds one vertex graphic per point from the builder.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.convert2.EditHistory.EditAction;
import com.esri.arcgisruntime.mapping.view.Graphic;

public final class MultipointSketchTool extends SketchTool {

    public MultipointSketchTool(SketchEditor editor, SketchContext context) {
        super(editor, context);
    }

    @Override
    public void onGeometryChanged() {
        graphicsOverlay.getGraphics().clear();
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        vertexGraphics.clear();
        // partIndex advances in step with pointIndex, so the last two createGraphic arguments are
        // always equal: for three points the calls pass 0 and then (0,0), (1,1), (2,2).
        int partIndex = 0;
        for (int pointIndex = 0, count = multipointBuilder.getPoints().size(); pointIndex < count;
             pointIndex++, partIndex++) {
            Point point = multipointBuilder.getPoints().get(pointIndex);
            Graphic vertexGraphic = createGraphic(point, 0, pointIndex, partIndex);
            vertexGraphics.add(vertexGraphic);
        }
    }

    @Override
    public void onPressed(double x, double y) {
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        Point point = screenToMap(x, y);
        // The insert index equals the current point count, so the new point is appended: with
        // three points it goes in at index 3.
        int vertexInPart = multipointBuilder.getPoints().size();
        if (selectedVertex != null) {
            addPoint(point);
        } else {
            sketchEditorImpl.execute(new InsertVertexAction(this, 0, vertexInPart, point));
        }
    }

    @Override
    public GeometryType getGeometryType() {
        return GeometryType.MULTIPOINT;
    }

    @Override
    public void onReleased(double x, double y) {
        if (selectedVertex != null) {
            selectedVertex.setSelected(false);
        }
    }

    @Override
    public void onDragged(double x, double y) {
        // In edit mode this relies on selectedVertex being set; the old point is read first so the
        // move action can put it back on undo.
        if (isInteractionEditMode()) {
            final Point point = screenToMap(x, y);

            final Point oldPoint = ((MultipointBuilder) geometryBuilder).getPoints()
                    .get(selectedVertex.getVertexIndex());

            EditAction action = new MoveVertexAction(this, selectedVertex.getPartIndex(),
                    selectedVertex.getVertexIndex(), oldPoint, selectedVertex.getVertexIndex(), point);
            sketchEditorImpl.execute(action);
        }
        // This line runs even outside edit mode, so it only marks a vertex when one is selected.
        if (selectedVertex != null) {
            selectedVertex.setSelected(true);
        }
    }

    @Override
    public boolean onHovered(double x, double y) {
        // Reports the hover as handled only in edit mode, unlike PointSketchTool, which always
        // returns true.
        boolean handled = false;
        if (isInteractionEditMode()) {
            final Point point = screenToMap(x, y);
            updateGeometryBuilder().setGeometry(point);
            handled = true;
        }
        return handled;
    }
}
