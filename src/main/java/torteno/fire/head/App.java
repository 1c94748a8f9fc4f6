package torteno.fire.head;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import thinking.training.qeight.R;

import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.data.HttpInitializer;

/**
 * Application singleton; getContext() hands out the instance once onCreate has stored it.
 */
public class App extends Application {

    /**
     * Set in onCreate, so getContext returns null before that runs.
     */
    private static App instance;


    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The superclass call comes first so the base context is attached before e.n.a.l receives
        // this application.
        super.attachBaseContext(base);
        e.n.a.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the initialisers below run, so any of them calling getContext sees this
        // instance.
        instance = this;
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
        g_2.d(this);
        HttpInitializer.init(this);
        LitePal.initialize(this);

        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
    }
}
