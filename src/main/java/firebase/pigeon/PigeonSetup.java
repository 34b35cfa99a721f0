/*
 * Binds Pigeon message channels to host API objects and gathers small static helpers. Each setUp
 * method builds one MessageChannel per API method, named by the string the other end sends. It
 * installs a handler whose integer index selects the method, or clears the handler when api is
 * null, so one call both registers and unregisters. Some groups share one TaskQueue from the
 * messenger, some fetch one per channel and some use none. The remaining helpers map integer codes
 * to names, degrees and logger checks, build strings, and throw NullPointerException or
 * ClassCastException on guarded input.
 */
package firebase.pigeon;

import imagepicker.ImagePickerApi;
import imagepicker.ImagePickerHandler;
import imagepicker.ImagePickerSource;

import media.IntKey;
import media.SampleOutput;

import pathprovider.PathProviderApi;
import pathprovider.PathProviderHandler;
import pathprovider.PathProviderSource;

import sharedpreferences.SharedPreferencesApi;
import sharedpreferences.SharedPreferencesHandler;
import sharedpreferences.SharedPreferencesSource;

import urllauncher.UrlLauncherApi;
import urllauncher.UrlLauncherHandler;
import urllauncher.UrlLauncherSource;

import videoplayer.AndroidVideoPlayerApi;
import videoplayer.VideoPlayerHandler;
import videoplayer.VideoPlayerSource;

import channels.MessageChannel;

import support.NullChecks;
import support.TaskSource;
import support.TaskSources;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import util.ByteData;
import util.StringUtil;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import collect.ListBuilder;
import collect.ListFactory;

import callbacks.TaggedCallback;

import common.Component;
import enums.EnumOrdinals;
import logging.LevelLogger;
import queues.TaskQueue;
import subtitles.CueParser;
import subtitles.ParseOptions;
import subtitles.ParsedCues;

import v4.BinaryMessenger;
import v4.PigeonCodec;

