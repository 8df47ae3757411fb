package app.recognize;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.api.services.vision.v1.VisionRequest;
import com.google.api.services.vision.v1.VisionRequestInitializer;
import com.google.common.io.BaseEncoding;

import solmenia.app.triplens.activity.MainActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CertHeaderInitializer extends VisionRequestInitializer {

    public final MainActivity activity;

    public CertHeaderInitializer(MainActivity activity, String apiKey) {
        super(apiKey);
        this.activity = activity;
    }

    // Identifies the app to the API by its package name and the SHA-1 of its signing certificate
    @Override
    public void initializeVisionRequest(VisionRequest<?> request) {
        String packageName = this.activity.getPackageName();
        // The package header is set before the signature lookup, so it is sent even when that
        // lookup fails.
        request.getRequestHeaders().set("X-Android-Package", packageName);
        String sig = null;
        try {
            // Only the first signature is used.
            PackageInfo signatures = this.activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (!(signatures == null || signatures.signatures == null || signatures.signatures.length == 0 || signatures.signatures[0] == null)) {
                Signature signature = signatures.signatures[0];
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    // SHA-1 is taken over the raw signature bytes, then passed through
                    // BaseEncoding.base16().lowerCase() (lower-case hex).
                    sig = BaseEncoding.base16().lowerCase().encode(md.digest(signature.toByteArray()));
                } catch (NoSuchAlgorithmException e) {
                    // the certificate header stays empty
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            // the certificate header stays empty
        }
        // sig is still null here if the package or SHA1 digest was unavailable.
        request.getRequestHeaders().set("X-Android-Cert", sig);
    }
}
