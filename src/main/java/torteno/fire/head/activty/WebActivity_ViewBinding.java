/*
 * Assigns WebActivity's top bar, progress web view and banner container from the root view by id.
 * Each lookup throws if its view is missing or of another type. The second banner container is
 * found by WebActivity itself.
 */
package torteno.fire.head.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thinking.training.qeight.R;

import torteno.fire.head.view.ProgressWebView;

public class WebActivity_ViewBinding implements Unbinder {
	public WebActivity_ViewBinding(WebActivity target, View source) {
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
	}

	@Override
	public void unbind() {
	}
}
