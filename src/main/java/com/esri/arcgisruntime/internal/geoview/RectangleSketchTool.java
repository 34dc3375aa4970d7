/*
 * Polygon sketch tool that turns a two-point edge into a rectangle. A press that hits no graphic
 * either extends the part normally or, when the selected part has exactly two points, builds four
 * corners whose first side is that edge and whose opposite side passes through the pressed screen
 * position. The corners are worked out in screen space by rotating, measuring and rotating back,
 * then converted to map points. Rectangle creation and the special vertex removals go through
 * RectangleEdit so they can be undone and redone.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.internal.concurrent.BackgroundExecutor;
import com.esri.arcgisruntime.internal.concurrent.CallableFuture;
import com.esri.arcgisruntime.internal.convert2.EditHistory.EditAction;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;

import java.util.List;

public final class RectangleSketchTool extends MultipartSketchTool.PolygonSketchTool {
    public RectangleSketchTool(SketchEditor editor, SketchContext sketchMap) {
        super(editor, sketchMap);
    }

    /**
     * The first pair is the anchor corner and the second pair sets the edge direction; all values
     * are screen coordinates. Example: anchor (0,0), edge point (10,0) and far point (3,5) give
     * angle 0 and corners (0,0), (10,0), (10,5), (0,5).
     */
    private Polygon computeRectangle(double currentX, double currentY, double x1, double y1, double x2, double y2) {
        Polygon polygon;
        final double dy = currentY - y1;
        final double dx = currentX - x1;
        final double angle = Math.atan2(dy, dx);
        final double[] p = {x2, y2};
        final double[] p1 = {currentX, currentY};
        // After the rotation the far point's rotated y is the rectangle's height, and the second
        // edge point's rotated x is the width.
        final double[] rotP = rotatePoint(-angle, p, p1);
        final double[] rotEdge = rotatePoint(-angle, new double[]{x1, y1}, p1);
        final double newX = rotEdge[0];
        final double newY = rotP[1];
        PolygonBuilder polygonBuilder = new PolygonBuilder(sketchMap.getScene());
        double[] rectPointA = new double[]{currentX, currentY};
        double[] rectPointB = new double[]{newX, currentY};
        double[] rectPointC = new double[]{newX, newY};
        double[] rectPointD = new double[]{currentX, newY};
        // Corners are rotated back around the anchor, which stays fixed, so the first side lies
        // along the original edge direction.
        rectPointB = rotatePoint(angle, rectPointB, rectPointA);
        rectPointC = rotatePoint(angle, rectPointC, rectPointA);
        rectPointD = rotatePoint(angle, rectPointD, rectPointA);
        polygonBuilder.addPoint(sketchMap.getScreenToLocation(rectPointA));
        polygonBuilder.addPoint(sketchMap.getScreenToLocation(rectPointB));
        polygonBuilder.addPoint(sketchMap.getScreenToLocation(rectPointC));
        polygonBuilder.addPoint(sketchMap.getScreenToLocation(rectPointD));

        polygon = polygonBuilder.toGeometry();
        return polygon;
    }

    /**
     * Converts both map points to screen space and passes them as anchor and edge point, with the
     * pressed location as the far point.
     */
    private Polygon createRectangle(Point point1, Point point2, double currentX, double currentY) {
        double[] p = sketchMap.getLocationToScreenPoint(point1);
        double x1 = p[0];
        double y1 = p[1];
        p = sketchMap.getLocationToScreenPoint(point2);
        double x2 = p[0];
        double y2 = p[1];
        return computeRectangle(x1, y1, x2, y2, currentX, currentY);
    }

    private HitResult identifyPolygonPart(double[] screenXY, double x, double y, boolean add) throws Exception{
        HitResult hitResult;
        // Blocks on the identify result, which is why this runs only inside the background task
        // built by identifyAsync.
        IdentifyGraphicsOverlayResult identify = sketchMap.identifyGraphicsOverlay(graphicsOverlay,
                screenXY, 10.0, false).get();
        List<Graphic> graphics = identify.getGraphics();
        if (graphics.size()>0) {
            hitResult = hitTest(graphics, new double[]{x, y});
        } else {
            hitResult = null;
        }
        // A miss with add set edits the geometry, while a hit returns its result without editing.
        // When the builder has points, this reads selectedVertex, so a selected vertex is required
        // in that case.
        if (hitResult == null && add){
            if (!geometryBuilder.isEmpty()) {
                int partIndex = selectedVertex.getPartIndex();
                Part part = ((MultipartBuilder)geometryBuilder).getParts().get(partIndex);
                int count = part.getPointCount();
                // a part with two points is turned into a rectangle, otherwise a point is added
                if (count == 2){
                    Part p = ((MultipartBuilder) geometryBuilder).getParts().get(selectedVertex.getPartIndex());
                    RectangleEdit edit = new RectangleEdit(this, selectedVertex.getPartIndex(), createRectangle(p.getStartPoint(), p.getEndPoint(), x, y), (Polygon) geometryBuilder.toGeometry());
                    sketchEditorImpl.execute(edit);
                } else {
                    onPressed(x, y);
                }
            }
            else {
                onPressed(x, y);
            }
        }

        return hitResult;
    }

    // rotates p around axis by angle (radians)
    private double[] rotatePoint(double angle, double[] p, double[] axis){
        double[] result = new double[2];
        double dx = p[0] - axis[0];
        double dy = p[1] - axis[1];
        result[0] = dx*Math.cos(angle) - dy*Math.sin(angle);
        result[1] = dx*Math.sin(angle) + dy*Math.cos(angle);
        result[0] += axis[0];
        result[1] += axis[1];
        return result;
    }

    @Override
    public ListenableFuture<HitResult> identifyAsync(double x, double y, boolean add) {
        double[] screenXY = new double[]{x, y};
        // The work waits on a future, so it is wrapped in a CallableFuture and run on the shared
        // background executor; the caller gets the future back at once.
        CallableFuture<HitResult> future = new CallableFuture<>(
                () -> identifyPolygonPart(screenXY, x, y, add));
        BackgroundExecutor.getExecutor().execute(future);
        return future;
    }

    @Override
    public Graphic createPartGraphic(Point fromPoint, Point toPoint, int partIndex, int index) {
        Graphic g;
        // Parts with fewer than three points get null instead of a part graphic; parts with three
        // or more use the polygon tool's normal graphic.
        if (((MultipartBuilder) geometryBuilder).getParts().get(partIndex).getPointCount()<3){
            g = null;
        } else {
            g = super.createPartGraphic(fromPoint, toPoint, partIndex, index);
        }
        return g;
    }

    @Override
    public boolean removeSelectedVertex() {
        int partIndex = selectedVertex.getPartIndex();
        Part part = ((MultipartBuilder)geometryBuilder).getParts().get(partIndex);
        int vertexIndex = selectedVertex.getVertexIndex();
        int vertexInPart = vertexIndex;
        PolygonBuilder builder = new PolygonBuilder(sketchMap.getScene());
        int pointCount = part.getPointCount();
        // Parts with 2 or 4 points are handled here; removing a vertex collapses the part to
        // the other edge point (or points 0 and 1) through an undoable rectangle edit. One or
        // three points, or five or more, use the normal removal.
        if (pointCount <= 4 && pointCount != 3 && pointCount != 1) {
            RectangleEdit edit;
            // Example with four points: removing vertex 0 keeps only point 1, removing vertex 1
            // keeps point 0, and removing vertex 2 or 3 keeps points 0 and 1.
            if (vertexInPart<=1){
                int n = vertexInPart==1? 0: 1;
                builder.addPoint(part.getPoint(n));
            } else if (vertexInPart<=3) {
                builder.addPoint(part.getPoint(0));
                builder.addPoint(part.getPoint(1));
            }
            edit = new RectangleEdit(this, selectedVertex.getPartIndex(), builder.toGeometry(), (Polygon) geometryBuilder.toGeometry());
            sketchEditorImpl.execute(edit);
            return true;
        } else
        return super.removeSelectedVertex();
    }

    /**
     * Undoable edit that swaps one part's points for a new shape, keeping the complete previous
     * polygon rather than just that part.
     */
    public static final class RectangleEdit implements EditAction {

        private final AbstractSketchTool mSketchTool;
        private final int mPartIndex;
        private final Polygon mOld;
        private final Polygon mRectangle;

        public RectangleEdit(AbstractSketchTool sketchTool, int partIndex, Polygon rectangle, Polygon old) {
            mSketchTool = sketchTool;
            mPartIndex = partIndex;
            mRectangle = rectangle;
            mOld = old;
        }


        @Override
        public void redo() {
            // Replaces the part in place: it clears the part, then copies every point of the new
            // polygon in order, so a four-corner rectangle yields a four-point part.
            Part part = ((MultipartBuilder) mSketchTool.geometryBuilder).getParts().get(mPartIndex);
            part.clear();
            for (Point p : mRectangle.getParts().getPartsAsPoints()) {
                part.addPoint(p);
            }
            mSketchTool.onGeometryChanged();
            mSketchTool.notifyChanged();
            mSketchTool.addVertexAt(mPartIndex, 2);
        }

        @Override
        public void undo() {
            mSketchTool.setGeometry(mOld);
            mSketchTool.onGeometryChanged();
            mSketchTool.notifyChanged();
            // After restoring, a four-point part gets index 2, as in redo; any other count uses
            // its last index, so 2 points give 1.
            int n = ((MultipartBuilder) mSketchTool.geometryBuilder).getParts().get(mPartIndex).getPointCount();
            if (n == 4){
                mSketchTool.addVertexAt(mPartIndex, 2);
            } else {
                mSketchTool.addVertexAt(mPartIndex, n - 1);
            }
        }
    }
}
