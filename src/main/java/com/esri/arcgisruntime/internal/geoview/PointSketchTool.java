/*
 * Sketch tool for a single point geometry. The first press inserts the point and later presses
 * move it, each through an undoable action. onGeometryChanged redraws the one vertex graphic from
 * the builder.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.internal.convert2.EditHistory.EditAction;
import com.esri.arcgisruntime.mapping.view.Graphic;

public final class PointSketchTool extends SketchTool {

    public PointSketchTool(SketchEditor editor, SketchContext context) {
        super(editor, context);
    }

    @Override
    public void onGeometryChanged() {
        graphicsOverlay.getGraphics().clear();
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        vertexGraphics.clear();
        Point point = pointBuilder.toGeometry();
        Graphic vertexGraphic = createGraphic(point, 0, 0, 0);
        vertexGraphics.add(vertexGraphic);
    }

    @Override
    public void onPressed(double x, double y) {
        Point point = screenToMap(x, y);
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        // A press never adds a second point: once the builder holds one, the press becomes a move
        // from the current location to the pressed one, so undo returns the point to where it was.
        if (pointBuilder.isEmpty()){
            sketchEditorImpl.execute(new InsertVertexAction(this, 0, 0, point));
        } else {
            sketchEditorImpl.execute(new MoveVertexAction(this, 0, 0, pointBuilder.toGeometry(), 0, point));
        }
    }

    @Override
    public GeometryType getGeometryType() {
        return GeometryType.POINT;
    }

    @Override
    public void onReleased(double x, double y) {
        if (selectedVertex != null) {
            selectedVertex.setSelected(false);
        }
    }

    @Override
    public void onDragged(double x, double y) {
        if (isInteractionEditMode()) {
            final Point point = screenToMap(x, y);
            // Dragging changes nothing without a selected vertex; the old point comes from the
            // builder, while the new position uses the selected vertex's index.
            if (selectedVertex != null) {
                EditAction action = new MoveVertexAction(this, selectedVertex.getPartIndex(),
                        0, ((PointBuilder) geometryBuilder).toGeometry(), selectedVertex.getVertexIndex(), point);
                sketchEditorImpl.execute(action);
                selectedVertex.setSelected(true);
            }
        }
    }

    @Override
    public boolean onHovered(double x, double y) {
        if (isInteractionEditMode()) {
            final Point point = screenToMap(x, y);
            updateGeometryBuilder().setGeometry(point);
        }
        // Always reports the hover as handled, even outside edit mode where the builder is left
        // untouched.
        return true;
    }
}
