/*
 * Connects a Java KmlAudioPlayer to a native CoreKMLAudioPlayer so that Core can drive playback.
 * The constructor creates the Core player from the Java player's source and registers five
 * callbacks. Play, pause and destroy forward to the Java player, while the position and duration
 * callbacks read a value from the Java player and write it back into the Core player through the
 * public setters.
 */
package com.esri.arcgisruntime.internal.kml.audio;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerCurrentPositionCallback;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerDestroyCallback;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerPauseCallback;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerPlayCallback;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayerTotalDurationChangedCallback;

/**
 * Bridge to facilitate the passing of events and messages between a {@link KmlAudioPlayer} in the Java layer with a
 * {@link com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer} object in the Runtime Core layer.
 */
public final class KmlAudioPlayerBridge {

  private final KmlAudioPlayer mKmlAudioPlayer;
  private final CoreKMLAudioPlayerPlayCallback mPlayCallback;
  private final CoreKMLAudioPlayerPauseCallback mPauseCallback;
  private final CoreKMLAudioPlayerDestroyCallback mDestroyCallback;
  private final CoreKMLAudioPlayerCurrentPositionCallback mCurrentPositionCallback;
  private final CoreKMLAudioPlayerTotalDurationChangedCallback mTotalDurationChangedCallback;
  /**
   * Created once per bridge and returned by getCoreAudioPlayer, so it can be handed to a tour
   * controller through KmlTourBridge.addAudioPlayer.
   */
  private final CoreKMLAudioPlayer mCoreKMLAudioPlayer;

  /**
   * @param mediaPlayerImpl The KML audio player
   */
  public KmlAudioPlayerBridge(KmlAudioPlayer mediaPlayerImpl) {
    // Each callback is a method reference kept in a final field, so the registered instance stays
    // referenced as long as the bridge does.
    mPlayCallback = this::play;
    mPauseCallback = this::pause;
    mDestroyCallback = this::destroy;
    mCurrentPositionCallback = this::pushCurrentPosition;
    mTotalDurationChangedCallback = this::pushTotalDuration;
    ArgumentChecks.checkNotNull(mediaPlayerImpl, "kmlAudioPlayer");
    mKmlAudioPlayer = mediaPlayerImpl;
    // Runs after the null check because it reads getSource() from the player, and the callbacks
    // are registered only once the Core player exists.
    mCoreKMLAudioPlayer = new CoreKMLAudioPlayer(mKmlAudioPlayer.getSource());
    mCoreKMLAudioPlayer.setPlayCallback(mPlayCallback);
    mCoreKMLAudioPlayer.setPauseCallback(mPauseCallback);
    mCoreKMLAudioPlayer.setDestroyCallback(mDestroyCallback);
    mCoreKMLAudioPlayer.setCurrentPositionCallback(mCurrentPositionCallback);
    mCoreKMLAudioPlayer.setTotalDurationChangedCallback(mTotalDurationChangedCallback);
  }

  private void play() {
    mKmlAudioPlayer.play();
  }

  private void pause() {
    mKmlAudioPlayer.pause();
  }

  /**
   * A destroy request from Core maps to release() on the Java player.
   */
  private void destroy() {
    mKmlAudioPlayer.release();
  }

  /**
   * When Core asks for the position, the bridge reads it in seconds from the Java player and
   * stores it back on the Core player.
   */
  private void pushCurrentPosition() {
    setPosition(mKmlAudioPlayer.getCurrentPositionSeconds());
  }

  private void pushTotalDuration() {
    setTotalDuration(mKmlAudioPlayer.getDurationSeconds());
  }

  public CoreKMLAudioPlayer getCoreAudioPlayer() {
    return mCoreKMLAudioPlayer;
  }

  public void setPosition(double position) {
    mCoreKMLAudioPlayer.setCurrentPosition(position);
  }

  public void setTotalDuration(double totalDuration) {
    mCoreKMLAudioPlayer.setTotalDuration(totalDuration);
  }

}
