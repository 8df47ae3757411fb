/*
 * Holds a single int constant named rapid_response_client_defaults.
 */
package mlkit.translate.internal;

public final class RapidResponseClientDefaultsId {

    public static final int rapid_response_client_defaults = 2131886081;

}
