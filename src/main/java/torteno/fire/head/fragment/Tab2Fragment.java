/*
 * Recommendation tab that lists image-text entries parsed from the imgtext.json asset in a single
 * column. A tap stores the item's position and calls requestShow. onShow then waits 200 ms and
 * opens WebActivity with that entry's url and title.
 */
package torteno.fire.head.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import thinking.training.qeight.R;

import torteno.fire.head.activty.WebActivity;
import torteno.fire.head.adapter.ImgTextAdapter;
import torteno.fire.head.base.BaseFragment;
import torteno.fire.head.data.DensityUtil;
import torteno.fire.head.decoration.GridSpacingDecoration;
import torteno.fire.head.entity.ImgTextInfo;

public class Tab2Fragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    private ImgTextAdapter adapter;
    /**
     * Position read by openDetail; it stays 0 until an item is tapped.
     */
    private int selectedPosition;

    private void openDetail() {
        ImgTextInfo info = adapter.getItem(selectedPosition);
        WebActivity.start(getActivity(), info.getUrl(), info.getTitle());
    }

    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        requestShow();
    }

    private void loadImgTexts() {
        try {
            InputStream inputStream = getActivity().getAssets().open("imgtext.json");
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, Charset.forName("UTF-8"));
            // The anonymous TypeToken subclass keeps the ArrayList<ImgTextInfo> element type,
            // which Gson needs because generics are erased at runtime.
            Type listType = new TypeToken<ArrayList<ImgTextInfo>>() {
            }.getType();
            Gson gson = new Gson();
            List<ImgTextInfo> data = gson.fromJson(json, listType);
            adapter.setList(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        // Runs the base initViews before this tab's own setup.
        super.initViews();
        topBar.setTitle("推荐");
        adapter = new ImgTextAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new GridSpacingDecoration(1, DensityUtil.dp2px(getActivity(), 16), DensityUtil.dp2px(getActivity(), 16)));
        list.setAdapter(adapter);

        loadImgTexts();
    }

    @Override
    protected void onShow() {
        // openDetail runs 200 ms later from the top bar's message queue.
        topBar.postDelayed(() -> openDetail(), 200);
    }
}