public abstract class PigeonSetup {
  /**
   * Uses the shared FirebaseCodec.INSTANCE and no task queue for all three channels; a null api
   * removes all three handlers at once.
   */
  public static void setUpFirebaseCoreApi(
      BinaryMessenger binaryMessenger, FirebaseCoreHostApi api) {
    MessageChannel channel =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.FirebaseCoreHostApi.initializeApp",
            FirebaseCodec.INSTANCE);
    // The index must match CoreMessageHandler's switch: 0 runs initializeApp with reply code 3.
    if (api != null) {
      channel.setMessageHandler(
          new CoreMessageHandler(api, 0));
    } else {
      channel.setMessageHandler(
      null);
    }
    MessageChannel channel2 =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.FirebaseCoreHostApi.initializeCore",
            FirebaseCodec.INSTANCE);
    // Index 1 selects initializeCore, whose result the callback treats as a List.
    if (api != null) {
      channel2.setMessageHandler(
          new CoreMessageHandler(api, 1));
    } else {
      channel2.setMessageHandler(
      null);
    }
    MessageChannel channel3 =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.FirebaseCoreHostApi.optionsFromResource",
            FirebaseCodec.INSTANCE);
    // Index 2 falls into CoreMessageHandler's default branch.
    if (api != null) {
      channel3.setMessageHandler(
          new CoreMessageHandler(api, 2));
    } else {
      channel3.setMessageHandler(
      null);
    }
  }
  /**
   * Maps 1..5 to the names used in logAtLevel's error message; any other value yields the
   * four-letter string "null", never a null reference.
   */
  public static String logLevelName(int level) {
    switch (level) {
    case 1: return "ERROR";
    case 2: return "WARN";
    case 3: return "INFO";
    case 4: return "DEBUG";
    case 5: return "TRACE";
    }
    return "null";
  }
  /**
   * Follows the same scheme as logLevelName: 1..3 are named and every other code returns the
   * string "null".
   */
  public static String dataSourceName(int source) {
    switch (source) {
    case 1: return "SOURCE";
    case 2: return "TRANSFORMED";
    case 3: return "NONE";
    }
    return "null";
  }
  /**
   * Returns the name for codes 1..3 and the string "null" for anything else, including 0 and
   * negatives.
   */
  public static String decodeStepName(int step) {
    switch (step) {
    case 1: return "INITIALIZE";
    case 2: return "SWITCH_TO_SOURCE_SERVICE";
    case 3: return "DECODE_DATA";
    }
    return "null";
  }
  /**
   * Covers six ordered stages from 1 to 6; 0, 7 and beyond return the string "null".
   */
  public static String pipelineStageName(int stage) {
    switch (stage) {
    case 1: return "INITIALIZE";
    case 2: return "RESOURCE_CACHE";
    case 3: return "DATA_CACHE";
    case 4: return "SOURCE";
    case 5: return "ENCODE";
    case 6: return "FINISHED";
    }
    return "null";
  }
  /**
   * Converts the Kotlin class to its Java Class with getJavaClass so that the factory's create
   * overload taking CreationExtras can be called; the returned model is whatever the factory
   * builds.
   */
  public static ViewModel createViewModelProvider(
      ViewModelProvider.Factory factory, KClass<? extends ViewModel> modelClass, CreationExtras extras) {
    return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
  }
  /**
   * The level goes through rotationCode first, so level 2 becomes 30 and checks isWarnEnabled, and
   * level 5 becomes 0 and checks isTraceEnabled. A level outside 1..5 makes rotationCode throw
   * NullPointerException before this switch. The IllegalArgumentException is reached only if
   * rotationCode returns a value not listed here.
   */
  public static boolean logAtLevel(LevelLogger logger, int level) {
    switch (rotationCode(level)) {
    case 0: return logger.isTraceEnabled();
    case 10: return logger.isDebugEnabled();
    case 20: return logger.isInfoEnabled();
    case 30: return logger.isWarnEnabled();
    case 40: return logger.isErrorEnabled();
    }
    throw new IllegalArgumentException("Level [" + logLevelName(level) + "] not recognized.");
  }
  /**
   * Parses length bytes starting at offset with the default options, while the TaggedCallback adds
   * each parsed item to builder. The list is built after parse returns, so only items delivered by
   * then are included.
   */
  public static ParsedCues decodeBytes(CueParser parser, byte[] data, int offset, int length) {
    ListBuilder builder = ListFactory.newBuilder();
    parser.parse(data, offset, length, ParseOptions.DEFAULT, new TaggedCallback(builder, 17));
    return new ParsedCues(builder.build());
  }
  /**
   * Passes length and data to writeSampleData with a fixed 0 as the middle argument.
   */
  public static void sendMessage(SampleOutput output, ByteData data, int length) {
    output.writeSampleData(length, 0, data);
  }
  /**
   * Inverts degreesFromRotation by linear search over EnumOrdinals.values(4) and returns the first
   * code whose degrees equal the input. For example, 180 gives 3 when 3 is among those values. An
   * angle that no code maps to, such as 45 or -90, throws IllegalArgumentException with the
   * degrees in the message.
   */
  public static int rotationFromDegrees(int degrees) {
    for (int rotation : EnumOrdinals.values(4)) {
      if (degreesFromRotation(rotation) == degrees) {
        return rotation;
      }
    }
    throw new IllegalArgumentException(StringUtil.concat("Invalid rotation degrees specified: ", degrees));
  }
  /**
   * Codes 1..4 map to quarter turns 0, 90, 180 and 270. Any other code throws
   * NullPointerException, which is what throw null does in Java.
   */
  public static int degreesFromRotation(int rotation) {
    switch (rotation) {
    case 1: return 0;
    case 2: return 90;
    case 3: return 180;
    case 4: return 270;
    }
    throw null;
  }
  /**
   * Codes 4 and 5 give true and 1..3 give false; any other value throws NullPointerException.
   */
  public static boolean isNoRotation(int i) {
    switch (i) {
    case 5: case 4:
      return true;
    case 3: case 1: case 2: return false;
    }
    throw null;
  }
  /**
   * Reverses the order and spaces the results ten apart: 5→0, 4→10, 3→20, 2→30, 1→40. These are
   * the values logAtLevel switches on. Other inputs throw NullPointerException.
   */
  public static int rotationCode(int level) {
    switch (level) {
    case 5: return 0;
    case 4: return 10;
    case 3: return 20;
    case 1: return 40;
    case 2: return 30;
    }
    throw null;
  }
  /**
   * Both the sum and the product wrap on int overflow. For example, ("a", 1, 31) gives 97 + 1 =
   * 98, then 98 × 31 = 3038. A null str throws NullPointerException.
   */
  public static int combineHash(String str, int init, int mult) {
    return (str.hashCode() + init) * mult;
  }
  /**
   * Wraps key in an IntKey and passes name, the boxed flag and enabled through to
   * TaskSources.create unchanged.
   */
  public static TaskSource createTaskSource(int key, String name, Boolean flag, boolean enabled) {
    return TaskSources.create(
        name,
        flag,
        new IntKey(key),
        enabled);
  }
  /**
   * Appends each int in decimal, so ("v", 2, ".", 10) gives "v2.10".
   */
  public static String concatWithInts(String prefix, int first, String mid, int second) {
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(first);
    sb.append(mid);
    sb.append(second);
    return sb.toString();
  }
  /**
   * The setUp methods call this with "" as str2, so the channel name comes back with the same
   * content.
   */
  public static String concatStrings(String str, String str2) {
    StringBuilder sb = new StringBuilder(str);
    sb.append(str2);
    return sb.toString();
  }
  /**
   * Appends to the caller's builder, so sb keeps the added text afterwards. The return value is
   * its whole content, so a builder holding "t=" with 5 and "ms" gives "t=5ms".
   */
  public static String appendLong(StringBuilder sb, long value, String suffix) {
    sb.append(value);
    sb.append(suffix);
    return sb.toString();
  }
  /**
   * Treats the int 0 as the null reference; every non-zero value passes, negatives included.
   */
  public static void checkNotNull(int value) {
    if (value == 0) {
      throw new NullPointerException("null reference");
    }
  }
  /**
   * Checks the arguments in order and stops at the first 0, so a later zero is never reached.
   */
  public static void checkAllNotNull(int value, int value2, int value3, int value4, int value5) {
    checkNotNull(value);
    checkNotNull(value2);
    checkNotNull(value3);
    checkNotNull(value4);
    checkNotNull(value5);
  }
  /**
   * A non-zero value returns at once without touching the stack. On 0, the walk requires a
   * NullChecks frame on the current thread's stack; without one the first loop runs past the array
   * end and throws ArrayIndexOutOfBoundsException.
   */
  public static void checkParameterNotNull(int value, String paramName) {
    int index = 0;
    if (value == 0) {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      String name = NullChecks.class.getName();
      // Skip to the null-check helper's frames, then past them to the calling method.
      while (!stackTrace[index].getClassName().equals(name)) {
        index++;
      }
      while (stackTrace[index].getClassName().equals(name)) {
        index++;
      }
      // After the second loop, index points at the first frame after the NullChecks run, which is
      // the method named in the message.
      StackTraceElement element = stackTrace[index];
      NullPointerException exception = new NullPointerException("Parameter specified as non-null is null: method " + element.getClassName() + "." + element.getMethodName() + ", parameter " + paramName);
      // The exception goes to NullChecks.sanitizeStackTrace with that class's name before it is
      // thrown.
      NullChecks.sanitizeStackTrace(NullChecks.class.getName(), exception);
      throw exception;
    }
  }
  /**
   * Throws ClassCastException for any non-null argument and returns normally only for null;
   * checkActivityCast and checkObjectCast below behave the same for their types.
   */
  public static void checkNullCast(Component obj) {
    if (obj != null) {
      throw new ClassCastException();
    }
  }
  public static void checkActivityCast(Activity obj) {
    if (obj != null) {
      throw new ClassCastException();
    }
  }
  public static void checkObjectCast(Object obj) {
    if (obj != null) {
      throw new ClassCastException();
    }
  }
  /**
   * Throws for every argument, null included.
   */
  public static void throwClassCast(Object obj) {
    throw new ClassCastException();
  }
  /**
   * pickImages, pickVideos and retrieveLostResults share one task queue, while pickMedia is built
   * without one. Handler indices 0 to 3 follow channel order.
   */
  public static void setUpImagePickerApi(
      BinaryMessenger binaryMessenger, ImagePickerApi api) {
    // Fetched once and passed to three of the four channels, so those handlers share the same
    // queue object.
    TaskQueue taskQueue = binaryMessenger.taskQueue();
    MessageChannel channel =
        new MessageChannel(
            binaryMessenger,
            concatStrings("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages", ""),
            ImagePickerSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel.setMessageHandler(
          new ImagePickerHandler(api, 0));
    } else {
      channel.setMessageHandler(
      null);
    }
    MessageChannel channel2 =
        new MessageChannel(
            binaryMessenger,
            concatStrings("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos", ""),
ImagePickerSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel2.setMessageHandler(
          new ImagePickerHandler(api, 1));
    } else {
      channel2.setMessageHandler(
      null);
    }
    // Uses the shorter constructor: codec only, no task queue, unlike its three siblings.
    MessageChannel channel3 =
        new MessageChannel(
            binaryMessenger,
            concatStrings("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia", ""),
ImagePickerSource.INSTANCE);
    if (api != null) {
      channel3.setMessageHandler(
          new ImagePickerHandler(api, 2));
    } else {
      channel3.setMessageHandler(
      null);
    }
    MessageChannel channel4 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults", ""),
ImagePickerSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel4.setMessageHandler(
          new ImagePickerHandler(api, 3));
    } else {
      channel4.setMessageHandler(
      null);
    }
  }
  /**
   * Unlike the image picker and shared preferences groups, each of the seven channels asks the
   * messenger for its own TaskQueue. Indices 0 to 6 follow channel order, from getTemporaryPath
   * through getExternalStoragePaths.
   */
  public static void setUpPathProviderApi(
      BinaryMessenger binaryMessenger, PathProviderApi api) {
    TaskQueue taskQueue = binaryMessenger.taskQueue();
    MessageChannel channel =
        new MessageChannel(
            binaryMessenger,
            concatStrings("dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", ""),
            PathProviderSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel.setMessageHandler(
          new PathProviderHandler(api, 0));
    } else {
      channel.setMessageHandler(
      null);
    }
    // A fresh queue per channel; reusing taskQueue here would put these handlers on one shared
    // queue.
    TaskQueue taskQueue2 = binaryMessenger.taskQueue();
    MessageChannel channel2 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath", ""),
PathProviderSource.INSTANCE,
            taskQueue2,
            19);
    if (api != null) {
      channel2.setMessageHandler(
          new PathProviderHandler(api, 1));
    } else {
      channel2.setMessageHandler(
      null);
    }
    TaskQueue taskQueue3 = binaryMessenger.taskQueue();
    MessageChannel channel3 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath", ""),
