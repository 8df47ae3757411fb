/*
 * Passes the result of a successful Play services task to MainActivity.onLabelsDetected as a list.
 */
package app.recognize;

import com.google.android.gms.tasks.OnSuccessListener;

import solmenia.app.triplens.activity.MainActivity;

import java.util.List;

public class MainSuccessListener implements OnSuccessListener {
    public final MainActivity activity;

    @Override
    public void onSuccess(Object obj) {
        // The raw result is cast without a check, so a result that is not a List throws
        // ClassCastException here.
        List list = (List) obj;
        MainActivity.onLabelsDetected(activity, list);
    }

    public MainSuccessListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
