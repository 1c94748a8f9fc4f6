/*
 * Runs the launch splash: it fetches remote config, decides whether ads are on, and either shows a
 * full-screen splash ad or moves on to MainActivity. initData picks one of two form POSTs to
 * api/queryConfigByKey. Each one writes shared static flags in AppConfig and BaseAdActivity,
 * retries on error, and then calls scheduleAdInit. After 500 ms, scheduleAdInit runs
 * initAdSdkAndShow, which starts analytics and the ad SDK only when ads are on and then calls
 * loadSplashAd. The ending paths (ads closed, SDK init failure, load error or timeout, skip or
 * countdown end) go through startMainActivity, which also finishes this screen.
 */
package torteno.fire.head.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import thinking.training.qeight.R;

import torteno.fire.head.MainActivity;
import torteno.fire.head.ad.AdManager;
import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.ad.BaseAdActivity;
import torteno.fire.head.ad.ScreenUtils;
import torteno.fire.head.base.BaseActivity;
import torteno.fire.head.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    /**
     * Filled by LauncherActivity_ViewBinding. The splash ad view is placed here, and it is cleared
     * again in onDestroy.
     */
    @BindView(R.id.splash_container)
	FrameLayout mSplashContainer;

    /**
     * Loader obtained from AdManager, created fresh on each loadSplashAd call.
     */
    private TTAdNative adNative;
    /**
     * Attempt counter shared by requestAdConfig and requestAppConfig. It starts at 1, so the first
     * two errors retry (1→2, 2→3). The third error sees 3 > 2, gives up and calls scheduleAdInit,
     * so at most three requests are made.
     */
    private int retryCount = 1;

    /**
     * When true, loadSplashAd asks for an ad four-fifths of the screen height instead of the full
     * height.
     */
    private boolean smallSplash = false;

    /**
     * Exit towards MainActivity. Finishing here keeps the splash off the back stack, and the
     * overridden finish drops the exit animation.
     */
    private void startMainActivity() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }


    /**
     * Fetches config for AppConfig.getConfigKey() and turns it into the static ad flags.
     * RxLife.toMain delivers the callbacks on the main thread and ties the subscription to this
     * activity's lifecycle.
     */
    private void requestAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");

        request.add("key", AppConfig.getConfigKey());

        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(final  AdConfigModel response) {
                // Only code 200 with a non-null obj map reads the detailed config. Any other
                // response falls back to the closeAd == 1 check alone.
                int code = response.getCode();
                if (code == 200) {
                    Map<String, String> config = response.getObj();
                    if (config != null) {
                        String status = config.get("status");
                        // A status of "0" together with this build's channel value "1.1" turns ads
                        // off outright and bypasses the closeAd rule below. Example: status "0"
                        // and channel value "1.1" give adClosed true.
                        if("0".equals(status) && "1.1".equalsIgnoreCase(config.get(getString(R.string.channel)))) {
                            AppConfig.adClosed = true;
                        } else {
                            //华为、vivo由后端控制不显示广告
                            String channel = getString(R.string.channel);
                            boolean huaweiOrVivo = (channel.equals("huawei") || channel.equals("vivo"));
                            // Parsed as (closeAd == -1 || !huaweiOrVivo) ? channelFlag : closeAd == 1.
                            // So only huawei and vivo builds with closeAd other than -1 follow
                            // closeAd; all others follow the per-channel "1.1" flag.
                            AppConfig.adClosed = response.getCloseAd() == -1 || !huaweiOrVivo ? "1.1".equalsIgnoreCase(config.get(getString(R.string.channel))) : response.getCloseAd() == 1;
                        }
                        // Vacation mode starts from the response field. A status of "0" then
                        // resets it to 0, and finally a value of "1" or "2" under the next key
                        // overrides both, because those checks run last.
                        AppConfig.vacationMode = response.getVacation();
                        if ("0".equals(status)) {
                            AppConfig.vacationMode = 0;
                        }
                        String value = config.get("meizu");
                        if ("1".equals(value)) {
                            AppConfig.vacationMode = 1;
                        } else if ("2".equals(value)) {
                            AppConfig.vacationMode = 2;
                        }
                        // A non-empty value here is a number of minutes for
                        // BaseAdActivity.adIntervalMs, so "5" becomes 5 * 60 * 1000 = 300000 ms.
                        // Non-numeric text throws NumberFormatException, which is printed and
                        // leaves the interval as it was.
                        value = config.get("baidu");
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                BaseAdActivity.adIntervalMs = Integer.parseInt(value) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AppConfig.adClosed = response.getCloseAd() == 1;
                    }
                } else {
                    AppConfig.adClosed = response.getCloseAd() == 1;
                }
                // Reached for every response code, so the config outcome only changes the flags,
                // not whether the splash flow continues.
                scheduleAdInit();
            }

            @Override
            public void onError(Throwable e) {
                // Any error retries the same request until retryCount passes 2. After giving up,
                // the flags keep whatever values they already had.
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    requestAdConfig();
                }
            }
        });
    }

    /**
     * Registers the analytics SDK with this build's channel string and automatic page tracking. It
     * is called only from initAdSdkAndShow when ads are on.
     */
    private void initUmeng() {
        UMConfigure.init(this, AppConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs after the 500 ms delay. With ads closed it leaves at once. Otherwise it reuses an ad
     * SDK that is already initialised, or initialises one through AdManager, and loads the splash
     * ad on success.
     */
    private void initAdSdkAndShow() {
        if(!AppConfig.adClosed) {
            //开屏广告
            initUmeng();
            Log.i("广告TAG","开始初始化");
            if(TTAdSdk.isInitSuccess()){
                Log.i("广告TAG","初始化成功1");
                loadSplashAd();
            }else{
                AdManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG","初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String message) {
                        Log.i("广告TAG","初始化失败");
                        // Marking ads closed on init failure means code that reads
                        // AppConfig.adClosed afterwards treats ads as off.
                        AppConfig.adClosed = true;
                        startMainActivity();
                    }
                });
            }
        } else {
            startMainActivity();
        }
    }

    /**
     * Requests one splash ad sized to the screen, giving the express size in dp and the image size
     * in px. The final 3000 is the SDK load timeout in milliseconds; when it expires, onTimeout
     * sends the user on.
     */
    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);//开屏广告view期望宽度,单位dp
        int imgWidth = ScreenUtils.getScreenWidth(this);//view宽度,单位px
        int displayHeight = ScreenUtils.getScreenHeight(this);//view高度,单位px
        float expressViewHeight = ScreenUtils.px2dp(this,displayHeight);//开屏广告view期望高度,单位dp
        // Example: a screen 1920 px and 800 dp tall gives 1536 px and 640 dp. The px value is
        // computed as a float and truncated back to int.
        if(smallSplash) {
            expressViewHeight = 4 * expressViewHeight / 5;
            displayHeight = (int)(4 * displayHeight / 5f);
        }
        adNative = AdManager.get().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                .setImageAcceptedSize(imgWidth,displayHeight)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                startMainActivity();
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }


            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {

                Log.d("广告TAG", "开屏广告请求成功");
                if (ttSplashAd == null) {
                    return;
                }
                View splashView = ttSplashAd.getSplashView();
                // The view is attached only if the SDK returned one and this activity is not
                // finishing; otherwise the user goes straight to MainActivity. The listeners below
                // are set in both cases.
                if (splashView != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Cleared first so that an earlier view never stays stacked under the new ad.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(splashView);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With ads flagged closed, both the container and the ad view are disabled, so
                    // taps on the ad are ignored.
                    if (AppConfig.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        splashView.setClickable(false);
                        splashView.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }

                //设置SplashView的交互监听器
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    // Skipping and the countdown ending both end the splash; clicks and
                    // impressions are only logged.
                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        // Set on the first onDownloadActive call and not changed after that.
                        boolean activeReported = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!activeReported) {
                                activeReported = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Fallback config request with a fixed key, used when the config key is "1" or no splash code
     * id is set. Besides the ad flags, it stores the app name and the per-channel values in
     * AppConfig. Unlike requestAdConfig, it has no status check that forces ads off first.
     */
    private void requestAppConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");

        request.add("key", "thinking.training.qeight");

        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(final  AdConfigModel response) {
                int code = response.getCode();
                if (code == 200) {
                    Map<String, String> config = response.getObj();
                    if (config != null) {
                        AppConfig.setAppName(config.get("appName"));
                        AppConfig.setHuawei(config.get("huawei"));
                        AppConfig.setVivo(config.get("vivo"));
                        AppConfig.setXiaomi(config.get("xiaomi"));
                        AppConfig.setOppo(config.get("oppo"));
                        AppConfig.setThree(config.get("three"));
                        //华为、vivo由后端控制不显示广告
                        String channel = getString(R.string.channel);
                        boolean huaweiOrVivo = (channel.equals("huawei") || channel.equals("vivo"));
                        // Same precedence as the matching line in requestAdConfig. Example:
                        // closeAd -1 on any channel means this channel's "1.1" value alone
                        // decides.
                        AppConfig.adClosed = response.getCloseAd() == -1 || !huaweiOrVivo ? "1.1".equalsIgnoreCase(config.get(getString(R.string.channel))) : response.getCloseAd() == 1;
                        AppConfig.vacationMode = response.getVacation();
                        if ("0".equals(config.get("status"))) {
                            AppConfig.vacationMode = 0;
                        }
                        String value = config.get("meizu");
                        if ("1".equals(value)) {
                            AppConfig.vacationMode = 1;
                        } else if ("2".equals(value)) {
                            AppConfig.vacationMode = 2;
                        }
                        value = config.get("baidu");
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                BaseAdActivity.adIntervalMs = Integer.parseInt(value) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AppConfig.adClosed = response.getCloseAd() == 1;
                    }
                } else {
                    AppConfig.adClosed = response.getCloseAd() == 1;
                }
                scheduleAdInit();
            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    // Retries this fallback request, sharing retryCount with requestAdConfig.
                    requestAppConfig();
                }
            }
        });
    }

    /**
     * Common continuation of both config requests. An empty splash code id forces ads off, since
     * loadSplashAd would have no code id to request. The Handler is created on the main thread,
     * where the callbacks run, and fires initAdSdkAndShow after 500 ms.
     */
    private void scheduleAdInit() {
        if(TextUtils.isEmpty(AppConfig.getSplashCodeId())) {
            AppConfig.adClosed = true;
        }
        new Handler().postDelayed(() -> initAdSdkAndShow(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // When the launch intent only brings an existing task to the front, this copy finishes at
        // once instead of replaying the config and splash flow.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the shared ad timing state in BaseAdActivity for a fresh start before any config
        // arrives.
        BaseAdActivity.lastAdShowTime = 0;
        BaseAdActivity.isFirstLaunch = true;
        // A config key of "1" or an empty splash code id selects the fallback request; otherwise
        // the key-specific request runs.
        if(!"1".equals(AppConfig.getConfigKey()) && !TextUtils.isEmpty(AppConfig.getSplashCodeId())) {
            requestAdConfig();
        } else {
            requestAppConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the handoff to MainActivity, and every other finish of this screen,
        // instant.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view exists, so these calls run
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the ad view so the container no longer holds it once the activity is destroyed.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
