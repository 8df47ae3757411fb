// Stand-in for a Google Mobile Ads flag under its obfuscated name (Google Mobile Ads can't be had here): no server
// changes flags here, so it keeps its default value.
package p6;

public final class AdsKey {
    private final Boolean value;

    public AdsKey(Boolean value) {
        this.value = value;
    }

    public Boolean get() {
        return value;
    }
}
