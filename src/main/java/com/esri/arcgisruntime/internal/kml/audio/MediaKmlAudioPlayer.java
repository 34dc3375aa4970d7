package com.esri.arcgisruntime.internal.kml.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.URLUtil;

import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of {@link KmlAudioPlayer}.
 */
public final class MediaKmlAudioPlayer implements KmlAudioPlayer {

  private final String mMediaSource;
  private final KmlAudioPlayerBridge mKmlAudioPlayerImpl;
  /**
   * True while an asynchronous prepare is in flight; play() is ignored until onPrepared clears it,
   * because starting an unprepared MediaPlayer is invalid.
   */
  private final AtomicBoolean mIsPendingPlay = new AtomicBoolean(false);
  private Context mContext;
  private MediaPlayer mMediaPlayer;

  /**
   * @param context Application context
   * @param source  Audio source either as local path or remote URI.
   */
  public MediaKmlAudioPlayer(Context context, String source) {
    ArgumentChecks.checkNotNull(context, "context");
    ArgumentChecks.checkNotNull(source, "source");

    mContext = context;
    mMediaSource = source;
    mKmlAudioPlayerImpl = new KmlAudioPlayerBridge(this);
    mMediaPlayer = new MediaPlayer();
    try {
      // Remote http or https sources are prepared asynchronously so the network fetch does not
      // block the caller; local paths are prepared synchronously.
      if (URLUtil.isHttpUrl(source) || URLUtil.isHttpsUrl(source)) {
        loadSource(source);
      } else {
        mMediaPlayer.setDataSource(source);
        mMediaPlayer.prepare();
      }
    } catch (IOException e) {
      // A source that cannot be loaded is ignored; play() stays disabled since the player was never
      // prepared.
      mIsPendingPlay.set(true);
    }
  }

  /**
   * @param startTimeMillis - Time stamp from when requested to play
   * @param mediaPlayer     - Current audio player
   */
  private void onPrepared(double startTimeMillis, MediaPlayer mediaPlayer) {
    // Skip ahead by the time spent preparing, then start playback.
    mMediaPlayer.seekTo((int) (System.currentTimeMillis() - startTimeMillis));
    // The pending flag must be cleared before play(), otherwise play() would ignore the start
    // request.
    mIsPendingPlay.set(false);
    play();
  }

  private void loadSource(String source) throws IOException {
    // Recorded before preparing so onPrepared can seek past the preparation delay; for example, a
    // prepare taking 1500 ms seeks to 1500 ms.
    double startTimeMillis = System.currentTimeMillis();
    // Set before prepareAsync so a play() arriving during preparation is ignored.
    mIsPendingPlay.set(true);
    mMediaPlayer.setDataSource(mContext, Uri.parse(source));
    mMediaPlayer.setOnPreparedListener(mediaPlayer -> onPrepared(startTimeMillis, mediaPlayer));
    mMediaPlayer.prepareAsync();
  }

  /**
   * Starts playback of audio.
   */
  @Override
  public void play() {
    // If audio is pending starting, ignore play command since it can't be played yet anyway.
    if (!mIsPendingPlay.get()) {
      mMediaPlayer.start();
    }
  }

  /**
   * Pauses playback of audio.
   */
  @Override
  public void pause() {
    mMediaPlayer.pause();
  }

  /**
   * Release any resources associated with this instance.
   */
  @Override
  public void release() {
    // Guarded so repeated release calls, such as a core destroy after an explicit release, do
    // nothing the second time.
    if (mMediaPlayer != null) {
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
    mContext = null;
  }

  /**
   * Returns the source path of the audio track. Could be a local file or a remote URI.
   *
   * @return path of the audio track
   */
  @Override
  public String getSource() {
    return mMediaSource;
  }

  /**
   * Gets the total duration of the audio track, in seconds.
   *
   * @return total duration of the audio track
   */
  @Override
  public double getDurationSeconds() {
    // MediaPlayer reports milliseconds; for example, 90500 ms becomes 90.5 seconds.
    return mMediaPlayer.getDuration() / 1000d;
  }

  /**
   * Gets the current playback position of the audio track, in seconds.
   *
   * @return current playback position
   */
  @Override
  public double getCurrentPositionSeconds() {
    return mMediaPlayer.getCurrentPosition() / 1000d;
  }

  /**
   * Gets the Core KML audio player bridge
   *
   * @return the {@link CoreKMLAudioPlayer}
   */
  public CoreKMLAudioPlayer getCoreAudioPlayer() {
    return mKmlAudioPlayerImpl.getCoreAudioPlayer();
  }

}
