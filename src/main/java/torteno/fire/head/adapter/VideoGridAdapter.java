/*
 * Binds each video's title into its row. The public constructor uses item_video, and the
 * package-private one lets VideoListAdapter reuse the same binding with another layout.
 */
package torteno.fire.head.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import thinking.training.qeight.R;

import torteno.fire.head.entity.VideoInfo;

/**
 * The videos of 首页, a cover and a title each.
 */
public class VideoGridAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public VideoGridAdapter() {
        this(R.layout.item_video);
    }

    VideoGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo item) {
        holder.setText(R.id.title, item.getTitle());
    }
}
