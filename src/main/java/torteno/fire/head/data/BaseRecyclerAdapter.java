/*
 * Base for RecyclerView adapters that also take item clicks through OnItemClickListener, so each
 * subclass implements onItemClick next to its adapter methods.
 */
package torteno.fire.head.data;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements OnItemClickListener {
}
