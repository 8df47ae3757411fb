/*
 * Supplies the OnDeviceTranslatorFactory, fetching Context, the b(3) result of lb.b_2, eb, qb, yb
 * and r through container.a.
 */
package mlkit.translate.internal;

import android.content.Context;

import d.h.b.b.i.i.eb;
import d.h.b.b.i.i.lb;
import d.h.b.b.i.i.qb;
import d.h.b.b.i.i.yb;

/**
 * Provides an instance of {@link OnDeviceTranslator.OnDeviceTranslatorFactory}.
 */
public final class TranslatorFactoryComponent implements d.h.e.c.j_2 {

  /** Provides the singleton instance of {@link TranslatorFactoryComponent}. */
  public static final d.h.e.c.j_2 INSTANCE = new TranslatorFactoryComponent();

  @Override
  public final Object a(d.h.e.c.f_2 container) {
    // m.a_2 alone comes from container.b instead of a; it fills the factory's d.h.e.f.a_2
    // parameter.
    return new OnDeviceTranslator.OnDeviceTranslatorFactory(
        container.a(Context.class),
        container.b(d.h.e.h.b.c.a.m.a_2.class),
        container.a(lb.b_2.class).b(3),
        container.a(eb.class),
        container.a(qb.class),
        container.a(yb.class),
        container.a(d.h.e.h.b.c.a.r.class));
  }
}
