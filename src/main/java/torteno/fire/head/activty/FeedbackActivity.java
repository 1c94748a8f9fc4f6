/*
 * Shows a feedback screen with a titled top bar, a back button and a banner. Tapping submit shows
 * a thank-you toast and closes the screen.
 */
package torteno.fire.head.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thinking.training.qeight.R;

import torteno.fire.head.ad.BaseAdActivity;

public class FeedbackActivity extends BaseAdActivity  {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind goes through FeedbackActivity_ViewBinding, which sets the fields and connects
        // onClick to the submit view. It runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.submit})
    public void onClick(View view) {
        // The toast is shown before finish; a toast stays visible after its activity closes.
        Toast.makeText(this,"谢谢您的反馈",Toast.LENGTH_SHORT).show();
        finish();
    }
}
