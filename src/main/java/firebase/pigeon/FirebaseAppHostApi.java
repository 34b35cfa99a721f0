/*
 * Lists the per-app calls. Each names its app and answers through a Result rather than a return
 * value.
 */
package firebase.pigeon;

public interface FirebaseAppHostApi {
  void setAutomaticDataCollectionEnabled(String appName, Boolean enabled, Result result);

  void setAutomaticResourceManagementEnabled(String appName, Boolean enabled, Result result);

  void delete(String appName, Result result);
}
