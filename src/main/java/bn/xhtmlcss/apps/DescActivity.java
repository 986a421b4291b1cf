/*
 * Shows one video's name, description and thumbnail from intent extras, with a banner ad. Tapping
 * the frame or the play button opens YouTubeActivity with the video id. An interstitial ad is
 * requested only from onResume, and only while Utils.isFromBack is true. Once it loads it is
 * shown, and when it is closed or fails to load the activity finishes. onCreate clears that flag,
 * so the first resume after creation requests no interstitial.
 */
package bn.xhtmlcss.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.xhtmlcss.apps.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {

	// Keys for intent extras
	public final static String KEY_VIDEO_ID = "KEY_VIDEO_ID";
	public final static String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
	public final static String KEY_VIDEO_DESC= "KEY_VIDEO_DESC";
	public final static String KEY_THUMB = "KEY_THUMB";

	private TextView nameTextView;
	private TextView descTextView;
	private ImageView mImageView;
	private String mVideoId;
	private String mVideoName;
	private String desc;
	private String thumb;
	private FrameLayout mFrameLayout;
	private InterstitialAd mInterstitialAd;
	private static final long GAME_LENGTH_MILLISECONDS = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my);

		Utils.isFromBack=false;

		Bundle arguments = getIntent().getExtras();
		// Extras are read only when a video id is present. Otherwise all four fields stay null and
		// both text views are given null.
		if (arguments != null && arguments.containsKey(KEY_VIDEO_ID)) {
			mVideoId = arguments.getString(KEY_VIDEO_ID);
			mVideoName=arguments.getString(KEY_VIDEO_NAME);
			desc=arguments.getString(KEY_VIDEO_DESC);
			thumb=arguments.getString(KEY_THUMB);
		}

		// Add an AdView to the view.
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		nameTextView=(TextView)findViewById(R.id.title_textView);
		descTextView=(TextView)findViewById(R.id.desc_textView);
		mImageView=(ImageView)findViewById(R.id.imageView);
		mFrameLayout=(FrameLayout)findViewById(R.id.desc_frame);

		nameTextView.setText(mVideoName);
		descTextView.setText(desc);
		Picasso.with(this).load(thumb).error(R.drawable.ic_launcher)
				.placeholder(R.drawable.ic_launcher).into(mImageView);

		// The interstitial is created and given its listener here but not loaded; loading waits
		// for onResume.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Closing the ad ends this activity rather than returning to it.
				finish();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// A failed load also ends the activity, so this return path finishes whether or
				// not an ad appears.
				finish();
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				showInterstitial();
			}
		});

		mFrameLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the video id is passed on; the name, description and thumbnail are not.
				Intent intent=new Intent(DescActivity.this,YouTubeActivity.class);
				intent.putExtra(KEY_VIDEO_ID,mVideoId);
				startActivity(intent);
			}
		});

		findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(DescActivity.this,YouTubeActivity.class);
				intent.putExtra(KEY_VIDEO_ID,mVideoId);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is false right after onCreate, so this load runs only on a later resume after
		// other code has set it.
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
		// Show the ad if it's ready.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

}
