/*
 * Steps through a slice of the stored questions one at a time. launch passes start and end indices
 * as extras, and initData copies that range of TimuDbHelper.loadAllDetails into questions and
 * shows the first. next and pre move currentIndex, showCurrentQuestion redraws for it, and
 * showAnswer reveals the current answer on demand.
 */
package torteno.fire.head.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import thinking.training.qeight.R;

import torteno.fire.head.ad.BaseAdActivity;
import torteno.fire.head.entity.TimuDetail;
import torteno.fire.head.data.TimuDbHelper;

public class DatiActivity extends BaseAdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tvQuestion)
    TextView tvContent;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Position within questions, not within all stored details; it stays between 0 and
     * questions.size() - 1.
     */
    private int currentIndex = 0;

    private List<TimuDetail> questions = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // subList takes start inclusive and end exclusive and throws unless 0 <= start <= end <=
        // total count. addAll copies that slice into questions. launch must pass end greater than
        // start, because showCurrentQuestion reads index 0 straight away, and missing extras
        // default to 0.
        questions.addAll(TimuDbHelper.loadAllDetails().subList(getIntent().getIntExtra("start", 0), getIntent().getIntExtra("end", 0)));
        showCurrentQuestion();
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * For example, launch(context, 10, 20) shows stored details 10 to 19 as ten questions.
     */
    public static void launch(Context context, int start, int end) {
        Intent intent = new Intent(context, DatiActivity.class);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        context.startActivity(intent);
    }

    private void showCurrentQuestion() {
        tvContent.setText(questions.get(currentIndex).getContent());
        // Clears the previous question's answer so it does not stay on screen.
        tvAnswer.setText("");
        // Numbers questions from 1 within the slice: index 0 gives 第1题 whatever start was.
        topBar.setTitle(String.format(Locale.CHINA, "第%d题", (currentIndex + 1)));
    }

    public void next(View view) {
        // With ten questions the last index is 9, so from index 9 a toast is shown and the index
        // stays put.
        if (currentIndex >= questions.size() - 1) {
            Toast.makeText(context, "已经是最后一题了",
                    Toast.LENGTH_SHORT).show();
        } else {
            currentIndex += 1;
            showCurrentQuestion();
        }
    }

    public void pre(View view) {
        if (currentIndex == 0) {
            Toast.makeText(context, "已经是第一题了",
                    Toast.LENGTH_SHORT).show();
        } else {
            currentIndex -= 1;
            showCurrentQuestion();
        }
    }

    public void showAnswer(View view) {
        tvAnswer.setText("答案：" + questions.get(currentIndex).getAnswer());
    }

}
