/*
 * Holds two int language ids, compares and hashes pairs by both ids, and turns a pair into an X
 * built from each id passed through a_2.a.
 */
package mlkit.translate.internal;

import b.u.Q;

import d.h.b.b.i.i.X;

import java.util.Arrays;

/** The source and target language identifiers of a translator. */
public class LanguagePair {
  public final int sourceLanguage;
  public final int targetLanguage;

  public LanguagePair(int sourceLanguage, int targetLanguage, TranslateOptionsHolder bridge) {
    this.sourceLanguage = sourceLanguage;
    this.targetLanguage = targetLanguage;
  }

  public final X toTranslateLanguagePair() {
    X.a_2 builder = X.k();
    builder.a(d.h.e.h.b.c.a_2.a(sourceLanguage));
    builder.b(d.h.e.h.b.c.a_2.a(targetLanguage));
    return (X) builder.g();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LanguagePair)) {
      return false;
    }

    LanguagePair that = (LanguagePair) o;
    return Q.b(that.sourceLanguage, sourceLanguage) && Q.b(that.targetLanguage, targetLanguage);
  }

  @Override
  public int hashCode() {
    // Hashing depends on order: for (1, 2) Arrays.hashCode gives 31*(31+1)+2 = 994, but for (2, 1)
    // it gives 31*(31+2)+1 = 1024.
    return Arrays.hashCode(new Object[] {sourceLanguage, targetLanguage});
  }
}
