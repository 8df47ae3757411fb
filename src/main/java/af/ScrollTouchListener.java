package af;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a scrolling text view inside a scrolling parent take the drag: while a finger is down the
 * parent is asked not to intercept it.
 */
public class ScrollTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the finger is down or moving, the parent may not intercept; up or cancel lets it
        // intercept again. Returning false leaves the view's own scrolling in charge.
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
