/*
 * Shows one video's name, description and thumbnail, received as intent extras, under a banner ad.
 * Tapping the frame or the play view opens YouTubeActivity with the same video id. An interstitial
 * ad is requested in onResume only when Utils.isFromBack is set. When that ad loads it is shown,
 * and closing it or a failed load ends the activity.
 */
package bn.fdv.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.fdv.apps.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {

    /**
     * Extra keys shared with callers; MainActivity uses them when building the intent that starts
     * this screen.
     */
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
    public static final String KEY_VIDEO_DESC = "KEY_VIDEO_DESC";
    public static final String KEY_THUMB = "KEY_THUMB";
    private String mVideoId;
    private String desc;
    private String thumb;
    private String mVideoName;
    private FrameLayout mFrameLayout;
    private TextView nameTextView;
    private TextView descTextView;
    private ImageView mImageView;
    private InterstitialAd mInterstitialAd;
    private static final long GAME_LENGTH_MILLISECONDS = 3000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        // Reset on each creation, so onResume requests an interstitial only if the flag is set
        // again after this point.
        Utils.isFromBack = false;
        Bundle bundle = getIntent().getExtras();
        // Without the video id key none of the four extras are read, and all four fields stay
        // null.
        if (bundle != null && bundle.containsKey(KEY_VIDEO_ID)) {
            mVideoId = bundle.getString(KEY_VIDEO_ID);
            mVideoName = bundle.getString(KEY_VIDEO_NAME);
            desc = bundle.getString(KEY_VIDEO_DESC);
            thumb = bundle.getString(KEY_THUMB);
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        nameTextView = (TextView) findViewById(R.id.title_textView);
        descTextView = (TextView) findViewById(R.id.desc_textView);
        mImageView = (ImageView) findViewById(R.id.imageView);
        mFrameLayout = (FrameLayout) findViewById(R.id.desc_frame);
        nameTextView.setText(mVideoName);
        descTextView.setText(desc);
        Picasso.with(this).load(thumb)
                .error(R.drawable.ic_launcher)
                .placeholder(R.drawable.ic_launcher)
                .into(mImageView);
        // Created here but not loaded; the load request is made in onResume.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the ad closes this screen as well.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // A failed load also ends the activity, so once a request is made the screen
                // closes either way.
                finish();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the ad as soon as it arrives.
                showInterstitial();
            }
        });
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id is passed on; YouTubeActivity receives no name or description.
                Intent intent = new Intent(DescActivity.this, YouTubeActivity.class);
                intent.putExtra(KEY_VIDEO_ID, mVideoId);
                startActivity(intent);

            }
        });
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DescActivity.this, YouTubeActivity.class);
                intent.putExtra(KEY_VIDEO_ID, mVideoId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests an ad only when the flag is set; otherwise resuming leaves the screen
        // unchanged.
        if (Utils.isFromBack) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void showInterstitial() {
        // The isLoaded check guards show(), so with nothing loaded the call does nothing.
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }
}
