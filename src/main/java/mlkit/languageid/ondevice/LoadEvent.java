/*
 * Immutable record that logLoadEvent builds for a failed load: the owning instance, milliseconds
 * spent, and whether it was the process's first load attempt.
 */
package mlkit.languageid.ondevice;

import d.h.b.b.i.h.Xa;

public final class LoadEvent implements Xa {

    public final OnDeviceLanguageId languageId;

    public final long elapsedMillis;

    public final boolean firstLoad;

    public LoadEvent(OnDeviceLanguageId languageId, long elapsedMillis, boolean firstLoad) {
        this.languageId = languageId;
        this.elapsedMillis = elapsedMillis;
        this.firstLoad = firstLoad;
    }
}
