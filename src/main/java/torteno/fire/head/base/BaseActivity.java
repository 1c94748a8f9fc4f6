/*
 * Fixes the order of screen setup. The layout is set first, ButterKnife then binds the annotated
 * views from it, and initData runs last, so subclasses can use bound views there. Every back press
 * goes through handleBackPress, which subclasses override to change what the back key does.
 */
package torteno.fire.head.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the screen's layout, binds its views and then runs initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * What the back key does; by default it closes the screen.
     */
    protected void handleBackPress() {
        super.onBackPressed();
    }
}
