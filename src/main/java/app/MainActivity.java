/*
 * Wires each plugin's API object to the engine's messenger and sends activity results back to the
 * image picker. The picker lives in a field because the instance that starts a pick must be the
 * one that receives its result.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import firebase.pigeon.FirebaseCoreApiImpl;
import firebase.pigeon.PigeonSetup;

import imagepicker.ImagePickerApi;

import pathprovider.PathProviderApi;

import sharedpreferences.SharedPreferencesApi;

import urllauncher.UrlLauncherApi;

import v4.BinaryMessenger;

import videoplayer.AndroidVideoPlayerApi;

// Sets each plugin's API up on the engine's messenger.
public class MainActivity extends Activity {
  private final ImagePickerApi imagePicker = new ImagePickerApi(this);

  public void configureMessenger(BinaryMessenger messenger) {
    // One object backs both Firebase APIs, so core calls and per-app calls share the same app
    // registry.
    FirebaseCoreApiImpl firebase = new FirebaseCoreApiImpl(this);
    PigeonSetup.setUpFirebaseCoreApi(messenger, firebase);
    PigeonSetup.setUpFirebaseAppApi(messenger, firebase);
    PigeonSetup.setUpImagePickerApi(messenger, imagePicker);
    PigeonSetup.setUpPathProviderApi(messenger, new PathProviderApi(this));
    PigeonSetup.setUpSharedPreferencesApi(messenger, new SharedPreferencesApi(this));
    PigeonSetup.setUpUrlLauncherApi(messenger, new UrlLauncherApi(this));
    PigeonSetup.setUpVideoPlayerApi(messenger, new AndroidVideoPlayerApi(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result is forwarded here, and the picker drops those whose request code is not its
    // own.
    imagePicker.onActivityResult(requestCode, resultCode, data);
  }
}
