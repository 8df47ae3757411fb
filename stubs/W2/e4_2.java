// Stand-in for androidx.viewbinding.ViewBindings (not served) under its obfuscated name: findChildViewById,
// which the app's a7.ViewFinder does.
package W2;

import android.view.View;

import a7.ViewFinder;

public final class e4_2 {
    private e4_2() {
    }

    public static View a(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
