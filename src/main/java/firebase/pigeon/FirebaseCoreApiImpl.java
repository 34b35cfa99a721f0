/*
 * Apps come from initializeApp or, for the default app, from initializeCore reading the package's
 * string resources. The per-app setters and delete reply through a Result, with an
 * IllegalArgumentException when the name is unknown. Resource-management flags are kept in a
 * separate map. Synchronized methods share the instance lock, so map changes never interleave.
 */
package firebase.pigeon;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tasks.CompletionSource;

// Keeps the Firebase apps of this process by name.
public final class FirebaseCoreApiImpl implements FirebaseCoreHostApi, FirebaseAppHostApi {
  public final Context context;
  /**
   * A LinkedHashMap, so initializeCore lists apps in the order they were created.
   */
  private final Map<String, FirebaseAppMessage> apps = new LinkedHashMap<>();
  private final Map<String, Boolean> automaticResourceManagement = new HashMap<>();

  public FirebaseCoreApiImpl(Context context) {
    this.context = context;
  }

  public static void replyTo(CompletionSource completion, Result result) {
    // Bridges the future to a Result: a normal completion replies with its value, and an
    // exceptional one replies with the error.
    completion.whenComplete((value, error) -> {
      if (error == null) {
        result.replySuccess(value);
      } else {
        result.replyError((Exception) error);
      }
    });
  }

  public synchronized FirebaseAppMessage initializeApp(String appName, FirebaseOptionsMessage options) {
    // If the app already exists it is returned as it is, and the options passed in are ignored.
    return apps.computeIfAbsent(appName, name -> new FirebaseAppMessage(name, options, true));
  }

  public synchronized List<FirebaseAppMessage> initializeCore() {
    // The default app is created only once, and only when a google_app_id resource exists. Without
    // that resource, only the apps already registered are returned.
    if (!apps.containsKey("[DEFAULT]") && resourceString("google_app_id") != null) {
      initializeApp("[DEFAULT]", optionsFromResource());
    }
    return new ArrayList<>(apps.values());
  }

  public FirebaseOptionsMessage optionsFromResource() {
    String appId = resourceString("google_app_id");
    if (appId == null) {
      throw new IllegalStateException("No google_app_id resource");
    }
    return new FirebaseOptionsMessage(
        resourceString("google_api_key"), appId, resourceString("gcm_defaultSenderId"), resourceString("project_id"));
  }

  public synchronized void setAutomaticDataCollectionEnabled(String appName, Boolean enabled, Result result) {
    FirebaseAppMessage app = apps.get(appName);
    if (app != null) {
      // Messages are immutable, so the app is replaced by a copy that carries the new flag.
      apps.put(appName, new FirebaseAppMessage(appName, app.options, enabled));
    }
    answer(app != null, appName, result);
  }

  public synchronized void setAutomaticResourceManagementEnabled(String appName, Boolean enabled, Result result) {
    if (apps.containsKey(appName)) {
      automaticResourceManagement.put(appName, enabled);
    }
    answer(apps.containsKey(appName), appName, result);
  }

  public synchronized void delete(String appName, Result result) {
    automaticResourceManagement.remove(appName);
    answer(apps.remove(appName) != null, appName, result);
  }

  private static void answer(boolean found, String appName, Result result) {
    if (found) {
      result.replySuccess(null);
    } else {
      result.replyError(new IllegalArgumentException("No app named " + appName));
    }
  }

  private String resourceString(String name) {
    // getIdentifier returns 0 for a missing resource, which becomes null here.
    int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
    return id == 0 ? null : context.getString(id);
  }
}
