/*
 * Shows one video's name, description and thumbnail from the Intent extras below a banner ad, and
 * opens YouTubeActivity with the video id when the frame or the play button is tapped. An
 * interstitial ad is requested only in onResume, and only when Utils.isFromBack is true; once
 * loaded it is shown, and closing it or a failed load finishes the activity. onCreate clears that
 * flag, so the interstitial depends on it being set true after creation.
 */
package bobby.com.bn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bobby.com.bn.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {

    /**
     * Extra keys shared with the caller; MainActivity fills all four under these names.
     */
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
    public static final String KEY_VIDEO_DESC = "KEY_VIDEO_DESC";
    public static final String KEY_THUMB = "KEY_THUMB";
    private TextView nameTextView;
    private TextView descTextView;
    private String mVideoId;
    private String mVideoName;
    private String desc;
    private String thumb;
    private ImageView mImageView;
    private FrameLayout mFrameLayout;
    private static final long GAME_LENGTH_MILLISECONDS = 3000;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        Utils.isFromBack = false;

        Bundle arguments = getIntent().getExtras();
        // Without a video id none of the extras are read, so the name, description, thumbnail and
        // id all stay null.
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
        Picasso.with(this)
                .load(thumb)
                .error(R.drawable.ic_launcher)
                .placeholder(R.drawable.ic_launcher)
                .into(mImageView);



        /**
         * Interstitial ad: closes the screen once dismissed or if loading fails
         */

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The listener is set here, before any loadAd in onResume, because it drives both showing
        // the ad and finishing the screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Finishing on failure means a requested interstitial closes this screen whether
                // or not it could be shown.
                finish();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shown as soon as it loads, so the ad appears over this screen right after it
                // resumes.
                showInterstitial();
            }
        });

        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actIntent = new Intent(DescActivity.this, YouTubeActivity.class);
                // Only the video id is passed on; the name, description and thumbnail are not
                // forwarded.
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

        // mInterstitialAd is created in onCreate, which runs before the first onResume, so it is
        // set here.
        if(Utils.isFromBack){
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
        // isLoaded prevents showing an ad that is not ready; in that case nothing is shown and the
        // screen stays open.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