PathProviderSource.INSTANCE,
            taskQueue3,
            19);
    if (api != null) {
      channel3.setMessageHandler(
          new PathProviderHandler(api, 2));
    } else {
      channel3.setMessageHandler(
      null);
    }
    TaskQueue taskQueue4 = binaryMessenger.taskQueue();
    MessageChannel channel4 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath", ""),
PathProviderSource.INSTANCE,
            taskQueue4,
            19);
    if (api != null) {
      channel4.setMessageHandler(
          new PathProviderHandler(api, 3));
    } else {
      channel4.setMessageHandler(
      null);
    }
    TaskQueue taskQueue5 = binaryMessenger.taskQueue();
    MessageChannel channel5 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath", ""),
PathProviderSource.INSTANCE,
            taskQueue5,
            19);
    if (api != null) {
      channel5.setMessageHandler(
          new PathProviderHandler(api, 4));
    } else {
      channel5.setMessageHandler(
      null);
    }
    // getExternalCachePaths and getExternalStoragePaths (indices 5 and 6) are separate channels
    // from the single-path getExternalStoragePath at index 4.
    TaskQueue taskQueue6 = binaryMessenger.taskQueue();
    MessageChannel channel6 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths", ""),
PathProviderSource.INSTANCE,
            taskQueue6,
            19);
    if (api != null) {
      channel6.setMessageHandler(
          new PathProviderHandler(api, 5));
    } else {
      channel6.setMessageHandler(
      null);
    }
    TaskQueue taskQueue7 = binaryMessenger.taskQueue();
    MessageChannel channel7 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths", ""),
