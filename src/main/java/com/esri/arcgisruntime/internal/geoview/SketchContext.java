package com.esri.arcgisruntime.internal.geoview;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedEvent;
import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedListener;
import com.esri.arcgisruntime.mapping.view.SketchCreationMode;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchEditor;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedEvent;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedListener;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.CommandManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The runtime sketch context that holds the state of the sketch.
 * * the mode currently being used
 * * the undo/redo command manager
 * * the active sketch tool
 * A graphics overlay is used to display the sketch.
 */
public final class SketchContext {

  /**
   * Kept so the style can be returned as given; the symbol adapter built from it is replaced
   * whenever the style changes.
   */
  private SketchStyle mSketchStyle;
  private SketchSymbols mSketchStyleSymbolAdapter;

  private float mOpacity = 1f;
  private boolean mVisible = true;

  /**
   * Copy-on-write lists let notify loops iterate a snapshot, so a listener may add or remove
   * listeners during dispatch without a ConcurrentModificationException.
   */
  private final List<CameraRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>>
      mGeometryChangedListenerRunners = new CopyOnWriteArrayList<>();
  private final List<CameraRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>>
      mSelectedVertexChangedListenerRunners = new CopyOnWriteArrayList<>();

  private AbstractSketchTool mSketchTool;
  private SketchCreationMode mSketchCreationMode;
  private MapViewImpl mMapViewImpl;
  private SketchEditor mSketchEditor;

  private final CommandManager mCommandManager = new CommandManager();
  private GraphicsOverlay mSketchOverlay;
  private SketchEditConfiguration mEditConfiguration;
  private boolean mStarted = false;

  /**
   * Constructor with SketchEditor which hosts the SketchContext implementation
   *
   * @param sketchEditor host for the SketchContext.
   */
  public SketchContext(SketchEditor sketchEditor) {

    // Checked before any field is set, so a failed construction leaves no partial state.
    ArgumentChecks.checkNotNull(sketchEditor, "sketchEditor");

    // No tool exists yet, so this only sets the style and builds its symbol adapter.
    setSketchStyle(new SketchStyle());
    mEditConfiguration = new SketchEditConfiguration();
    mSketchEditor = sketchEditor;

  }

  /**
   * Returns the sketch creation mode that matches the type of the supplied geometry.
   *
   * @param geometry           the geometry to check
   * @param isFreehandRequired true if the freehand mode is required
   * @return the sketch creation mode for the geometry type.
   */
  private SketchCreationMode getCreationModeFor(Geometry geometry, boolean isFreehandRequired) {
    switch (geometry.getGeometryType()) {
      case POINT:
        return SketchCreationMode.POINT;
      case POLYGON:
        return isFreehandRequired ? SketchCreationMode.FREEHAND_POLYGON : SketchCreationMode.POLYGON;
      case MULTIPOINT:
        return SketchCreationMode.MULTIPOINT;
      case POLYLINE:
        return isFreehandRequired ? SketchCreationMode.FREEHAND_LINE : SketchCreationMode.POLYLINE;
      default:
        // Any geometry type other than these four throws IllegalStateException here, so
        // validateCreationMode and startSketch can also throw it rather than
        // IllegalArgumentException.
        throw new IllegalStateException(
            "The sketch creation mode is not supported for the geometry type yet: " + geometry.getGeometryType().name());
    }
  }

  /**
   * Check to see if the supplied geometry is supported by the creation mode.
   *
   * @param geometry     the geometry to check
   * @param creationMode the creation mode to validate
   */
  private void validateCreationMode(Geometry geometry, SketchCreationMode creationMode) {
    // freehand modes are matched against the freehand variant of the geometry's mode; a polygon also fits a rectangle
    boolean isFreehandRequired =
        ((creationMode == SketchCreationMode.FREEHAND_POLYGON) || (creationMode
            == SketchCreationMode.FREEHAND_LINE));
    // getCreationModeFor never returns RECTANGLE, so a polygon under rectangle mode must be
    // accepted before that comparison.
    if (creationMode == SketchCreationMode.RECTANGLE && geometry.getGeometryType() == GeometryType.POLYGON) {
      return;
    }

    // For example, a polyline under FREEHAND_LINE maps to FREEHAND_LINE and passes, while a
    // polyline under POLYLINE with freehand required would not.
    SketchCreationMode validatedMode = getCreationModeFor(geometry, isFreehandRequired);
    if (!validatedMode.equals(creationMode)) {
      throw new IllegalArgumentException(
          "A geometry of type " + geometry.getGeometryType() + " is incompatible with the sketch creation mode "
              + creationMode);
    }
  }

