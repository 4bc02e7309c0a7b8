/*
 * Calls the setStatusBar hook right after every layout is set. Here the hook is empty, so
 * subclasses override it to style the status bar.
 */
package pro.seldafen.xshirtspro;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // before the subclass looks up its own views
        setStatusBar();
    }

    protected void setStatusBar() {
    }
}
