// Stand-in for Google Play services' ApiException under its obfuscated name (gms can't be had here): an error that
// carries a Status.
package F2;

import com.google.android.gms.common.api.Status;

public class k_2 extends Exception {
    public k_2(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
    }
}
