/*
 * Shows a tax calculation breakdown as RecyclerView rows, each built from a ListItem that holds a
 * label, cy and py value strings, optional help text, a category type and divider flags.
 * onCreateViewHolder inflates details_list_item and wraps it in a ViewHolderListItem that shares
 * the adapter's help click listener. onBindViewHolder passes the item at each position to
 * bindType, which resets the row and then styles it by category type. The help title and text are
 * stored as tags on the row view, so the shared listener can tell which row was tapped.
 */
package com.intuit.turbotax.feature.taxcaster.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.feature.taxcaster.R;

import java.util.List;

public class TaxCalcDetailsAdapter extends RecyclerView.Adapter<TaxCalcDetailsAdapter.ViewHolderListItem> {
    /**
     * bindType compares ListItem.getCategoryType() against these four values; any other value
     * matches no branch and leaves zero padding with both value columns visible.
     */
    public static final int LARGE_CATEGORY = 0;
    public static final int CATEGORY = 1;
    public static final int SUBCATEGORY = 2;
    public static final int DISCLAIMER = 3;
    /**
     * The holder is a non-static inner class so that bindType can reach the adapter's mContext for
     * resources and strings.
     */
    public class ViewHolderListItem extends RecyclerView.ViewHolder {
        private final TextView mTextView;
        private final TextView mPyValueView;
        private final TextView mCyValueView;
        private final IntuitIconTextView mHelpView;
        private final LinearLayout mRow;
        private final View.OnClickListener mHelpClickListener;
        /**
         * These colors are captured once, before any binding, so bindType can restore them after a
         * large-category row has tinted the cy value with a due or refund color.
         */
        private final ColorStateList mDefaultCyColors;

        /**
         * The inflated root must be a LinearLayout, because of the cast, and it must contain the
         * category, py, cy and help-button ids looked up here.
         */
        public ViewHolderListItem(View parent, View.OnClickListener helpClickListener) {
            super(parent);
            this.mHelpClickListener = helpClickListener;
            this.mRow = (LinearLayout) parent;
            this.mTextView = parent.findViewById(R.id.calc_table_cell_category);
            this.mPyValueView = (TextView) parent.findViewById(R.id.py_calc_table_cell_value);
            this.mCyValueView = (TextView) parent.findViewById(R.id.cy_calc_table_cell_value);
            this.mDefaultCyColors = mCyValueView.getTextColors();
            this.mHelpView = parent.findViewById(R.id.category_help_button);
        }

        /**
         * Rebinds every visible property of a recycled row.
         */
        public void bindType(ListItem item) {
            // For subcategory rows this text already carries a "+ " or "– " prefix, and the same
            // prefixed text becomes the help title tag.
            String text = item.getText();
            mTextView.setText(text);

            String cyString = item.getcyValue();
            mPyValueView.setText(item.getPyValue());
            mCyValueView.setText(cyString);
            // Visibility, color and typeface are reset before the category-specific styling
            // because holders are recycled, so bold text, a due/refund color or hidden value
            // columns from an earlier item would otherwise carry over.
            mCyValueView.setVisibility(View.VISIBLE);
            mPyValueView.setVisibility(View.VISIBLE);
            mCyValueView.setTextColor(mDefaultCyColors);
            mTextView.setTypeface(Typeface.DEFAULT);
            mCyValueView.setTypeface(Typeface.DEFAULT);
            mPyValueView.setTypeface(Typeface.DEFAULT);
            String help = item.getHelpText();

            // Help text
            if (TextUtils.isEmpty(help)) {
                mHelpView.setVisibility(View.GONE);
                // The tags are cleared so that a recycled row does not keep the previous item's
                // help title and text.
                this.mRow.setTag(R.string.help_title, null);
                this.mRow.setTag(R.string.help_text, null);
            } else {
                mHelpView.setVisibility(View.VISIBLE);
                this.mRow.setOnClickListener(this.mHelpClickListener);
                // The tag keys are string resource ids, and the help click listener is expected to
                // read the title and text back from the clicked row under these same keys.
                this.mRow.setTag(R.string.help_title, text);
                this.mRow.setTag(R.string.help_text, help);
            }

            // Adjust padding based on category type
            int topPadding= 0, bottomPadding= 0;
            // Padding starts at zero and each category branch raises only the sides it needs.
            int categoryType = item.getCategoryType();
            Resources resources = mContext.getResources();
            if (categoryType == LARGE_CATEGORY) {
                bottomPadding = (int)resources.getDimension(R.dimen.twenty);
                topPadding = (int)resources.getDimension(R.dimen.twenty);
                // Only the large row whose label equals the estimated_fed_tax_return string is
                // relabelled. For example, a cy value of "-$1,200" shows estimated_fed_tax_due
                // with "$1,200" in review_due color, and "$800" shows estimated_fed_tax_refund in
                // review_refund color.
                if (TextUtils.equals(text, mContext.getString(R.string.estimated_fed_tax_return))) {
                    if (cyString.contains("-"))
                        mCyValueView.setTextColor(mContext.getResources().getColor(R.color.review_due));
                    else
                        mCyValueView.setTextColor(mContext.getResources().getColor(R.color.review_refund));

                    if (cyString.contains("-")) {
                        mTextView.setText(R.string.estimated_fed_tax_due);
                        // replace removes every hyphen in the string, not just a leading one.
                        cyString = cyString.replace("-", "");
                        mCyValueView.setText(cyString);
                    }
                    else {
                        mTextView.setText(R.string.estimated_fed_tax_refund);
                    }
                }
                mTextView.setTypeface(Typeface.DEFAULT_BOLD);
                mCyValueView.setTypeface(Typeface.DEFAULT_BOLD);
                mPyValueView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            else if (categoryType == CATEGORY) {
                bottomPadding = 0;
                // A category row gets the twenty dimension on top only, which separates it from
                // the rows above without adding space before its subcategories.
                topPadding = (int)resources.getDimension(R.dimen.twenty);
            }
            else if (categoryType == SUBCATEGORY) {
                // A subcategory row gets the smaller twelve dimension on top and no bottom
                // padding.
                topPadding = (int)resources.getDimension(R.dimen.twelve);
            }
            else if (categoryType == DISCLAIMER) {
                // A disclaimer row shows only its text, and its padding stays at zero.
                mCyValueView.setVisibility(View.GONE);
                mPyValueView.setVisibility(View.GONE);
            }

            // Add top or bottom line if applicable
            View topLine = mRow.findViewById(R.id.calc_table_cell_top_line);
            View bottomLine = mRow.findViewById(R.id.calc_table_cell_bottom_line);
            // Each divider is shown only when the item requests it, so items built with the
            // six-argument constructor never show either line.
            if (topLine != null && item.hasTopLine()) {
                topLine.setVisibility(View.VISIBLE);
            } else {
                topLine.setVisibility(View.GONE);
            }
            if (bottomLine != null && item.hasBottomLine()) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }

            // Adjust padding
            View row = mRow.findViewById(R.id.calc_table_row);
            // The padding goes on the inner calc_table_row view, not on the root mRow.
            row.setPadding(0, topPadding, 0, bottomPadding);
        }
    }
    /**
     * ListItem is per-row data: every field except the label is final, and no method changes any
     * field after construction.
     */
    public static class ListItem {
        private String mText;
        private final boolean mIsPositive;
        private final String mHelpText;
        private final String mPyValue;
        private final String mCyValue;
        private final int mCategoryType;
        private final boolean mTopLine;
        private final boolean mBottomLine;

