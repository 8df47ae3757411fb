// Stand-in for the app's native key library (the JNI part behind NDKNativeKeyHelper), which cannot
// be had here. It holds no key: each value comes from a Java system property, empty by default.
package solmenia.app.triplens.helper;

final class NativeKeyLibrary {
    private NativeKeyLibrary() {
    }

    static String licenseKeyPurchase() {
        return System.getProperty("triplens.key.license", "");
    }

    static String apiKey() {
        return System.getProperty("triplens.key.api", "");
    }
}
