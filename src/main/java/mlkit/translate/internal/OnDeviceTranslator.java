/*
 * Runs translation for one language pair on a native engine and logs each stage. translate hands
 * the load wrapper and a TranslateTask to the task runner. It then attaches a callback that logs
 * timing, text lengths, status and any native error code. ModelLoadWrapper times the engine's load
 * step and records the failure status and code before rethrowing. The nested factory builds the
 * engine from the pair's codes, registers the new translator's load wrapper with the model manager
 * and logs a creation event; close hands the same wrapper to the manager's d. The available flag
 * is cleared by TranslateTask and read by translate and by the load wrapper.
 */
package mlkit.translate.internal;

import android.content.Context;
import android.os.SystemClock;

import b.u.Q;

import com.google.firebase.ml.naturallanguage.translate.internal.TranslateJni;

import d.h.b.b.i.i.B;
import d.h.b.b.i.i.D;
import d.h.b.b.i.i.Fa;
import d.h.b.b.i.i.Ha;
import d.h.b.b.i.i.V;
import d.h.b.b.i.i.bb;
import d.h.b.b.i.i.eb;
import d.h.b.b.i.i.lb;
import d.h.b.b.i.i.qb;
import d.h.b.b.i.i.rb;
import d.h.b.b.i.i.yb;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/** On-device translator for one language pair. */
public class OnDeviceTranslator implements Closeable {
  static {
    // Runs once when the class is initialized; the constructed c_2 is not stored.
    new d.h.e.h.a.b.c_2(false, false, false, null);
  }

  public final rb loadWrapper;
  public final lb logger;
  public final eb taskRunner;
  public final TranslateJni jni;
  public final qb modelManager;
  public final LanguagePair options;
  /**
   * Starts true and is set to false only by TranslateTask.call in the shown code. Both translate
   * and the load wrapper sample it at the start of their work and log that value.
   */
  public final AtomicBoolean available;

  public OnDeviceTranslator(
      LanguagePair options,
      d.h.e.f.a_2<d.h.e.h.b.c.a.m.a_2> taskFactoryProvider,
      TranslateJni jni,
      lb logger,
      eb taskRunner,
      qb modelManager) {
    this.options = options;
    this.jni = jni;
    this.logger = logger;
    this.taskRunner = taskRunner;
    this.modelManager = modelManager;
    // The wrapper's delegate is the jni engine itself, so each load through the wrapper reaches
    // jni.b() with timing and logging around it.
    loadWrapper = new ModelLoadWrapper(this.jni);
    available = new AtomicBoolean(true);
  }

  /**
   * These static accessors let the inner ModelLoadWrapper read the outer translator's flag and
   * pair.
   */
  public static AtomicBoolean getAvailable(OnDeviceTranslator translator) {
    return translator.available;
  }

  public static LanguagePair getOptions(OnDeviceTranslator translator) {
    return translator.options;
  }

  public static void logTranslatorEvent(OnDeviceTranslator translator, V.a_2 event, Ha
      eventType) {
    lb logger = translator.logger;
    B.a_2 logBuilder = B.l();
    logBuilder.a(event);
    logger.a(logBuilder, eventType);
  }

  /**
   * Starts an event with this pair, then writes operation into the builder's b through V.a.
   * Throughout this file, e() is called before each direct write to a builder's b, and new fields
   * should keep that order.
   */
  public final V.a_2 createEventBuilder(D operation) {
    V.a_2 eventBuilder = V.k();
    eventBuilder.a(options.toTranslateLanguagePair());
    eventBuilder.e();
    V.a(eventBuilder.b, operation);
    return eventBuilder;
  }

  /**
   * Wraps the V builder in a B record through B.a on its b. logTranslatorEvent builds the same
   * kind of record but attaches the event with logBuilder.a instead.
   */
  public final void logEvent(V.a_2 eventBuilder, Ha eventType) {
    lb logger = this.logger;
    B.a_2 logBuilder = B.l();
    logBuilder.e();
    B.a(logBuilder.b, eventBuilder);
    logger.a(logBuilder, eventType);
  }

