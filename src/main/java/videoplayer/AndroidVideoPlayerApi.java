/*
 * Keeps MediaPlayer instances under numeric ids and applies each playback command to the player
 * that an id selects. Every per-id method goes through player(), which throws for an id that is
 * not in the map. mixWithOthers starts as false and decides whether play first asks for audio
 * focus.
 */
package videoplayer;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class AndroidVideoPlayerApi {
  public final Context context;
  private final Map<Long, MediaPlayer> players = new HashMap<>();
  /**
   * Counts up from 1 and is never reset, so ids are not reused, even after initialize empties the
   * map.
   */
  private long lastId;
  private boolean mixWithOthers;

  public AndroidVideoPlayerApi(Context context) {
    this.context = context;
  }

  public void initialize() {
    for (MediaPlayer player : players.values()) {
      player.release();
    }
    players.clear();
  }

  public void setMixWithOthers(Boolean mixWithOthers) {
    this.mixWithOthers = mixWithOthers;
  }

  public Long create(String uri, Map<String, String> httpHeaders) throws IOException {
    MediaPlayer player = new MediaPlayer();
    player.setDataSource(context, Uri.parse(uri), httpHeaders);
    // Preparation completes asynchronously, after create has already returned the id.
    player.prepareAsync();
    players.put(++lastId, player);
    return lastId;
  }

  public void dispose(long id) {
    // An unknown id throws before the map is touched.
    player(id).release();
    players.remove(id);
  }

  public void setLooping(long id, Boolean looping) {
    player(id).setLooping(looping);
  }

  public void setVolume(long id, Double volume) {
    player(id).setVolume(volume.floatValue(), volume.floatValue());
  }

  public void setPlaybackSpeed(long id, Double speed) {
    player(id).setPlaybackParams(new PlaybackParams().setSpeed(speed.floatValue()));
  }

  public void play(long id) {
    if (!mixWithOthers) {
      AudioManager audioManager = context.getSystemService(AudioManager.class);
      audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build());
    }
    player(id).start();
  }

  public Long position(long id) {
    return (long) player(id).getCurrentPosition();
  }

  public void seekTo(long id, long position) {
    // The cast keeps only the low 32 bits of the position in milliseconds.
    player(id).seekTo((int) position);
  }

  public void pause(long id) {
    player(id).pause();
  }

  private MediaPlayer player(long id) {
    MediaPlayer player = players.get(id);
    if (player == null) {
      throw new IllegalArgumentException("No video player with id " + id);
    }
    return player;
  }
}
