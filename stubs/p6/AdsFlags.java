// Stand-in for Google Mobile Ads' initialisation flags under their obfuscated name (Google Mobile Ads can't be had
// here): initialisation runs on the calling thread.
package p6;

public final class AdsFlags {
    public static final AdsKey backgroundInit = new AdsKey(Boolean.FALSE);
    public static final AdsKey callingThreadInit = new AdsKey(Boolean.FALSE);

    private AdsFlags() {
    }
}
