/*
 * Builds a fixed list of fifteen videos from parallel arrays and shows it in a RecyclerView
 * through MyRecyclerAdapter, under a banner ad. Typing in the toolbar SearchView filters the list.
 * Tapping a row opens DescActivity with the video's id, name, description and thumbnail URL, but
 * only when Utils.isConnectingToInternet returns true; otherwise a toast asks the user to check
 * the connection.
 */
package bn.fdv.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import bn.fdv.apps.adapters.MyRecyclerAdapter;
import bn.fdv.apps.beans.VideoItem;
import bn.fdv.apps.interfaces.ItemClickListener;
import bn.fdv.apps.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ItemClickListener {
    private MyRecyclerAdapter adapter;
    private RecyclerView mRecyclerView;
    /**
     * Entry i of title, videoId, vedioName and desc together describe video i. All four arrays
     * have 15 entries and must keep the same order.
     */
    private String[] title = {"19:41", "4:10", "3:21", "3:44", "4:12", "3:52", "6:44", "1:08:27",
            "31:01", "21:25", "12:18", "3:36", "4:04", "3:14", "10:56"};
    private String[] videoId = {"AECLrydW9Cw", "aeosJ6GAxYU", "wlTb-A_C-2Y", "1so0I9kDlOM",
            "r_tEXmClvKI", "Xtrl26_HBQM", "m_JJuYvN4pE", "bzjVnj8Gms4", "JW9FjsSFoCM", "D8x-mMEe1QM",
            "UsJXoFAgMOE", "DGCgU3u9Mo0", "t26CIBKRKWE", "q1u1oLfkPuc", "H5_2WD1TGf4"};
    String[] vedioName = {
            "Individual Football Training Part 1",
            "Top 10 Smart Goals In Football",
            "Soccer Coaching Possession Drill",
            "Soccer Coaching Defending Drill",
            "20 Fast Footwork Soccer Drills",
            "5 Soccer Drills Every Soccer Player Must Practice To Improve",
            "Soccer Drills: Top 5 Soccer Training Drills For Fast Improvement",
            "Technical training for football/soccer players ",
            "1000 touch drills",
            "A Soccer Skills Training", "A Soccer Skills Training Video - Part 2",
            "17 Great Footwork Drills Part 2",
            "training for speed", "Football Speed & Agility Drills", "Fast Footwork and Moves"};
    /**
     * desc repeats vedioName entry for entry, so the detail screen's description matches its name.
     */
    String[] desc = {
            "Individual Football Training Part 1",
            "Top 10 Smart Goals In Football",
            "Soccer Coaching Possession Drill",
            "Soccer Coaching Defending Drill",
            "20 Fast Footwork Soccer Drills",
            "5 Soccer Drills Every Soccer Player Must Practice To Improve",
            "Soccer Drills: Top 5 Soccer Training Drills For Fast Improvement",
            "Technical training for football/soccer players ",
            "1000 touch drills",
            "A Soccer Skills Training", "A Soccer Skills Training Video - Part 2",
            "17 Great Footwork Drills Part 2",
            "training for speed", "Football Speed & Agility Drills", "Fast Footwork and Moves"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        ArrayList<VideoItem> list = new ArrayList<>();
        // The loop bound comes from title, so the other three arrays need at least as many entries
        // or indexing throws.
        for (int i = 0; i < title.length; i++) {
            // The thumbnail address is built by placing the video id between a fixed prefix and
            // /default.jpg. vedioName is passed before the thumbnail, matching VideoItem's
            // constructor order.
            list.add(new VideoItem(title[i], videoId[i], vedioName[i], "http://img.youtube.com/vi/" + videoId[i] + "/default.jpg", desc[i]));
        }
        // This activity is both the context and the click listener, so row taps come back to
        // onItemClick.
        adapter = new MyRecyclerAdapter(this, list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Wires the search action's SearchView to this activity's query callbacks, so
        // onQueryTextChange runs on each edit.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            // Marks the search item's selection as handled here, so it isn't passed on to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering has
        // already happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke, including when the box is cleared, which passes an empty
        // string.
        adapter.filterList(newText);
        return false;
    }

    @Override
    public void onItemClick(VideoItem item, int position) {
        // The connection check comes before the intent is built, so with no connection nothing is
        // started.
        if (Utils.isConnectingToInternet(this)) {
            Intent intent = new Intent(this, DescActivity.class);
            // Keys come from DescActivity, which reads these four extras back in its onCreate.
            intent.putExtra(DescActivity.KEY_VIDEO_ID, item.getVideoId());
            intent.putExtra(DescActivity.KEY_VIDEO_NAME, item.getvName());
            intent.putExtra(DescActivity.KEY_VIDEO_DESC, item.getDesc());
            intent.putExtra(DescActivity.KEY_THUMB, item.getThumbUrl());
            startActivity(intent);
        } else {
            Utils.showToast(this, "Please check internet connection.");
        }
    }
}
