/*
 * Feeds a ListView from the list handed to the constructor. getCount and getItem read that list
 * directly. getView inflates girls_list_item only when the ListView offers no recycled row, then
 * fills the row from the entry at the given position.
 */
package com.fenretix.foreigngirlsmobilenumber.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretix.foreigngirlsmobilenumber.R;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;

import java.util.ArrayList;

/**
 * Adapter of the list screens: one row per entry, in list order, so a row's position is the entry's
 * index. Each row shows the entry's photo, name, age and location.
 */
public class CategoryGirlsDetailsActivity extends BaseAdapter {

    Context context;
    /**
     * Held by reference, not copied, so the adapter always reflects the caller's list as it stands
     * at each call.
     */
    ArrayList<GirlsModel> girls;

    public CategoryGirlsDetailsActivity(Context context, ArrayList<GirlsModel> girls) {
        this.context = context;
        this.girls = girls;
    }

    @Override
    public int getCount() {
        return girls.size();
    }

    @Override
    public GirlsModel getItem(int position) {
        return girls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names the same entry only while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows the previous entry's values. Every field is set again below,
        // so nothing stale remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.girls_list_item, parent, false);
        }
        GirlsModel girl = girls.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_photo)).setImageResource(girl.getPhoto());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(girl.getName());
        ((TextView) convertView.findViewById(R.id.tv_age)).setText(context.getString(R.string.age, girl.getAge()));
        ((TextView) convertView.findViewById(R.id.tv_location)).setText(girl.getLocation());
        return convertView;
    }
}
