/*
 * Opens the URL passed through start in a ProgressWebView, with a titled top bar and a banner ad.
 * It closes immediately when no URL is given.
 */
package torteno.fire.head.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thinking.training.qeight.R;

import torteno.fire.head.ad.BaseAdActivity;
import torteno.fire.head.view.ProgressWebView;

public class WebActivity extends BaseAdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
	ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // With a null or empty URL, it finishes before any view is configured, so nothing loads.
        if(TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // A missing or empty title falls back to a fixed default string.
        title = TextUtils.isEmpty(title) ? "详情" : title;
        topBar.setTitle(title);
        // Uses a custom back icon but reuses QMUI's left-back id for the button.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        webView.loadUrl(url);
        // bannerView2 is looked up by id rather than bound, and both containers go to
        // showBanner.
        ViewGroup container = findViewById(R.id.bannerView2);
        showBanner(bannerView, container);
    }
}
