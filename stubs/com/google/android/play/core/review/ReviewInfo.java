// Stand-in for Play In-App Review's ReviewInfo (Play Core can't be had here): the result of a review
// flow request (never produced here, as every request fails).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
