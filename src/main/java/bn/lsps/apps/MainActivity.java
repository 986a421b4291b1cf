/*
 * Lists a fixed set of videos with a search box that filters them, and opens DescActivity for a
 * tapped video when the device is online. onCreate builds one VideoItem per index from four
 * parallel arrays plus a thumbnail URL derived from the video id. It hands the list to
 * MyRecyclerAdapter with this activity as the click listener. Each change to the search text calls
 * the adapter's filterList, and a tap passes the item's id, name, description and thumbnail URL as
 * extras under DescActivity's keys.
 */
package bn.lsps.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import bn.lsps.apps.adapters.MyRecyclerAdapter;
import bn.lsps.apps.beans.VideoItem;
import bn.lsps.apps.interfaces.ItemClickListener;
import bn.lsps.apps.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ItemClickListener {

    private RecyclerView mRecyclerView;
    private MyRecyclerAdapter adapter;
    /**
     * Holds duration strings that become each item's title, so the search also matches on them.
     */
    private String title[] = {"56:31", "1:17:24", "1:00:11", "8:47", "47:22", "37:48", "45:47", "38:37", "51:00", "19:55", "1:08:24"};
    /**
     * Parallel to title, so index i in every array describes the same video. The loop in onCreate
     * reads all four arrays up to title.length, so none of them may be shorter.
     */
    private String videoId[] = {"H6-hTbiHI7s", "jMaAKkNyB4o", "woPUMD7QC38", "9qV-11UracQ", "pDx2FVSzqe0", "R3OTCa5i3UM", "cC6PhMd-LWU", "IAmqB88hkH4", "8ts9ivpeEKM", "z0tMKBZv2Aw", "UwYATaLPxMM"};
    String vedioName[] = {"Om Nama Shivaya - Lord Shiva Songs", "ONE HOUR : OM CHANTING HEALING AMAZING MEDITATION WITH NATURE AMBIENT",
            "OM NAMAH SHIVAYA MANTRA CHANTING : POWERFUL & DIVINE !", "Baahubali Prabhas Pournami Songs - Bharatha Vedamuga - Prabhas Trisha and Charmi",
            "Smita's Devotional Album Ishana on Lord Shiva (Indian Spiritual Music)", "Karthika Masam 2015 | Audio Jukebox ",
            "Lord Shiva Charitra || Ramadevi Devotional Songs ", "Siva Sthuthi Sthotrams Jukebox", "Siva Stuthi || Lord Shiva Devotional Songs",
            "Namah Shivaya Video Song | Om Namah Shivaya | S.P.Balasubrahmanyam", "Om Namah Shivay Har Har Bhole Namah Shivaya Shiv Dhun By Suresh Wadkar New Lord Shiva Songs"};
    /**
     * Passed to DescActivity as the description. The adapter's filter does not search it.
     */
    String desc[] = {"Om Nama Shivaya - Lord Shiva Songs - Shravan - Shiv Bhakti - Devotional Songs - Vol 2",
            "ONE HOUR : OM CHANTING HEALING AMAZING MEDITATION WITH NATURE AMBIENT",
            "OM NAMAH SHIVAYA MANTRA CHANTING : POWERFUL & DIVINE !",
            "Baahubali Prabhas Pournami Songs - Bharatha Vedamuga - Prabhas Trisha and Charmi",
            "Smita's Devotional Album Ishana on Lord Shiva (Indian Spiritual Music)",
            "Karthika Masam 2015 | Audio Jukebox | Telugu Devotional songs | Devotional TV",
            "Lord Shiva Charitra || Ramadevi Devotional Songs || Lord Shiva Devotional Songs Telugu",
            "Siva Sthuthi Sthotrams Jukebox || S P Balasubrahmanyam || Bakthi Jukebox", "Siva Stuthi || Lord Shiva Devotional Songs || S.P.Balasubramanyam Songs, Mano Songs",
            "Namah Shivaya Video Song | Om Namah Shivaya | S.P.Balasubrahmanyam",
            "Om Namah Shivay Har Har Bhole Namah Shivaya Shiv Dhun By Suresh Wadkar New Lord Shiva Songs"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<VideoItem> list = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            // The thumbnail URL is the id placed inside a fixed image path ending in default.jpg.
            list.add(new VideoItem(title[i], videoId[i], vedioName[i], "http://img.youtube.com/vi/" + videoId[i] + "/default.jpg", desc[i]));
        }
        // The adapter keeps this list by reference and refills it when filtering.
        adapter = new MyRecyclerAdapter(this, list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // Text changes in the search field reach onQueryTextChange through this listener.
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Consumed here because the SearchView handles the search itself.
        if (id == R.id.action_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView. Filtering has already happened
        // as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke, using a substring test. For example, the query 1:0 keeps the
        // three items titled 1:00:11, 51:00 and 1:08:24. Clearing the text restores the full list.
        adapter.filterList(newText);
        return false;
    }

    @Override
    public void onItemClick(VideoItem videoItem, int position) {

        // Offline taps show a toast and open nothing.
        if (Utils.isConnectingToInternet(this)) {
            Intent intent = new Intent(this, DescActivity.class);
            // These keys must match the ones DescActivity reads, and it reads the other three only
            // when KEY_VIDEO_ID is present.
            intent.putExtra(DescActivity.KEY_VIDEO_ID, videoItem.getVideoId());
            intent.putExtra(DescActivity.KEY_VIDEO_NAME, videoItem.getvName());
            intent.putExtra(DescActivity.KEY_VIDEO_DESC, videoItem.getDesc());
            intent.putExtra(DescActivity.KEY_THUMB, videoItem.getThumbUrl());
            startActivity(intent);
        }
        else {
            Utils.showToast(this, "Please check internet connection.");
        }
    }
}
