package mlkit.translate.internal;

import d.h.b.b.i.i.jb;

/**
 * Provides an instance of {@link d.h.e.h.b.c.b_2}.
 */
public final class ModelLoadComponent implements d.h.e.c.j_2 {

  /** Provides the singleton instance of {@link ModelLoadComponent}. */
  public static final d.h.e.c.j_2 INSTANCE = new ModelLoadComponent();

  @Override
  public final Object a(d.h.e.c.f_2 container) {
    // Builds a new manager on every call from the container's jb.
    d.h.e.h.b.c.b_2 manager = new d.h.e.h.b.c.b_2(container.a(jb.class));
    return manager;
  }
}
