/*
 * Sets up the FastSave store when the process starts, so every activity can read and write it.
 */
package pro.seldafen.xshirtspro;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FastSave.init(getApplicationContext());
    }
}
