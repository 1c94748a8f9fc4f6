/*
 * Shows one of three bundled HTML documents in a WebView under a top bar, chosen by the "type"
 * extra that start sets. After each page loads, it injects the company and app names by calling
 * JavaScript functions defined in that page.
 */
package torteno.fire.head.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thinking.training.qeight.R;

import torteno.fire.head.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
	/**
	 * Values for the "type" extra. 0 is also the default when the extra is absent, and any other
	 * value, such as 1, selects the user agreement.
	 */
	private static final int TYPE_PRIVACY       = 0;
	private static final int TYPE_VIP           = 2;
    @BindView(R.id.webView)
	WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

	private void onBackClick(View v) {
        finish();
	}

	public static void start(Context context, int type) {
		Intent intent = new Intent(context, PrivacyActivity.class);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.privacy_ui;
	}

	@Override
	protected void initData() {
		int type = getIntent().getIntExtra("type", TYPE_PRIVACY);
		// JavaScript must be on for the evaluateJavascript calls below to run the page's
		// functions.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			// Runs after each page finishes loading, so the page's functions exist when they are
			// called; their results are ignored.
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				webView.evaluateJavascript("setCompany('"+getString(R.string.companyname) +"')", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {

					}
				});
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
			}
		});
		if (type == TYPE_PRIVACY) {
			topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
		} else if (type == TYPE_VIP) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
			topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
		}
		topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
	}
}