  /**
   * Translates the input text from the source language into the target language.
   *
   * <p>The translation runs on the task runner once the model is loaded; the outcome is logged
   * when the task completes.
   */
  public d.h.b.b.n.i_2<String> translate(String text) {
    Q.a((Object) text, (Object) "Input can't be null");
    // Time and flag are sampled before the task is queued. The callback therefore measures from
    // this call and logs the flag as it was before TranslateTask cleared it: the first translate
    // logs true, later ones log false.
    final long startTimeMillis = SystemClock.elapsedRealtime();
    final boolean available = this.available.get();
    d.h.b.b.n.i_2<String> task =
        taskRunner.a(
            loadWrapper,
            new TranslateTask(this, text));
    task.a(
        (d.h.b.b.n.d_2<String>) task2 -> {
          // Then the translation finished so we log an event.
          long timeTakenMillis = SystemClock.elapsedRealtime() - startTimeMillis;
          D.a_2 operationLogBuilder = (D.a_2) D.zzme.h();
          operationLogBuilder.a(timeTakenMillis);
          operationLogBuilder.e();
          D.a(operationLogBuilder.b, available);
          // When task2.d() is true the status is NO_ERROR and the output length is that of
          // task2.b(); otherwise it is UNKNOWN_ERROR and -1. For example, "hello" translated to
          // "hola" logs 5 and 4, and a failure on "hello" logs 5 and -1.
          Fa loadStatus = task2.d() ? Fa.NO_ERROR : Fa.UNKNOWN_ERROR;
          operationLogBuilder.e();
          D.a(operationLogBuilder.b, loadStatus);
          V.a_2 logEventBuilder = createEventBuilder((D) operationLogBuilder.g());
          int inputLength = text.length();
          logEventBuilder.e();
          V.a(logEventBuilder.b, inputLength);
          int outputLength = task2.d() ? task2.b().length() : -1;
          logEventBuilder.e();
          V.b(logEventBuilder.b, outputLength);
          Exception exception = task2.a();
          // Only a cause of type TranslateJni.a_2 or c_2 adds a code, through V.c or V.d; other
          // exceptions are logged with no code. TranslateTask keeps a native c_2 as the cause of
          // the a_2 it throws, which is what the c_2 branch reads.
          if (exception != null) {
            if (exception.getCause() instanceof TranslateJni.a_2) {
              int errorCode = ((TranslateJni.a_2) exception.getCause()).a;
              logEventBuilder.e();
              V.c(logEventBuilder.b, errorCode);
            } else if (exception.getCause() instanceof TranslateJni.c_2) {
              int errorCode = ((TranslateJni.c_2) exception.getCause()).a;
              logEventBuilder.e();
              V.d(logEventBuilder.b, errorCode);
            }
          }
          logEvent(logEventBuilder, Ha.ON_DEVICE_TRANSLATOR_TRANSLATE);
        });
    return task;
  }

  @Override
  public void close() {
    // Gives the manager's d the same wrapper that the factory passed to its a when the translator
    // was created.
    modelManager.d(loadWrapper);
  }

  /** Wraps the model loading and logs how long it took and whether it failed. */
  final class ModelLoadWrapper implements rb {
    public final rb delegate;