  /**
   * Creates the sketch tool for the creation mode and, when a geometry is given, loads it into the tool.
   *
   * @param geometry      the geometry to edit, or null to start an empty sketch
   * @param creationMode  the creation mode
   * @param configuration the configuration for editing
   */
  private void startTool(Geometry geometry, SketchCreationMode creationMode, SketchEditConfiguration configuration) {

    // ensure map is loaded
    if (mMapViewImpl == null || mMapViewImpl.getMap() == null ||
        mMapViewImpl.getMap().getLoadStatus() != LoadStatus.LOADED) {
      // Thrown before any tool or mode changes, so a failed start keeps the previous sketch state.
      throw new IllegalStateException("Map view cannot be null and must have a loaded map");
    }

    switch (creationMode) {
      case POINT:
        mSketchTool = new PointSketchTool(mMapViewImpl, this);
        break;

      case POLYLINE:
        mSketchTool = new MultipartSketchTool.PolylineSketchTool(mMapViewImpl, this);
        break;

      case POLYGON:
        mSketchTool = new MultipartSketchTool.PolygonSketchTool(mMapViewImpl, this);
        break;

      case MULTIPOINT:
        mSketchTool = new MultipointSketchTool(mMapViewImpl, this);
        break;

      case FREEHAND_LINE:
        mSketchTool = new FreehandSketchTool.FreehandLineTool(mMapViewImpl, this);
        break;

      case FREEHAND_POLYGON:
        mSketchTool = new FreehandSketchTool.FreehandPolygonTool(mMapViewImpl, this);
        break;

      case RECTANGLE:
        mSketchTool = new RectangleSketchTool(mMapViewImpl, this);
        break;

      default:
        // The previous tool stays in place because mSketchTool is only assigned on a matched mode.
        throw new UnsupportedOperationException("Not implemented");
    }

    // Mode and configuration are stored only after a tool was created.
    mSketchCreationMode = creationMode;
    mEditConfiguration = configuration;
    // The overlay is non-null here: a non-null map view was checked above, and setMapViewImpl
    // creates the overlay whenever it receives one. Opacity and visibility set before the start
    // are applied now.
    mSketchOverlay.setOpacity(mOpacity);
    mSketchOverlay.setVisible(mVisible);

    // A null geometry starts an empty sketch with no validation.
    if (geometry != null) {
      validateCreationMode(geometry, mSketchCreationMode);
      mSketchTool.setGeometry(geometry);
      // The same onGeometryChanged then notifyChanged pair follows every geometry or style change
      // in this class.
      mSketchTool.onGeometryChanged();
      mSketchTool.notifyChanged();
    }
    // Set even for an empty sketch, so replaceGeometry is allowed after setCreationMode. While
    // started, mSketchTool and mSketchCreationMode are non-null.
    mStarted = true;
  }

  public ListenableFuture<AbstractSketchTool.HitResult> onPointerTap(double screenX, double screenY, AbstractSketchTool.InputType inputType) {
    // Returns null rather than a future when no tool is active, so callers must check for null.
    return mSketchTool != null ? mSketchTool.identifyAsync(screenX, screenY, inputType) : null;
  }

  /**
   * Commits the geometry of the active sketch tool.
   */
  public void completeSketch() {
    if (mSketchTool != null) {
      mSketchTool.commitGeometry();
    }
  }

  /**
   * Sets the opacity of the sketch overlay. The valid range for this property is from 0.0 to 1.0.
   * The default value is 1.0.
   *
   * @param opacity the opacity of the sketch.
   */
  public void setOpacity(float opacity) {
    ArgumentChecks.checkInRange(opacity, "opacity", 0.0, 1.0);
    // Stored even without an overlay so startTool can apply it later.
    mOpacity = opacity;
    if (mSketchOverlay != null) {
      mSketchOverlay.setOpacity(opacity);
    }
  }

  /**
   * Set the geometry to sketch, using the creation mode that matches its type.
   *
   * @param geometry the geometry to sketch.
   * @see #replaceGeometry(Geometry)
   */
  public void setGeometry(Geometry geometry) {
    setGeometryWithMode(geometry, null);
  }

  /**
   * Set the geometry to sketch using the creation mode.
   *
   * @param geometry the geometry to sketch.
   * @param mode     the creation mode.
   * @see #replaceGeometry(Geometry)
   */
  public void setGeometryWithMode(Geometry geometry, SketchCreationMode mode) {
    // Reuses the configuration from the last start or the default one built in the constructor.
    startSketch(geometry, mode, mEditConfiguration);
  }

