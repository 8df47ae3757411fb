package mlkit.translate.internal;

/**
 * Provides an instance of {@link d.h.e.h.b.c.a.r.b_2}.
 */
public final class ModelManagerHelperComponent implements d.h.e.c.j_2 {


    /** Provides the singleton instance of {@link ModelManagerHelperComponent}. */
    public static final d.h.e.c.j_2 INSTANCE = new ModelManagerHelperComponent();

    @Override
    public final Object a(d.h.e.c.f_2 container) {
        // Builds a new helper on every call from the container's d.h.e.j.o.
        return new d.h.e.h.b.c.a.r.b_2(container.a(d.h.e.j.o.class));
    }
}
