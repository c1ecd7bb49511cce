/*
 * Binds a list of ListItems to a ListView for landing table screens, picking a row layout from
 * each item's type: 0 is a group header, 1 is a list item, and 2 is a prebuilt custom view. Header
 * rows are inflated fresh on every call. List item rows reuse convertView, so each bind resets
 * text, visibility, tags and click listeners. Learn-more links and current-year help summaries
 * keep their payload in the view's tag, and a click passes that tag to the shared
 * OnHelpTextClickedListner. The static setStyle turns a named style from StyleMapperUtil into
 * typeface, pixel size and colour on a TextView.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.inappbilling.util.CSSStyleFieldClass;
import com.intuit.turbotaxuniversal.inappbilling.util.StyleMapperUtil;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

/**
 * Adapter used to populate landing screens as a list view
 */
public class LandingTableListAdapter extends BaseAdapter{

    /**
     * Backing items in display order; null is allowed and makes the adapter report zero rows.
     */
    private ArrayList<ListItems> mListOfItem;
    private Context mContext;
    /**
     * Header text put on every row's previous-year column; it is shown only on rows that have a
     * previous-year value.
     */
    private String mPrevYearColumnHeader;
    /**
     * Whether this is null decides how current-year values show: non-null keeps the value view
     * visible on every row, null hides it on rows without a value.
     */
    private String mCurrentYearColumnHeader;
    private LayoutInflater mInflater;
    /**
     * Receives either an item's current-year help summary or its learn-more URI, whichever link
     * was clicked.
     */
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    public LandingTableListAdapter(Context context, ArrayList<ListItems> listOfItem, String prevYearHeader,
                                   String curYearHeader, OnHelpTextClickedListner onHelpTextClickedListner) {
        mListOfItem = listOfItem;
        mContext = context;
        // The inflater is fetched once here and reused for every row inflated by this adapter.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPrevYearColumnHeader = prevYearHeader;
        mCurrentYearColumnHeader = curYearHeader;
        mOnHelpTextClickedListner = onHelpTextClickedListner;
    }

    @Override
    public int getCount() {
        // A null list reads as empty, so the ListView asks for no rows.
        return mListOfItem != null ? mListOfItem.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mListOfItem != null ? mListOfItem.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's own id; if the list or the entry is null, the position is used, so a
        // null entry at position 4 gives id 4.
        if(mListOfItem != null) {
            ListItems li = mListOfItem.get(position);
            if(li != null) {
                return li.id;
            }
        }
        return position;
    }

    /**
     * ListView keeps one recycling pool per view type, so every type value returned below must
     * fall in the range 0 to 2.
     */
    @Override
    public int getViewTypeCount() {
        // header, item, and custom item
       return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item; getView and the ListView recycler both depend on
        // it.
        ListItems li = mListOfItem.get(position);

        return li.type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Dispatch by view type; any value other than 0, 1 or 2 returns convertView exactly as it
        // was passed in.
        int type = getItemViewType(position);
        if(type == 0) {
            convertView = setupHeader(position, convertView);
        } else if(type == 1) {
            convertView = setupListItem(position, convertView);
        } else if(type == 2) {
            convertView = setupCustomeItem(position, convertView);
        }

        return convertView;
    }

    /**
     * Custom items supply their own ready-made view, so convertView is ignored and the item's view
     * is returned as is.
     */
    private View setupCustomeItem(int position, View convertView) {
        ListItems li = (ListItems)getItem(position);

        return li.view;
    }

