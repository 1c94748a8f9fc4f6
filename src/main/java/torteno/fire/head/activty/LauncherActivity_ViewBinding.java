/*
 * Binds LauncherActivity's splash container by resolving R.id.splash_container in the given root
 * view. findRequiredViewAsType throws if the view is missing or is not a FrameLayout.
 */
package torteno.fire.head.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import thinking.training.qeight.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