  /**
   * Start sketching with the geometry.
   *
   * @param geometry          the geometry to sketch.
   * @param mode              the creation mode, or null to use the mode that matches the geometry type.
   * @param editConfiguration the configuration for editing.
   */
  public void startSketch(Geometry geometry, SketchCreationMode mode, SketchEditConfiguration editConfiguration) {
    ArgumentChecks.checkNotNull((Object) geometry, "geometry");
    ArgumentChecks.checkNotNull(editConfiguration, "editConfiguration");
    SketchCreationMode creationMode;
    if (mode == null) {
      // A null mode never picks a freehand or rectangle mode; a polygon gets POLYGON.
      creationMode = getCreationModeFor(geometry, false);
    } else {
      validateCreationMode(geometry, mode);
      creationMode = mode;
    }

    startTool(geometry, creationMode, editConfiguration);
  }

  public void setMapViewImpl(MapViewImpl mapViewImpl) {
    mMapViewImpl = mapViewImpl;
    // The overlay is created and added once, on the first non-null map view; later calls only
    // change the view reference.
    if (mMapViewImpl != null && mSketchOverlay == null) {
      mSketchOverlay = new GraphicsOverlay();
      mMapViewImpl.addGraphicsOverlay(mSketchOverlay);
    }
  }

  /**
   * Adds a {@link CommandManager.CommandListener} to the command manager of the sketch.
   *
   * @param commandListener the listener to add.
   */
  public void addCommandListener(CommandManager.CommandListener commandListener) {
    mCommandManager.addCommandListener(commandListener);
  }

  /**
   * Add a selected vertex changed listener.
   *
   * @param listener a selected vertex changed listener.
   */
  public void addSelectedVertexChangedListener(final SelectedVertexChangedListener listener) {
    ArgumentChecks.checkNotNull(listener, "selectedVertexChangedListener");
    // The listener is wrapped in a runner, and removal looks the runner up by the original
    // listener. Adding the same listener twice adds two runners.
    mSelectedVertexChangedListenerRunners.add(new CameraRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>(listener) {
      @Override
      public void onEvent(SelectedVertexChangedEvent event) {
        listener.selectedVertexChanged(event);
      }
    });
  }

  /**
   * Set the creation mode for the sketch editor.
   *
   * @param creationMode the sketch creation mode.
   * @throws IllegalStateException if the map view is null or its map is not loaded.
   */
  public void setCreationMode(SketchCreationMode creationMode) {
    setCreationModeWithConfig(creationMode, mEditConfiguration);
  }

  /**
   * Set the creation mode for the sketch editor.
   *
   * @param creationMode      the sketch creation mode.
   * @param editConfiguration the configuration for editing.
   * @throws IllegalStateException if the map view is null or its map is not loaded.
   */
  public void setCreationModeWithConfig(SketchCreationMode creationMode, SketchEditConfiguration editConfiguration) {

    ArgumentChecks.checkNotNull(creationMode, "creationMode");
    ArgumentChecks.checkNotNull(editConfiguration, "editConfiguration");

    // A null geometry gives an empty sketch in the new mode.
    startTool(null, creationMode, editConfiguration);
  }

  /**
   * Add a geometry changed listener.
   *
   * @param listener listener to listen for changes in the geometry of the sketch.
   */
  public void addGeometryChangedListener(final SketchGeometryChangedListener listener) {
    ArgumentChecks.checkNotNull(listener, "listener");

    mGeometryChangedListenerRunners.add(new CameraRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>(
        listener) {
      @Override
      public void onEvent(SketchGeometryChangedEvent event) {
        listener.geometryChanged(event);
      }
    });

  }

  /**
   * Sets the "look" of the sketch.
   *
   * @param sketchStyle the {@link SketchStyle} for the sketch
   */
  public void setSketchStyle(SketchStyle sketchStyle) {
    ArgumentChecks.checkNotNull(sketchStyle, "sketchStyle");
    mSketchStyle = sketchStyle;
    // The adapter reads the style on each call, so it must be rebuilt whenever the style object is
    // replaced.
    mSketchStyleSymbolAdapter = new SketchSymbols(sketchStyle);

    // If the sketch tool is active, update the sketch tool with the new style.
    if (mSketchTool != null) {
      mSketchTool.onGeometryChanged();

      // If there is a selected vertex trigger updateSelectedVertex() from mSketchTool
      SketchVertex selectedVertex = mSketchTool.getSelectedVertex();
      if (selectedVertex != null) {
        // Choose between the point index or insertion index, the former is defined on vertex and the latter on mid-vertex.
        int vertexIndex =
            selectedVertex.getPointIndex() >= 0 ? selectedVertex.getPointIndex() : selectedVertex.getInsertionIndex();
        mSketchTool.updateSelectedVertex(selectedVertex.getPartIndex(), vertexIndex, selectedVertex.getInsertionIndex() >= 0);
      }

      mSketchTool.notifyChanged();
    }
  }

