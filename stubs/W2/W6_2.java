// Stand-in for Google Play services Tasks' Tasks under its obfuscated name (gms Tasks can't be had here).
package W2;

import com.google.android.gms.tasks.Tasks;

import l3.n_2;

public final class W6_2 {
    private W6_2() {
    }

    /** Tasks.forException */
    public static n_2 d(Exception exception) {
        return new n_2(Tasks.forException(exception));
    }
}
