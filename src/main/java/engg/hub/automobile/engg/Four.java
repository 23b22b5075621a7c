/*
 * Shows one chapter's page: the title comes from the "sec_name" extra, and the web view loads the
 * address held in Three's static currentUrl.
 */
package engg.hub.automobile.engg;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/*
    Page of the chapter chosen in Three
 */
public class Four extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        setTitle(getIntent().getStringExtra("sec_name"));

        WebView webView = (WebView) findViewById(R.id.webView);
        // Nothing is fetched here, so currentUrl must be set before this screen starts.
        webView.loadUrl(Three.currentUrl);
    }
}
