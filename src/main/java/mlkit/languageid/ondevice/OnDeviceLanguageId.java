/*
 * Wraps the native language-identification library and logs creation and failed loads. Factory.a
 * builds an instance for the given ConfidenceOptions, logs a create event carrying the options
 * proto, and hands the instance's JniLoaderWrapper to the resource manager through a; close passes
 * that same wrapper to d. When the wrapper's b runs, it claims the process-wide firstLoad flag and
 * times the delegate. On MlKitException it logs a load event with the elapsed time before
 * rethrowing.
 */
package mlkit.languageid.ondevice;

import android.content.Context;
import android.os.SystemClock;

import com.google.firebase.ml.naturallanguage.languageid.internal.LanguageIdentificationJni;
import com.vendor.mlkit.ml.common.MlKitException;

import d.h.b.b.i.h.Ha;
import d.h.b.b.i.h.Na;
import d.h.b.b.i.h.Qa;
import d.h.b.b.i.h.Ya;
import d.h.b.b.i.h.Za;
import d.h.b.b.i.h.k;
import d.h.b.b.i.h.m;
import d.h.b.b.i.h.n;
import d.h.b.b.i.h.na;
import d.h.b.b.i.h.oa;
import d.h.b.b.i.h.w;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public class OnDeviceLanguageId implements Closeable {

    /**
     * Process-wide flag shared by all instances; getAndSet in JniLoaderWrapper.b means only the
     * very first load attempt, whether it succeeds or fails, reads true.
     */
    public static final AtomicBoolean firstLoad;

    static {
        firstLoad = new AtomicBoolean(true);
    }

    public final Qa logger;
    public final JniLoaderWrapper jniWrapper;
    public final Ya resourceManager;
    public final ConfidenceOptions options;

    public OnDeviceLanguageId(ConfidenceOptions options, LanguageIdentificationJni jni, Qa logger, Ya resourceManager, Na settings) {
        this.options = options;
        this.resourceManager = resourceManager;
        this.logger = logger;
        // One wrapper per instance; the same object goes to resourceManager.a in Factory.a and to
        // resourceManager.d in close.
        jniWrapper = new JniLoaderWrapper(jni, null);
    }

    /**
     * Builds a k builder nesting a w event, which carries the options proto and an m load record
     * with the elapsed time, the first-load flag and the error code fixed at UNKNOWN_ERROR. e() is
     * called on each builder before every write.
     */
    public final k.a_2 buildLoadEvent(long elapsedMillis, boolean isFirstLoad) {
        k.a_2 builder = k.l();
        w.b_2 eventBuilder = (w.b_2) w.zzpu.h();

        n confidenceOptionsProto = options.toProto();

        eventBuilder.e();
        w.a(eventBuilder.b, confidenceOptionsProto);

        m.a_2 loadBuilder = (m.a_2) m.zzly.h();

        loadBuilder.e();
        m.a(loadBuilder.b, elapsedMillis);

        loadBuilder.e();
        m.a(loadBuilder.b, isFirstLoad);

        na errorCode = na.UNKNOWN_ERROR;

        loadBuilder.e();
        m.a(loadBuilder.b, errorCode);

        eventBuilder.e();
        w.a(eventBuilder.b, loadBuilder);

        builder.e();
        k.a(builder.b, eventBuilder);

        return builder;
    }

    public final void logLoadEvent(long elapsedRealtime, boolean isFirstLoad) {
        // The argument is the start timestamp, not a duration: starting at 1000 ms and failing at
        // 1250 ms gives elapsedMillis 250.
        LoadEvent event = new LoadEvent(this, SystemClock.elapsedRealtime() - elapsedRealtime, isFirstLoad);
        logger.a(event, oa.ON_DEVICE_LANGUAGE_IDENTIFICATION_LOAD);
    }

    @Override
    public void close() {
        resourceManager.d(jniWrapper);
    }

    /**
     * Static bridge the inner wrapper uses to reach logLoadEvent on its outer instance.
     */
    public static void logLoadEventFor(OnDeviceLanguageId onDeviceLanguageId, long elapsedRealtime, boolean isFirstLoad) {
        onDeviceLanguageId.logLoadEvent(elapsedRealtime, isFirstLoad);
    }

    public static final class Factory extends Ha {

        public final Context activityCtx;
        public final Qa eventLogger;
        public final Ya resourceManager;
        public final Na settings;

        public Factory(Context appContext, Qa eventLogger,
                       Ya resourceManager, Na settings) {
            this.activityCtx = appContext;
            this.eventLogger = eventLogger;
            this.resourceManager = resourceManager;
            this.settings = settings;
        }

        @Override
        public final Object a(Object options) {
            ConfidenceOptions confidenceOptions = (ConfidenceOptions) options;
            LanguageIdentificationJni jni = new LanguageIdentificationJni(activityCtx);
            Qa logger = this.eventLogger;
            Ya resourcer = this.resourceManager;
            Na settings = this.settings;
            OnDeviceLanguageId languageId = new OnDeviceLanguageId(confidenceOptions, jni, logger, resourcer, settings);
            Qa logger2 = languageId.logger;
            k.a_2 builder = k.l();
            w.b_2 builder2 = w.k();
            n confidenceOptionsProto = ((ConfidenceOptions) languageId.options).toProto();
            builder2.a(confidenceOptionsProto);
            builder.a(builder2);
            logger2.a(builder, oa.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
            // Registration happens after the create event is logged; close later passes this same
            // wrapper to d.
            languageId.resourceManager.a(languageId.jniWrapper);
            return languageId;
        }

        public final OnDeviceLanguageId getInstance() {
            // Resolves through the inherited b with DEFAULT, so these options have a null
            // threshold.
            return (OnDeviceLanguageId) b(ConfidenceOptions.DEFAULT);
        }
    }

    // Logs a load event when the wrapped loader fails.
    final class JniLoaderWrapper implements Za {

        public final Za delegate;

        public JniLoaderWrapper(Za loader, ConstructorMarkerOne one) {
            this.delegate = loader;
        }

        @Override
        public final void b() throws MlKitException {
            // Read and cleared before the delegate runs, so any concurrent or later call sees
            // false even if this attempt fails.
            boolean isFirstLoad = firstLoad.getAndSet(false);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            try {
                this.delegate.b();
            } catch (MlKitException e) {
                // Only failures are logged; a successful load returns without an event, and the
                // exception is rethrown unchanged after logging.
                logLoadEventFor(OnDeviceLanguageId.this, elapsedRealtime, isFirstLoad);
                throw e;
            }
        }

        @Override
        public final void a() {
            this.delegate.a();
        }
    }
}
