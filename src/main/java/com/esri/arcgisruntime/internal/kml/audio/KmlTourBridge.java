package com.esri.arcgisruntime.internal.kml.audio;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.geoview.CameraRunner;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourController;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourControllerCreateAudioPlayerCallback;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourControllerCurrentPositionChangedCallback;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourControllerTotalDurationChangedCallback;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourController;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bridge to facilitate the passing of events and messages between a {@link KmlTourController} in the Java layer with a
 * {@link CoreKMLTourController} object in the Runtime Core layer.
 *
 */
public abstract class KmlTourBridge {

  /**
   * Copy-on-write lists allow listeners to be added or removed while an event is being dispatched
   * without a ConcurrentModificationException.
   */
  private final List<CameraRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>>
          mTotalDurationChangedListenerRunners;
  private final List<CameraRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>>
          mCurrentPositionChangedListenerRunners;
  private final KmlTourController mKmlTourController;
  private final CoreKMLTourController mCoreKMLTourController;
  private final CoreKMLTourControllerCurrentPositionChangedCallback mCoreCurrentPositionChangedListener;
  private final CoreKMLTourControllerTotalDurationChangedCallback mCoreTotalDurationChangedListener;
  private final CoreKMLTourControllerCreateAudioPlayerCallback mCoreCreateAudioPlayerListener;
  /**
   * Holds strong references to the audio players created for the tour until the tour reinitializes
   * or completes.
   */
  private final List<KmlAudioPlayer> mAudioPlayers;

  private KmlTour mKmlTour;
  private KmlTourStatusChangedListener mKmlTourStatusChangedListener;

  /**
   * Creates a bridge for the given tour controller.
   *
   * @param kmlTourController The KML tour controller to apply listeners to.
   */
  public KmlTourBridge(KmlTourController kmlTourController) {
    // Method references are kept in fields so the core controller's callbacks stay reachable while
    // the bridge lives.
    mCoreCurrentPositionChangedListener = this::onCurrentPositionChanged;
    mCoreTotalDurationChangedListener = this::onTotalDurationChanged;
    mCoreCreateAudioPlayerListener = this::setAudioSource;
    mTotalDurationChangedListenerRunners = new CopyOnWriteArrayList<>();
    mCurrentPositionChangedListenerRunners = new CopyOnWriteArrayList<>();
    mAudioPlayers = new ArrayList<>();
    // Held in a field so the same listener instance can later be removed from the previous tour in
    // setKmlTour.
    mKmlTourStatusChangedListener = statusChangedEvent -> handleStatusChanged(this, statusChangedEvent);

    ArgumentChecks.checkNotNull(kmlTourController, "kmlTourController");

    mKmlTourController = kmlTourController;
    mCoreKMLTourController = new CoreKMLTourController();
    mCoreKMLTourController.setCreateAudioPlayerCallback(mCoreCreateAudioPlayerListener);
    mCoreKMLTourController.setCurrentPositionChangedCallback(mCoreCurrentPositionChangedListener);
    mCoreKMLTourController.setTotalDurationChangedCallback(mCoreTotalDurationChangedListener);
  }

  private void onCurrentPositionChanged(double seconds) {
    // Skips building an event when nobody is listening.
    if (!mCurrentPositionChangedListenerRunners.isEmpty()) {
      KmlTourCurrentPositionChangedEvent event = new KmlTourCurrentPositionChangedEvent(mKmlTourController, seconds);
      for (CameraRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent> runner : mCurrentPositionChangedListenerRunners) {
        runner.runEvent(event);
      }
    }
  }

  /**
   * Static entry point used by the status listener lambda created in the constructor.
   */
  public static void handleStatusChanged(KmlTourBridge bridge, KmlTourStatusChangedEvent statusChangedEvent) {
    bridge.onStatusChanged(statusChangedEvent);
  }

  private void onStatusChanged(KmlTourStatusChangedEvent statusChangedEvent) {
    // At INITIALIZED or COMPLETED the collected audio players are dropped; they are cleared but
    // not released here.
    if (statusChangedEvent.getStatus() == KmlTourStatus.INITIALIZED
            || statusChangedEvent.getStatus() == KmlTourStatus.COMPLETED) {
      mAudioPlayers.clear();
    }
  }

  private void onTotalDurationChanged(double seconds) {
    if (!mTotalDurationChangedListenerRunners.isEmpty()) {
      KmlTourTotalDurationChangedEvent event = new KmlTourTotalDurationChangedEvent(mKmlTourController, seconds);
      for (CameraRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent> runner : mTotalDurationChangedListenerRunners) {
        runner.runEvent(event);
      }
    }
  }

