/*
 * Base class for editing one sketch geometry interactively. It keeps a GeometryBuilder in the
 * view's spatial reference, along with lists of vertex, midpoint, part and fill graphics, and
 * turns hits on those graphics into vertex or part selection. Undoable edits are wrapped in the
 * nested action classes and handed to sketchEditorImpl.performAction. Each action's execute and
 * undo changes the builder through setGeometry, reset or the vertex primitives, then calls
 * onGeometryChanged and then notifyChanged. Subclasses supply the geometry type, pointer handling,
 * vertex graphics and vertex selection.
 */
package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.LoginStateHelper;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSketchTool {
  /**
   * Undoable swap between two whole geometries: execute installs mToGeometry and undo restores
   * mFromGeometry. Both call onGeometryChanged before notifyChanged, so the tool updates first and
   * the change event fires second.
   */
  public static final class GeometryReplaceAction implements LoginStateHelper.ExceptionReporter {

    private final AbstractSketchTool mSketchTool;
    private final Geometry mFromGeometry;
    private final Geometry mToGeometry;

    public GeometryReplaceAction(AbstractSketchTool sketchTool, Geometry fromGeometry, Geometry toGeometry) {
      mSketchTool = sketchTool;
      mFromGeometry = fromGeometry;
      mToGeometry = toGeometry;
    }

    @Override
    public void execute() {
      mSketchTool.setGeometry(mToGeometry);
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.setGeometry(mFromGeometry);
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }
  }

  /**
   * Execute empties the sketch through reset and undo puts back the geometry captured at
   * construction. commitGeometry creates one with a snapshot of the current builder.
   */
  public static final class ClearGeometryAction implements LoginStateHelper.ExceptionReporter {

    private final AbstractSketchTool mSketchTool;
    private final Geometry mGeometry;

    public ClearGeometryAction(AbstractSketchTool sketchTool, Geometry geometry) {
      mSketchTool = sketchTool;
      mGeometry = geometry;
    }

    @Override
    public void execute() {
      mSketchTool.reset();
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.setGeometry(mGeometry);
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }
  }

  /**
   * The mirror of ClearGeometryAction: execute installs mGeometry, and undo resets to empty rather
   * than restoring whatever was there before.
   */
  public static final class SetGeometryAction implements LoginStateHelper.ExceptionReporter {

    private final AbstractSketchTool mSketchTool;
    private final Geometry mGeometry;

    public SetGeometryAction(AbstractSketchTool sketchTool, Geometry geometry) {
      mSketchTool = sketchTool;
      mGeometry = geometry;
    }

    @Override
    public void execute() {
      mSketchTool.setGeometry(mGeometry);
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.reset();
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }
  }

  /**
   * Puts a point at one index of one part. The from and to indices are stored separately, but
   * moveSelectedVertex passes the same index for both.
   */
  public static final class MoveVertexAction implements LoginStateHelper.ExceptionReporter {

    private final AbstractSketchTool mSketchTool;
    private final int mPartIndex;
    private final int mFromPointIndex;
    private final Point mFromPoint;
    private final int mToPointIndex;
    private final Point mToPoint;

    public MoveVertexAction(
      AbstractSketchTool sketchTool,
      int partIndex,
      int fromPointIndex,
      Point fromPoint,
      int toPointIndex,
      Point toPoint) {
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mFromPointIndex = fromPointIndex;
      mFromPoint = fromPoint;
      mToPointIndex = toPointIndex;
      mToPoint = toPoint;
    }

    @Override
    public void execute() {
      mSketchTool.replaceVertex(mPartIndex, mToPointIndex, mToPoint);
      mSketchTool.onGeometryChanged();

      // Reselect the moved vertex
      mSketchTool.addVertexAt(mPartIndex, mToPointIndex);
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.replaceVertex(mPartIndex, mFromPointIndex, mFromPoint);
      mSketchTool.onGeometryChanged();

      // Reselect the old vertex
      mSketchTool.addVertexAt(mPartIndex, mFromPointIndex);
      mSketchTool.notifyChanged();
    }
  }

  /**
   * Execute inserts and selects the new point, and undo removes the point at the same index.
   */
  public static final class InsertVertexAction implements LoginStateHelper.ExceptionReporter {

    private final AbstractSketchTool mSketchTool;
    private final int mPartIndex;
    private final int mPointIndex;
    private final Point mPoint;

    public InsertVertexAction(AbstractSketchTool sketchTool, int partIndex, int pointIndex, Point point) {
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mPointIndex = pointIndex;
      mPoint = point;
    }

    @Override
    public void execute() {
      mSketchTool.insertVertex(mPartIndex, mPointIndex, mPoint);
      mSketchTool.onGeometryChanged();

      // Reselect the new vertex
      mSketchTool.addVertexAt(mPartIndex, mPointIndex);
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.removeVertex(mPartIndex, mPointIndex);
      mSketchTool.onGeometryChanged();

      // Reselect the previous vertex or unselect if no more vertices
      if (mPointIndex - 1 >= 0) {
        mSketchTool.addVertexAt(mPartIndex, mPointIndex - 1);
      } else {
        mSketchTool.selectVertex(null);
      }

      mSketchTool.notifyChanged();
    }
  }

  public static final class RemoveVertexAction implements LoginStateHelper.ExceptionReporter {

    private final AbstractSketchTool mSketchTool;
    private final int mPartIndex;
    private final int mPointIndex;
    private final Point mPoint;

    public RemoveVertexAction(AbstractSketchTool sketchTool, int partIndex, int pointIndex, Point point) {
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mPointIndex = pointIndex;
      mPoint = point;
    }

    @Override
    public void execute() {
      mSketchTool.removeVertex(mPartIndex, mPointIndex);
      mSketchTool.onGeometryChanged();

      // Reselect the previous vertex or unselect if no more vertices
      if (!mSketchTool.isEmpty()) {
        mSketchTool.addVertexAt(mPartIndex, mPointIndex - 1 < 0 ? 0 : mPointIndex - 1);
      } else {
        mSketchTool.selectVertex(null);
      }

      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      // insertVertex shifts later points up, so reinserting at the same index restores the
      // original order.
      mSketchTool.insertVertex(mPartIndex, mPointIndex, mPoint);
      mSketchTool.onGeometryChanged();

      // Reselect the new vertex
      mSketchTool.addVertexAt(mPartIndex, mPointIndex);
      mSketchTool.notifyChanged();
    }
  }

  /**
   * Behaves like GeometryReplaceAction; recordChange creates it with the builder's current
   * geometry as mOld.
   */
  public static final class GeometryChangeAction implements LoginStateHelper.ExceptionReporter {
    private final AbstractSketchTool mSketchTool;
    private final Geometry mOld;
    private final Geometry mNew;

    public GeometryChangeAction(AbstractSketchTool sketchTool, Geometry oldGeometry, Geometry newGeometry) {
      mSketchTool = sketchTool;
      mOld = oldGeometry;
      mNew = newGeometry;
    }

    @Override
    public void execute() {
      mSketchTool.setGeometry(mNew);
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.setGeometry(mOld);
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }
  }

  /**
   * The callout hitTest requests: REMOVE_VERTEX for a vertex hit and CLEAR_PART for a part or fill
   * hit, both only when the context menu is enabled, and NONE for a midpoint hit.
   */
  public enum CalloutContentType {
    REMOVE_VERTEX, CLEAR_PART, NONE;
  }

  /**
   * Result of hitTest: the point is the vertex's own geometry, the nearest point on the hit part,
   * or null for a midpoint.
   */
  public class HitResult {
    private CalloutContentType mCalloutContentType;
    private Point mPoint;

    public HitResult(CalloutContentType calloutContentType, Point point) {
      mCalloutContentType = calloutContentType;
      mPoint = point;
    }

    public CalloutContentType getCalloutContentType() {
      return mCalloutContentType;
    }

    public Point getPoint() {
      return mPoint;
    }
  }

  public enum InputType {
    MOUSE, TOUCH;
  }

  /**
   * Supplies the view's spatial reference, screen-to-map conversion and the sketch graphics
   * overlay.
   */
  public final SketchEditor sketchMap;
  /**
   * Supplies symbols, edit configuration, action execution and the geometry and selection change
   * events.
   */
  public final SketchContext sketchEditorImpl;
  public final GraphicsOverlay graphicsOverlay;
  public boolean modified;
  public Graphic hitGraphic;
  /**
   * -1 means no part is selected; clearSelection, clearGeometry and reset all return it to -1.
   */
  public int selectedPartIndex;
  public SketchVertexHandle selectedVertex;

  /**
   * hitTest classifies a hit graphic by which of these lists contains it; setSelectedPart looks up
   * partGraphics and fillGraphics by part index.
   */
  public final List<Graphic> vertexGraphics;
  public final List<Graphic> midpointGraphics;
  public final List<Graphic> partGraphics;
  public final List<Graphic> fillGraphics;

  /**
   * Stays null until the view reports a spatial reference; the guarded methods then do nothing or
   * return false, and isEmpty reports false.
   */
  public GeometryBuilder geometryBuilder;

  public AbstractSketchTool(SketchEditor sketchMap, SketchContext sketchEditorImpl) {
    selectedPartIndex = -1;
    selectedVertex = null;
    modified = false;

    vertexGraphics = new ArrayList<>();
    midpointGraphics = new ArrayList<>();

    this.sketchMap = sketchMap;
    // Checked before the listener is registered, so a missing editor fails with
    // IllegalStateException instead of a NullPointerException.
    if (this.sketchMap == null) {
      throw new IllegalStateException("The sketch editor is not set on the map view");
    }

    ArgumentChecks.checkNotNull(sketchEditorImpl, "sketchEditorImpl");

    // Rebuilds the builder when the view's spatial reference changes.
    this.sketchMap.addSpatialReferenceChangedListener(new SpatialReferenceChangedListener() {
      @Override
      public void spatialReferenceChanged(SpatialReferenceChangedEvent spatialReferenceChangedEvent) {
        onSpatialReferenceChanged();
      }
    });

    this.sketchEditorImpl = sketchEditorImpl;

    graphicsOverlay = this.sketchMap.getSketchGraphicsOverlay();
    // Graphics marked selected, as setSelectedPart does for parts and fills, are drawn by the
    // overlay in this color.
    graphicsOverlay.setSelectionColor(sketchEditorImpl.getSelectionProperties().getSelectionColor());

    selectedPartIndex = -1;
    partGraphics = new ArrayList<>();
    fillGraphics = new ArrayList<>();

    // This calls the abstract getGeometryType, so subclasses must answer it without their own
    // fields, which are not yet set while this constructor runs.
    updateGeometryBuilder();
  }

  public abstract void onGeometryChanged();

  public abstract boolean selectVertex(SketchVertexHandle vertexHandle);

  public abstract Graphic createVertexGraphic(SketchVertex vertex);

  public abstract GeometryType getGeometryType();

  private void onSpatialReferenceChanged() {
    updateGeometryBuilder();
  }

  /**
   * Converts the screen position to a map location and returns the closest coordinate on the
   * geometry, which hitTest uses for the CLEAR_PART point.
   */
  public Point nearestPoint(Geometry geometry, double[] screenCoordinate) {
    return GeometryEngine.nearestCoordinate(geometry, sketchMap.screenToLocation(screenCoordinate)).getCoordinate();
  }

  public Point toMapPoint(double x, double y) {
    return sketchMap.screenToLocation(new double[]{x, y});
  }

  /**
   * Hits are walked in order. A midpoint hit always stops the loop. A vertex hit stops it only
   * when the context menu is on; otherwise a later part hit calls setSelectedPart, which clears
   * that vertex selection. Part hits never stop the loop, so a later hit can overwrite the result.
   * The result is null when no relevant hit gives one.
   */
  public HitResult hitTest(List<Graphic> hits, double[] screenCoordinate) {
    HitResult hitResult = null;
    for (Graphic graphic : hits) {
      if (vertexGraphics.contains(graphic)) {
        selectVertex(new SketchVertexHandle(graphic));

        // vertex; without a context menu the remaining hits are still examined
        if (isContextMenuEnabled()) {
          hitResult = new HitResult(CalloutContentType.REMOVE_VERTEX, (Point) graphic.getGeometry());
          break;
        }
      } else if (midpointGraphics.contains(graphic)) {
        // midpoint
        hitResult = new HitResult(CalloutContentType.NONE, null);
        selectVertex(new SketchVertexHandle(graphic));
        break;
      } else if (partGraphics.contains(graphic) ||
        fillGraphics.contains(graphic)) {
        // part
        Integer partIndex = (Integer) graphic.getAttributes().get("PART_INDEX");
        if (partIndex != null && isPartSelectionAllowed()) {
          setSelectedPart(partIndex);
          if (isContextMenuEnabled()) {
            hitResult = new HitResult(CalloutContentType.CLEAR_PART,
              nearestPoint(graphic.getGeometry(), screenCoordinate));
          }
        }
      }
    }
    return hitResult;
  }

  private boolean isValidVertex(SketchVertex vertex, boolean polyline)
  {
    MultipartBuilder multipart = (MultipartBuilder) geometryBuilder;
    int partIndex = vertex.getPartIndex();
    int pointIndex = vertex.getPointIndex();
    int insertionIndex = vertex.getInsertionIndex();

    // A negative point index is the midpoint case, which is validated through the insertion index.
    if (pointIndex < 0) {
      // Midpoint
      if (partIndex < 0 || partIndex >= multipart.getParts().size()) {
        return false;
      }

      // A polyline has one midpoint less than points; a polygon also has one on its closing segment
      Part part = multipart.getParts().get(partIndex);
      // Example: a part of 4 points accepts insertion indices 0 to 2 as a polyline and 0 to 3 as a
      // polygon.
      int pointCount = polyline ? part.getPointCount() - 1 : part.getPointCount();
      if (insertionIndex < 0 || insertionIndex >= pointCount) {
        return false;
      }
    } else {
      if (partIndex < 0 || partIndex >= multipart.getParts().size()) {
        return false;
      }

      // pointIndex is already known to be non-negative here, so only the upper bound needs
      // checking.
      if (pointIndex >= multipart.getParts().get(partIndex).getPointCount()) {
        return false;
      }
    }

    return true;
  }

  /**
   * A point geometry accepts only part 0, point 0. A multipoint needs part 0 and an index inside
   * its point list. Envelopes and other types are never selectable.
   */
  public boolean isVertexSelectable(SketchVertex vertex) {
    if (geometryBuilder == null) {
      return false;
    }

    if (vertex == null) {
      return false;
    }

    boolean selectable = false;
    switch (getGeometryType()) {
      case POINT:
        if (vertex.getPartIndex() == 0 && vertex.getPointIndex() == 0) {
          selectable = true;
        }
        break;
      case MULTIPOINT:
        MultipointBuilder multipoint = (MultipointBuilder) geometryBuilder;
        if (vertex.getPartIndex() == 0 && vertex.getPointIndex() >= 0 &&
          vertex.getPointIndex() < multipoint.getPoints().size()) {
          selectable = true;
        }
        break;
      case POLYLINE:
        selectable = isValidVertex(vertex, true);
        break;
      case POLYGON:
        selectable = isValidVertex(vertex, false);
        break;
      default:
        break;
    }

    return selectable;
  }

  public abstract boolean onPressed(double x, double y, InputType inputType);

  public abstract boolean onDragged(double x, double y, InputType inputType);

  public abstract boolean onReleased(double x, double y, InputType inputType);

  public abstract boolean onHovered(double x, double y, InputType inputType);

  public abstract ListenableFuture<HitResult> identifyAsync(double x, double y, InputType inputType);

  /**
   * Points and multipoints share the point symbol; any other type, such as an envelope, gets null.
   */
  public Symbol getSymbolFor(GeometryType geometryType) {
    SketchSymbols symbols = sketchEditorImpl.getSketchSymbols();
    if (geometryType == GeometryType.POLYLINE) {
      return symbols.getPolylineSymbol();
    } else if (geometryType == GeometryType.POLYGON) {
      return symbols.getPolygonSymbol();
    } else if (geometryType == GeometryType.POINT || geometryType == GeometryType.MULTIPOINT) {
      return symbols.getPointSymbol();
    } else {
      return null;
    }
  }

  /**
   * A new builder is made only when the view has a spatial reference and there is no builder or
   * its reference differs. The replacement starts empty, so a sketch in progress is dropped on a
   * reference change. Unsupported types throw, which also happens from the constructor.
   */
  private void updateGeometryBuilder() {
    if (sketchMap != null && sketchMap.getSpatialReference() != null &&
      (geometryBuilder == null || !sketchMap.getSpatialReference().equals(geometryBuilder.getSpatialReference()))) {
      GeometryType geometryType = getGeometryType();
      switch (geometryType) {
        case POINT:
          geometryBuilder = new PointBuilder(sketchMap.getSpatialReference());
          break;
        case MULTIPOINT:
          geometryBuilder = new MultipointBuilder(sketchMap.getSpatialReference());
          break;
        case POLYLINE:
          geometryBuilder = new PolylineBuilder(sketchMap.getSpatialReference());
          break;
        case POLYGON:
          geometryBuilder = new PolygonBuilder(sketchMap.getSpatialReference());
          break;
        case ENVELOPE:
          geometryBuilder = new EnvelopeBuilder(sketchMap.getSpatialReference());
          break;
        default:
          throw new UnsupportedOperationException("The geometry type " + geometryType + " is not supported yet!");
      }
    }
  }

  /**
   * Vertex deselection goes through the subclass's selectVertex; only the part index is reset
   * directly.
   */
  public void clearSelection() {
    selectVertex(null);
    selectedPartIndex = -1;
  }

  public Graphic createHighlightGraphic() {
    Graphic highlightGraphic = new Graphic();
    highlightGraphic.setSymbol(sketchEditorImpl.getSketchSymbols().getHighlightSymbol());
    // Makes the highlight draw above overlay graphics with a lower z-index.
    highlightGraphic.setZIndex(100);
    return highlightGraphic;
  }

  /**
   * Empties the point by setting NaN coordinates. A multipart with a valid selected part loses
   * only that part; for example, selecting part 1 of 3 leaves 2 parts, and without a selection all
   * parts go. Selection fields are reset directly, so no selection event fires.
   */
  public void clearGeometry() {
    if (geometryBuilder == null) {
      return;
    }

    switch (getGeometryType()) {
      case POINT:
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        pointBuilder.setXY(Double.NaN, Double.NaN);
        break;
      case MULTIPOINT:
        MultipointBuilder multipoint = (MultipointBuilder) geometryBuilder;
        multipoint.getPoints().clear();
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder multipart = (MultipartBuilder) geometryBuilder;
        if (selectedPartIndex >= 0 && selectedPartIndex < multipart.getParts().size()) {
          multipart.getParts().remove(selectedPartIndex);
        } else {
          multipart.getParts().clear();
        }
        break;
      default:
        break;
    }
    selectedPartIndex = -1;
    selectedVertex = null;
  }

  /**
   * Returns an empty builder in the same spatial reference for polygons and polylines. It returns
   * null for other types or when no builder exists. translatePart uses it to assemble a
   * replacement part.
   */
  public MultipartBuilder createPartBuilder() {
    MultipartBuilder partBuilder = null;
    if (geometryBuilder != null) {
      if (getGeometryType() == GeometryType.POLYGON) {
        partBuilder = new PolygonBuilder(geometryBuilder.getSpatialReference());
      } else if (getGeometryType() == GeometryType.POLYLINE) {
        partBuilder = new PolylineBuilder(geometryBuilder.getSpatialReference());
      }
    }
    return partBuilder;
  }

  public void notifyChanged() {
    sketchEditorImpl.fireGeometryChanged();
  }

  /**
   * Projects incoming geometry into the view's spatial reference, so the builder stays in the
   * view's system. It dereferences the geometry's spatial reference and the builder without null
   * checks.
   */
  public void setGeometry(Geometry geometryIn) {
    Geometry geometry = geometryIn;

    if (!geometry.getSpatialReference().equals(sketchMap.getSpatialReference())) {
      geometry = GeometryEngine.project(geometry, sketchMap.getSpatialReference());
    }

    geometryBuilder.replaceGeometry(geometry);
  }

  /**
   * Returns a new geometry from the builder, which the actions store as snapshots of the state at
   * that time.
   */
  public Geometry getGeometry() {
    return geometryBuilder.toGeometry();
  }

  public boolean isModified() {
    return modified;
  }

  public boolean isSketchValid() {
    return geometryBuilder.isSketchValid();
  }

  public SketchVertex getSelectedVertex() {
    return selectedVertex != null ? selectedVertex.getSketchVertex() : null;
  }

  /**
   * clearGeometry honours selectedPartIndex, so resetting with a part selected removes only that
   * part, which also applies to ClearGeometryAction.
   */
  public void reset() {
    clearGeometry();
    selectedVertex = null;
    selectedPartIndex = -1;
  }

  public void commitGeometry() {
    final ClearGeometryAction action = new ClearGeometryAction(this, geometryBuilder.toGeometry());
    sketchEditorImpl.performAction(action);
  }

  /**
   * Fires fireSelectedVertexChanged only on a real change: null to null and an equal handle fire
   * nothing. An equal handle still replaces the stored one. A deselection fires with null.
   */
  public void setSelectedVertex(SketchVertexHandle selectedVertexIn) {
    SketchVertex newVertex = null;
    if (selectedVertexIn == null) {
      if (selectedVertex == null) {
        return;
      }
      selectedVertex = null;
    } else {
      boolean vertexChanged = !selectedVertexIn.equals(selectedVertex);
      selectedVertex = selectedVertexIn;

      if (!vertexChanged) {
        return;
      }

      newVertex = selectedVertex.getSketchVertex();
    }

    sketchEditorImpl.fireSelectedVertexChanged(newVertex);
  }

  /**
   * Returns the index of the appended part, or -1 when the builder is not multipart.
   */
  public int addPart() {
    int partIndex = -1;
    if (geometryBuilder instanceof MultipartBuilder) {
      MultipartBuilder multipart = (MultipartBuilder) geometryBuilder;
      multipart.addPart();
      partIndex = multipart.getParts().size() - 1;
    }

    return partIndex;
  }

  /**
   * Any earlier selection is cleared first, so an invalid index leaves nothing selected. The fill
   * graphic is marked selected only for polygons that have fill graphics.
   */
  public void setSelectedPart(int partIndex) {
    clearSelection();

    if (geometryBuilder == null || !(geometryBuilder instanceof MultipartBuilder)) {
      return;
    }

    MultipartBuilder multipart = (MultipartBuilder) geometryBuilder;
    if (partIndex >= 0 && partIndex < multipart.getParts().size()) {
      selectedPartIndex = partIndex;
      if (partIndex < partGraphics.size()) {
        partGraphics.get(partIndex).setSelected(true);
      }
      if (fillGraphics.size() > 0 && getGeometryType() == GeometryType.POLYGON) {
        fillGraphics.get(partIndex).setSelected(true);
      }
    }
  }

  /**
   * dxImg and dyImg are added directly to each point's x and y; for example (10, 20) shifted by 5
   * and -2 becomes (15, 18). addPoint on the empty temporary builder gathers the points in its
   * part 0, which then replaces the old part. This edit does not go through performAction.
   */
  public void translatePart(int partIndex, double dxImg, double dyImg) {
    if (geometryBuilder instanceof MultipartBuilder) {
      MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
      MultipartBuilder partGeometryBuilder = createPartBuilder();
      if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
        Part oldPart = multipartBuilder.getParts().get(partIndex); // old part
        for (int j = 0; j < oldPart.getPointCount(); j++) {
          partGeometryBuilder
            .addPoint(new Point(oldPart.getPoint(j).getX() + dxImg, oldPart.getPoint(j).getY() + dyImg));
        }

        // replace the old part by the new one
        multipartBuilder.getParts().set(partIndex, partGeometryBuilder.getParts().get(0));

        onGeometryChanged();
        notifyChanged();
      }
    }
  }

  /**
   * Midpoints cannot be removed; the method returns true once the action has been handed to
   * performAction.
   */
  public boolean removeSelectedVertex() {
    boolean removed = false;
    if (selectedVertex != null && !selectedVertex.isMidVertex()) {
      final RemoveVertexAction action = new RemoveVertexAction(this, selectedVertex.getPartIndex(),
        selectedVertex.getPointIndex(),
        selectedVertex.getPoint());
      sketchEditorImpl.performAction(action);
      removed = true;
    }

    return removed;
  }

  /**
   * Selects rather than adds. It builds a vertex or midpoint descriptor and passes it to
   * selectVertex only when isVertexSelectable accepts it for the current builder.
   */
  public boolean addVertex(int partIndex, int pointIndex, boolean selectMidpoint) {
    boolean selected = false;

    SketchVertex sketchVertex;
    if (selectMidpoint) {
      sketchVertex = SketchVertex.createMidVertex(partIndex, pointIndex);
    } else {
      sketchVertex = SketchVertex.createVertex(partIndex, pointIndex);
    }

    if (isVertexSelectable(sketchVertex)) {
      selected = selectVertex(new SketchVertexHandle(sketchVertex, createVertexGraphic(sketchVertex)));
    }

    return selected;
  }

  /**
   * A point geometry is replaced outright. A multipoint appends when the index is out of range. A
   * multipart gets a part 0 when it has none and ignores an invalid part index. Example: in a
   * 3-point part, index 1 inserts before the old second point and index 3 appends.
   */
  public void insertVertex(int partIndex, int pointIndex, Point point) {
    if (geometryBuilder == null) {
      return;
    }

    switch (getGeometryType()) {
      case POINT:
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        pointBuilder.replaceGeometry(point);
        break;
      case MULTIPOINT:
        MultipointBuilder multipoint = (MultipointBuilder) geometryBuilder;
        if (pointIndex >= 0 && pointIndex < multipoint.getPoints().size()) {
          multipoint.getPoints().add(pointIndex, point);
        } else {
          multipoint.getPoints().add(point);
        }
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder multipart = (MultipartBuilder) geometryBuilder;
        if (multipart.getParts().size() == 0) {
          addPart();
        }

        if (partIndex >= 0 && partIndex < multipart.getParts().size()) {
          Part part = multipart.getParts().get(partIndex);
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            part.addPoint(pointIndex, point);
          } else {
            part.addPoint(point);
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * The handle's current point becomes the undo position, and the same index serves as both source
   * and target.
   */
  public boolean moveSelectedVertex(Point point) {
    boolean moved = false;

    if (selectedVertex != null && !selectedVertex.isMidVertex()) {
      final MoveVertexAction action = new MoveVertexAction(this, selectedVertex.getPartIndex(),
        selectedVertex.getPointIndex(),
        selectedVertex.getPoint(),
        selectedVertex.getPointIndex(),
        point);
      sketchEditorImpl.performAction(action);
      moved = true;
    }

    return moved;
  }

  /**
   * Out-of-range indices are ignored, and a part left with no points is not removed. For a point
   * geometry, index 0 empties it with NaN coordinates.
   */
  public void removeVertex(int partIndex, int allPointIndex) {
    if (geometryBuilder == null) {
      return;
    }

    switch (getGeometryType()) {
      case POINT:
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        if (allPointIndex == 0) {
          pointBuilder.setXY(Double.NaN, Double.NaN);
        }
        break;
      case MULTIPOINT:
        MultipointBuilder multipoint = (MultipointBuilder) geometryBuilder;
        if (allPointIndex >= 0 && allPointIndex < multipoint.getPoints().size()) {
          multipoint.getPoints().remove(allPointIndex);
        }
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder multipart = (MultipartBuilder) geometryBuilder;
        if (partIndex >= 0 && partIndex < multipart.getParts().size()) {
          Part part = multipart.getParts().get(partIndex);
          if (allPointIndex >= 0 && allPointIndex < part.getPointCount()) {
            part.removePoint(allPointIndex);
          }
        }

        break;
      default:
        break;
    }
  }

  /**
   * Removing and then adding at the same index keeps the point order. Unlike insertVertex, an
   * out-of-range index changes nothing rather than appending.
   */
  public void replaceVertex(int partIndex, int allPointIndex, Point pointMapCoords) {
    if (geometryBuilder == null) {
      return;
    }

    switch (getGeometryType()) {
      case POINT:
        PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
        pointBuilder.replaceGeometry(pointMapCoords);
        break;
      case MULTIPOINT:
        MultipointBuilder multipoint = (MultipointBuilder) geometryBuilder;
        if (allPointIndex >= 0 && allPointIndex < multipoint.getPoints().size()) {
          multipoint.getPoints().remove(allPointIndex);
          multipoint.getPoints().add(allPointIndex, pointMapCoords);
        }
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder multipart = (MultipartBuilder) geometryBuilder;
        if (partIndex >= 0 && partIndex < multipart.getParts().size()) {
          Part part = multipart.getParts().get(partIndex);
          if (allPointIndex >= 0 && allPointIndex < part.getPointCount()) {
            part.removePoint(allPointIndex);
            part.addPoint(allPointIndex, pointMapCoords);
          }
        }

        break;
      default:
        break;
    }
  }

  /**
   * Selects the regular vertex at the given position.
   */
  public boolean addVertexAt(int partIndex, int pointIndex) {
    return addVertex(partIndex, pointIndex, false);
  }

  /**
   * Example: with vertex 2 selected, the new point goes to index 3. An empty sketch gets its first
   * point at part 0, index 0, because insertVertex creates that part. A selected midpoint, or no
   * selection on a non-empty sketch, returns false and adds nothing.
   */
  public boolean addPoint(Point pointMapCoords) {
    if (selectedVertex != null && !selectedVertex.isMidVertex()) {
      // With a selected vertex the new point is inserted after it; a point geometry moves its vertex instead
      if (getGeometryType() == GeometryType.POINT) {
        return moveSelectedVertex(pointMapCoords);
      } else {
        final InsertVertexAction action = new InsertVertexAction(this, selectedVertex.getPartIndex(),
          selectedVertex.getPointIndex() + 1, pointMapCoords);
        sketchEditorImpl.performAction(action);
        return true;
      }
    } else if (isEmpty()) {
      final InsertVertexAction action = new InsertVertexAction(this, 0, 0, pointMapCoords);
      sketchEditorImpl.performAction(action);
      return true;
    }

    return false;
  }

  /**
   * Snapshots the current geometry as the undo state before handing over the new one.
   */
  public void recordChange(Geometry geometry) {
    final GeometryChangeAction action = new GeometryChangeAction(this, geometryBuilder.toGeometry(), geometry);
    sketchEditorImpl.performAction(action);
  }

  /**
   * These read the edit configuration on every call, so configuration changes apply at the next
   * interaction.
   */
  public boolean isContextMenuEnabled() {
    return sketchEditorImpl.getSketchEditConfiguration().isContextMenuEnabled();
  }

  public boolean isSelectionRequiredBeforeDrag() {
    return sketchEditorImpl.getSketchEditConfiguration().isRequireSelectionBeforeDrag();
  }

  public boolean isPartSelectionAllowed() {
    return sketchEditorImpl.getSketchEditConfiguration().isAllowPartSelection();
  }

  public boolean isInteractionEditMode() {
    return sketchEditorImpl.getSketchEditConfiguration().getVertexEditMode() ==
      SketchEditConfiguration.SketchVertexEditMode.INTERACTION_EDIT;
  }

  /**
   * Reports false without a builder, so addPoint inserts nothing until a builder exists.
   */
  public boolean isEmpty() {
    return geometryBuilder == null ? false : geometryBuilder.isEmpty();
  }
}
