/*
 * Runs the same five Robolectric tests once for each app package listed in apps(), with each row
 * giving the package name and the data that app is expected to show. Classes are looked up by name
 * at run time through app(), and the intent extra keys are read from each package's DescActivity
 * through key(), so nothing here names one app's classes directly. rows() reads the list by
 * binding every adapter position, while row() and tapRow() drain the main looper first so taps hit
 * the laid-out list. The player test relies on a lifecycle order: the detail is stopped, the
 * player is backed out and destroyed, then the detail is restarted.
 */
package bobby.com.bn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.security.net.config.ApplicationConfig;
import android.security.net.config.ManifestConfigSource;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The five jobs of each of the eight apps, run through the apps' own classes as MainActivity joins
 * them. Every app shares one resource table, so this package's R ids serve all eight.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class VideoAppsTest {

    /**
     * The name pattern "{0}" labels each run with its package; each row is package, item count,
     * first row's id, title, name and description, then a name query with its match count and a
     * title query with its match count.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> apps() {
        // These strings are named once because several apps open with the same video; in
        // bobby.com.bn and bn.lsps.apps the description is the name plus a suffix, while elsewhere
        // it equals the name.
        String shiva = "Om Nama Shivaya - Lord Shiva Songs";
        String shivaDesc = shiva + " - Shravan - Shiv Bhakti - Devotional Songs - Vol 2";
        String basket = "Ball Handling Basketball Training for beginners with Sam Rivers";
        String c = "Welcome to C Programming in Hindi Training";
        String football = "Individual Football Training Part 1";
        String xhtml = "XHTML and CSS Tutorial - 1 - Downloading a Text Editor";
        return Arrays.asList(new Object[][]{
                {"bobby.com.bn", 11, "H6-hTbiHI7s", "56:31", shiva, shivaDesc, "SHIVA", 7, "1:0", 3},
                {"bn.bbtv.apps", 19, "FBBPON7kMs4", "3:22", basket, basket, "DRIB", 7, "2:", 5},
                {"bn.cpch.apps", 41, "_wzjG4E-_K4", "0:23", c, c, "STORAGE CLASS", 4, "4:", 5},
                {"bn.fdv.apps", 15, "AECLrydW9Cw", "19:41", football, football, "DRILL", 8, "3:", 5},
                {"bn.lsps.apps", 11, "H6-hTbiHI7s", "56:31", shiva, shivaDesc, "Devotional", 3, "7:", 3},
                {"bn.xhtmlcss.apps", 46, "cqszz_OfAFQ", "5:56", xhtml, xhtml, "TABLE", 4, "6:", 10},
                {"bn.xhtmlcss1.apps", 46, "cqszz_OfAFQ", "5:56", xhtml, xhtml, "positioning", 3, "5:5", 4},
                {"bn.yt.apps", 12, "RgXZZWQVQVU", "4:41", "Egg Curry Recipe", "Egg Curry Recipe", "RICE", 3, "4:", 6},
        });
    }

    /**
     * Each field holds one column of an apps() row; the title fields are checked against the
     * tv_title text and the name fields against the tv_desc text.
     */
    private final String pkg;
    private final int count;
    private final String firstId;
    private final String firstTitle;
    private final String firstName;
    private final String firstDesc;
    /**
     * Matched against names ignoring case, so "DRIB" in bn.bbtv.apps must hit 7 rows.
     */
    private final String nameQuery;
    private final int nameMatches;
    /**
     * Matched against titles exactly as written, with case kept.
     */
    private final String titleQuery;
    private final int titleMatches;

    /**
     * The runner passes each Object[] in order, so the parameter order here must match the column
     * order in apps().
     */
    public VideoAppsTest(String pkg, int count, String firstId, String firstTitle, String firstName, String firstDesc,
                         String nameQuery, int nameMatches, String titleQuery, int titleMatches) {
        this.pkg = pkg;
        this.count = count;
        this.firstId = firstId;
        this.firstTitle = firstTitle;
        this.firstName = firstName;
        this.firstDesc = firstDesc;
        this.nameQuery = nameQuery;
        this.nameMatches = nameMatches;
        this.titleQuery = titleQuery;
        this.titleMatches = titleMatches;
    }

    @Test
    public void listShowsEveryVideoWithBannerAndThumbnail() throws Exception {
        // setupActivity takes the activity through create, start and resume, so the list, banner
        // and options menu exist before any check.
        Activity main = Robolectric.setupActivity(app("MainActivity"));

        List<String[]> rows = rows(main);
        assertEquals(count, rows.size());
        assertEquals(firstTitle, rows.get(0)[0]);
        assertEquals(firstName, rows.get(0)[1]);
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        // Offline here, so Picasso leaves the placeholder in the first row.
        ImageView thumb = row(main, 0).findViewById(R.id.imv_thumbnail);
        assertEquals(R.mipmap.ic_launcher, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        // Online, the device's network policy, read from the manifest, lets Picasso fetch the http thumbnails.
        assertTrue(new ApplicationConfig(new ManifestConfigSource(main)).isCleartextTrafficPermitted("img.youtube.com"));
    }

    @Test
    public void searchMatchesTitleOrNameInAnyCaseAndEmptyQueryRestoresAll() throws Exception {
        Activity main = Robolectric.setupActivity(app("MainActivity"));
        // The search box is the action view of the menu item, reached through the options menu the
        // activity built during setup.
        SearchView search = (SearchView) MenuItemCompat.getActionView(
                shadowOf(main).getOptionsMenu().findItem(R.id.action_search));

        // With submit set to false only the text-change callback fires, so the filter has to run
        // while typing, not on submit.
        search.setQuery(nameQuery, false);
        List<String[]> rows = rows(main);
        assertEquals(nameMatches, rows.size());
        for (String[] row : rows) {
            // Both sides are lowercased with Locale.ROOT so the device locale can't change the
            // match; row[1] is the failure message, naming the row that broke it.
            assertTrue(row[1], row[1].toLowerCase(Locale.ROOT).contains(nameQuery.toLowerCase(Locale.ROOT)));
        }
        // A tap on the filtered list opens the row it shows, not the row at that index before.
        assertEquals(rows.get(0)[1], tapRow(main, 0).getStringExtra(key("KEY_VIDEO_NAME")));

        search.setQuery(titleQuery, false);
        rows = rows(main);
        assertEquals(titleMatches, rows.size());
        for (String[] row : rows) {
            // A plain contains, so the title filter is checked as case-sensitive.
            assertTrue(row[0], row[0].contains(titleQuery));
        }

        // An empty query must bring back the full list in its first order, which the count and the
        // first name confirm.
        search.setQuery("", false);
        rows = rows(main);
        assertEquals(count, rows.size());
        assertEquals(firstName, rows.get(0)[1]);
    }

    @Test
    public void rowTapOpensDetailOnlineAndOnlyToastsOffline() throws Exception {
        Activity main = Robolectric.setupActivity(app("MainActivity"));

        Intent detail = tapRow(main, 0);
        assertEquals(app("DescActivity").getName(), detail.getComponent().getClassName());
        assertEquals(firstId, detail.getStringExtra(key("KEY_VIDEO_ID")));
        assertEquals(firstName, detail.getStringExtra(key("KEY_VIDEO_NAME")));
        assertEquals(firstDesc, detail.getStringExtra(key("KEY_VIDEO_DESC")));
        assertEquals("http://img.youtube.com/vi/" + firstId + "/default.jpg", detail.getStringExtra(key("KEY_THUMB")));

        // Clearing the active network makes getActiveNetworkInfo return null, so
        // Utils.isConnectingToInternet reports false.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, a tap must start nothing and only show the toast whose text is checked next.
        assertNull(tapRow(main, 0));
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsTheVideoAndFrameAndPlayBothStartThePlayer() throws Exception {
        Intent detail = tapRow(Robolectric.setupActivity(app("MainActivity")), 0);
        // Built with the tap's intent, so DescActivity reads the same extras it would get when
        // started from the list.
        Activity desc = Robolectric.buildActivity(app("DescActivity"), detail).setup().get();

        assertEquals(firstName, ((TextView) desc.findViewById(R.id.title_textView)).getText().toString());
        assertEquals(firstDesc, ((TextView) desc.findViewById(R.id.desc_textView)).getText().toString());
        assertNotNull(((ImageView) desc.findViewById(R.id.imageView)).getDrawable());
        assertTrue(desc.findViewById(R.id.adView) instanceof AdView);
        // A first visit requests no interstitial, so the screen stays open.
        assertFalse(desc.isFinishing());
        // getNextStartedActivity removes each intent it returns, so the second pass sees only what
        // the play click started.
        for (int control : new int[]{R.id.desc_frame, R.id.play}) {
            desc.findViewById(control).performClick();
            Intent player = shadowOf(desc).getNextStartedActivity();
            assertEquals(app("YouTubeActivity").getName(), player.getComponent().getClassName());
            assertEquals(firstId, player.getStringExtra(key("KEY_VIDEO_ID")));
        }
    }

    @Test
    public void playerLoadsTheEmbedPageAndBackEndsTheDetailAfterItsAd() throws Exception {
        Intent detail = tapRow(Robolectric.setupActivity(app("MainActivity")), 0);
        ActivityController<? extends Activity> desc = Robolectric.buildActivity(app("DescActivity"), detail).setup();
        desc.get().findViewById(R.id.play).performClick();
        Intent watch = shadowOf(desc.get()).getNextStartedActivity();
        // Stopping the detail matches it going behind the player, so the later restart and resume
        // run the path that reads Utils.isFromBack.
        desc.pause().stop();

        ActivityController<? extends Activity> watching = Robolectric.buildActivity(app("YouTubeActivity"), watch).setup();
        Activity player = watching.get();
        // YouTubeActivity passes its WebView straight to setContentView, so it is the only child
        // of android.R.id.content.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/" + firstId, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // This sets Utils.isFromBack before the activity finishes, which is what the detail reacts
        // to later.
        player.onBackPressed();
        assertTrue(player.isFinishing());
        watching.pause().stop().destroy();
        // Checks that onDestroy reached webView.destroy, which stops the page's playback.
        assertTrue(shadowOf(web).wasDestroyCalled());
        // Here InterstitialAd.loadAd calls onAdLoaded at once and show() calls onAdClosed, so
        // resuming with the flag set is expected to end with the detail finishing.
        desc.restart().resume();
        assertTrue(desc.get().isFinishing());
    }

    private Class<? extends Activity> app(String name) throws ClassNotFoundException {
        // ClassNotFoundException means the package lacks that class; asSubclass throws
        // ClassCastException if the class is not an Activity.
        return Class.forName(pkg + "." + name).asSubclass(Activity.class);
    }

    private String key(String name) throws Exception {
        // get(null) reads a public static field, so the test uses each app's own key strings
        // without repeating their values.
        return (String) Class.forName(pkg + ".DescActivity").getField(name).get(null);
    }

    /** Every row the list's adapter holds now, as {title, name}, each bound by the adapter. */
    private static List<String[]> rows(Activity main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String[]> rows = new ArrayList<>();
        // Every position is bound into a fresh holder, so rows scrolled off screen are read as
        // well as visible ones.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(new String[]{
                    ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString(),
                    ((TextView) holder.itemView.findViewById(R.id.tv_desc)).getText().toString()});
        }
        return rows;
    }

    /** The laid-out row at that position, after the list has redrawn. */
    private static View row(Activity main, int position) {
        // Idling the main looper runs pending layout, for example after a filter change; without
        // it the holder for the position can be missing.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and returns what it started, or null. */
    private static Intent tapRow(Activity main, int position) {
        row(main, position).performClick();
        // Returns the most recently started intent and removes it, or null when the tap started
        // nothing.
        return shadowOf(main).getNextStartedActivity();
    }
}
