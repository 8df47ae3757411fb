/*
 * A lazily created singleton whose two getters pass straight through to static methods of
 * NativeKeyLibrary.
 */
package solmenia.app.triplens.helper;

/**
 * Hands out the keys kept in the app's native key library (the purchase licence key, the Cloud
 * Vision API key).
 */
public class NDKNativeKeyHelper {
    private static NDKNativeKeyHelper instance;

    /**
     * Synchronized so two threads calling at once can't create two instances.
     */
    public static synchronized NDKNativeKeyHelper getInstance() {
        if (instance == null) {
            instance = new NDKNativeKeyHelper();
        }
        return instance;
    }

    public String getNativeLicenseKeyPurchase() {
        return NativeKeyLibrary.licenseKeyPurchase();
    }

    public String getApiKey() {
        return NativeKeyLibrary.apiKey();
    }
}
