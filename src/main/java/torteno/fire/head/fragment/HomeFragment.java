/*
 * Home tab with a fixed two-column grid of eight bundled videos and six buttons that each open
 * DatiActivity with a pair of bounds. Neither click path acts directly. A grid tap stores
 * selectedPosition and a button press stores pendingViewId, and both then call requestShow. onShow
 * posts handleSelection, which reads those two fields to choose between launching DatiActivity and
 * playing the video in SimplePlayer.
 */
package torteno.fire.head.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import thinking.training.qeight.R;

import torteno.fire.head.activty.DatiActivity;
import torteno.fire.head.activty.SimplePlayer;
import torteno.fire.head.adapter.VideoGridAdapter;
import torteno.fire.head.base.BaseFragment;
import torteno.fire.head.data.DensityUtil;
import torteno.fire.head.decoration.GridSpacingDecoration;
import torteno.fire.head.entity.VideoInfo;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private VideoGridAdapter adapter;
    private int selectedPosition;
    /**
     * -1 means no button is pending, so handleSelection plays the video at selectedPosition
     * instead.
     */
    private int pendingViewId = -1;

    private void initList() {
        adapter = new VideoGridAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));
        // The layout manager disables vertical scrolling, so the grid does not scroll by itself.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Two columns, with 16 dp converted to pixels for both spacing arguments.
        list.addItemDecoration(new GridSpacingDecoration(2, DensityUtil.dp2px(getActivity(), 16), DensityUtil.dp2px(getActivity(), 16)));
        list.setAdapter(adapter);

        loadVideos();
    }

    private void handleSelection() {
        if (pendingViewId != -1) {
            // The bounds chain end to start: btn1 passes 0 and 668, and btn2 starts at 668.
            // Together they cover 0 through 3700 with no gaps. Any other id launches nothing.
            switch (pendingViewId) {
                case R.id.btn1:
                    DatiActivity.launch(getActivity(), 0, 668);
                    break;
                case R.id.btn2:
                    DatiActivity.launch(getActivity(), 668, 1189);
                    break;
                case R.id.btn3:
                    DatiActivity.launch(getActivity(), 1189, 1955);
                    break;
                case R.id.btn4:
                    DatiActivity.launch(getActivity(), 1955, 2380);
                    break;
                case R.id.btn5:
                    DatiActivity.launch(getActivity(), 2380, 3005);
                    break;
                case R.id.btn6:
                    DatiActivity.launch(getActivity(), 3005, 3700);
                    break;
            }
        } else {
            // If no click has been recorded yet, selectedPosition is 0 and the first video is
            // used.
            VideoInfo info = adapter.getItem(selectedPosition);
            SimplePlayer.start(getActivity(), info.getTitle(), info.getRawId());
        }

    }

    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        // Clearing the button id keeps an older button press from overriding this grid tap.
        pendingViewId = -1;
        requestShow();
    }

    private void loadVideos() {
        List<VideoInfo> videos = new ArrayList<>();
        videos.add(new VideoInfo("思维力训练 ( 案例-过危桥：明晰关键)", R.raw.v1));
        videos.add(new VideoInfo("思维力训练 ( 概述-高效执行及检查调整)", R.raw.v2));
        videos.add(new VideoInfo("思维力训练 ( 概述-明晰关键)", R.raw.v3));
        videos.add(new VideoInfo("思维力训练 ( 概述-自上而下选用框架)", R.raw.v4));
        videos.add(new VideoInfo("思维力训练 ( 讲解-明晰关键：8020法则)", R.raw.v5));
        videos.add(new VideoInfo("思维力训练 ( 概述-高效执行及检查调整)", R.raw.v6));
        videos.add(new VideoInfo("思维力训练 ( 讲解-自上而下选用框架)", R.raw.v7));
        videos.add(new VideoInfo("思维力训练 ( 演练解析-步骤2-2：连线归类之演绎推理)", R.raw.v8));

        adapter.setList(videos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("首页");
        initList();
    }

    @Override
    protected void onShow() {
        // Posting runs handleSelection later from the top bar's message queue, after the current
        // callback has returned.
        topBar.post(() -> handleSelection());
    }

    @OnClick
    public void onViewClick(View v) {
        // selectedPosition is left as is; a non-negative pendingViewId alone decides the branch.
        pendingViewId = v.getId();
        requestShow();
    }
}
