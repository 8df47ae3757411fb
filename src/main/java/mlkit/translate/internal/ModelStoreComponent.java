package mlkit.translate.internal;

/** Provides an instance of {@link d.h.e.h.b.c.a.m.b_2}. */
public final class ModelStoreComponent implements d.h.e.c.j_2 {

  /** Provides the singleton instance of {@link ModelStoreComponent}. */
  public static final d.h.e.c.j_2 INSTANCE = new ModelStoreComponent();

  @Override
  public final Object a(d.h.e.c.f_2 container) {
    // Has no dependencies; a new instance is built on every call.
    return new d.h.e.h.b.c.a.m.b_2();
  }
}