  /**
   * Get associated KML tour.
   *
   * @return associated KML tour
   */
  public KmlTour getKmlTour() {
    return mKmlTour;
  }

  /**
   * Associate a KML audio player.
   *
   * @param kmlAudioPlayer     the audio player to keep
   * @param coreKMLAudioPlayer the core audio player handed to the tour controller
   */
  public void addAudioPlayer(KmlAudioPlayer kmlAudioPlayer, CoreKMLAudioPlayer coreKMLAudioPlayer) {
    // The Java player is kept in the list, and its core counterpart is handed to the tour
    // controller.
    mAudioPlayers.add(kmlAudioPlayer);
    mCoreKMLTourController.setAudioPlayer(coreKMLAudioPlayer);
  }

  /**
   * Set KML tour.
   *
   * @param kmlTour The KML tour.
   */
  public void setKmlTour(KmlTour kmlTour) {
    // The old tour's status listener is removed first so a replaced tour no longer clears this
    // bridge's audio players.
    if (mKmlTour != null) {
      mKmlTour.removeStatusChangedListener(mKmlTourStatusChangedListener);
    }
    mKmlTour = kmlTour;
    if (kmlTour != null) {
      CoreKMLTour coreKMLTour = kmlTour.getInternal();
      mCoreKMLTourController.setTour(coreKMLTour);
      mKmlTour.addStatusChangedListener(mKmlTourStatusChangedListener);
    } else {
      // Passing null detaches any tour from the core controller; the cast selects the CoreKMLTour
      // overload.
      mCoreKMLTourController.setTour((CoreKMLTour) null);
    }
  }

  /**
   * Add a callback to be notified of changes in current position of the tour.
   *
   * @param listener The position callback.
   */
  public void addCurrentPositionChangedListener(KmlTourCurrentPositionChangedListener listener) {
    ArgumentChecks.checkNotNull(listener, "listener");
    // Each listener is wrapped in a CameraRunner so removeRunner can later find it by the original
    // listener.
    mCurrentPositionChangedListenerRunners.add(
            new CameraRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>(listener) {
              @Override
              public void onEvent(KmlTourCurrentPositionChangedEvent event) {
                listener.currentPositionChanged(event);
              }
            });
  }

  /**
   * Add a callback to be notified of changes in total duration of the tour.
   *
   * @param listener The total duration callback.
   */
  public void addTotalDurationChangedListener(KmlTourTotalDurationChangedListener listener) {
    ArgumentChecks.checkNotNull(listener, "listener");
    mTotalDurationChangedListenerRunners.add(
            new CameraRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>(listener) {
              @Override
              public void onEvent(KmlTourTotalDurationChangedEvent event) {
                listener.totalDurationChanged(event);
              }
            });
  }

  /**
   * Called when the tour controller requests an audio player for the given source.
   *
   * @param source audio source
   */
  public abstract void setAudioSource(String source);

  /**
   * Get the total duration for stored tour.
   *
   * @return the total duration, in seconds
   */
  public double getTotalDuration() {
    return mCoreKMLTourController.getTotalDuration();
  }

  /**
   * Remove the specified current position changed callback.
   *
   * @param listener The previously added current position callback.
   * @return {@code true} if callback was removed, otherwise false.
   */
  public boolean removeCurrentPositionChangedListener(KmlTourCurrentPositionChangedListener listener) {
    // Returns false when the listener was never added.
    return CameraRunner.removeRunner(mCurrentPositionChangedListenerRunners, listener);
  }

  /**
   * Remove the specified total duration changed callback.
   *
   * @param listener The previously added total duration callback.
   * @return {@code true} if callback was removed, otherwise false.
   */
  public boolean removeTotalDurationChangedListener(KmlTourTotalDurationChangedListener listener) {
    return CameraRunner.removeRunner(mTotalDurationChangedListenerRunners, listener);
  }

  /**
   * Get the current position in the tour.
   *
   * @return the current position, as seconds since the start of the tour
   */
  public double getCurrentPosition() {
    return mCoreKMLTourController.getCurrentPosition();
  }

  /**
   * Play tour.
   */
  public void play() {
    mCoreKMLTourController.play();
  }

  /**
   * Pause tour.
   */
  public void pause() {
    mCoreKMLTourController.pause();
  }

  /**
   * Stop tour.
   */
  public void stop() {
    mCoreKMLTourController.stop();
  }

}
