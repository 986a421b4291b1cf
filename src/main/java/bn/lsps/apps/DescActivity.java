/*
 * Shows one video's name, description and thumbnail, taken from the launching Intent's extras,
 * together with a banner ad. Tapping the frame or the play view starts YouTubeActivity with the
 * video id. An interstitial ad is requested only in onResume, and only while the shared
 * Utils.isFromBack flag is true; onCreate clears that flag. When the interstitial loads it is
 * shown at once, and closing it or failing to load it finishes this activity.
 */
package bn.lsps.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.lsps.apps.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {

    private FrameLayout mFrameLayout;
    private ImageView mImageView;
    private TextView nameTextView, descTextView;
    private String mVideoId, mVideoName, desc, thumb;

    /**
     * Extra keys shared with other activities. MainActivity sets all four, and YouTubeActivity
     * receives KEY_VIDEO_ID.
     */
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
    public static final String KEY_VIDEO_DESC = "KEY_VIDEO_DESC";
    public static final String KEY_THUMB = "KEY_THUMB";
    private static final long GAME_LENGTH_MILLISECONDS = 3000;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        Utils.isFromBack = false;
        Bundle bundle = getIntent().getExtras();
        // The extras are read only when KEY_VIDEO_ID is present; otherwise all four fields stay
        // null.
        if (bundle != null) {
            if (bundle.containsKey(KEY_VIDEO_ID)) {
                mVideoId = bundle.getString(KEY_VIDEO_ID);
                mVideoName = bundle.getString(KEY_VIDEO_NAME);
                desc = bundle.getString(KEY_VIDEO_DESC);
                thumb = bundle.getString(KEY_THUMB);
            }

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

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Only onAdLoaded keeps the screen open, and it shows the ad. Dismissing the ad or a load
        // failure calls finish, so a requested interstitial normally ends this screen.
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
        // The frame and the play view both open the player with the same id. That id is null if
        // the extras were absent.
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
        // onCreate sets this flag to false, so a newly created activity requests no interstitial
        // on its first resume unless the flag is set true again in between.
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
        // Called from onAdLoaded; the isLoaded check keeps show from running before a load has
        // completed.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
