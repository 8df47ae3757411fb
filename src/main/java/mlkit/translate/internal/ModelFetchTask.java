/*
 * Callable that builds the m helper for its request and language option with the flag true and
 * returns that helper's a() result.
 */
package mlkit.translate.internal;

import d.h.b.b.i.i.jb;

import java.util.concurrent.Callable;

public final class ModelFetchTask implements Callable {
  public final jb modelRequest;
  public final d.h.e.h.b.c.c_2 languageOption;

  public ModelFetchTask(jb modelRequest, d.h.e.h.b.c.c_2 languageOption) {
    this.modelRequest = modelRequest;
    this.languageOption = languageOption;
  }

  @Override
  public final Object call() {
    return d.h.e.h.b.c.a.m.a(
            modelRequest, languageOption, true)
        .a();
  }
}
