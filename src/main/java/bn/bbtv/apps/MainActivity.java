/*
 * Builds the video list from four parallel arrays, one VideoItem per index, and shows it in a
 * vertical RecyclerView under a banner ad. The same ArrayList is handed to MyRecyclerAdapter,
 * which filters it in place as the search box text changes. A tapped row opens DescActivity with
 * the item's id, name, description and thumbnail URL as extras. This happens only when Utils
 * reports a connection; otherwise a toast asks the user to check it.
 */
package bn.bbtv.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import bn.bbtv.apps.adapters.MyRecyclerAdapter;
import bn.bbtv.apps.beans.VideoItem;
import bn.bbtv.apps.interfaces.ItemClickListener;
import bn.bbtv.apps.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ItemClickListener {

    private RecyclerView mRecyclerView;
    private MyRecyclerAdapter adapter;
    /**
     * Despite the name, these entries are m:ss strings. They become each VideoItem's title, which
     * the adapter shows and the search also matches, so typing 3: keeps the four rows 3:22, 3:05,
     * 3:50 and 3:35.
     */
    private String[] title = new String[]{"3:22", "12:08", "2:45", "2:02", "5:42", "34:21", "5:25", "4:16", "9:49", "3:05", "35:18",
            "2:08", "3:50", "3:35", "9:41", "11:42", "6:31", "2:51", "6:01"};

    /**
     * Index i of videoId, vedioName and desc belongs to the same video as title[i]; each array
     * holds 19 entries.
     */
    private String videoId[] = new String[]{"FBBPON7kMs4","HocvtTWED64","iJUm0ul4taE","fVP7QDZPO2k","y9co2GbNZCY","UECvWpSBfU8",
            "nASesd_UeqM", "JG1rzvb6v4s","T9uJp2s0XvU","BvoNM7kOctU","6bvp7yg7gbk","Ef1N4vXMINQ","GKm-EOuy9hs","3Cjxfu1AcQA",
            "nqqw_hYT4QM","32dOSPxfcQw","A3sb5cm2ueA","0g2Mc_WNXCM","3y-gWOP009o"};
    String[] vedioName = new String[]{"Ball Handling Basketball Training for beginners with Sam Rivers",
            "Basketball Training: SkillsFactory OutWork Clinic #Basketball #Drills", "How To: Basketball Dribbling Drills For Beginners!"
            ,"Basketball Lessons for Beginners : How to Hold a Basketball when Shooting","How To: Improve Your Ball Handling - Daily 5 Minute Dribbling Routine - Pro Training"
    ,"Michael Jordan's Basketball Lesson","Basketball Dribbling Lesson","How To: Basketball Moves For Beginners - The Pause Dribble","Basic Basketball Fundamental Skills"
    ,"CBA Girls Basketball Training","Basketball Youth Workout / Practice. Elementary and Middle School Drills. ( 35 Minutes)","Basketball Drills Dribbling Skills Ball Handling Kids","Basketball Moves For Beginners! Top 9 Best Basic Dribble Moves To Break Ankles"
    ,"Basketball is Easy ( Basic Basketball Rules for beginners)","Shooting Basics","Elementary Through 8th Grade Basketball Drills and Team Concepts","Michael Jordan basics things of Basketball"
    ,"How to Dribble Faster | Basketball Moves","BTG Youth Basketball Drills "};
    /**
     * With this data every description equals the matching name, so the detail screen shows the
     * same text twice.
     */
    String[] desc  = new String[]{"Ball Handling Basketball Training for beginners with Sam Rivers",
            "Basketball Training: SkillsFactory OutWork Clinic #Basketball #Drills", "How To: Basketball Dribbling Drills For Beginners!"
            ,"Basketball Lessons for Beginners : How to Hold a Basketball when Shooting","How To: Improve Your Ball Handling - Daily 5 Minute Dribbling Routine - Pro Training"
            ,"Michael Jordan's Basketball Lesson","Basketball Dribbling Lesson","How To: Basketball Moves For Beginners - The Pause Dribble","Basic Basketball Fundamental Skills"
            ,"CBA Girls Basketball Training","Basketball Youth Workout / Practice. Elementary and Middle School Drills. ( 35 Minutes)","Basketball Drills Dribbling Skills Ball Handling Kids","Basketball Moves For Beginners! Top 9 Best Basic Dribble Moves To Break Ankles"
            ,"Basketball is Easy ( Basic Basketball Rules for beginners)","Shooting Basics","Elementary Through 8th Grade Basketball Drills and Team Concepts","Michael Jordan basics things of Basketball"
            ,"How to Dribble Faster | Basketball Moves","BTG Youth Basketball Drills "};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<VideoItem> feedItems = new ArrayList<>();
        // The loop runs title.length times, so the other three arrays must be at least that long.
        // The thumbnail URL places the video id between the fixed prefix and /default.jpg, so for
        // index 0 the id FBBPON7kMs4 sits in the middle of the path.
        for (int i = 0; i < title.length; i++) {

            VideoItem item = new VideoItem(title[i], videoId[i],vedioName[i], "http://img.youtube.com/vi/" + videoId[i] + "/default.jpg",desc[i]);
            feedItems.add(item);
        }
        // The adapter keeps this list as its live data and a copy as the full set; later filtering
        // clears and refills feedItems itself.
        adapter = new MyRecyclerAdapter(this, feedItems, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        // The search view comes from the menu's action item, and this activity receives its text
        // events.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        searchView.setOnQueryTextListener(this);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra because rows are already filtered as each character is
        // typed; false leaves the submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every text change, including clearing the box, which restores all rows because
        // the adapter treats an empty query as no filter.
        adapter.filterList(newText);
        return false;
    }

    @Override
    public void onItemClick(VideoItem item, int position) {
        if (Utils.isConnectingToInternet(MainActivity.this)) {
            Intent intent = new Intent(MainActivity.this, DescActivity.class);
            // The keys are DescActivity's own constants, which it checks before reading the
            // values, so the extras arrive under the names it expects.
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
