/*
 * Runs the app under Robolectric as a JUnit test and prints the main list's titles, driven by the
 * query and open system properties. With query set, it types the text into the search box and
 * prints the filtered list. With open set, it taps the matching row, launches the screen that
 * click requested and prints that screen's class and loaded URL.
 */
package com.brinevia.searchview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and prints what the main screen lists:
 * mvn -q test -Dtest=Launch [-Dquery=TEXT] [-Dopen=TITLE]. -Dquery types TEXT into the search box;
 * -Dopen taps the row with that title and prints the screen it opens and the URL it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        print("Channels", list);
        String query = System.getProperty("query");
        if (query != null) {
            ((SearchView) main.findViewById(R.id.searchView)).setQuery(query, false);
            // Runs the main looper's pending work so the search filter is applied before the rows
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            print("Search \"" + query + "\"", list);
        }
        String open = System.getProperty("open");
        if (open != null) {
            // Clicks every row whose title equals open exactly; if none matches, no intent is
            // recorded and the start call below fails.
            for (View row : MainActivityTest.rows(list)) {
                if (MainActivityTest.title(row).equals(open)) {
                    row.performClick();
                }
            }
            Activity screen = ChannelScreenTest.start(shadowOf(main).getNextStartedActivity());
            WebView web = ChannelScreenTest.find(screen.findViewById(android.R.id.content), WebView.class);
            System.out.println("Opened " + screen.getClass().getSimpleName() + ": "
                    + shadowOf(web).getLastLoadedUrl());
        }
    }

    /**
     * Prints the heading, then one two-space-indented title per row the adapter currently reports.
     */
    private static void print(String heading, ListView list) {
        System.out.println(heading + ":");
        for (View row : MainActivityTest.rows(list)) {
            System.out.println("  " + MainActivityTest.title(row));
        }
    }
}
