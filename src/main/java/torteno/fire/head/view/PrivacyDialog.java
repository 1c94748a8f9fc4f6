/*
 * Keeps consent in the private preferences file "privacy" under "agreed", and show checks that
 * flag before building anything. The dialog's message carries two tappable spans, each opening
 * PrivacyActivity with its own type. The callback learns which button was pressed. Only agreeing
 * is stored, so a user who disagrees is asked again on the next call.
 */
package torteno.fire.head.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import torteno.fire.head.activty.PrivacyActivity;

/**
 * The consent to the user agreement and the privacy policy, asked until the user agrees once.
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public interface PrivacyDialogCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the consent dialog and returns true; once the user has agreed, shows nothing and
     * returns false.
     */
    public static boolean show(Activity activity, PrivacyDialogCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        String text = "欢迎使用！请阅读《用户协议》和《隐私政策》，了解我们如何使用您的信息。您同意后即可开始使用。";
        SpannableString message = new SpannableString(text);
        // The user agreement span passes type 1 and the policy span type 0 to
        // PrivacyActivity.start.
        link(message, text, "《用户协议》", activity, 1);
        link(message, text, "《隐私政策》", activity, 0);
        // Not cancelable, so back and taps outside do nothing and the user must pick a button. The
        // spans take taps only once the message view has LinkMovementMethod, and that view can
        // only be looked up after show(), so that call comes last.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // apply updates the stored flag in memory at once, before the callback, so a
                    // show called from onAgree already sees it and returns false.
                    prefs.edit().putBoolean(AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (d, which) -> callback.onDisagree())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void link(SpannableString message, String text, String name, Activity activity, int type) {
        // The span covers the first occurrence of name: 《用户协议》 is six characters, so its span runs
        // from that index to index + 6.
        int start = text.indexOf(name);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
