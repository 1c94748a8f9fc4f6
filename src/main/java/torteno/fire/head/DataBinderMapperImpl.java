/*
 * Serves as this package's data binding mapper. It binds none of its own layouts and only hands
 * the library the two mappers returned by collectDependencies: the base adapters one and the
 * com.chad.library one.
 */
package torteno.fire.head;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态生产MapperImpl类 作用是将所有的DataBinder类集中到一起
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the two dependency mappers added below; a further library mapper would be
        // appended here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * No layout of this app is bound, so every lookup answers that there is none.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    /**
     * The array overload likewise finds nothing for any layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * 0 tells the caller that no tag maps to a layout of this module.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No id has a name here, so null is returned for every id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
