/*
 * Single static Phrase reference shared across the process; it starts null.
 */
package app.log;

import app.model.Phrase;

public class PhraseHolder {
    public static Phrase current = null;
}
