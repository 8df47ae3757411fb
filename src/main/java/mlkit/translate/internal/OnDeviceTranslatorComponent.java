package mlkit.translate.internal;

import android.content.Context;

import d.h.b.b.i.i.vb;

/** Component factory that creates a {@link vb} from the container's {@link Context}. */
public final class OnDeviceTranslatorComponent implements d.h.e.c.j_2 {

  /** Provides the singleton instance of {@link OnDeviceTranslatorComponent}. */
  public static final d.h.e.c.j_2 INSTANCE = new OnDeviceTranslatorComponent();

  @Override
  public final Object a(d.h.e.c.f_2 container) {
    // Builds a new vb on every call from the container's Context.
    return new vb(container.a(Context.class));
  }
}
