package mlkit.translate.internal;

import d.h.b.b.i.i.jb;
import d.h.b.b.i.i.yb;

/** Component factory that creates a {@link yb} from the container's {@link jb}. */
public final class TranslateRegistrar implements d.h.e.c.j_2 {

  /** Provides the singleton instance of {@link TranslateRegistrar}. */
  public static final d.h.e.c.j_2
      INSTANCE =
      new TranslateRegistrar();

  @Override
  public final Object a(d.h.e.c.f_2 container) {
    // Builds a new yb on every call from the container's jb.
    return new yb(container.a(jb.class));
  }
}
