/*
 * Holds an optional confidence threshold, compares and hashes instances by that value alone, and
 * turns it into an n message for logging. A null threshold skips the builder entirely.
 */
package mlkit.languageid.ondevice;

import b.u.Q;

import d.h.b.b.i.h.Ob;
import d.h.b.b.i.h.n;

import java.util.Arrays;

public class ConfidenceOptions {

    public static final ConfidenceOptions DEFAULT;

    static {
        // Null threshold, so toProto returns n.zzmb directly and hashCode yields 31, since
        // Arrays.hashCode starts at 1 and adds 0 for null.
        DEFAULT = new ConfidenceOptions(null, null);
    }

    public final Float confidenceThreshold;

    public ConfidenceOptions(Float threshold, ConstructorMarkerTwo two) {
        this.confidenceThreshold = threshold;
    }

    public final n toProto() {
        if (this.confidenceThreshold == null) {
            return n.zzmb;
        }

        Ob.a_2 builder = (n.a_2) n.zzmb.h();

        float floatValue = ((Float) this.confidenceThreshold).floatValue();
        builder.e();
        n.a((n) builder.b, floatValue);

        return (n) builder.g();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ConfidenceOptions)) {
            return false;
        }

        // Equality is decided by Q.b on the two thresholds alone; no other state is compared.
        return Q.b(((ConfidenceOptions) other).confidenceThreshold, this.confidenceThreshold);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.confidenceThreshold});
    }
}
