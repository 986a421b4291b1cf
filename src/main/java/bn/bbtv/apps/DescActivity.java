/*
 * Shows one video's name, description and thumbnail, taken from the extras of the intent that
 * started it, under a banner ad. Tapping the frame or the play button starts YouTubeActivity with
 * the same video id. An interstitial ad is requested only in onResume while the shared
 * Utils.isFromBack flag is true. Once it loads it is shown at once, and closing it or a failed
 * load finishes the activity. onCreate clears the flag, so the first resume after creation
 * requests no interstitial.
 */
package bn.bbtv.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.bbtv.apps.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {

    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
    public static final String KEY_VIDEO_DESC = "KEY_VIDEO_DESC";
    public static final String KEY_THUMB = "KEY_THUMB";
    private static final long GAME_LENGTH_MILLISECONDS = 3000;


    private String mVideoId;
    private String mVideoName;
    private String thumb;
    private ImageView mImageView;
    private String desc;
    private TextView nameTextView;
    private TextView descTextView;
    private FrameLayout mFrameLayout;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        Utils.isFromBack=false;

        // All four values are read only when the video id key is present; otherwise every field
        // stays null and both text views are left without text.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.containsKey(KEY_VIDEO_ID)) {
                mVideoId = mBundle.getString(KEY_VIDEO_ID);
                mVideoName = mBundle.getString(KEY_VIDEO_NAME);
                desc = mBundle.getString(KEY_VIDEO_DESC);
                thumb = mBundle.getString(KEY_THUMB);
            }
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Locate the TextViews in activity_my.xml
        nameTextView = (TextView) findViewById(R.id.title_textView);
        descTextView = (TextView) findViewById(R.id.desc_textView);

        mImageView = (ImageView) findViewById(R.id.imageView);
        mFrameLayout = (FrameLayout) findViewById(R.id.desc_frame);
        // Set results to the TextViews
        nameTextView.setText(mVideoName);
        descTextView.setText(desc);


        // The launcher icon is shown while the thumbnail loads and stays in place if the load
        // fails.
        Picasso.with(this).load(thumb)
                .error(R.drawable.ic_launcher)
                .placeholder(R.drawable.ic_launcher)
                .into(mImageView);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Both closing the ad and a failed load end the activity, so once an interstitial is
        // requested the screen is left whether or not an ad ever appears.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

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
                showInterstitial();
            }
        });

        // The frame and the play button start the same player screen, passing only the video id
        // under the same key this activity reads.
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DescActivity.this, YouTubeActivity.class);
                intent.putExtra(KEY_VIDEO_ID, mVideoId);
                startActivity(intent);
            }
        });

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DescActivity.this, YouTubeActivity.class);
                intent.putExtra(KEY_VIDEO_ID, mVideoId);
                startActivity(intent);
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is set outside this class and onCreate clears it, so a request happens only on
        // later resumes after something else sets it; the listener above then shows the ad and
        // finishes.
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


    /**
     * Called from onAdLoaded; the isLoaded check means show is skipped when no ad is ready.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

        }
    }
}
