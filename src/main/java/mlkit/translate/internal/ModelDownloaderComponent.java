/*
 * Supplies a c_2.a_2 to the container, built from six lookups in constructor order: jb, Context,
 * the b(3) result of lb.b_2, r, yb and ub.
 */
package mlkit.translate.internal;

import android.content.Context;

import d.h.b.b.i.i.jb;
import d.h.b.b.i.i.lb;
import d.h.b.b.i.i.ub;
import d.h.b.b.i.i.yb;

/** Provides an instance of {@link d.h.e.h.b.c.a.c_2.a_2}. */
public final class ModelDownloaderComponent implements d.h.e.c.j_2 {

  /** Provides the singleton instance of {@link ModelDownloaderComponent}. */
  public static final d.h.e.c.j_2 INSTANCE = new ModelDownloaderComponent();

  @Override
  public final Object a(d.h.e.c.f_2 container) {
    return new d.h.e.h.b.c.a.c_2.a_2(
        container.a(jb.class),
        container.a(Context.class),
        container.a(lb.b_2.class).b(3),
        container.a(d.h.e.h.b.c.a.r.class),
        container.a(yb.class),
        container.a(ub.class));
  }
}
