/*
 * Sets up the process-wide application. attachBaseContext installs MultiDex, and onCreate stores
 * this object as the static instance before calling the setup routines of UMConfigure, the QMUI
 * swipe-back manager, HttpInitializer and LitePal.
 */
package torteno.fire.head;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import thinking.training.qeight.R;

import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.data.HttpInitializer;

public class App extends Application {

    private static App instance;


    /**
     * Returns null until onCreate has run, so code reached earlier, such as from
     * attachBaseContext, gets no instance.
     */
    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The superclass call comes first so the base context is attached before MultiDex.install receives
        // this application.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.init(this);
        LitePal.initialize(this);

        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
    }
}
