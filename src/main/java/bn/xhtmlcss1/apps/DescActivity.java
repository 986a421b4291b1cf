/*
 * Shows one video's name, description and thumbnail from the launching intent's extras, along with
 * a banner ad. Tapping the frame or the play button opens YouTubeActivity with the video id. An
 * interstitial ad is requested on resume only while the shared Utils.isFromBack flag is set. Once
 * loaded it is shown, and closing it or a failed load finishes the activity. onCreate clears that
 * flag, so the resume that directly follows creation requests no interstitial.
 */
package bn.xhtmlcss1.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.xhtmlcss1.apps.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {
    /**
     * These extra keys are shared with the launching screen, and the video id is also forwarded to
     * YouTubeActivity under the same key.
     */
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
    public static final String KEY_VIDEO_DESC = "KEY_VIDEO_DESC";
    public static final String KEY_THUMB = "KEY_THUMB";

    private TextView nameTextView;
    private TextView descTextView;
    private FrameLayout mFrameLayout;
    private String mVideoName;
    private String mVideoId;
    private String desc;
    private String thumb;
    private InterstitialAd mInterstitialAd;
    private ImageView mImageView;
    private static final long GAME_LENGTH_MILLISECONDS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        Utils.isFromBack = false;

        Bundle arguments = getIntent().getExtras();
        // Extras are read only when the id key is present; otherwise every field stays null and
        // the text views end up empty.
        if (arguments != null && arguments.containsKey(KEY_VIDEO_ID)) {
            this.mVideoId = arguments.getString(KEY_VIDEO_ID);
            this.mVideoName = arguments.getString(KEY_VIDEO_NAME);
            this.desc = arguments.getString(KEY_VIDEO_DESC);
            this.thumb = arguments.getString(KEY_THUMB);
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nameTextView = (TextView) findViewById(R.id.title_textView);
        descTextView = (TextView) findViewById(R.id.desc_textView);
        mImageView = (ImageView) findViewById(R.id.imageView);
        mFrameLayout = (FrameLayout) findViewById(R.id.desc_frame);

        nameTextView.setText(this.mVideoName);
        descTextView.setText(this.desc);
        Picasso.with(this).load(this.thumb)
                .error(R.drawable.ic_launcher)
                .placeholder(R.drawable.ic_launcher)
                .into(mImageView);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // A close and a load failure both finish the activity, so a resume with the flag set ends
        // by returning to the previous screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                finish();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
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

        this.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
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

        // Each resume with the flag set makes a fresh request, and the listener above shows the ad
        // once it has loaded.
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
     * Shows the ad only once it reports loaded; onAdLoaded is its caller here.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
