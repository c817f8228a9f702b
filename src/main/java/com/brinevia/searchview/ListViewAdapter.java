/*
 * Feeds a ListView with rows built from Model items and lets the user narrow those rows with a
 * text query. The list passed in is the one displayed and is changed in place, while a copy taken
 * at construction keeps every item so that a query can be widened again. getView inflates or
 * reuses a row, fills it from the item at that position, and attaches a click handler that opens a
 * screen chosen by the item's exact title. filter rebuilds the displayed list and tells the
 * ListView to redraw.
 */
package com.brinevia.searchview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

    /**
     * The context is used both to build the inflater and to start the screens chosen on a row
     * click.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * This is the caller's own list, not a copy: filter clears and refills it, so it must be
     * mutable, and the caller sees the filtered contents.
     */
    List<Model> models;
    /**
     * Snapshot of every item at construction time; items added to models afterwards are not in it
     * and disappear on the next filter call.
     */
    ArrayList<Model> arrayList;

    public ListViewAdapter(Context context, List<Model> models) {
        this.context = context;
        this.models = models;
        inflater = LayoutInflater.from(context);
        this.arrayList = new ArrayList<Model>();
        this.arrayList.addAll(models);
    }

    @Override
    public int getCount() {
        // Counts come from the filtered list, so after filtering the ListView sees only the
        // matches.
        return models.size();
    }

    @Override
    public Object getItem(int i) {
        return models.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position in the current filtered list, so the same item gets a
        // different id after filtering.
        return i;
    }

    /**
     * Caches the row's two child views so a recycled row skips the findViewById lookups; the
     * holder is stored as the row's tag.
     */
    public class ViewHolder {
        TextView tTitle;
        ImageView iIcon;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means the ListView has no row to recycle, so a new row is inflated and its
        // holder created; otherwise the holder is read back from the tag set below.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_view_layout, null);
            // Locate the TextView in list_view_layout.xml
            holder.tTitle = view.findViewById(R.id.txt_first_up);
            // Locate the ImageView in list_view_layout.xml
            holder.iIcon = view.findViewById(R.id.img_main);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.tTitle.setText(models.get(position).getTitle());
        // Set the results into ImageView
        holder.iIcon.setImageResource(models.get(position).getIcon());
        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matching is exact and case-sensitive on the title. The checks are independent
                // ifs rather than else-ifs, so every one is tested, and a title that matches none
                // of them does nothing on click.
                if (models.get(position).getTitle().equals("ABC")) {
                    Intent intent = new Intent(context, AbcActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("ABC News")) {
                    Intent intent = new Intent(context, NewActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("ABP News")) {
                    Intent intent = new Intent(context, AbpActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Al Jazeera")) {
                    Intent intent = new Intent(context, AjActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("BBC")) {
                    Intent intent = new Intent(context, BbcActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("BBC News")) {
                    Intent intent = new Intent(context, BbcNewsActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("BBC World")) {
                    Intent intent = new Intent(context, BbcWorldActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Bloomberg")) {
                    Intent intent = new Intent(context, BloombergActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("CGTN")) {
                    Intent intent = new Intent(context, CgtnActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("CNBC")) {
                    Intent intent = new Intent(context, CnbcActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("CNBC Europe")) {
                    Intent intent = new Intent(context, CnbcEuropeActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("CNN")) {
                    Intent intent = new Intent(context, CnnActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Deutsche Welle")) {
                    Intent intent = new Intent(context, DwActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Euro News")) {
                    Intent intent = new Intent(context, EuroActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Fox News")) {
                    Intent intent = new Intent(context, FoxActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Fox Business")) {
                    Intent intent = new Intent(context, FoxBusinessActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("France 24")) {
                    Intent intent = new Intent(context, FranceActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("MSNBC")) {
                    Intent intent = new Intent(context, MsnbcActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Nile TV")) {
                    Intent intent = new Intent(context, NileActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("OAN")) {
                    Intent intent = new Intent(context, OanActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Press Tv")) {
                    Intent intent = new Intent(context, PresstvActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("RT")) {
                    Intent intent = new Intent(context, RtActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("Sky News Australia")) {
                    Intent intent = new Intent(context, SkyNewsActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("WeatherNation Tv")) {
                    Intent intent = new Intent(context, WnActivity.class);
                    context.startActivity(intent);
                }
                if (models.get(position).getTitle().equals("ZEE News")) {
                    Intent intent = new Intent(context, ZeeActivity.class);
                    context.startActivity(intent);
                }
             }
        });
        return view;
   }

    // Shows only the models whose title contains the given text, ignoring case
    public void filter(String charText) {
        // The query is lowercased with the default locale, and the titles below the same way, so
        // the match ignores case; a null argument throws NullPointerException here. Example: with
        // titles "Alpha News", "Beta" and "Gamma News", the text "NEWS" becomes "news" and keeps
        // the first and third.
        charText = charText.toLowerCase(Locale.getDefault());
        models.clear();
        // An empty query restores every item from the snapshot in its original order.
        if (charText.length() == 0) {
            models.addAll(arrayList);
        } else {
            for (Model model : arrayList) {
                if (model.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    models.add(model);
                }
            }
        }
        // Without this the ListView would keep drawing rows from the old count and contents.
        notifyDataSetChanged();
    }
}
