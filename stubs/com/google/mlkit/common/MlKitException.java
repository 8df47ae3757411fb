// Stand-in for ML Kit's MlKitException (com.google.mlkit.common.MlKitException).
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public static final int NOT_FOUND = 5;
    public static final int UNAVAILABLE = 14;

    private final int code;

    public MlKitException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
