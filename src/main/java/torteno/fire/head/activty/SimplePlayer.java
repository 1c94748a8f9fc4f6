/*
 * Plays a raw video resource from this app's package in a native player with a titled controller,
 * and shows a banner through BaseAdActivity. start packs the title and resource id into the
 * intent. initData wires the back button, starts playback, then passes both banner containers to
 * showBanner. The player is released in onDestroy, and pressing back leaves full screen first.
 */
package torteno.fire.head.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import thinking.training.qeight.R;

import torteno.fire.head.ad.BaseAdActivity;

public class SimplePlayer extends BaseAdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
	@BindView(R.id.video_player)
	NiceVideoPlayer videoPlayer;
	@BindView(R.id.bannerView)
	FrameLayout bannerView;

	private void setupPlayer() {
		String title =  getIntent().getStringExtra("title");
		int resId = getIntent().getIntExtra("url", 0);
		topBar.setTitle(title);
		videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
		String videoUrl = "android.resource://" + getPackageName() + "/" + resId;
		// The source and controller are set before start, so the player has something to play when
		// playback begins.
		videoPlayer.setUp(videoUrl, null);
		TxVideoPlayerController controller = new TxVideoPlayerController(this);
		controller.setTitle(title);
		videoPlayer.setController(controller);
    	videoPlayer.start();
	}

	private void onBackClick(View v) {
    	finish();
	}

	public static void start(Context context, String title, int resId) {
		Intent intent = new Intent(context, SimplePlayer.class);
		intent.putExtra("title", title);
		intent.putExtra("url", resId);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_simple_play;
	}

	@Override
	protected void initData() {
		topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
		setupPlayer();
		ViewGroup container = findViewById(R.id.bannerView2);
		showBanner(bannerView, container);
	}

	@Override
	protected void onDestroy() {
		// Releases the player held by the shared player manager before the activity is torn down.
		NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
		super.onDestroy();
	}

	@Override
    protected void handleBackPress() {
		// In full screen, back only exits full screen; otherwise the base class handles it.
		if (videoPlayer != null && videoPlayer.isFullScreen()) {
			videoPlayer.exitFullScreen();
		} else {
			super.handleBackPress();
		}
	}
}
