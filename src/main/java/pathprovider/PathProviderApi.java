/*
 * Maps each path query to a directory from the app's Context and returns its path string. The
 * external-storage calls drop volumes that are unavailable.
 */
package pathprovider;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PathProviderApi {
  /**
   * Indexed by the caller's directory code: 0 means no subdirectory and 6 means Pictures. An index
   * below 0 or above 10 throws ArrayIndexOutOfBoundsException.
   */
  private static final String[] DIRECTORIES = {
    null, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_PODCASTS, Environment.DIRECTORY_RINGTONES,
    Environment.DIRECTORY_ALARMS, Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_PICTURES,
    Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DCIM,
    Environment.DIRECTORY_DOCUMENTS
  };

  public final Context context;

  public PathProviderApi(Context context) {
    this.context = context;
  }

  public String getTemporaryPath() {
    return context.getCacheDir().getPath();
  }

  public String getApplicationSupportPath() {
    return context.getFilesDir().getPath();
  }

  public String getApplicationDocumentsPath() {
    // getDir creates the directory if needed and prefixes its name with app_, giving app_flutter.
    return context.getDir("flutter", Context.MODE_PRIVATE).getPath();
  }

  public String getApplicationCachePath() {
    return getTemporaryPath();
  }

  public String getExternalStoragePath() {
    File dir = context.getExternalFilesDir(null);
    // Returns null when external storage is not available.
    return dir == null ? null : dir.getPath();
  }

  public List<String> getExternalCachePaths() {
    return paths(context.getExternalCacheDirs());
  }

  public List<String> getExternalStoragePaths(int directory) {
    return paths(context.getExternalFilesDirs(DIRECTORIES[directory]));
  }

  private static List<String> paths(File[] dirs) {
    List<String> paths = new ArrayList<>();
    for (File dir : dirs) {
      // Skips null entries, which Android returns for storage volumes that are not mounted.
      if (dir != null) {
        paths.add(dir.getPath());
      }
    }
    return paths;
  }
}
