package a5;

import com.google.android.gms.tasks.OnFailureListener;

/** A failure listener with nothing to do (the in-app review request may fail). */
public final class EmptyCallback implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
    }
}
