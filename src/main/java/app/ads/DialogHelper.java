/*
 * Builds the app's dialogs, either from inflated layouts or with the stock AlertDialog builder.
 * Each button, back key and cancel event is wired to a small listener class that dismisses the
 * dialog and forwards to a callback the caller supplies. The exit and resume dialogs embed the
 * native ad held by AdManager.instance, so AdManager.init must have run first. The resume dialog
 * also stamps AdManager's prompt time, and canShowNative uses that time to space prompts 15
 * seconds apart. Every listener checks the callback for null before calling it.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import camera.translator.realtime.R;

import com.google.android.ads.nativetemplates.TemplateView;

import java.util.List;

public class DialogHelper {

    /**
     * The outcome of a two-way dialog; which user action maps to which method differs per dialog,
     * as noted on each show method.
     */
    public interface DialogCallback {
        void onConfirm();
        void onCancel();
    }

    /**
     * Receives the dialog's text when the copy or share button is pressed, after the dialog has
     * already been dismissed.
     */
    public interface TextActionCallback {
        void onCopy(String text);
        void onShare(String text);
    }

    public interface ChoiceCallback {
        void onChoice(int index);
    }

    public static DialogHelper instance;

    /**
     * Lazily creates the shared helper under the class lock. The helper keeps no per-dialog state,
     * so one instance serves every dialog.
     */
    public static DialogHelper getInstance() {
        synchronized (DialogHelper.class) {
            if (instance == null) {
                instance = new DialogHelper();
            }
            return instance;
        }
    }

    /**
     * The cancel button and a cancel event report onCancel, while the exit button and a released
     * back key report onConfirm.
     */
    public void showExitDialog(Context ctx, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_confirm_exit, null);
        builder.setView(layout);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Clearing the default window background means only the inflated layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TemplateView adContainer = layout.findViewById(R.id.native_ad_layout);
        adContainer.setNativeAd(AdManager.instance.nativeAd);

        Button cancelBtn = layout.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(new DismissOnCancelClick(this, dialog, callback));

        Button exitBtn = layout.findViewById(R.id.btn_exit);
        exitBtn.setOnClickListener(new ExitConfirmClick(this, dialog, callback));

        // This listener consumes every key, so back never cancels this dialog; a back release
        // confirms instead.
        dialog.setOnKeyListener(new BackKeyExitListener(this, dialog, callback));
        dialog.setOnCancelListener(new CancelExitListener(this, dialog, callback));
        dialog.show();
    }

    /**
     * This dialog has no key or cancel listener, so back or an outside cancel closes it without
     * reaching the callback; only the copy and share buttons report.
     */
    public void showCopyShareDialog(Context ctx, String text, TextActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_action_text, null);
        builder.setView(layout);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView textView = layout.findViewById(R.id.textview);
        textView.setText(text);

        Button copyBtn = layout.findViewById(R.id.btn_copy);
        copyBtn.setOnClickListener(new CopyClickListener(this, dialog, callback, text));

        Button shareBtn = layout.findViewById(R.id.btn_share);
        shareBtn.setOnClickListener(new ShareClickListener(this, dialog, callback, text));

        dialog.show();
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons must be pressed: the positive one
     * reports onConfirm and "Cancel" reports onCancel.
     */
    public void showConfirmDialog(Context ctx, String title, String message, String positiveLabel, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveLabel, new ConfirmClickListener(this, callback));
        builder.setNegativeButton("Cancel", new NegativeClickListener(this, callback));

        builder.create().show();
    }

    /**
     * Unlike the exit dialog, every way out (close button, back release, cancel event) reports
     * onCancel; onConfirm is never called here.
     */
    public void showResumeDialog(Context ctx, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_native_resume, null);
        builder.setView(layout);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TemplateView adContainer = layout.findViewById(R.id.native_ad_layout);
        adContainer.setNativeAd(AdManager.instance.nativeAd);

        // Stamping the time here starts the 15-second gap that canShowNative enforces before the
        // next non-forced native prompt.
        AdManager.instance.markPromptShown();

        ImageButton closeBtn = layout.findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(new ResumeCloseClick(this, dialog, callback));

        dialog.setOnKeyListener(new ResumeBackKeyListener(this, dialog, callback));
        dialog.setOnCancelListener(new ResumeCancelListener(this, dialog, callback));
        dialog.show();
    }

    /**
     * The dialog is not cancelable, so back does not close it. The close button dismisses it
     * silently, and only the upgrade button reports onConfirm.
     */
    public void showUpgradeDialog(Context ctx, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_upgrade_premium, null);
        builder.setView(layout);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        ImageButton closeBtn = layout.findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(new CloseDialogClick(this, dialog));

        Button upgradeBtn = layout.findViewById(R.id.btn_upgrade);
        upgradeBtn.setOnClickListener(new UpgradeClickListener(this, dialog, callback));

        dialog.show();
    }

    /**
     * A list with the selected option checked; picking an option closes the dialog and reports its
     * index.
     */
    public void showChoiceDialog(Context ctx, List<String> options, int selected, ChoiceCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        // which is the tapped row's index in options, so tapping the second entry reports 1;
        // passing -1 as selected leaves no row checked.
        builder.setSingleChoiceItems(options.toArray(new String[0]), selected, (dialog, which) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onChoice(which);
            }
        });
        builder.create().show();
    }
}
