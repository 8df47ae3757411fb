// Stand-in for ML Kit's MlKitException (com.google.mlkit.common.MlKitException).
package com.google.mlkit.common;

public class MlKitException extends Exception {
    /**
     * No error code is kept, where ML Kit's constructor also takes one.
     */
    public MlKitException(String message) {
        super(message);
    }
}
