package mlkit.translate.internal;

/**
 * Provides an instance of {@link d.h.e.h.b.c.a.m.a_2}.
 */
public final class ModelRegistryComponent implements d.h.e.c.j_2 {

    /** Provides the singleton instance of {@link ModelRegistryComponent}. */
    public static final d.h.e.c.j_2 INSTANCE = new ModelRegistryComponent();

    @Override
    public final Object a(d.h.e.c.f_2 container) {
        // Combines the store and downloader instances that the two components above provide.
        return new d.h.e.h.b.c.a.m.a_2(
                container.a(d.h.e.h.b.c.a.m.b_2.class),
                container.a(d.h.e.h.b.c.a.c_2.a_2.class));
    }
}
