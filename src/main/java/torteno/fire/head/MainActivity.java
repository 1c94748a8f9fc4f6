/*
 * Hosts the main screen: a four-page pager switched by a tab segment, plus an optional ad banner.
 * initData first builds the four tabs, then attaches the four fragments through MainPagerAdapter
 * and links the segment to the pager. Last, it sets up the banner unless AppConfig.adsDisabled is
 * set. Tabs and fragments are matched only by position, so their order must stay the same in
 * initTabs and initFragments. onDestroy releases the SpreadManager singleton.
 */
package torteno.fire.head;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import thinking.training.qeight.R;

import torteno.fire.head.ad.AdManager;
import torteno.fire.head.ad.AppConfig;
import torteno.fire.head.ad.BaseAdActivity;
import torteno.fire.head.ad.SpreadManager;
import torteno.fire.head.adapter.MainPagerAdapter;
import torteno.fire.head.base.TopBarFragment;
import torteno.fire.head.fragment.HomeFragment;
import torteno.fire.head.fragment.MeFragment;
import torteno.fire.head.fragment.Tab2Fragment;
import torteno.fire.head.fragment.Tab3Fragment;

public class MainActivity extends BaseAdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private ArrayList<TopBarFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Requests the fade_in and fade_out pair for the pending activity transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initFragments();
        initBanner();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new Tab3Fragment());
        fragments.add(new MeFragment());
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // false keeps the four tabs added in initTabs rather than rebuilding them from adapter
        // titles, which is why initTabs has to run first.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // With swiping off, only tab taps or code change the page.
        viewPager.setSwipeable(false);
        // One builder is reused for all four tabs; each block below overwrites the icons, text and
        // colors before calling build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0F); // 选中之后的大小缩放系数
        // Normal and selected text are both 13sp converted to pixels, and the icon scale is 1.0,
        // so a selected tab changes its icon and color but not its size.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        // Icons are not recolored; the separate normal and selected drawables supply each state's
        // look.
        builder.setDynamicChangeIconColor(false);


        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_select));
        builder.setText("首页");
        builder.setColor(Color.parseColor("#B0B0B0"), Color.parseColor("#F56915"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);

        QMUITab tab1 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_select));
        builder.setText("推荐");
        builder.setColor(Color.parseColor("#B0B0B0"), Color.parseColor("#F56915"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_select));
        builder.setText("视频");
        builder.setColor(Color.parseColor("#B0B0B0"), Color.parseColor("#F56915"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tabme_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tabme_select));
        builder.setText("我的");
        builder.setColor(Color.parseColor("#B0B0B0"), Color.parseColor("#F56915"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Makes the segment lay itself out again with the four tabs just added.
        tabSegment.notifyDataChanged();
    }


    private void initBanner() {
        // With ads disabled, there is no permission request and no banner.
        if (AppConfig.adsDisabled) {
            return;
        }
        AdManager.get().requestPermissionIfNecessary(this);
        SpreadManager spreadManager = SpreadManager.getInstance();
        spreadManager.init(this);
        // Auto-show is switched off right after init.
        spreadManager.setAutoShow(false);
        // showBanner from BaseAdActivity gets both containers: the bound bannerView, and
        // bannerView2, which is looked up directly because no field is bound to it.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the SpreadManager singleton after the base class has done its own teardown.
        SpreadManager.getInstance().destroy();
    }
}
