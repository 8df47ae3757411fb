/*
 * Attaches the text screen's toolbar and text input field to a TextActivity after the superclass
 * binding, and fails at once if either id is missing from the source view.
 */
package solmenia.app.triplens.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class TextActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TextActivity_ViewBinding(TextActivity target, View source) {
        super(target, source);

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edittext_text, "field 'mEditText'", EditText.class);
    }
}
