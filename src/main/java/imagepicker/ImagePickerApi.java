/*
 * Allows one camera or gallery pick at a time and answers it when the activity result arrives.
 * pick stores the listener as pending, onActivityResult takes it and clears it, and save copies
 * each returned item into a temp file. A result that arrives with no listener is kept for
 * retrieveLostResults. All state changes go through the instance lock.
 */
package imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// Replies the paths of copies, in the cache dir, of what the camera or the gallery picked.
public final class ImagePickerApi {
  /**
   * Activity results with any other request code are ignored.
   */
  public static final int REQUEST_CODE = 2342;

  public final Activity activity;
  private ResultListener pending;
  private List<String> lostResults;

  public ImagePickerApi(Activity activity) {
    this.activity = activity;
  }

  public void pickImages(int source, Boolean allowMultiple, ResultListener listener) {
    // Source 0 opens the camera; any other value opens the gallery for images.
    pick(source == 0 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE) : gallery("image/*", allowMultiple), listener);
  }

  public void pickVideos(int source, Boolean allowMultiple, ResultListener listener) {
    pick(source == 0 ? new Intent(MediaStore.ACTION_VIDEO_CAPTURE) : gallery("video/*", allowMultiple), listener);
  }

  public void pickMedia(Boolean allowMultiple, ResultListener listener) {
    pick(gallery("*/*", allowMultiple).putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"}), listener);
  }

  // A result that came while no call was pending, once.
  public synchronized List<String> retrieveLostResults() {
    // The value is read and cleared together, so a second call returns null until another lost
    // result arrives.
    List<String> results = lostResults;
    lostResults = null;
    return results;
  }

  public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != REQUEST_CODE) {
      return;
    }
    ResultListener listener = pending;
    // Cleared before saving, so a new pick can start after this returns even if saving threw.
    pending = null;
    try {
      // A cancelled pick, or a result with no data, gives an empty list rather than an error.
      List<String> paths = resultCode == Activity.RESULT_OK && data != null ? save(data) : new ArrayList<>();
      if (listener == null) {
        lostResults = paths;
      } else {
        listener.replySuccess(paths);
      }
    } catch (IOException e) {
      if (listener != null) {
        listener.replyError(e);
      }
    }
  }

  private static Intent gallery(String type, Boolean allowMultiple) {
    return new Intent(Intent.ACTION_GET_CONTENT).setType(type).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
  }

  private synchronized void pick(Intent intent, ResultListener listener) {
    if (pending != null) {
      // Only one pick may be pending, so a second call fails at once without starting an activity.
      listener.replyError(new IllegalStateException("Another pick is already pending"));
      return;
    }
    activity.startActivityForResult(intent, REQUEST_CODE);
    pending = listener;
  }

  private List<String> save(Intent data) throws IOException {
    List<String> paths = new ArrayList<>();
    // Multiple selections arrive as ClipData, a single one as the data URI, and a camera thumbnail
    // as a Bitmap in the data extra. They are checked in that order.
    ClipData clip = data.getClipData();
    if (clip != null) {
      for (int i = 0; i < clip.getItemCount(); i++) {
        paths.add(copy(clip.getItemAt(i).getUri()));
      }
    } else if (data.getData() != null) {
      paths.add(copy(data.getData()));
    } else if (data.hasExtra("data")) {
      Bitmap bitmap = data.getParcelableExtra("data");
      File file = File.createTempFile("picked", ".jpg", activity.getCacheDir());
      try (OutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      }
      paths.add(file.getPath());
    }
    return paths;
  }

  private String copy(Uri uri) throws IOException {
    // Each copy gets a unique name in the cache dir. With a null suffix, createTempFile uses .tmp.
    File file = File.createTempFile("picked", null, activity.getCacheDir());
    try (InputStream in = activity.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file)) {
      in.transferTo(out);
    }
    return file.getPath();
  }
}
