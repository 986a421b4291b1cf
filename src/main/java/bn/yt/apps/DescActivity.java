/*
 * Shows one video's name, description and thumbnail, read from the launching intent's extras,
 * alongside a banner ad. Tapping the frame or the play button opens YouTubeActivity with the video
 * id. An interstitial ad is requested on resume only when Utils.isFromBack is set. Its listener
 * shows the ad once loaded and finishes the activity when the ad is closed or fails to load, so
 * that path ends this screen.
 */
package bn.yt.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.yt.apps.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {

    /**
     * Extra keys shared with the launching activity; both sides must use these same constants for
     * the values to be found.
     */
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
    public static final String KEY_THUMB = "KEY_THUMB";
    public static final String KEY_VIDEO_DESC = "KEY_VIDEO_DESC";

    private String mVideoId, mVideoName, thumb, desc;

    private TextView nameTextView, descTextView;
    private ImageView mImageView;
    private FrameLayout mFrameLayout;

    private InterstitialAd mInterstitialAd;
    private static final long GAME_LENGTH_MILLISECONDS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        // Cleared here so the first onResume after creation does not request an interstitial.
        Utils.isFromBack = false;

        final Bundle arguments = getIntent().getExtras();
        // Only the id key is checked; the other three extras are read as null if they are absent.
        // Without extras or an id, all four fields stay null.
        if (arguments != null && arguments.containsKey(KEY_VIDEO_ID)) {
            mVideoId = arguments.getString(KEY_VIDEO_ID);
            mVideoName = arguments.getString(KEY_VIDEO_NAME);
            desc = arguments.getString(KEY_VIDEO_DESC);
            thumb = arguments.getString(KEY_THUMB);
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
        // Picasso shows the launcher icon while loading and if the load fails.
        Picasso.with(this)
                .load(thumb)
                .error(R.drawable.ic_launcher)
                .placeholder(R.drawable.ic_launcher)
                .into(mImageView);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Both closing the ad and failing to load it end this activity, so once an
                // interstitial request settles, the user leaves this screen.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                finish();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the ad as soon as it loads; showInterstitial checks isLoaded again before
                // calling show.
                showInterstitial();
            }
        });

        // The frame and the play button start the same YouTubeActivity intent, carrying only the
        // video id.
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actIntent = new Intent(DescActivity.this, YouTubeActivity.class);
                actIntent.putExtra(KEY_VIDEO_ID, mVideoId);
                startActivity(actIntent);
            }
        });
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actIntent = new Intent(DescActivity.this, YouTubeActivity.class);
                actIntent.putExtra(KEY_VIDEO_ID, mVideoId);
                startActivity(actIntent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Utils.isFromBack) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The interstitial was created in onCreate, which runs before onResume, so it is set
            // by the time this line runs.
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
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
