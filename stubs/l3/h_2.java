// Stand-in for Google Play services Tasks' TaskCompletionSource under its obfuscated name (gms Tasks can't be had
// here): the public stand-in, with its task as field a.
package l3;

import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings("rawtypes")
public final class h_2 extends TaskCompletionSource {
    public final n_2 a = new n_2(getTask());
}
