/*
 * Shows the shop page by loading the url saved in FastSave into the layout's WebView. If no url
 * has been stored yet, the WebView stays blank.
 */
package pro.seldafen.xshirtspro;

import android.os.Bundle;
import android.webkit.WebView;

import com.appizona.yehiahd.fastsave.FastSave;

public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // the address arrives with the remote config and may not be saved yet
        String url = FastSave.getInstance().getString("url", null);
        if (url != null) {
            ((WebView) findViewById(R.id.web)).loadUrl(url);
        }
    }
}
