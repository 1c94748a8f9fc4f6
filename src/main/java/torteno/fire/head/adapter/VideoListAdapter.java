/*
 * Keeps VideoGridAdapter's title binding and swaps in the item_title row layout.
 */
package torteno.fire.head.adapter;

import thinking.training.qeight.R;

/**
 * The videos of the 视频 tab, a title row each.
 */
public class VideoListAdapter extends VideoGridAdapter {

    public VideoListAdapter() {
        super(R.layout.item_title);
    }
}