PathProviderSource.INSTANCE,
            taskQueue7,
            19);
    if (api != null) {
      channel7.setMessageHandler(
          new PathProviderHandler(api, 6));
    } else {
      channel7.setMessageHandler(
      null);
    }
  }
  /**
   * All nine channels share the single queue fetched here, with indices 0 to 8 in channel order,
   * from remove to getAll.
   */
  public static void setUpSharedPreferencesApi(
      BinaryMessenger binaryMessenger, SharedPreferencesApi api) {
    TaskQueue taskQueue = binaryMessenger.taskQueue();
    MessageChannel channel =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove", ""),
            SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel.setMessageHandler(
          new SharedPreferencesHandler(api, 0));
    } else {
      channel.setMessageHandler(
      null);
    }
    MessageChannel channel2 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool", ""),
SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel2.setMessageHandler(
          new SharedPreferencesHandler(api, 1));
    } else {
      channel2.setMessageHandler(
      null);
    }
    MessageChannel channel3 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString", ""),
SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel3.setMessageHandler(
          new SharedPreferencesHandler(api, 2));
    } else {
      channel3.setMessageHandler(
      null);
    }
    MessageChannel channel4 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt", ""),
SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel4.setMessageHandler(
          new SharedPreferencesHandler(api, 3));
    } else {
      channel4.setMessageHandler(
      null);
    }
    MessageChannel channel5 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble", ""),
SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel5.setMessageHandler(
          new SharedPreferencesHandler(api, 4));
    } else {
      channel5.setMessageHandler(
      null);
    }
    // The encoded and deprecated string-list setters are distinct channels with indices 5 and 6;
    // renaming either breaks the pairing with the handler index.
    MessageChannel channel6 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList", ""),
SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel6.setMessageHandler(
          new SharedPreferencesHandler(api, 5));
    } else {
      channel6.setMessageHandler(
      null);
    }
    MessageChannel channel7 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList", ""),
SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel7.setMessageHandler(
          new SharedPreferencesHandler(api, 6));
    } else {
      channel7.setMessageHandler(
      null);
    }
    // clear is index 7 and getAll index 8; both take the shared queue like the setters.
    MessageChannel channel8 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear", ""),
SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel8.setMessageHandler(
          new SharedPreferencesHandler(api, 7));
    } else {
      channel8.setMessageHandler(
      null);
    }
    MessageChannel channel9 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll", ""),
SharedPreferencesSource.INSTANCE,
            taskQueue,
            19);
    if (api != null) {
      channel9.setMessageHandler(
          new SharedPreferencesHandler(api, 8));
    } else {
      channel9.setMessageHandler(
      null);
    }
  }
  /**
   * Five channels with literal names, no concatStrings, no task queue and the shared
   * UrlLauncherSource.INSTANCE codec. Indices 0 to 4 follow channel order; a null api clears all
   * five.
   */
  public static void setUpUrlLauncherApi(
      BinaryMessenger binaryMessenger, UrlLauncherApi api) {

    MessageChannel channel =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl",
            UrlLauncherSource.INSTANCE);
    if (api != null) {
      channel.setMessageHandler(
          new UrlLauncherHandler(api, 0));
    } else {
      channel.setMessageHandler(
      null);
    }
    MessageChannel channel2 =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl",
            UrlLauncherSource.INSTANCE);
    if (api != null) {
      channel2.setMessageHandler(
          new UrlLauncherHandler(api, 1));
    } else {
      channel2.setMessageHandler(
      null);
    }
    MessageChannel channel3 =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp",
            UrlLauncherSource.INSTANCE);
    if (api != null) {
      channel3.setMessageHandler(
          new UrlLauncherHandler(api, 2));
    } else {
      channel3.setMessageHandler(
      null);
    }
    MessageChannel channel4 =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs",
            UrlLauncherSource.INSTANCE);
    if (api != null) {
      channel4.setMessageHandler(
          new UrlLauncherHandler(api, 3));
    } else {
      channel4.setMessageHandler(
      null);
    }
    MessageChannel channel5 =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView",
            UrlLauncherSource.INSTANCE);
    if (api != null) {
      channel5.setMessageHandler(
          new UrlLauncherHandler(api, 4));
    } else {
      channel5.setMessageHandler(
      null);
    }
  }
  /**
   * Eleven channels, all without a task queue. The handler index is not the channel position:
   * initialize is 0, create 2, and indices 3 to 10 follow in order. setMixWithOthers, registered
   * last, takes the remaining index 1.
   */
  public static void setUpVideoPlayerApi(
      BinaryMessenger binaryMessenger, AndroidVideoPlayerApi api) {
    MessageChannel channel =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.initialize", ""),
            VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel.setMessageHandler(
          new VideoPlayerHandler(api, 0));
    } else {
      channel.setMessageHandler(
      null);
    }
    MessageChannel channel2 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create", ""),