    private View setupListItem(int position, View convertView) {
        // Inflate only when nothing is recycled; a recycled view comes from the same type's pool,
        // so the ids looked up below exist in it.
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.vt_l_landingtable_subitem, null);
        }
        ListItems li = (ListItems)getItem(position);
        // Title
        TextView text = (TextView) convertView.findViewById(R.id.landing_table_subtitle_text);

        if(text != null) {
            text.setText(li.titleText);
            setStyle(mContext, text, "landing_table_item_title_text");
        }
        // sub title
        text = (TextView) convertView.findViewById(R.id.landing_table_caption_text);
        if(text != null) {
            // The GONE branch matters because a recycled view may still show the previous item's
            // subtitle.
            if(li.subtitleText!= null) {
                text.setText(li.subtitleText);
                text.setVisibility(View.VISIBLE);
                setStyle(mContext, text, "landing_table_item_title_sub_text");
            } else {
                text.setVisibility(View.GONE);
            }
        }
        // prev year text
        ViewGroup prev_year_value_layout = (ViewGroup) convertView.findViewById(R.id.landing_table_subtitle_prev_year_value_row);
        text = (TextView) convertView.findViewById(R.id.landing_table_subtitle_prev_summary_text);
        if(text != null) {
            // The previous-year row appears only when a value exists; otherwise its text is
            // cleared and the whole row is hidden.
            if(li.prevYearValue != null) {
                text.setText(li.prevYearValue);
                setStyle(mContext, text, "landing_table_item_previous_year_value");

                //show prev year only if value is present
                if(prev_year_value_layout != null) {
                    // PrevYear column
                    TextView tvHeader = (TextView) prev_year_value_layout.findViewById(R.id.landing_table_subtitle_prev_summary_header);
                    // The column header is the adapter-wide previous-year header, the same on
                    // every row.
                    tvHeader.setText(mPrevYearColumnHeader);
                    prev_year_value_layout.setVisibility(View.VISIBLE);
                }
            } else {
                text.setText(null);
                if(prev_year_value_layout != null) {
                    prev_year_value_layout.setVisibility(View.GONE);
                }
            }
        }
        // cur year text
        // a '--' value gets the sub text style, a value with a help summary behaves as a link
        text = (TextView) convertView.findViewById(R.id.landing_table_subtitle_summary_text);
        // cur year text, always shown when there is a cur year header
        if(mCurrentYearColumnHeader != null) {
            // With a current-year header the value view is made visible even when the value is
            // null.
            if(text != null) {
                text.setVisibility(View.VISIBLE);
                text.setText(li.curYearValue);
                // Without a help summary the value is plain text: a value of "--" gets the sub
                // text style and anything else gets the normal value style.
                if(li.curYearHelpSummary == null) {
                    // a '--' for empty data is styled as sub text
                    if("--".equals(li.curYearValue)){
                        setStyle(mContext, text, "landing_table_title_sub_text");
                    } else {
                        setStyle(mContext, text, "landing_table_item_current_year_value");
                    }
                    // disable linkiness
                    text.setTag(null);
                    // Clearing the tag and listener stops a recycled view from keeping the
                    // previous item's help link.
                    text.setOnClickListener(null);

                } else {
                    setStyle(mContext, text, "landing_table_item_current_year_value_summary");

                    // The summary is stored in the tag and read back on click, then handed to the
                    // listener as a CharSequence.
                    text.setTag(li.curYearHelpSummary);
                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnHelpTextClickedListner.onHelpTextClicked((CharSequence)v.getTag());
                        }
                    });
                }


            }

        } else {
            // show the value only if it exists
            if(text != null) {
                // Without a current-year header, a null value hides the view entirely.
                if(li.curYearValue != null) {
                    text.setVisibility(View.VISIBLE);
                    text.setText(li.curYearValue);

                    setStyle(mContext, text, "landing_table_item_current_year_value");

                } else {
                    text.setVisibility(View.GONE);
                }
            }

        }

        // learn more link

        text = (TextView) convertView.findViewById(R.id.landing_table_learn_more_text);
        if(text != null) {
            text.setText(li.learnMoreText);
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the link.
            if(TextUtils.isEmpty(li.learnMoreText)) {
                text.setVisibility(View.GONE);
            } else {
                text.setVisibility(View.VISIBLE);
            }
            setStyle(mContext, text, "learn_more_link");

            // The URI goes in the tag and the listener is attached even while the link is hidden;
            // a click casts the tag to String.
            text.setTag(li.learnMoreUri);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnHelpTextClickedListner.onHelpTextClicked((String)v.getTag());
                }
            });
        }

        // The container's background follows the item's place in its group: last and headerless
        // gives the single-item selector, last alone the last-subitem selector, headerless alone
        // the top-item selector, and otherwise the middle-subitem selector. For example, a
        // headerless group with one item has both flags set and gets the single-item selector.
        View selector = convertView.findViewById(R.id.container);
        // pick the background matching the item's position in its group
        if(li.isLastItemOfGroup && li.hasNoGroupHeader) {

            selector.setBackgroundResource(R.drawable.landingtable_single_list_item_selector);

        }else if(li.isLastItemOfGroup) {
              selector.setBackgroundResource(R.drawable.landingtable_last_subitem_inverse_selector);

        } else if(li.hasNoGroupHeader) {
           selector.setBackgroundResource(R.drawable.landingtable_no_header_list_item_top_selector);

        } else {
            selector.setBackgroundResource(R.drawable.landingtable_subitem_inverse_selector);
        }
        // The bound item is kept in the view's tag so code holding only the view can get back to
        // its data.
        convertView.setTag(li);
        return  convertView;
    }

    /**
     * Headers ignore convertView and inflate a new view on every call, so no state from an earlier
     * header carries over.
     */
    private View setupHeader(int position, View convertView) {
        // always inflate a fresh view for headers
        View view = mInflater.inflate(R.layout.vt_l_landingtable_item_only, null);
        ListItems li = (ListItems)getItem(position);

        // Icon
        if(li.imageSource != null) {
            ImageView image = (ImageView) view.findViewById(R.id.landing_table_title_icon);
            // The icon is resolved from imageSource through CommonUtil and shown only when a
            // source exists; otherwise the icon view is hidden.
            CommonUtil.resolveImageView(mContext, image, li.imageSource);
            image.setVisibility(View.VISIBLE);
        } else {
            ((ImageView)view.findViewById(R.id.landing_table_title_icon)).setVisibility(View.GONE);
        }

        // Title
        if(li.titleText != null) {
            TextView text = (TextView) view.findViewById(R.id.landing_table_title_text);
            setStyle(mContext, text, "landing_table_title_text");
            text.setText(li.titleText);

            // add a top margin if there is no image
            if(li.imageSource == null) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)text.getLayoutParams();
                if(lp == null ){
                    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                // getDimension returns pixels as a float, and the cast truncates it, so 24.7
                // becomes a 24 pixel top margin.
                lp.topMargin = (int)mContext.getResources().getDimension(R.dimen.landing_table_header_margin);

            }
        }  else {
            TextView text = (TextView) view.findViewById(R.id.landing_table_title_text);
            // A null title still goes through setText, which leaves the title view empty.
            text.setText(li.titleText);
        }
        // sub title
        if(li.subtitleText != null && !TextUtils.isEmpty(li.subtitleText.trim())) {
            // The subtitle counts as present only when it is non-null and not whitespace, so "   "
            // takes the hidden branch.
            TextView text = (TextView) view.findViewById(R.id.landing_table_caption_text);
            setStyle(mContext, text, "landing_table_title_sub_text");
            text.setText(li.subtitleText);
            text.setVisibility(View.VISIBLE);
        } else {
            TextView text = (TextView) view.findViewById(R.id.landing_table_caption_text);
            text.setText(li.subtitleText);
            text.setVisibility(View.GONE);
        }
        // learn more link

        TextView linkText = (TextView) view.findViewById(R.id.landing_table_learn_more_text);
        if(linkText != null) {
            linkText.setText(li.learnMoreText);
            if(TextUtils.isEmpty(li.learnMoreText)) {
                linkText.setVisibility(View.GONE);
            } else {
                linkText.setVisibility(View.VISIBLE);
            }
            setStyle(mContext, linkText, "learn_more_link");

            linkText.setTag(li.learnMoreUri);
            linkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnHelpTextClickedListner.onHelpTextClicked((String)v.getTag());
                }
            });
        }

        // The header container's background is chosen by two flags: with an action it gets a
        // clickable selector, the fully rounded special one when the group has no items; without
        // an action it gets a grey card, rounded at top and bottom when the group is empty and
        // only at the top otherwise.
        ViewGroup actionView = (ViewGroup) view.findViewById(R.id.landing_table_list_item_container);
        // action
        if(li.action != null) {
            // if the group has no items, use a fully rounded rect instead of a top rounded one
            if(li.hasNoItemInGroup) {
                actionView.setBackgroundResource(R.drawable.landingtable_special_item_selector);
            } else {

                actionView.setBackgroundResource(R.drawable.landingtable_item_selector);
            }


            if(li.actionText != null) {
                TextView text  = (TextView) view.findViewById(R.id.landing_table_visit_all_text);
                text.setVisibility(View.VISIBLE);
                // The action text is wrapped in parentheses, so "abc" shows as "(abc)".
                text.setText("("+ li.actionText +")");
                setStyle(mContext, text, "landing_table_title_sub_text");
            }
        } else {
            // a header without action gets a non clickable background

            if(li.hasNoItemInGroup) {
                actionView.setBackgroundResource(R.drawable.card_grey_top_bottom_rounded);
            } else {
                actionView.setBackgroundResource(R.drawable.card_grey_top_rounded);
            }

            // remove visit text
            TextView text  = (TextView) view.findViewById(R.id.landing_table_visit_all_text);
            // Without an action the visit text is cleared and hidden.
            text.setText(null);
            text.setVisibility(View.GONE);
        }

        view.setTag(li);

        return view;
    }

    /**
     * Applies one named style: the typeface and size come from FontLibrary, the size is set in raw
     * pixels through COMPLEX_UNIT_PX, and the colour is resolved by Block.getColorCode; the mapped
     * style is used without a null check.
     */
    public static void setStyle(Context context, TextView titleText, String style) {

        CSSStyleFieldClass mCSStyleFieldClass = StyleMapperUtil.getInstance().getMappedStyle(style);
        titleText.setTypeface(FontLibrary.getTypeface(context, mCSStyleFieldClass.getTextTypeFace()));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontLibrary.getFontSize(context, mCSStyleFieldClass.getTextSize()));
        //add color to label
        titleText.setTextColor(Block.getColorCode(mCSStyleFieldClass.getTextColor(), context));
    }

}
