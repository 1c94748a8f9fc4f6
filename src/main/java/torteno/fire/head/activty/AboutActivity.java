/*
 * Shows a fixed about screen with a titled top bar, a back button that finishes the activity, and
 * a version label.
 */
package torteno.fire.head.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thinking.training.qeight.R;

import torteno.fire.head.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The version text is a fixed literal, not read from the installed package.
        tvVersion.setText("V1.1");
    }


    private void onBackClick(View view) {
        finish();
    }
}
