package bn.bbtv.apps;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import bn.bbtv.apps.utils.Utils;

/**
 * Plays the video whose id comes in DescActivity.KEY_VIDEO_ID, in YouTube's embed page. Leaving
 * with Back sets Utils.isFromBack, so the DescActivity behind it shows its interstitial.
 */
public class YouTubeActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra(DescActivity.KEY_VIDEO_ID));
    }

    @Override
    public void onBackPressed() {
        Utils.isFromBack = true;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The page keeps playing until the WebView is released.
        webView.destroy();
        super.onDestroy();
    }
}
