/*
 * Builds a fixed list of twelve videos from parallel arrays and shows them in a RecyclerView with
 * a banner ad. The list is filtered as the user types in the action-bar SearchView, with each text
 * change passed to the adapter's filterList. Tapping a row opens DescActivity with the item's id,
 * name, description and thumbnail URL as extras when a connection is available. Otherwise a toast
 * asks the user to check the connection.
 */
package bn.yt.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import bn.yt.apps.adapters.MyRecyclerAdapter;
import bn.yt.apps.beans.VideoItem;
import bn.yt.apps.interfaces.ItemClickListener;
import bn.yt.apps.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ItemClickListener {
    private RecyclerView mRecyclerView;
    private MyRecyclerAdapter adapter;

    /**
     * Used as each item's title, the first text shown in a row; all four arrays are read by the
     * same index and must stay in step.
     */
    private String title[] = {"4:41", "4:18", "4:16", "8:21", "4:25", "7:45", "2:28", "7:37", "3:34", "4:57","4:07","5:06"};
    private String videoId[] = {
            "RgXZZWQVQVU", "lclhzwuvxNw", "IlDZ6gMtF8o", "wCo-cEUWVp4",
            "RjxMJhMyJ74", "28GL7NsOt3M", "RKUEXxnXrm8", "M6xix4MtXNc",
            "1a-dV9P7Wr4", "X1mE2IWeamI", "Rxa0EwT8NPA", "srMOSngN58o"};

    /**
     * Passed as the item's vName, which DescActivity shows as the name.
     */
    String vedioName[] = {"Egg Curry Recipe", "Perfect Egg Rolls",
            "McDonald's Egg McMuffin Recipe", "How to make Egg Biryani at home",
            "Sweet Pork & Egg Recipe", "Egg Fried Rice Recipe",
            "Egg Mayo Sandwich Recipe", "egg manchurian recipe",
            "Eggs in bacon baskets", "Egg-Fried Rice Noodles with Chicken",
            "Egg Biryani", "Egg Fried Rice"};

    /**
     * Read as each item's description. The loop runs up to title.length, so any array shorter than
     * title would throw an index exception.
     */
    String desc[] = {"Egg Curry Recipe", "Perfect Egg Rolls",
            "McDonald's Egg McMuffin Recipe", "How to make Egg Biryani at home",
            "Sweet Pork & Egg Recipe", "Egg Fried Rice Recipe",
            "Egg Mayo Sandwich Recipe", "egg manchurian recipe",
            "Eggs in bacon baskets", "Egg-Fried Rice Noodles with Chicken",
            "Egg Biryani", "Egg Fried Rice"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Get AdMob banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<VideoItem> feedsList = new ArrayList<>();
        // Each thumbnail URL is built from the video id; for the id RgXZZWQVQVU, the URL ends in
        // /vi/RgXZZWQVQVU/default.jpg.
        for (int i = 0; i < title.length; i++) {
            // title, videoId, name, thumbUrl, description
            feedsList.add(new VideoItem(title[i], videoId[i], vedioName[i],
                    "http://img.youtube.com/vi/" + videoId[i] + "/default.jpg", 
                    desc[i]));
        }

        // The activity itself is the click listener, so row taps arrive in onItemClick.
        adapter = new MyRecyclerAdapter(this, feedsList, MainActivity.this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        // This activity receives the query callbacks, so onQueryTextChange drives the filtering.
        searchView.setOnQueryTextListener(this);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // Returning true marks the search item's click as handled, so it is not passed on to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false so the SearchView performs its default submit action; filtering has
        // already happened while the user typed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs the filter on every change, so clearing the text also rebuilds the list.
        adapter.filterList(newText);
        return false;
    }


    @Override
    public void onItemClick(VideoItem feedItem, int position) {
        // Navigation happens only when Utils reports a connection. The extras use DescActivity's
        // key constants so that activity can read them back.
        if (Utils.isConnectingToInternet(MainActivity.this)) {
            Intent actIntent = new Intent(MainActivity.this, DescActivity.class);
            actIntent.putExtra(DescActivity.KEY_VIDEO_ID, feedItem.getVideoId());
            actIntent.putExtra(DescActivity.KEY_VIDEO_NAME, feedItem.getvName());
            actIntent.putExtra(DescActivity.KEY_VIDEO_DESC, feedItem.getDesc());
            actIntent.putExtra(DescActivity.KEY_THUMB, feedItem.getThumbUrl());
            startActivity(actIntent);
        } else {
            Utils.showToast(MainActivity.this, "Please check internet connection.");
        }
    }
}
