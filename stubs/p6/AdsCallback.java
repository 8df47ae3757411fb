// Stand-in for Google Mobile Ads' mediation adapter creator under its obfuscated name (Google Mobile Ads can't be had
// here). There are no mediation adapters here, so it creates none.
package p6;

public final class AdsCallback {
}
