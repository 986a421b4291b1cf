/*
 * Shows one video's details passed in the intent extras: its name, its description, and its
 * thumbnail loaded with Picasso, plus a banner ad. Tapping the frame or the play button opens
 * YouTubeActivity with the same video id. An interstitial ad is requested on resume only when
 * Utils.isFromBack is set. onCreate clears that flag, so the resume right after creation requests
 * nothing. When the interstitial loads it is shown, and when it closes or fails to load this
 * activity finishes.
 */
package bn.cpch.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.cpch.apps.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {

  /**
   * Extra keys that MainActivity fills when opening this screen; KEY_VIDEO_ID is also passed on to
   * YouTubeActivity.
   */
  public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
  public static final String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
  public static final String KEY_VIDEO_DESC = "KEY_VIDEO_DESC";
  public static final String KEY_THUMB = "KEY_THUMB";

  private String mVideoId;
  private String mVideoName;
  private String desc;
  private String thumb;

  private TextView nameTextView;
  private TextView descTextView;
  private FrameLayout mFrameLayout;

  private ImageView mImageView;

  private InterstitialAd mInterstitialAd;


  private static final long GAME_LENGTH_MILLISECONDS = 3000;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my);

    // Cleared here so that onResume requests no interstitial until other code sets the flag again.
    Utils.isFromBack = false;

    Bundle arguments = getIntent().getExtras();
    // Without extras or without an id key, all four fields stay null and the views get null text
    // and a null image path.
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

    // The launcher icon shows while the thumbnail downloads and stays if the download fails.
    Picasso.with(this)
        .load(thumb)
        .error(R.drawable.ic_launcher)
        .placeholder(R.drawable.ic_launcher)
        .into(mImageView);


    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

    // The ad controls when this screen ends: it is shown as soon as it loads, and the activity
    // finishes once it is dismissed or fails to load.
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

    // The frame and the play button do the same thing: they start the player with only the video
    // id.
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

    // A loaded ad goes straight to onAdLoaded, which shows it; closing it then finishes this
    // screen.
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
    // This check keeps show() from running before an ad has finished loading.
    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
      mInterstitialAd.show();
    }
  }
}
