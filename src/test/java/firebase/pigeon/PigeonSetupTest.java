/*
 * Checks PigeonSetup's static helpers through their results: name lookups for codes, log-level
 * checks, rotation conversions, forwarding helpers, string and hash builders, and null and cast
 * checks.
 */
package firebase.pigeon;

import static firebase.pigeon.PigeonSetup.*;
import static org.junit.Assert.*;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.*;

import java.lang.reflect.Proxy;
import java.util.*;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

import logging.LevelLogger;
import support.*;
import util.ByteData;

public class PigeonSetupTest {
  @Test
  public void namesCodesAndChecksLevelsAndRotations() {
    // Each code maps to a fixed name, and a code with no name, such as 7 for pipeline stages,
    // gives null.
    assertEquals("ERROR TRANSFORMED DECODE_DATA FINISHED null", String.join(" ", logLevelName(1), dataSourceName(2),
        decodeStepName(3), pipelineStageName(6), pipelineStageName(7)));
    // A logger proxy whose only enabled check is isWarnEnabled; every other method answers false.
    LevelLogger warnOnly = (LevelLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {LevelLogger.class}, (proxy, method, args) -> method.getName().equals("isWarnEnabled"));
    assertEquals("true false false", logAtLevel(warnOnly, 2) + " " + logAtLevel(warnOnly, 1) + " " + logAtLevel(warnOnly, 5));
    assertEquals("3 270 true false", rotationFromDegrees(180) + " " + degreesFromRotation(4) + " " + isNoRotation(4) + " "
        + isNoRotation(2));
    assertEquals("Invalid rotation degrees specified: 45",
        assertThrows(IllegalArgumentException.class, () -> rotationFromDegrees(45)).getMessage());
  }

  @Test
  public void handsOnToParsersOutputsAndFactories() {
    // The parser gets the array with offset 1 and length 2 and emits the window's first and last
    // bytes, 2 and 3, which end up in cues.
    assertEquals(List.of((byte) 2, (byte) 3), decodeBytes((data, offset, length, options, output) -> {
      output.accept(data[offset]);
      output.accept(data[offset + length - 1]);
    }, new byte[] {1, 2, 3, 4}, 1, 2).cues);
    ByteData data = new ByteData();
    List<Object> written = new ArrayList<>();
    // The sender receives length 7, offset 0 and the data object itself.
    sendMessage((length, offset, bytes) -> written.addAll(List.of(length, offset, bytes)), data, 7);
    assertEquals(List.of(7, 0, data), written);
    ViewModel model = new ViewModel() {};
    MutableCreationExtras extras = new MutableCreationExtras();
    assertSame(model, createViewModelProvider(new ViewModelProvider.Factory() {
      public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras args) {
        // The factory returns the model only when it receives the model's class and the very same
        // extras object.
        return modelClass == model.getClass() && args == extras ? modelClass.cast(model) : null;
      }
    }, JvmClassMappingKt.getKotlinClass(model.getClass()), extras));
    TaskSource source = createTaskSource(3, "name", true, false);
    // The arguments 3, "name", true and false land in key.value, name, flag and enabled.
    assertEquals("name true 3 false", source.name + " " + source.flag + " " + source.key.value + " " + source.enabled);
  }

  @Test
  public void buildsStringsAndHashes() {
    // combineHash adds the int to the string's hash, then multiplies by the third argument.
    assertEquals(("a".hashCode() + 1) * 31, combineHash("a", 1, 31));
    assertEquals("a1b2 ab x5y", concatWithInts("a", 1, "b", 2) + " " + concatStrings("a", "b") + " "
        + appendLong(new StringBuilder("x"), 5, "y"));
  }

  private static void caller(int value) {
    // The helper is given an int here; the test shows that 0 throws and 1 passes.
    NullChecks.checkNotNullParameter(value, "value");
  }

  @Test
  public void nullAndCastChecksThrow() {
    caller(1);
    NullPointerException e = assertThrows(NullPointerException.class, () -> caller(0));
    assertTrue(e.getMessage().endsWith("method firebase.pigeon.PigeonSetupTest.caller, parameter value"));
    // The top stack frame is caller, so the helper's own frames are removed from the trace.
    assertEquals("caller", e.getStackTrace()[0].getMethodName());
    checkAllNotNull(1, 1, 1, 1, 1);
    assertThrows(NullPointerException.class, () -> checkAllNotNull(1, 1, 1, 1, 0));
    checkNullCast(null);
    checkActivityCast(null);
    assertThrows(ClassCastException.class, () -> checkObjectCast(""));
    assertThrows(ClassCastException.class, () -> throwClassCast(null));
  }
}
