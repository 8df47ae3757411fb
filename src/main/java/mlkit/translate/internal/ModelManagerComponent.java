package mlkit.translate.internal;

import d.h.b.b.i.i.lb;
import d.h.b.b.i.i.yb;

/** Provides an instance of {@link d.h.e.h.b.c.a.r}. */
public final class ModelManagerComponent implements d.h.e.c.j_2 {

  /** Provides the singleton instance of {@link ModelManagerComponent}. */
  public static final d.h.e.c.j_2
  INSTANCE = new ModelManagerComponent();

    @Override
    public final Object a(d.h.e.c.f_2 container) {
        // Built from four container dependencies. The logger is b(3) on lb.b_2, as for the
        // translator factory.
        return new d.h.e.h.b.c.a.r(container.a(d.h.e.j.o.class), container.a(d.h.e.h.b.c.a.r.a_2.class), container.a(lb.b_2.class).b(3), container.a(yb.class));
    }
}