    public ModelLoadWrapper(rb delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void a() {
      delegate.a();
    }

    @Override
    public final void b() throws d.h.e.h.a.a_2 {
      // The flag and start time are read before delegate.b() so that the logged duration covers
      // only the load.
      final long startTimeMillis = SystemClock.elapsedRealtime();
      final boolean available = getAvailable(OnDeviceTranslator.this).get();
      final D.a_2 operationLogBuilder = (D.a_2) D.zzme.h();
      operationLogBuilder.e();
      D.a(operationLogBuilder.b, available);

      final V.a_2 logEventBuilder = V.k();
      logEventBuilder.a(getOptions(OnDeviceTranslator.this).toTranslateLanguagePair());
      try {
        delegate.b();
      } catch (Exception exception) {
        Fa loadStatus = Fa.UNKNOWN_ERROR;
        operationLogBuilder.e();
        D.a(operationLogBuilder.b, loadStatus);
        if (exception.getCause() instanceof TranslateJni.a_2) {
          int errorCode = ((TranslateJni.a_2) exception.getCause()).a;
          logEventBuilder.e();
          V.c(logEventBuilder.b, errorCode);
        }
        throw exception;
      } finally {
        OnDeviceTranslator translator = OnDeviceTranslator.this;
        operationLogBuilder.a(SystemClock.elapsedRealtime() - startTimeMillis);
        logEventBuilder.e();
        V.a(logEventBuilder.b, operationLogBuilder);
        logTranslatorEvent(translator, logEventBuilder, Ha.ON_DEVICE_TRANSLATOR_LOAD);
      }

    }
  }

  /** The default factory which creates the translator for a language pair. */
  public static class OnDeviceTranslatorFactory extends bb {
    public final d.h.e.f.a_2<d.h.e.h.b.c.a.m.a_2> modelLoaderProvider;
    public final lb eventLogger;
    public final eb taskScheduler;
    public final qb modelManager;
    public final Context context;
    public final yb loggerProvider;
    public final d.h.e.h.b.c.a.r translatorDetails;

    public OnDeviceTranslatorFactory(
        Context context,
        d.h.e.f.a_2<d.h.e.h.b.c.a.m.a_2> modelLoaderProvider,
        lb eventLogger,
        eb taskScheduler,
        qb modelRegistry,
        yb loggerProvider,
        d.h.e.h.b.c.a.r translatorDetails) {
      this.context = context;
      this.modelLoaderProvider = modelLoaderProvider;
      this.eventLogger = eventLogger;
      this.taskScheduler = taskScheduler;
      this.modelManager = modelRegistry;
      this.loggerProvider = loggerProvider;
      this.translatorDetails = translatorDetails;
    }

    public OnDeviceTranslator createTranslator(LanguagePair translateOptions) {
      // Calls super.b explicitly, because the override of b below routes back here; calling this.b
      // would recurse without end.
      return (OnDeviceTranslator) super.b(translateOptions);
    }

    /**
     * Maps both ids to strings through a_2.b (LanguagePair uses a_2.a instead) and builds a
     * TranslateJni from them. It then wraps that engine in a new translator, registers the load
     * wrapper, logs ON_DEVICE_TRANSLATOR_CREATE with operation D.zzme, and finally passes a new t
     * over translatorDetails to translatorDetails.a.a().a.
     */
    @Override
    public final Object a(Object key) {
      LanguagePair options = (LanguagePair) key;
      String nativeSourceLanguageCode =
          d.h.e.h.b.c.a_2.b(options.sourceLanguage);
      String nativeTargetLanguageCode =
          d.h.e.h.b.c.a_2.b(options.targetLanguage);

      TranslateJni jni =
          new TranslateJni(
              context, translatorDetails, loggerProvider, nativeSourceLanguageCode, nativeTargetLanguageCode);

      OnDeviceTranslator translator =
          new OnDeviceTranslator(
              options,
              modelLoaderProvider,
              jni,
              eventLogger,
              taskScheduler,
              modelManager);
      translator.modelManager.a(translator.loadWrapper);
      translator.logEvent(translator.createEventBuilder(D.zzme), Ha.ON_DEVICE_TRANSLATOR_CREATE);
      translatorDetails.a.a().a(new d.h.e.h.b.c.a.t(translatorDetails));

      return translator;
    }

    @Override
    public final Object b(Object key) {
      return createTranslator((LanguagePair) key);
    }
  }
}