VideoPlayerSource.INSTANCE);
    // Index 2, not 1; index 1 is given to setMixWithOthers at the end of this method.
    if (api != null) {
      channel2.setMessageHandler(
          new VideoPlayerHandler(api, 2));
    } else {
      channel2.setMessageHandler(
      null);
    }
    MessageChannel channel3 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.dispose", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel3.setMessageHandler(
          new VideoPlayerHandler(api, 3));
    } else {
      channel3.setMessageHandler(
      null);
    }
    MessageChannel channel4 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setLooping", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel4.setMessageHandler(
          new VideoPlayerHandler(api, 4));
    } else {
      channel4.setMessageHandler(
      null);
    }
    MessageChannel channel5 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setVolume", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel5.setMessageHandler(
          new VideoPlayerHandler(api, 5));
    } else {
      channel5.setMessageHandler(
      null);
    }
    MessageChannel channel6 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setPlaybackSpeed", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel6.setMessageHandler(
          new VideoPlayerHandler(api, 6));
    } else {
      channel6.setMessageHandler(
      null);
    }
    MessageChannel channel7 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.play", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel7.setMessageHandler(
          new VideoPlayerHandler(api, 7));
    } else {
      channel7.setMessageHandler(
      null);
    }
    MessageChannel channel8 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.position", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel8.setMessageHandler(
          new VideoPlayerHandler(api, 8));
    } else {
      channel8.setMessageHandler(
      null);
    }
    MessageChannel channel9 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.seekTo", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel9.setMessageHandler(
          new VideoPlayerHandler(api, 9));
    } else {
      channel9.setMessageHandler(
      null);
    }
    MessageChannel channel10 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.pause", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      channel10.setMessageHandler(
          new VideoPlayerHandler(api, 10));
    } else {
      channel10.setMessageHandler(
      null);
    }
    MessageChannel channel11 =
        new MessageChannel(
            binaryMessenger,
            concatStrings(
                "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setMixWithOthers", ""),
VideoPlayerSource.INSTANCE);
    if (api != null) {
      // Uses the index 1 skipped earlier, so VideoPlayerHandler's case 1 serves setMixWithOthers.
      channel11.setMessageHandler(
          new VideoPlayerHandler(api, 1));
    } else {
      channel11.setMessageHandler(
      null);
    }
  }

  /**
   * Each channel gets its own new PigeonCodec instance rather than a shared singleton. Indices 0
   * to 2 follow channel order, and a null api clears all three.
   */
  public static void setUpFirebaseAppApi(
      BinaryMessenger binaryMessenger, FirebaseAppHostApi api) {
    MessageChannel channel =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.FirebaseAppHostApi.setAutomaticDataCollectionEnabled",
            new PigeonCodec());
    if (api != null) {
      channel.setMessageHandler(
          new FirebaseAppHandler(api, 0));
    } else {
      channel.setMessageHandler(
      null);
    }
    MessageChannel channel2 =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.FirebaseAppHostApi.setAutomaticResourceManagementEnabled",
            new PigeonCodec());
    if (api != null) {
      channel2.setMessageHandler(
          new FirebaseAppHandler(api, 1));
    } else {
      channel2.setMessageHandler(
      null);
    }
    MessageChannel channel3 =
        new MessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.FirebaseAppHostApi.delete",
            new PigeonCodec());
    if (api != null) {
      channel3.setMessageHandler(
          new FirebaseAppHandler(api, 2));
    } else {
      channel3.setMessageHandler(
      null);
    }
  }
}
