/*
 * Binds each article's title into the title view of the item_title row layout; no other field of
 * the item is shown in the row.
 */
package torteno.fire.head.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import thinking.training.qeight.R;

import torteno.fire.head.entity.ImgTextInfo;

/**
 * The articles of the 推荐 tab, a title row each.
 */
public class ImgTextAdapter extends BaseQuickAdapter<ImgTextInfo, BaseViewHolder> {

    public ImgTextAdapter() {
        super(R.layout.item_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgTextInfo item) {
        holder.setText(R.id.title, item.getTitle());
    }
}
