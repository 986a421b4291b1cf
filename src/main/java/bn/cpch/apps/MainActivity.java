/*
 * Builds a scrolling list of video lessons from four parallel arrays and shows it in a
 * RecyclerView through MyRecyclerAdapter, with a banner ad above. Text typed in the action-bar
 * SearchView is handed to the adapter on every change to filter the list. A tapped item comes back
 * through onItemClick. If the device is online, its id, name, description and thumbnail link are
 * sent as extras to DescActivity; otherwise a toast is shown. The list is built once in onCreate,
 * and the adapter is not replaced afterwards.
 */
package bn.cpch.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import bn.cpch.apps.adapters.MyRecyclerAdapter;
import bn.cpch.apps.beans.VideoItem;
import bn.cpch.apps.interfaces.ItemClickListener;
import bn.cpch.apps.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,
    ItemClickListener {

  private RecyclerView mRecyclerView;
  private MyRecyclerAdapter adapter;

  /**
   * Each entry is a running time that becomes the item's title. Entry i here lines up with entry i
   * in videoId, vedioName and desc, and all four arrays hold 41 entries. Some entries keep a
   * leading space.
   */
  private String[] title = {
      "0:23", "2:26", "0:56", "0:45", "3:09", "2:11", "1:07", "4:30", "3:56", "2:32", " 2:43",
      "3:26", "8:41", "4:31", "4:20", "2:55", "8:49", "2:52", " 7:30", "2:18", "1:55", " 5:24",
      "2:14", " 2:32", "4:44", "1:34", "2:28", "2:44", "6:55", "1:12", "1:16", "2:19", "0:31",
      "1:50", "1:22", "1:52", "4:28", " 2:36", "2:37", "5:43", "3:37"
  };

  /**
   * Each id serves both as the player id and as part of the thumbnail link.
   */
  private String[] videoId =
      {
          "_wzjG4E-_K4",
          "9iKQ1tdjrFc", "hGhBErWB3Jc", "zEbDyuDG9lw", "zMTY2qFYuuM", "xAjEOyoQm8E", "OMbd0ssfVIk",
          "12SoZ6ITZNE", "9nF6Tk6FWp0", "T-P06XHteEM", "BM3C3j6e90A", "vxKHPaT1_JM", "wvq2I1Jy9cU",
          "k8hA_HzWes0", "T-G6IxkCvw8", "_5PQ6lUra9g", "aYUI9IF35EQ", "DfZHHsQ9_QU", "t4yHOOGnrsc",
          "CzYZFmyvOtQ", "C8eLHtRSQR4", "xMBeAW1wLwA", "1NZdfECXM68", "EUgt6OA7_Gw", "O4_93rU7eis",
          "lEotqz6aQJg", "KjJtgcP0l8w", "ZKKhx076vDA", "Fa73Qg-kkxU", "Tai3P0Aw9p0", "pFyaT2wsFfY",
          "5kM3Kcb5CL4", "e7kIDTERQcs", "m7eSwtOlxVQ", "rQwDA9iOsEI", "nNmZ0rmkvwk", "RGKi1AzY-nM",
          "VIYEDEDlNxE", "4rgev8cHpFk", "q6xGrBY03c8", "jZ6Z8gFbLmc"
      };


  /**
   * Lesson names become each item's display name.
   */
  String vedioName[] = {"Welcome to C Programming in Hindi Training",
      "1.1. What is C Programming", "1.2. Getting Started with C", "1.3. The C character set",
      "1.4. Constants, Variables and Keywords", "1.5. Types of Constants", "1.6. Compilation and Execution", "1.7. Installing Turbo and Developer", "1.8. First C program",
      "1.9. Receiving Input and Displaying Output", "1.10. C Instructions", "1.11. Data Types", "1.12. Operators and Expressions", "1.13. Debugging in DevC (Developer C or C++)",
      "1.14. Write C or C++ program in Visual Studio IDE and Debugging", "2.1. Control structure and its types", "2.2. if else, if elseif elseif else, nested if else and switch",
      "2.3. Goto keyword", "3.1. for, while, do while loops", "3.2. Nested for loop", "3.3. Break and continue statements", "4.1. Introduction to Function",
      "4.2. Various ways to write function", "4.3. Caller function and Called function", "4.4. Variable scopes", "4.5. Calling Convention",
      "4.6. Call by Value and Call by Reference", "4.7. Recursive Function", "5.1. Introduction to Pointer", "5.2. Call by Reference", "6.2. Floating Point Types", "6.3. Character Types",
      "6.4. The Void Types", "7.1. Auto Storage Class", "7.2. Register Storage Class", "7.3. Static Storage Class", "7.4. Extern Storage Class", "8.1. Preprocessor Directives",
      "8.2. Macro", "9.1. Introduction to Array", "9.2. Char and string in Array"};

  /**
   * These strings are the same as vedioName, so the detail screen shows the lesson name in both of
   * its text views.
   */
  String desc[] = {"Welcome to C Programming in Hindi Training", "1.1. What is C Programming", "1.2. Getting Started with C", "1.3. The C character set",
      "1.4. Constants, Variables and Keywords", "1.5. Types of Constants", "1.6. Compilation and Execution", "1.7. Installing Turbo and Developer", "1.8. First C program",
      "1.9. Receiving Input and Displaying Output", "1.10. C Instructions", "1.11. Data Types", "1.12. Operators and Expressions", "1.13. Debugging in DevC (Developer C or C++)",
      "1.14. Write C or C++ program in Visual Studio IDE and Debugging", "2.1. Control structure and its types", "2.2. if else, if elseif elseif else, nested if else and switch",
      "2.3. Goto keyword", "3.1. for, while, do while loops", "3.2. Nested for loop", "3.3. Break and continue statements", "4.1. Introduction to Function",
      "4.2. Various ways to write function", "4.3. Caller function and Called function", "4.4. Variable scopes", "4.5. Calling Convention",
      "4.6. Call by Value and Call by Reference", "4.7. Recursive Function", "5.1. Introduction to Pointer", "5.2. Call by Reference", "6.2. Floating Point Types", "6.3. Character Types",
      "6.4. The Void Types", "7.1. Auto Storage Class", "7.2. Register Storage Class", "7.3. Static Storage Class", "7.4. Extern Storage Class", "8.1. Preprocessor Directives",
      "8.2. Macro", "9.1. Introduction to Array", "9.2. Char and string in Array"};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    AdView mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder()
        .build();
    mAdView.loadAd(adRequest);

    mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    ArrayList<VideoItem> list = new ArrayList<>();

    // The loop is bounded by title.length, so the other three arrays must be at least as long, or
    // indexing them throws. For i = 0 the item gets the title "0:23", and its thumbnail link is
    // the image prefix, then videoId[0], then /default.jpg.
    for (int i = 0; i < title.length; i++) {
      // The arguments follow the constructor order: running time as title, id, lesson name,
      // thumbnail link, description.
      list.add(new VideoItem(
          title[i],
          videoId[i],
          vedioName[i],
          "http://img.youtube.com/vi/" + videoId[i] + "/default.jpg",
          desc[i]
      ));
    }
    // The activity is passed twice; as an ItemClickListener it is where taps can arrive.
    adapter = new MyRecyclerAdapter(this, list, this);
    mRecyclerView.setAdapter(adapter);

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);

    // Filter the list as the search text changes
    SearchView searchView =
        (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
    // Every change to the search text goes to onQueryTextChange below.
    searchView.setOnQueryTextListener(this);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // The search item only expands its SearchView, so the selection is consumed here without
    // further action.
    if (id == R.id.action_search) {
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Called when the user submits a query.
   */
  @Override
  public boolean onQueryTextSubmit(String s) {
    // Returning false lets the SearchView take its default submit action; filtering has already
    // happened as the text changed.
    return false;
  }

  /**
   * Called each time the text in the SearchView changes.
   */
  @Override
  public boolean onQueryTextChange(String s) {
    // The adapter is set in onCreate, which runs before the options menu is built, so it is not
    // null when text changes arrive.
    adapter.filterList(s);
    return false;
  }


  @Override
  public void onItemClick(VideoItem item, int position) {
    // The detail screen loads its thumbnail and ads over the network, so it is opened only while a
    // connection is available.
    if (Utils.isConnectingToInternet(this)) {
      Intent actIntent = new Intent(this, DescActivity.class);
      // DescActivity reads these four extras back under the same keys; the running-time title is
      // not passed.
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
