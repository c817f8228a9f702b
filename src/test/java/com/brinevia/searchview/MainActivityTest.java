/*
 * Checks the main screen: the full channel list in a fixed order with a distinct icon per row,
 * case-insensitive search filtering, and each row opening its own screen. Each test gets a freshly
 * built MainActivity and its list view from setUp. The static rows and title helpers read rows
 * straight from the adapter and are shared with ChannelScreenTest and Launch.
 */
package com.brinevia.searchview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private ListView list;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.listView);
    }

    /** The row views that the list's adapter binds, one per row shown. */
    static List<View> rows(ListView list) {
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getCount(); i++) {
            // Passing null as convertView asks the adapter for a new row view each time, so rows
            // come from adapter data even when they are not laid out. getCount follows any active
            // filter.
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    static String title(View row) {
        // The row's title lives in the txt_first_up text view of the row layout.
        return ((TextView) row.findViewById(R.id.txt_first_up)).getText().toString();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<String>();
        for (View row : rows(list)) {
            titles.add(title(row));
        }
        return titles;
    }

    @Test
    public void startShowsEveryChannelWithItsOwnIcon() {
        // Compared as a list, so order matters, and it is not purely alphabetical.
        assertEquals(Arrays.asList("ABC", "ABC News", "ABP News", "Al Jazeera", "BBC", "BBC News",
                "BBC World", "Bloomberg", "CGTN", "CNBC", "CNBC Europe", "CNN", "Deutsche Welle",
                "Euro News", "Fox News", "Fox Business", "France 24", "MSNBC", "Nile TV", "OAN",
                "Press Tv", "RT", "Sky News Australia", "WeatherNation Tv", "ZEE News"), titles());
        Set<Integer> icons = new HashSet<Integer>();
        for (View row : rows(list)) {
            ImageView icon = row.findViewById(R.id.img_main);
            assertNotNull(icon.getDrawable());
            icons.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Twenty-five distinct resource ids across twenty-five rows means no two rows share an
        // icon.
        assertEquals(25, icons.size());
        // Robolectric reports -1 for a drawable not loaded from a resource id.
        assertFalse(icons.contains(-1));
    }

    @Test
    public void searchKeepsMatchingRowsIgnoringCase() {
        SearchView search = main.findViewById(R.id.searchView);
        search.setQuery("bbc", false);
        // Filtering is applied through the main looper, so idling is needed before reading rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("BBC", "BBC News", "BBC World"), titles());
        // getChildCount checks that laid-out children shrink too, not just the adapter count.
        assertEquals(3, list.getChildCount());

        // No idle follows here, yet the test expects all 25 rows back at once.
        search.setQuery("", false);
        assertEquals(25, titles().size());

        search.setQuery("no such channel", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, titles().size());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void eachRowOpensItsOwnScreen() {
        Set<String> screens = new HashSet<String>();
        for (View row : rows(list)) {
            row.performClick();
            // Null when the click started nothing; the row title then names the failing row.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertNotNull(title(row), intent);
            screens.add(intent.getComponent().getClassName());
        }
        // Twenty-five distinct class names means every row opens a different screen, and none of
        // them is the main screen itself.
        assertEquals(25, screens.size());
        assertFalse(screens.contains(MainActivity.class.getName()));
    }
}
