/*
 * Video tab with a single-column list of sixteen bundled videos. Tapping an item records its
 * position and calls requestShow. onShow posts openVideo, which passes that item's title and raw
 * resource id to SimplePlayer. The entries are built in loadVideos, so adding a video means adding
 * a VideoInfo line there.
 */
package torteno.fire.head.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import thinking.training.qeight.R;

import torteno.fire.head.activty.SimplePlayer;
import torteno.fire.head.adapter.VideoListAdapter;
import torteno.fire.head.base.BaseFragment;
import torteno.fire.head.data.DensityUtil;
import torteno.fire.head.decoration.GridSpacingDecoration;
import torteno.fire.head.entity.VideoInfo;

public class Tab3Fragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    private VideoListAdapter adapter;
    /**
     * Index into the adapter that openVideo reads; it stays 0 until the first tap.
     */
    private int selectedPosition;

    private void openVideo() {
        VideoInfo info = adapter.getItem(selectedPosition);
        SimplePlayer.start(getActivity(), info.getTitle(), info.getRawId());
    }

    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        requestShow();
    }

    private void loadVideos() {
        // The order here is the display order and the index that selectedPosition refers to. The
        // first entry uses R.raw.v1, and the rest use R.raw.t2 through t16.
        List<VideoInfo> videos = new ArrayList<>();
        videos.add(new VideoInfo("思维力训练 ( 概述-构建框架及3大基础思考工具)", R.raw.v1));
        videos.add(new VideoInfo("思维力训练 ( 概述-何谓界定问题)", R.raw.t2));
        videos.add(new VideoInfo("思维力训练 ( 概述-明确问题构成要素)", R.raw.t3));
        videos.add(new VideoInfo("思维力训练 ( 概述-探究问题的本质)", R.raw.t4));
        videos.add(new VideoInfo("思维力训练 ( 概述-显性化问题隐含假设)", R.raw.t5));
        videos.add(new VideoInfo("思维力训练 ( 概述-准确描述问题)", R.raw.t6));
        videos.add(new VideoInfo("思维力训练 ( 概述-自下而上提炼框架)", R.raw.t7));
        videos.add(new VideoInfo("思维力训练 ( 讲解-显性化工具理论应用前提和边界)", R.raw.t8));
        videos.add(new VideoInfo("思维力训练 ( 什么是系统)", R.raw.t9));
        videos.add(new VideoInfo("思维力训练 ( 什么是系统思维)", R.raw.t10));
        videos.add(new VideoInfo("思维力训练 ( 小结-准确地描述问题)", R.raw.t11));
        videos.add(new VideoInfo("思维力训练 ( 演练1解析-冰的熔点问题)", R.raw.t12));
        videos.add(new VideoInfo("思维力训练 ( 演练1解析-上班QQ闲聊)", R.raw.t13));
        videos.add(new VideoInfo("思维力训练 ( 演练2解析-车间油渍问题)", R.raw.t14));
        videos.add(new VideoInfo("思维力训练 ( 演练2解析-跳高问题)", R.raw.t15));
        videos.add(new VideoInfo("思维力训练 ( 演练3解析-性格内向能否做销售)", R.raw.t16));
        adapter.setList(videos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {

        topBar.setTitle("视频");
        adapter = new VideoListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // One column, with 16 dp converted to pixels for both spacing arguments.
        list.addItemDecoration(new GridSpacingDecoration(1, DensityUtil.dp2px(getActivity(), 16), DensityUtil.dp2px(getActivity(), 16)));
        list.setAdapter(adapter);

        loadVideos();
    }

    @Override
    protected void onShow() {
        // Posting runs openVideo from the top bar's message queue after the current callback
        // returns.
        topBar.post(() -> openVideo());
    }
}
