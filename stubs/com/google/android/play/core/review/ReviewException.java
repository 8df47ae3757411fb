// Stand-in for Play In-App Review's ReviewException (Play Core can't be had here).
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException(int errorCode) {
        super("Review Error(" + errorCode + ")" + (errorCode == -1 ? ": The Play Store app is either not installed or not the official version." : ""));
    }
}
