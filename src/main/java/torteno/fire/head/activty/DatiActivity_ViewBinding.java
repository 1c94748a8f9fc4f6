/*
 * Assigns DatiActivity's top bar, question, answer and banner fields from the root view, and
 * throws when any of them is missing or of another type.
 */
package torteno.fire.head.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thinking.training.qeight.R;

public class DatiActivity_ViewBinding implements Unbinder {
    public DatiActivity_ViewBinding(DatiActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The question text lives in the field tvContent, although its view id is tvQuestion.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvContent'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Bound fields are left in place.
     */
    @Override
    public void unbind() {
    }
}
