/*
 * Array adapter for a list that mixes section header rows with item rows that each carry a button.
 * Headers and items are appended one at a time, and the adapter records which positions are
 * headers and which caller index each item maps to. getView picks the header or item layout from
 * that record and binds the item button to the caller's listener with the mapped index. clear
 * resets both records along with the rows.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.TreeSet;

public class MyListAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final List<String> items;
    /**
     * Static, so this position-to-index map is shared by every instance of the adapter and is
     * replaced whenever any instance is cleared.
     */
    private static SparseIntArray positionToIndex = new SparseIntArray();
    private OnCustomClickListener clickListener;
    private final int layoutResId;

    /**
     * Positions of header rows; getItemViewType reports type 1 for these and 0 for every other
     * position.
     */
    private TreeSet<Integer> sectionHeaderPositions = new TreeSet<Integer>();

    public MyListAdapter(Context context, List<String> items, int layoutResId, OnCustomClickListener clickListener) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Appends an item row and maps its position to the caller's index; for example, the third row
     * appended with index 5 maps position 2 to 5.
     */
    public void addItem(final String item, final Integer index) {
        items.add(item);
        positionToIndex.put(items.size()-1, index);
        notifyDataSetChanged();
    }

    /**
     * Header rows get no index mapping and no button listener, only a title.
     */
    public void addSectionHeaderItem(final String item) {
        items.add(item);
        sectionHeaderPositions.add(items.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // ArrayAdapter.clear empties the same list held in items, because super was given that
        // list; the header and index records are replaced so old positions don't carry into the
        // next list.
        super.clear();
        sectionHeaderPositions = new TreeSet<Integer>();
        positionToIndex = new SparseIntArray();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, 0 for items and 1 for headers, so ListView hands back recycled header
        // views only for headers and item views only for items.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeaderPositions.contains(position) ? 1 : 0;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;
        RowHolder holder;
        // The type is read first because it decides both the layout and whether the row has a
        // button.
        int type = getItemViewType(position);

        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutResId, null);
            holder = new RowHolder();
            view.setTag(holder);

            switch (type) {
                case 0: // list item
                    view = LayoutInflater.from(context).inflate(layoutResId, null);
                    holder.titleView = (TextView) view.findViewById(R.id.list_item_name);
                    holder.buttonView = (ImageView) view.findViewById(R.id.list_item_button);
                    // Falls back to the position itself when no index was mapped, as for rows
                    // added through addAll. The listener is bound again when a view is recycled,
                    // so a row always carries its current index.
                    holder.buttonView.setOnClickListener(new CustomOnClickListener(clickListener, positionToIndex.get(position, position), parent));
                    break;

                case 1: // header
                    view = LayoutInflater.from(context).inflate(R.layout.nnl_appsdk_list_header_row, null);
                    holder.titleView = (TextView) view.findViewById(R.id.list_header_name);
                    break;
            }

            view.setTag(holder);
        }
        else {
            // A recycled view came from a row of the same type, so its holder already has the
            // views; item rows need their listener rebound because the mapped index belongs to the
            // new position.
            holder = (RowHolder)view.getTag();
            if (type == 0) {
                holder.buttonView.setOnClickListener(new CustomOnClickListener(clickListener, positionToIndex.get(position, position), parent));
            }
        }

        holder.titleView.setText(items.get(position));

        return view;
    }

    public static class RowHolder {
        TextView titleView;
        ImageView buttonView;
    }
}
