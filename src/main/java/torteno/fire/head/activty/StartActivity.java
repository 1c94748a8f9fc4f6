/*
 * First screen: shows the privacy dialog, moves to LauncherActivity once the user agrees, and
 * finishes without going on if the user disagrees.
 */
package torteno.fire.head.activty;

import android.content.Intent;

import thinking.training.qeight.R;

import torteno.fire.head.base.BaseActivity;
import torteno.fire.head.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean shown = PrivacyDialog.show(this, new PrivacyDialog.PrivacyDialogCallback() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }
        });
        // A false result means no dialog was shown, so the app goes straight on to
        // LauncherActivity. Finishing keeps this screen off the back stack.
        if(!shown) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
