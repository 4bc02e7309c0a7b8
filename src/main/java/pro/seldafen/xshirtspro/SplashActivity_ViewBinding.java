/*
 * Fills SplashActivity's three bound view fields by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view, so it must run after the
 * layout is set. Because each lookup is required, a missing or wrongly typed view throws at bind
 * time.
 */
package pro.seldafen.xshirtspro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.ZeeLoader;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.app_btn = Utils.findRequiredViewAsType(source, R.id.app_btn, "field 'app_btn'", Button.class);
    target.go_btn = Utils.findRequiredViewAsType(source, R.id.go_btn, "field 'go_btn'", Button.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ZeeLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding works only once, and a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_btn = null;
    target.go_btn = null;
    target.loader = null;
  }
}
