/*
 * "Me" tab whose entries open feedback, about and PrivacyActivity. policy and userRule share
 * PrivacyActivity and pass 0 or 1 to select its content.
 */
package torteno.fire.head.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thinking.training.qeight.R;

import torteno.fire.head.activty.AboutActivity;
import torteno.fire.head.activty.FeedbackActivity;
import torteno.fire.head.activty.PrivacyActivity;
import torteno.fire.head.base.TopBarFragment;

public class MeFragment extends TopBarFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
    }

    @OnClick
    public void onViewClick(View v) {
        // Ids other than these four fall through, and the click does nothing.
        switch (v.getId()) {
            case R.id.feedback:
                getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                PrivacyActivity.start(getActivity(), 0);
                break;
            case R.id.userRule:
                PrivacyActivity.start(getActivity(), 1);
                break;
            case R.id.about:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }
}
