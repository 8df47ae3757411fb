/*
 * Feeds both outcomes of a translation request into the activity's onTranslateResponse. A JSON
 * response arrives with a null error, and a failure arrives with a null response after its stack
 * trace is printed.
 */
package app.recognize;

import solmenia.app.triplens.activity.TextTranslatorActivity;

import org.json.JSONObject;

public class TextTranslatorRequestCallback implements d.b.f.b_2 {

    public final TextTranslatorActivity activity;

    public TextTranslatorRequestCallback(TextTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.b.d.a_2 Error) {
        Error.printStackTrace();

        TextTranslatorActivity.onTranslateResponse(this.activity, null, Error);
    }

    @Override
    public void a(JSONObject jSONObject) {

        TextTranslatorActivity.onTranslateResponse(this.activity, jSONObject, null);
    }
}
