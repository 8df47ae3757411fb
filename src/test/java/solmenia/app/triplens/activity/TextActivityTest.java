/*
 * Opens the text screen with a text and a title passed as extras, and checks that both are shown.
 * It then checks that the copy and share menu items act on the edited text. The expected results
 * show the edit is trimmed first: "  Buenos días, amigo \n" loses its surrounding spaces and the
 * trailing newline.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import camera.translator.realtime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    @Test
    public void showsTheTextWithItsTitleAndCopiesOrSharesTheEditedText() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TextActivity.class);
        intent.putExtra("text_result_extra", "Buenos días");
        intent.putExtra("text_title", "Translated text");
        TextActivity activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        EditText editText = activity.findViewById(R.id.edittext_text);
        assertEquals("Buenos días", editText.getText().toString());
        assertEquals("Translated text", activity.getSupportActionBar().getTitle().toString());

        editText.setText("  Buenos días, amigo \n");
        shadowOf(activity).clickMenuItem(R.id.item_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Buenos días, amigo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Sharing goes through a chooser, so the shared text is read from the intent wrapped in
        // EXTRA_INTENT.
        shadowOf(activity).clickMenuItem(R.id.item_share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Buenos días, amigo", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