        public ListItem(String text, String cyValue, String pyValue, boolean isPositive, String help, int categoryType, boolean topLine, boolean bottomLine) {
            this.mText = text;
            this.mIsPositive = isPositive;
            this.mHelpText = help;
            this.mPyValue = pyValue;
            this.mCyValue = cyValue;
            this.mCategoryType = categoryType;
            this.mTopLine = topLine;
            this.mBottomLine = bottomLine;
        }

        /**
         * This overload is the eight-argument form with both divider flags set to false.
         */
        public ListItem(String text, String cyValue, String pyValue, boolean isPositive, String help, int categoryType) {
            this.mText = text;
            this.mIsPositive = isPositive;
            this.mHelpText = help;
            this.mPyValue = pyValue;
            this.mCyValue = cyValue;
            this.mCategoryType = categoryType;
            this.mTopLine = false;
            this.mBottomLine = false;
        }

        /**
         * mIsPositive matters only here. For example, a positive subcategory "Deductions" returns
         * "+ Deductions" and a negative one returns "– Deductions" with an en dash, while any
         * other category type returns the label unchanged.
         */
        public String getText() {
            if (this.mCategoryType == SUBCATEGORY) {
                StringBuilder text = new StringBuilder();
                if (this.mIsPositive) {
                    text.append("+ ");
                } else {
                    text.append("– ");
                }
                text.append(mText);
                return text.toString();
            }
            return mText;
        }

        public String getcyValue() {
            return mCyValue;
        }
        public String getPyValue() {
            return mPyValue;
        }

        public String getHelpText() {
            return this.mHelpText;
        }

        public int getCategoryType() {
            return this.mCategoryType;
        }

        public boolean hasTopLine() {
            return this.mTopLine;
        }

        public boolean hasBottomLine() {
            return this.mBottomLine;
        }
    }
    private final Context mContext;
    /**
     * The list is kept by reference, so getItemCount and binding always read the caller's current
     * list contents.
     */
    private final List<ListItem> mItems;
    private final View.OnClickListener mHelpClickListener;

    public TaxCalcDetailsAdapter(Context context, List<ListItem> items, View.OnClickListener helpClickListener) {
        this.mContext = context;
        this.mItems = items;
        this.mHelpClickListener = helpClickListener;
    }

    @Override
    public ViewHolderListItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, while the
        // parent still supplies the layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.details_list_item, parent, false);
        return new ViewHolderListItem(v, mHelpClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolderListItem holder, int position) {
        holder.bindType(this.mItems.get(position));

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
