/*
 * Shows a web page in its own screen under a title bar. start() puts the title and address into
 * the intent, onCreate reads them back into the title text and a WebView with JavaScript on, and
 * onDestroy releases that WebView; the left button finishes the screen.
 */
package lnkj.lnlibrary.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;

/** Shows a web page under the shared title bar; back closes the screen. */
public class CustomWebViewActivity extends AppCompatActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    private WebView webView;

    /**
     * A context that is not an activity has no task to put the screen in, so the intent gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires for such a start.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_webview_layout);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // When no url extra is given, the page stays blank instead of loading null.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // webView is null only if onCreate never reached its assignment. It is destroyed before
        // super.onDestroy, while the activity is still in place.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
