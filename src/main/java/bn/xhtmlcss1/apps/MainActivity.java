/*
 * Builds the video list screen from four parallel string arrays and hands the list to a
 * RecyclerView adapter. A search box in the action bar feeds every text change to the adapter's
 * filterList. Tapping a row opens DescActivity with the video's id, name, description and
 * thumbnail URL as extras, but only when Utils reports a connection; otherwise a toast asks the
 * user to check it. A banner ad loads on this screen. Entry i of title, videoId, vedioName and
 * desc all describe the same video, so the arrays must stay aligned and equally long.
 */
package bn.xhtmlcss1.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import bn.xhtmlcss1.apps.adapters.MyRecyclerAdapter;
import bn.xhtmlcss1.apps.beans.VideoItem;
import bn.xhtmlcss1.apps.interfaces.ItemClickListener;
import bn.xhtmlcss1.apps.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements
        SearchView.OnQueryTextListener, ItemClickListener {

    /**
     * Set in onCreate; onQueryTextChange uses it to filter the rows.
     */
    private MyRecyclerAdapter adapter;

    private RecyclerView mRecyclerView;


    /**
     * Each entry becomes a VideoItem's title, so items carry these short colon-separated strings
     * such as "5:56" as titles, while the tutorial names from vedioName become their names. It has
     * 46 entries, and its length drives the build loop in onCreate.
     */
    private String[] title = {
            "5:56",
            "8:54",
            "5:34",
            "9:01",
            "8:48",
            "7:17",
            "6:05",
            "4:44",
            "4:54",
            "4:58",
            "5:20",
            "4:39",
            "5:06",
            "5:55",
            "6:51",
            "7:53",
            "6:53",
            "3:40",
            "6:13",
            "7:27",
            "5:38",
            " 4:18",
            "4:12",
            "5:33",
            "6:27",
            "5:26",
            "7:15",
            "6:17",
            "6:23",
            "6:14",
            "7:09",
            "5:59",
            "3:51",
            "8:34",
            "5:00",
            "7:04",
            "6:15",
            "5:56",
            "4:54",
            "7:36",
            "6:37",
            "5:34",
            "4:45",
            " 5:04",
            "5:45",
            "8:38"

    };

    /**
     * YouTube video ids, 46 entries aligned with title. Each id is sent to DescActivity and is
     * also used to build its item's thumbnail URL.
     */
    private String[] videoId = {"cqszz_OfAFQ", "k3dJKtQmyd0", "JEacEPCxjl4", "3R3QXXnF7FM", "r7HHAdP44qM",
            "01rd3zmSm_Y", "tUemovUZHOo", "t_L6GPushfw", "wOdIYPMFhsY", "bcO7-5zYY-4", "bhcnHsrP42U", "08sa1JEc9-U",
            "Zv4nn8ikGoc", "rdFJmCVnDGQ", "QLXFwzHvxak", "-psgK1hrNNk", "ZzyFj4BItFc", "sW6CRoJaaoI", "4IYs-B0lwhw",
            "jWn1nWIFbV0", "tOkQKpb7CVY", "5NSchEMGW-k", "veKHw125UJs", "ykAyT_wKXZ0", "9NwvMak3x1k", "ZCurFMtOPKI",
            "8vsaVX7Yg4Q", "RRSjALnurmA", "e0ONAShY53w", "YLFSWqWxvtU", "fg6PMJDvR4I", "OnS6_XSsi8Y", "vzW9zD5yZoE",
            "BtAQsk2UYks", "-z6kay70cYI", "f7nzTlj2KxY", "8BZS--kcMZ0", "ugrO4oV5-oI", "7-pBOx38umo", "guBd82TM8Vs",
            "JXlIRdIhMyI", "lkAJGhpnPLw", "bcE6XOr1N2c", "FjnjGwZnPOI", "v2HjsFllYk8", "q_8i8EBweT8"};

    /**
     * Video names, aligned by index with the other arrays; these become each item's name and are
     * what DescActivity shows as the heading.
     */
    String[] vedioName = {
            "XHTML and CSS Tutorial - 1 - Downloading a Text Editor",
            "XHTML and CSS Tutorial - 2 - Creating our First Webpage",
            "XHTML and CSS Tutorial - 3 - body and headers",
            "XHTML and CSS Tutorial - 4 - Paragraphs and Line Breaks",
            "XHTML and CSS Tutorial - 5 - Bold, Italics, and Comments",
            "XHTML and CSS Tutorial - 6 - Adding Links to our Webpage",
            "XHTML and CSS Tutorial - 7 - Creating a Link Within a Web Page",
            "XHTML and CSS Tutorial - 8 - Email Links and Tool Tips",
            "XHTML and CSS Tutorial - 9 - Adding Images to the Webpage",
            "XHTML and CSS Tutorial - 10 - Resizing Images",
            "XHTML and CSS Tutorial - 11 - Tables",
            "XHTML and CSS Tutorial - 12 - Table Headers and Movie Stars!",
            "XHTML and CSS Tutorial - 13 - colspan & Annoying People",
            "XHTML and CSS Tutorial - 14 - Table width, cellpadding, and cellspacing",
            "XHTML and CSS Tutorial - 15 - Lists",
            "XHTML and CSS Tutorial - 16 - Intro to CSS",
            "XHTML and CSS Tutorial - 17 - RGB Color and Line Spacing",
            "XHTML and CSS Tutorial - 18 - font-weight & font-style",
            "XHTML and CSS Tutorial - 19 - text-align and Changing Background Color",
            "XHTML and CSS Tutorial - 20 - Background Images",
            "XHTML and CSS Tutorial - 21 - Padding",
            "XHTML and CSS Tutorial - 22 - Border",
            "XHTML and CSS Tutorial - 23 - Margin",
            "XHTML and CSS Tutorial - 24 - Width & Height",
            "XHTML and CSS Tutorial - 25 - Styling Links",
            "XHTML and CSS Tutorial - 26 - Styling Tables",
            "XHTML and CSS Tutorial - 27 - Styling Unordered Lists",
            "XHTML and CSS Tutorial - 28 - Style More Than One Elements & Span!",
            "XHTML and CSS Tutorial - 29 - div",
            "XHTML and CSS Tutorial - 30 - Styling Using Classes",
            "XHTML and CSS Tutorial - 31 - ID's",
            "XHTML and CSS Tutorial - 32 - Child Selectors",
            "XHTML and CSS Tutorial - 33 - Pseudo Elements",
            "XHTML and CSS Tutorial - 34 - External Style Sheets",
            "XHTML and CSS Tutorial - 35 - Overriding Styles",
            "XHTML and CSS Tutorial - 36 - Absolute Positioning",
            "XHTML and CSS Tutorial - 37 - Relative Positioning",
            "XHTML and CSS Tutorial - 38 - Fixed Positioning",
            "XHTML and CSS Tutorial - 39 - Max Width & Height",
            "XHTML and CSS Tutorial - 40 - Introduction to Forms",
            "XHTML and CSS Tutorial - 41 - Check Boxes & Radio Buttons",
            "XHTML and CSS Tutorial - 42 - Drop Down Lists",
            "XHTML and CSS Tutorial - 43 - Text Areas",
            "XHTML and CSS Tutorial - 44 - Passwords & Upload Buttons",
            "XHTML and CSS Tutorial - 45 - Submitting Forms",
            "XHTML and CSS Tutorial - 46 - How to Publish Your Website!"
    };

    /**
     * Descriptions forwarded to DescActivity. They repeat the names in vedioName, except entry 28,
     * which leaves off the last words.
     */
    String[] desc = {
            "XHTML and CSS Tutorial - 1 - Downloading a Text Editor",
            "XHTML and CSS Tutorial - 2 - Creating our First Webpage",
            "XHTML and CSS Tutorial - 3 - body and headers",
            "XHTML and CSS Tutorial - 4 - Paragraphs and Line Breaks",
            "XHTML and CSS Tutorial - 5 - Bold, Italics, and Comments",
            "XHTML and CSS Tutorial - 6 - Adding Links to our Webpage",
            "XHTML and CSS Tutorial - 7 - Creating a Link Within a Web Page",
            "XHTML and CSS Tutorial - 8 - Email Links and Tool Tips",
            "XHTML and CSS Tutorial - 9 - Adding Images to the Webpage",
            "XHTML and CSS Tutorial - 10 - Resizing Images",
            "XHTML and CSS Tutorial - 11 - Tables",
            "XHTML and CSS Tutorial - 12 - Table Headers and Movie Stars!",
            "XHTML and CSS Tutorial - 13 - colspan & Annoying People",
            "XHTML and CSS Tutorial - 14 - Table width, cellpadding, and cellspacing",
            "XHTML and CSS Tutorial - 15 - Lists",
            "XHTML and CSS Tutorial - 16 - Intro to CSS",
            "XHTML and CSS Tutorial - 17 - RGB Color and Line Spacing",
            "XHTML and CSS Tutorial - 18 - font-weight & font-style",
            "XHTML and CSS Tutorial - 19 - text-align and Changing Background Color",
            "XHTML and CSS Tutorial - 20 - Background Images",
            "XHTML and CSS Tutorial - 21 - Padding",
            "XHTML and CSS Tutorial - 22 - Border",
            "XHTML and CSS Tutorial - 23 - Margin",
            "XHTML and CSS Tutorial - 24 - Width & Height",
            "XHTML and CSS Tutorial - 25 - Styling Links",
            "XHTML and CSS Tutorial - 26 - Styling Tables",
            "XHTML and CSS Tutorial - 27 - Styling Unordered Lists",
            "XHTML and CSS Tutorial - 28 - Style More Than One Elements",
            "XHTML and CSS Tutorial - 29 - div",
            "XHTML and CSS Tutorial - 30 - Styling Using Classes",
            "XHTML and CSS Tutorial - 31 - ID's",
            "XHTML and CSS Tutorial - 32 - Child Selectors",
            "XHTML and CSS Tutorial - 33 - Pseudo Elements",
            "XHTML and CSS Tutorial - 34 - External Style Sheets",
            "XHTML and CSS Tutorial - 35 - Overriding Styles",
            "XHTML and CSS Tutorial - 36 - Absolute Positioning",
            "XHTML and CSS Tutorial - 37 - Relative Positioning",
            "XHTML and CSS Tutorial - 38 - Fixed Positioning",
            "XHTML and CSS Tutorial - 39 - Max Width & Height",
            "XHTML and CSS Tutorial - 40 - Introduction to Forms",
            "XHTML and CSS Tutorial - 41 - Check Boxes & Radio Buttons",
            "XHTML and CSS Tutorial - 42 - Drop Down Lists",
            "XHTML and CSS Tutorial - 43 - Text Areas",
            "XHTML and CSS Tutorial - 44 - Passwords & Upload Buttons",
            "XHTML and CSS Tutorial - 45 - Submitting Forms",
            "XHTML and CSS Tutorial - 46 - How to Publish Your Website!"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, or the findViewById calls below find no views.
        setContentView(R.layout.activity_main);

        // Banner ad request with default settings; nothing here reacts to its result.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The default LinearLayoutManager stacks rows vertically, one per item.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<VideoItem> list = new ArrayList<>();
        // The loop runs to title.length, so videoId, vedioName and desc need at least as many
        // entries or an index error is thrown; with 46 in each, 46 items are built. Each thumbnail
        // URL is the YouTube image host path with the video id inserted, ending in default.jpg.
        for (int i = 0; i < title.length; i++)
            list.add(new VideoItem(title[i], videoId[i], vedioName[i], "http://img.youtube.com/vi/" + videoId[i] + "/default.jpg", desc[i]));


        // The activity passes itself as the row click listener, so taps come back to onItemClick
        // with the tapped item.
        adapter = new MyRecyclerAdapter(this, list, this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The search menu item's action view is the SearchView, and this activity receives its
        // text callbacks.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed here; typing in the SearchView reaches the text callbacks
        // below instead.
        if (item.getItemId() == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling, since filtering has
        // already happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filters on every keystroke; clearing the box sends an empty string to filterList.
        adapter.filterList(s);
        return false;
    }

    @Override
    public void onItemClick(VideoItem item, int position) {
        // Without a connection only a toast is shown and DescActivity is not started.
        if (Utils.isConnectingToInternet(this)) {
            Intent actIntent = new Intent(this, DescActivity.class);
            // These are the four keys DescActivity reads. It reads any of them only when the id
            // key is present, so the id must always be put.
            actIntent.putExtra(DescActivity.KEY_VIDEO_ID, item.getVideoId());
            actIntent.putExtra(DescActivity.KEY_VIDEO_NAME, item.getvName());
            actIntent.putExtra(DescActivity.KEY_VIDEO_DESC, item.getDesc());
            actIntent.putExtra(DescActivity.KEY_THUMB, item.getThumbUrl());
            startActivity(actIntent);
        } else {
            Utils.showToast(this, "Please check internet connection.");
        }
    }


}
