/*
 * Callable that builds the m helper with the flag false, unlike the fetch and delete tasks, and
 * returns e() from the helper's b_4.
 */
package mlkit.translate.internal;

import d.h.b.b.i.i.jb;

import java.util.concurrent.Callable;

public final class ModelInitTask implements Callable {
  public final jb modelRequest;
  public final d.h.e.h.b.c.c_2 languageOption;

  public ModelInitTask(jb modelRequest, d.h.e.h.b.c.c_2 languageOption) {
    this.modelRequest = modelRequest;
    this.languageOption = languageOption;
  }

  @Override
  public final Object call() {
    return d.h.e.h.b.c.a.m.a(
            modelRequest, languageOption, false)
        .b_4.e();
  }
}