  /**
   * Notifies the Selected Vertex changed listeners with the newly selected vertex.
   *
   * @param selectedVertex The selected sketch vertex. Could be null to indicate that vertex is deselected.
   */
  public void notifySelectedVertexChanged(SketchVertex selectedVertex) {
    // One event is built only when someone listens and is shared by all runners; a null vertex
    // reaches listeners as a deselection.
    if (!mSelectedVertexChangedListenerRunners.isEmpty()) {
      SelectedVertexChangedEvent event = new SelectedVertexChangedEvent(mSketchEditor, selectedVertex);
      for (CameraRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent> runner : mSelectedVertexChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  /**
   * Sets the visibility of the sketch overlay.
   * <p>
   * The default value is <code>true</code>.
   *
   * @param visible true if the sketch is visible
   */
  public void setVisible(boolean visible) {

    mVisible = visible;
    if (mSketchOverlay != null) {
      mSketchOverlay.setVisible(visible);
    }
  }

  /**
   * Adds a point to the sketch through the active sketch tool.
   *
   * @param point the point to add
   * @return the result of the sketch tool, or false if no sketch tool is active
   */
  public boolean addPoint(Point point) {
    ArgumentChecks.checkNotNull((Object) point, "point");
    // The point is checked for null even when no tool is active.
    return mSketchTool == null ? false : mSketchTool.addPoint(point);
  }

  /**
   * Replaces the current geometry that is being edited.
   *
   * @param geometry the geometry to edit.
   * @throws IllegalStateException If this method is called before starting the sketch editor.
   */
  public void replaceGeometry(Geometry geometry) {
    ArgumentChecks.checkNotNull((Object) geometry, "geometry");

    // This guard also keeps mSketchTool and mSketchCreationMode non-null for the calls below.
    if (!mStarted) {
      throw new IllegalStateException(
          "The replaceGeometry method cannot be called if the sketch editor is not started.");
    }

    // In rectangle mode any polygon is accepted.
    validateCreationMode(geometry, mSketchCreationMode);
    mSketchTool.replaceGeometry(geometry);
    mSketchTool.onGeometryChanged();
    mSketchTool.notifyChanged();
  }

  /**
   * @return True if the sketchEditor is started; otherwise, false.
   */
  public boolean isStarted() {
    return mStarted;
  }

  public boolean onPointerMove(double screenX, double screenY, AbstractSketchTool.InputType inputType) {
    return mSketchTool != null && mSketchTool.onPressed(screenX, screenY, inputType);
  }

  /**
   * Modify the selected vertex in the sketch with the point provided.
   *
   * @param point the point to update the vertex geometry with.
   * @return the result of the sketch tool, or false if no sketch tool is active.
   * @see #selectVertex(SketchVertex) for selection of vertex in sketch.
   */
  public boolean canEditPoint(Point point) {
    ArgumentChecks.checkNotNull((Object) point, "point");
    return mSketchTool == null ? false : mSketchTool.moveSelectedVertex(point);
  }

  /**
   * @param selectedVertexChangedListener the listener to be removed
   * @return true if the listener is removed
   */
  public boolean removeSelectedVertexChangedListener(SelectedVertexChangedListener selectedVertexChangedListener) {
    return CameraRunner.remove(mSelectedVertexChangedListenerRunners, selectedVertexChangedListener);
  }

  /**
   * Remove a SketchGeometryChangedListener instance from this sketch.
   *
   * @param listener the listener to remove
   * @return <code>true</code> if the listener is found and removed
   */
  public boolean removeGeometryChangedListener(final SketchGeometryChangedListener listener) {
    return CameraRunner.remove(mGeometryChangedListenerRunners, listener);
  }

  /**
   * Selects a vertex in the sketch.
   *
   * @param vertex the vertex to select or null to deselect.
   * @return true if the selection succeeded; false if no sketch tool is active or the vertex is not selectable.
   */
  public boolean selectVertex(SketchVertex vertex) {
    if (mSketchTool == null) {
      return false;
    }

    // Deselect
    if (vertex == null) {
      // The cast picks the SketchVertexHandle overload for deselection.
      return mSketchTool.selectVertex((SketchVertexHandle)null);
    }

    // A vertex graphic is created only for a selectable vertex.
    return !mSketchTool.isVertexSelectable(vertex) ? false
        : mSketchTool.selectVertex(new SketchVertexHandle(vertex, mSketchTool.createVertexGraphic(vertex)));
  }

  /**
   * @return true if a sketch tool is active and its sketch is valid.
   */
  public boolean isDrawing() {
    return mSketchTool != null && mSketchTool.isSketchValid();
  }

  public boolean onPointerDown(double screenX, double screenY, AbstractSketchTool.InputType inputType) {
    return mSketchTool != null && mSketchTool.onDragged(screenX, screenY, inputType);
  }

  /**
   * Resets and clears the currently edited geometry from the map. Also clears the internal undo/redo command history.
   */
  public void reset() {
    if (isStarted()) {
      // The geometry is committed while the tool still exists; after that the whole overlay, the
      // undo history, the tool and the mode are cleared. Style, opacity, visibility, configuration
      // and listeners are kept.
      mSketchTool.commitGeometry();
      mSketchOverlay.getGraphics().clear();
      mCommandManager.clear();
      mSketchTool = null;
      mSketchCreationMode = null;
      mStarted = false;

    }
  }

  public boolean onPointerDrag(double x, double y, AbstractSketchTool.InputType inputType) {
    return mSketchTool != null && mSketchTool.onReleased(x, y, inputType);
  }

  /**
   * Returns state of whether the sketch is visible.
   *
   * @return true if visible on the map; otherwise false
   */
  public boolean isVisible() {
    return this.mVisible;
  }

  public boolean onPointerUp(double x, double y, AbstractSketchTool.InputType inputType) {
    return mSketchTool != null && mSketchTool.onHovered(x, y, inputType);
  }

  public void undo() {
    mCommandManager.undo();
  }

  /**
   * Returns state of whether the sketch can revert to a previous sketch state.
   *
   * @return true if the sketch can undo
   */
  public boolean canUndo() {
    return mCommandManager.canUndo();
  }

  public void redo() {
    mCommandManager.redo();
  }

  /**
   * Returns state of whether the sketch can apply a reverted sketch.
   *
   * @return true if the sketch can redo a change that has been undone.
   */
  public boolean canRedo() {
    return mCommandManager.canRedo();
  }

  public void clearCommands() {
    // Only the undo and redo history is cleared; the sketch geometry is left unchanged.
    mCommandManager.clear();
  }

  /**
   * Returns the opacity of the sketch editor.
   *
   * @return the opacity of the sketch editor
   */
  public float getOpacity() {
    return mOpacity;
  }

  /**
   * Returns the current creation mode of the sketch editor.
   *
   * @return the current creation mode of the sketch editor
   */
  public SketchCreationMode getCreationMode() {
    return mSketchCreationMode;
  }

  /**
   * Gets the presentation style that defines the symbols for the sketch.
   *
   * @return the presentation style that defines the symbols for the sketch.
   */
  public SketchStyle getSketchStyle() {
    return mSketchStyle;
  }

  /**
   * @return Returns the symbol adapter for the renderer.
   */
  public SketchSymbols getSymbolAdapter() {
    return mSketchStyleSymbolAdapter;
  }

  /**
   * Gets the editing configuration.
   *
   * @return the editing configuration.
   */
  public SketchEditConfiguration getEditConfiguration() {
    return mEditConfiguration;
  }

  public void notifyGeometryChanged() {
    if (!mGeometryChangedListenerRunners.isEmpty()) {
      // The event carries only the editor, so listeners read the new geometry back through it.
      SketchGeometryChangedEvent changeEvent = new SketchGeometryChangedEvent(mSketchEditor);
      for (CameraRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent> runner : mGeometryChangedListenerRunners) {
        runner.dispatch(changeEvent);
      }
    }
  }

  /**
   * @return the selected vertex, otherwise null if no vertex selected.
   */
  public SketchVertex getSelectedVertex() {
    return mSketchTool != null ? mSketchTool.getSelectedVertex() : null;
  }

  /**
   * Returns the current geometry being drawn.
   *
   * @return The current geometry being drawn. May be null, also when no sketch tool is active.
   */
  public Geometry getGeometry() {
    return mSketchTool != null ? mSketchTool.getGeometry() : null;
  }

  /**
   * Returns state of whether the sketch geometry has been modified.
   *
   * @return true if a sketch tool is active and its geometry is modified
   */
  public boolean isDragging() {
    return mSketchTool != null && mSketchTool.isModified();
  }

  public boolean canComplete() {
    return mSketchTool != null && mSketchTool.removeSelectedVertex();
  }
}
