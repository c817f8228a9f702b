/*
 * Checks that tapping each main-list row starts a screen whose web view loads the expected site
 * and reacts correctly to page events, its button and back presses. It builds MainActivity and
 * walks its rows with MainActivityTest's helpers. Robolectric only records the intent a click
 * produces, so start launches that activity itself. find then locates the web view, progress bar
 * and button in the new screen. SITES holds the expected URL for each row title and is filled
 * once, before any test runs.
 */
package com.brinevia.searchview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChannelScreenTest {
    /**
     * Keyed by the exact title text shown in a row; a title missing here makes get return null and
     * the URL assertion fail for that row.
     */
    private static final Map<String, String> SITES = new HashMap<String, String>();

    static {
        String[] sites = {"ABC", "https://www.abc.net.au/news", "ABC News", "https://abcnews.go.com/",
                "ABP News", "https://news.abplive.com/", "Al Jazeera", "https://www.aljazeera.com/",
                "BBC", "https://www.bbc.com/", "BBC News", "https://www.bbc.com/news",
                "BBC World", "https://www.bbc.com/news/world", "Bloomberg", "https://www.bloomberg.com/",
                "CGTN", "https://www.cgtn.com/", "CNBC", "https://www.cnbc.com/",
                "CNBC Europe", "https://www.cnbc.com/europe-news/", "CNN", "https://edition.cnn.com/",
                "Deutsche Welle", "https://www.dw.com/en/top-stories/s-9097",
                "Euro News", "https://www.euronews.com/", "Fox News", "https://www.foxnews.com/",
                "Fox Business", "https://www.foxbusiness.com/", "France 24", "https://www.france24.com/en/",
                "MSNBC", "https://www.msnbc.com/", "Nile TV", "http://www.nileinternational.net/en/",
                "OAN", "https://www.oann.com/", "Press Tv", "https://www.presstv.com/",
                "RT", "https://www.rt.com/", "Sky News Australia", "https://www.skynews.com.au/",
                "WeatherNation Tv", "http://www.weathernationtv.com/", "ZEE News", "https://zeenews.india.com/"};
        // Steps by two because the array alternates title, URL; an odd length would throw at i +
        // 1, and a repeated title would keep its later URL.
        for (int i = 0; i < sites.length; i += 2) {
            SITES.put(sites[i], sites[i + 1]);
        }
    }

    /** The first view of the given type in the tree under view. */
    static <T extends View> T find(View view, Class<T> type) {
        // Tests the view itself before its children, so the search is depth-first and returns the
        // first match in child order, or null if the tree has none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Relies on the intent being explicit, since getComponent supplies the class name; an
        // unknown class name throws ClassNotFoundException.
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent to buildActivity makes it the screen's getIntent, and setup drives
        // the activity through creation to a resumed, visible state.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void everyScreenLoadsItsSiteAndHandlesPagesButtonAndBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        for (View row : MainActivityTest.rows(list)) {
            String title = MainActivityTest.title(row);
            row.performClick();
            // getNextStartedActivity consumes the recorded intent, so each row's click is read
            // exactly once.
            Activity screen = start(shadowOf(main).getNextStartedActivity());
            View content = screen.findViewById(android.R.id.content);
            WebView web = find(content, WebView.class);
            ProgressBar bar = find(content, ProgressBar.class);
            ShadowWebView shadowWeb = shadowOf(web);

            // The row title is the failure message, so a wrong URL names the channel at fault.
            assertEquals(title, SITES.get(title), shadowWeb.getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            assertTrue(web.getSettings().getLoadsImagesAutomatically());

            WebViewClient client = shadowWeb.getWebViewClient();
            // Calls the client's callbacks directly to simulate events: finishing must hide the
            // bar and copy the page title onto the screen, and starting must show the bar and
            // reset the title.
            client.onPageFinished(web, SITES.get(title));
            assertEquals(View.GONE, bar.getVisibility());
            assertEquals(web.getTitle(), screen.getTitle().toString());
            client.onPageStarted(web, SITES.get(title), null);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertEquals("Loading...", screen.getTitle().toString());

            // Takes the first Button under the content view; clicking it must start MainActivity.
            find(content, Button.class).performClick();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // Two history entries let the web view go back, so the first back press must call
            // goBack once and leave the screen open; the second press is expected to finish it.
            shadowWeb.pushEntryToHistory(SITES.get(title));
            shadowWeb.pushEntryToHistory(SITES.get(title) + "more");
            screen.onBackPressed();
            assertEquals(1, shadowWeb.getGoBackInvocations());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(title, screen.isFinishing());
        }
    }
}
