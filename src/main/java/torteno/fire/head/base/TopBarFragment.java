/*
 * Builds a page's view from getLayoutId, binds its views with ButterKnife and only then calls
 * initViews, which does nothing unless a page overrides it.
 */
package torteno.fire.head.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * A page with a top bar: inflates its layout, binds its views and then runs initViews.
 */
public abstract class TopBarFragment extends Fragment {

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }
}
