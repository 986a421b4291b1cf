/*
 * Builds a fixed list of videos from parallel arrays and shows it in a RecyclerView through
 * MyRecyclerAdapter, with a banner ad, filtering it as the user types in the search action view.
 * Tapping a row opens DescActivity with the item's id, vName, description and thumbnail URL as
 * extras if a connection is reported; otherwise a toast is shown. The activity serves as both the
 * search query listener and the adapter's click listener.
 */
package bobby.com.bn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import bobby.com.bn.adapters.MyRecyclerAdapter;
import bobby.com.bn.beans.VideoItem;
import bobby.com.bn.interfaces.ItemClickListener;
import bobby.com.bn.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ItemClickListener {
    private RecyclerView mRecyclerView;
    private MyRecyclerAdapter adapter;

    /**
     * Entry i of title, videoId, vedioName and desc together describe one video; the four arrays
     * are parallel, with 11 entries each.
     */
    private String[] title = {"56:31", "1:17:24", "1:00:11", "8:47", "47:22", "37:48", "45:47",
            "38:37", "51:00", "19:55", "1:08:24"};

    private String[] videoId = {"H6-hTbiHI7s","jMaAKkNyB4o","woPUMD7QC38","9qV-11UracQ","pDx2FVSzqe0","R3OTCa5i3UM",
            "cC6PhMd-LWU","IAmqB88hkH4","8ts9ivpeEKM","z0tMKBZv2Aw","UwYATaLPxMM"

    };


    String vedioName[] = {
            "Om Nama Shivaya - Lord Shiva Songs",
            "ONE HOUR : OM CHANTING HEALING AMAZING MEDITATION WITH NATURE AMBIENT",
            "OM NAMAH SHIVAYA MANTRA CHANTING : POWERFUL & DIVINE !",
            "Baahubali Prabhas Pournami Songs - Bharatha Vedamuga - Prabhas Trisha and Charmi",
            "Smita's Devotional Album Ishana on Lord Shiva (Indian Spiritual Music)",
            "Karthika Masam 2015 | Audio Jukebox ",
            "Lord Shiva Charitra || Ramadevi Devotional Songs ",
            "Siva Sthuthi Sthotrams Jukebox",
            "Siva Stuthi || Lord Shiva Devotional Songs",
            "Namah Shivaya Video Song | Om Namah Shivaya | S.P.Balasubrahmanyam",
            "Om Namah Shivay Har Har Bhole Namah Shivaya Shiv Dhun By Suresh Wadkar New Lord Shiva Songs"

    } ;

    String desc[] = {
            "Om Nama Shivaya - Lord Shiva Songs - Shravan - Shiv Bhakti - Devotional Songs - Vol 2",
            "ONE HOUR : OM CHANTING HEALING AMAZING MEDITATION WITH NATURE AMBIENT",
            "OM NAMAH SHIVAYA MANTRA CHANTING : POWERFUL & DIVINE !",
            "Baahubali Prabhas Pournami Songs - Bharatha Vedamuga - Prabhas Trisha and Charmi",
            "Smita's Devotional Album Ishana on Lord Shiva (Indian Spiritual Music)",
            "Karthika Masam 2015 | Audio Jukebox | Telugu Devotional songs | Devotional TV",
            "Lord Shiva Charitra || Ramadevi Devotional Songs || Lord Shiva Devotional Songs Telugu",
            "Siva Sthuthi Sthotrams Jukebox || S P Balasubrahmanyam || Bakthi Jukebox",
            "Siva Stuthi || Lord Shiva Devotional Songs || S.P.Balasubramanyam Songs, Mano Songs",
            "Namah Shivaya Video Song | Om Namah Shivaya | S.P.Balasubrahmanyam",
            "Om Namah Shivay Har Har Bhole Namah Shivaya Shiv Dhun By Suresh Wadkar New Lord Shiva Songs"

    } ;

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
        // The loop is bounded by title.length, so the other three arrays need at least as many
        // entries, or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < title.length; i++) {
            // The thumbnail URL is a fixed image host prefix, then the video id, then
            // '/default.jpg'.
            list.add(new VideoItem(title[i], videoId[i],vedioName[i],"http://img.youtube.com/vi/"+videoId[i]+"/default.jpg",desc[i]));
        }
        // The adapter keeps this same list and filters it in place; this activity receives its row
        // clicks.
        adapter = new MyRecyclerAdapter(this,list,this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        final MenuItem myActionMenuItem = menu.findItem( R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        // Every change in the search text goes to onQueryTextChange below.
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            // Consumes the tap on the search item; the action view handles the query itself.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happened while typing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke; an empty string, e.g. after clearing the box, restores the
        // full list.
        adapter.filterList(newText);
        return false;
    }

    @Override
    public void onItemClick(VideoItem item,int position) {
        // Checked before opening the detail screen, which loads ads and a thumbnail from the
        // network.
        if(Utils.isConnectingToInternet(MainActivity.this)) {
            Intent actIntent = new Intent(MainActivity.this, DescActivity.class);
            // The keys are DescActivity's own constants, so they match the extras it reads in
            // onCreate.
            actIntent.putExtra(DescActivity.KEY_VIDEO_ID, item.getVideoId());
            actIntent.putExtra(DescActivity.KEY_VIDEO_NAME, item.getvName());
            actIntent.putExtra(DescActivity.KEY_VIDEO_DESC, item.getDesc());
            actIntent.putExtra(DescActivity.KEY_THUMB, item.getThumbUrl());
            startActivity(actIntent);
        }else{
            Utils.showToast(this,"Please check internet connection.");
        }
    }
}
