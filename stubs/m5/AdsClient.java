// Stand-in for Google Mobile Ads' client singleton under its obfuscated name (Google Mobile Ads can't be had here):
// its flags (no server sets any, so each has its default value).
package m5;

import p6.AdsKey;

public final class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();
    public final Flags flags = new Flags();

    private AdsClient() {
    }

    public static final class Flags {
        public Boolean get(AdsKey key) {
            return key.get();
        }
    }
}
