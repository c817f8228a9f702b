/*
 * Builds the channel list from two parallel arrays and connects a search box to it. onCreate pairs
 * each title with the icon at the same index to make a Model and hands the list to
 * ListViewAdapter. It keeps the adapter in a field so the query listener can pass every text
 * change to its filter.
 */
package com.brinevia.searchview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;

/**
 * Lists the news channels under a search box that filters the rows as the text changes. Tapping
 * a row opens that channel's screen through ListViewAdapter.
 */
public class MainActivity extends AppCompatActivity {
    private ListView listView;
    private SearchView searchView;
    /**
     * Held as a field because the anonymous query listener calls it after onCreate returns.
     */
    private ListViewAdapter adapter;

    // Each title must match ListViewAdapter's click listener exactly for its row to open a screen.
    private String[] titles = {"ABC", "ABC News", "ABP News", "Al Jazeera", "BBC", "BBC News",
            "BBC World", "Bloomberg", "CGTN", "CNBC", "CNBC Europe", "CNN", "Deutsche Welle",
            "Euro News", "Fox News", "Fox Business", "France 24", "MSNBC", "Nile TV", "OAN",
            "Press Tv", "RT", "Sky News Australia", "WeatherNation Tv", "ZEE News"};
    /**
     * This array runs parallel to titles, so index i here is the icon for titles[i]. Adding a
     * channel means inserting into both arrays at the same position.
     */
    private int[] icons = {R.drawable.abc, R.drawable.abc_news, R.drawable.abp_news,
            R.drawable.al_jazeera, R.drawable.bbc, R.drawable.bbc_news, R.drawable.bbc_world,
            R.drawable.bloomberg, R.drawable.cgtn, R.drawable.cnbc, R.drawable.cnbc_europe,
            R.drawable.cnn, R.drawable.deutsche_welle, R.drawable.euro_news, R.drawable.fox_news,
            R.drawable.fox_business, R.drawable.france24, R.drawable.msnbc, R.drawable.nile_tv,
            R.drawable.oan, R.drawable.press_tv, R.drawable.rt, R.drawable.sky_news,
            R.drawable.weathernation_tv, R.drawable.zee_news};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = findViewById(R.id.listView);
        searchView = findViewById(R.id.searchView);

        ArrayList<Model> models = new ArrayList<Model>();
        // The loop is bounded by titles alone, so icons must be at least as long or icons[i]
        // throws ArrayIndexOutOfBoundsException. Both arrays hold 25 entries.
        for (int i = 0; i < titles.length; i++) {
            models.add(new Model(titles[i], icons[i]));
        }
        adapter = new ListViewAdapter(this, models);
        listView.setAdapter(adapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, because
                // filtering has already happened as the text was typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // This is called on each edit, including when the box is cleared, so an empty
                // string also reaches the filter.
                adapter.filter(newText);
                return false;
            }
        });
    }
}
