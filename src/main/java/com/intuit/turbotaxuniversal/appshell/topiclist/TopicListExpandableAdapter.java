/*
 * Feeds a list of TopicListItem groups to an expandable list view. Each group is drawn with one of
 * two layouts chosen by its item type, and each child as a single title row. getGroupType drives
 * both the layout choice and the list view's per-type recycling, so getGroupView and getChildView
 * can reuse a convertView through the ViewHolder stored in its tag. The selection is a group and
 * child position pair set from outside. getChildView reads it on every bind, so a change shows
 * only after the rows are rebound.
 */
package com.intuit.turbotaxuniversal.appshell.topiclist;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.List;

/**
 * Adapter for the TopicList. Implements a 2 level hierarchy of items.
 * It has a expandable list.
 *
 */

public class TopicListExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * The list handed to the constructor, kept by reference; children are reached through each
     * group's getChildren.
     */
    final List<TopicListItem> topicListItems;
    private LayoutInflater inflater = null;
    private Context mContext;
    /**
     * -1 matches no real position, so no child is highlighted until both setters have been called.
     */
    private int currentSelectedGroupPosition = -1;
    private int currentSelectedChildPosition = -1;

    /**
     * Constructor.
     *
     * @param context the current context.
     */
    public TopicListExpandableAdapter(Context context, List<TopicListItem> topics) {
        this.topicListItems = topics;
        mContext = context;
        // The inflater comes from the system service and can be replaced with setInflater.
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        if (topicListItems != null) {
            return topicListItems.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (topicListItems != null) {
            // Unlike getGroup, this does not check the position range.
            return topicListItems.get(groupPosition).getChildren().size();
        }
        return 0;
    }

    @Override
    public TopicListItem getGroup(int groupPosition) {
        // Negative or out-of-range positions return null, and getGroupView then draws an empty
        // title.
        if ((topicListItems != null) && (groupPosition >= 0) && (topicListItems.size() > groupPosition)) {
            return topicListItems.get(groupPosition);
        } else {
            return null;
        }
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        // Returns only the child's text, which getChildView binds as the title.
        return topicListItems.get(groupPosition).getChildren().get(childPosition).getItemText();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions rather than tied to items, and hasStableIds reports this.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = "";
        TopicListItem group = getGroup(groupPosition);

        if (group == null) {
            headerTitle = "";
        } else {
            headerTitle = group.getItemText();
        }

        // A fresh holder is stored only on a newly inflated view. A reused view keeps its earlier
        // holder, and the fresh one is dropped.
        ViewHolder holder = new ViewHolder();
        int groupType = getGroupType(groupPosition);
        switch (groupType) {
            case TopicListDM.TOPICLIST_NORMAL_TYPE:
            case TopicListDM.TOPICLIST_TAX_HOME_TYPE: {
                // A normal or Tax Home row reuses convertView only when its id is
                // topiclist_mainitem; otherwise the main-item layout is inflated.
                if (convertView == null || convertView.getId() != R.id.topiclist_mainitem) {
                    convertView = inflater.inflate(R.layout.topic_list_main_item, null);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Subviews are looked up again on every bind, even on reuse, so the holder's
                // fields point at this row's views.
                holder.parentTitle = (TTUTextView) convertView.findViewById(R.id.parent_title);
                //Set the menu text
                holder.parentTitle.setText(headerTitle);
                //Set font for the right arrow
                Typeface font9 = FontLibrary.getTypeface(mContext, 10014);
                holder.parentArrowIcon = (TTUTextView) convertView.findViewById(R.id.parent_arrow_icon);
                holder.parentArrowIcon.setTypeface(font9);
                //Set the right arrow cell's indicator visibility
                boolean showGroupIndicator = group != null && !group.isHideGroupIndicator();
                if (showGroupIndicator) {
                    holder.parentArrowIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.parentArrowIcon.setVisibility(View.INVISIBLE);
                }
                //Set fonts for the header menu item icon
                holder.parentTitleIcon = (TTUTextView) convertView.findViewById(R.id.parent_title_image);
                // When the font icon is empty the icon view is cleared, so a recycled row shows
                // no stale glyph.
                if (group != null && !TextUtils.isEmpty(group.getItemFontIcon())) {
                    holder.parentTitleIcon.setText(group.getItemFontIcon());
                    holder.parentTitleIcon.setTypeface(font9);
                } else {
                    holder.parentTitleIcon.setText("");
                }

                // Expanded styling applies only to TOPICLIST_NORMAL_TYPE; a Tax Home type row
                // keeps the layout's own styling.
                if (getGroupType(groupPosition) == TopicListDM.TOPICLIST_NORMAL_TYPE) {
                    // An expanded group is marked selected, with the fontBold typeface, a white
                    // background and a different arrow glyph; a collapsed group gets the opposite
                    // settings.
                    if (isExpanded) {
                        holder.parentTitle.setSelected(true);
                        Typeface fontBold = FontLibrary.getTypeface(mContext, 10013);
                        holder.parentTitle.setTypeface(fontBold);
                        //To update the triangle if needed.
                        holder.parentArrowIcon.setText("k");
                        holder.parentArrowIcon.setSelected(true);
                        holder.parentTitleIcon.setSelected(true);
                        convertView.setBackgroundColor(ContextCompat.getColor(mContext, com.intuit.player.R.color.white));
                    } else {
                        holder.parentTitle.setSelected(false);
                        Typeface fontMedium = FontLibrary.getTypeface(mContext, 10011);
                        holder.parentTitle.setTypeface(fontMedium);
                        //To update the triangle if needed.
                        holder.parentArrowIcon.setText("c");
                        holder.parentArrowIcon.setSelected(false);
                        holder.parentTitleIcon.setSelected(false);
                        convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.topic_list_item_background));
                    }
                }

                break;
            }
            case TopicListDM.TOPICLIST_SETTINGS_TYPE: {
                // Settings rows reuse any non-null convertView. The list view hands back only
                // views of the same group type, since getGroupTypeCount covers the type values.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.topic_list_settings_item, null);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.parentItemIcon = (ImageView) convertView.findViewById(R.id.parent_item_icon);
                holder.parentTitle = (TTUTextView) convertView.findViewById(R.id.parent_title);
                holder.parentGroupTitle = (TTUTextView) convertView.findViewById(R.id.parent_group_title);

                // The divider follows hasDivider, which the builder sets on the first row of each
                // settings block.
                if (group != null && group.getHasDivider()) {
                    convertView.findViewById(R.id.topiclist_main_item_divider).setVisibility(View.VISIBLE);
                } else {
                    convertView.findViewById(R.id.topiclist_main_item_divider).setVisibility(View.GONE);
                }

                // A zero resource id means no drawable, and the icon view is hidden with GONE.
                if (group != null && group.getItemIconRes() != 0) {
                    Drawable itemIcon = mContext.getDrawable(group.getItemIconRes());
                    holder.parentItemIcon.setVisibility(View.VISIBLE);
                    holder.parentItemIcon.setImageDrawable(itemIcon);
                } else {
                    holder.parentItemIcon.setVisibility(View.GONE);
                }
                // The apps group header, recognised by text equal to the apps_group string, and a
                // null group use the group title view; every other settings row uses the normal
                // title view.
                if (group == null || mContext.getString(R.string.apps_group).equals(group.getItemText())) {
                    holder.parentTitle.setVisibility(View.GONE);
                    holder.parentGroupTitle.setVisibility(View.VISIBLE);
                    holder.parentGroupTitle.setText(headerTitle);

                } else {
                    holder.parentGroupTitle.setVisibility(View.GONE);
                    holder.parentTitle.setVisibility(View.VISIBLE);
                    holder.parentTitle.setText(headerTitle);
                }
                break;
            }
            default:
                break;

        }
        return convertView;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Positions out of range give 0 (TOPICLIST_INVALID_TYPE), which getGroupView's switch does
        // not lay out.
        if (groupPosition >= 0 && groupPosition < topicListItems.size()) {
            return topicListItems.get(groupPosition).getItemType();
        }
        return 0;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Children take the type of their group.
        if (groupPosition >= 0 && groupPosition < topicListItems.size()) {
            return topicListItems.get(groupPosition).getItemType();
        }
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        // The list view uses this to size its recycling pools. Type values here are 1, 2 and 4,
        // so the count covers 0..4.
        return 5;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The title is read before the try block, so a bad position throws instead of being
        // logged.
        final String childTitle = getChild(groupPosition, childPosition);
        try {
            ViewHolder holder;
            // A view is reused only when its topiclist_childitem id marks it as a child row;
            // otherwise a new holder is built.
            if (convertView == null || convertView.getId() != R.id.topiclist_childitem) {
                holder = new ViewHolder();

                // Only a child of a normal-type group gets the child layout inflated; for any
                // other type, convertView stays as it was passed.
                if (TopicListDM.TOPICLIST_NORMAL_TYPE == getChildType(groupPosition, childPosition)) {
                    convertView = inflater.inflate(R.layout.topic_list_child, null);
                    holder.childTitle = (TTUTextView) convertView.findViewById(R.id.child_title);
                    // The layout's bottom padding is saved once, at inflate time, so the else
                    // branch below can restore it even after this view was padded for the
                    // easy-extension row.
                    holder.childTitleBottomPadding = holder.childTitle.getPaddingBottom();
                    holder.childTitleLayout = (LinearLayout) convertView.findViewById(R.id.child_title_layout);
                }
                if (convertView != null) {
                    convertView.setTag(holder);
                }
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.childTitle.setText(childTitle);

            // A child is drawn selected only when both stored positions match. For example, group
            // 2 child 0 is highlighted after the setters received 2 and 0. The selected style uses
            // the active cell color.
            if (getCurrentSelectedGroupPosition() == groupPosition && getCurrentSelectedChildPosition() == childPosition) {
                holder.childTitle.setSelected(true);
                Typeface font9 = FontLibrary.getTypeface(mContext, 10013);
                holder.childTitle.setTypeface(font9);
                holder.childTitleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.topic_child_item_cell_active_color));
            } else {
                holder.childTitle.setSelected(false);
                Typeface font9 = FontLibrary.getTypeface(mContext, 10010);
                holder.childTitle.setTypeface(font9);
                holder.childTitleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.topic_list_item_background));
            }

            // Extra bottom padding goes only on the easy-extension child, matched
            // case-insensitively by title. Other children get the layout's bottom padding back.
            if (childTitle.equalsIgnoreCase(mContext.getResources().getString(R.string.easy_extension))) {
                int paddingLeft = holder.childTitle.getPaddingLeft();
                int paddingTop = holder.childTitle.getPaddingTop();
                int paddingRight = holder.childTitle.getPaddingRight();
                int paddingBottom = mContext.getResources().getDimensionPixelSize(R.dimen.easy_extension_bottom_padding);
                holder.childTitle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                holder.childTitle.setPadding(holder.childTitle.getPaddingLeft(), holder.childTitle.getPaddingTop(),
                        holder.childTitle.getPaddingRight(), holder.childTitleBottomPadding);
            }
        } catch (Exception e) {
            Logger.e(Logger.Type.ALL, "TopicListExpandableAdapter", e.getMessage(), e);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be clicked.
        return true;
    }

    public int getCurrentSelectedGroupPosition() {
        return currentSelectedGroupPosition;
    }

    /**
     * The setters only store the position; rows show the change when they are rebound.
     */
    public void setCurrentSelectedGroupPosition(int currentSelectedGroupPosition) {
        this.currentSelectedGroupPosition = currentSelectedGroupPosition;
    }

    public int getCurrentSelectedChildPosition() {
        return currentSelectedChildPosition;
    }

    public void setCurrentSelectedChildPosition(int currentSelectedChildPosition) {
        this.currentSelectedChildPosition = currentSelectedChildPosition;
    }

    /**
     * A replaced inflater affects only views inflated after the call.
     */
    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Per-view cache of subviews, kept in the view's tag. A group view fills only the fields for
     * its layout, and a child view only the child fields and its saved bottom padding.
     */
    public static class ViewHolder {
        private ImageView parentItemIcon;
        private TTUTextView parentTitleIcon;
        private TTUTextView parentArrowIcon;
        private TTUTextView childTitle;
        private TTUTextView parentTitle;
        private TTUTextView parentGroupTitle;
        private LinearLayout childTitleLayout;
        private int childTitleBottomPadding;

    }
}
