/*
 * Translates one text for an OnDeviceTranslator. It clears the translator's available flag, then
 * compares the engine's e and f fields. When they differ, it encodes the text with Va.a as
 * charset, calls nativeTranslate with the engine's g, and decodes the returned bytes with the same
 * charset. When they are equal, the input comes back unchanged and no native call is made.
 */
package mlkit.translate.internal;

import com.google.firebase.ml.naturallanguage.translate.internal.TranslateJni;

import d.h.b.b.i.i.Va;

import java.util.concurrent.Callable;

/**
 * Translates one input text with the native engine of an {@link OnDeviceTranslator}.
 */
public final class TranslateTask implements Callable<String> {
  public final OnDeviceTranslator translator;
  public final String text;

  public TranslateTask(OnDeviceTranslator translator, String text) {
    this.translator = translator;
    this.text = text;
  }

  @Override
  public final String call() throws d.h.e.h.a.a_2 {

    OnDeviceTranslator mlkitTranslator = translator;
    String inputText = text;

    // The flag is cleared before the e and f check, so even a call that returns the input
    // unchanged marks the translator as used.
    mlkitTranslator.available.set(false);

    TranslateJni nativeJni = mlkitTranslator.jni;
    boolean translateFromSourceToTarget =
        !nativeJni.e.equals(nativeJni.f);
    if (translateFromSourceToTarget) {
      try {
        return new String(
            nativeJni.nativeTranslate(nativeJni.g, inputText.getBytes(Va.a)),
            Va.a);
      } catch (TranslateJni.c_2 nativeError) {
        // Wraps the native error with code 2 and keeps it as the cause, so the translate callback
        // can find it through getCause.
        throw new d.h.e.h.a.a_2(
            "Error translating",
            2,
            nativeError);
      }
    } else {
      return inputText;
    }
  }
}
