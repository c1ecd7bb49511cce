package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

/**
 * Symantic Controls implementation for view type SummaryValueTable, such
 * view is prepared using SummaryValueTableControl UXT
 */
public class SummaryValueTableControl extends SymenticControls {

    private ArrayList<LandingTableItem> mLandingTableItems = new ArrayList<>();
    private TextBlock mLandingtableCyColHeader;
    private TextBlock mLandingtablePyColHeader;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;



    private ViewGroup mDialog;
    /**
     * SymenticControls getting overrided getType method.
     * @return Enum SymenticType
     */
    @Override public SymenticType getType() {
        return SymenticType.SUMMARY_VALUE_TABLE_CONTROL;
    }

    /**
     * It will create SummaryValueTableControl object and set it's variable. For each different
     * table row it will initial LandingTablesubItem member of LandingTableItem class.
     * @param l layout object
     * @return SummaryValueTableControl object
     */
    public static SummaryValueTableControl getSymenticControls(Layout l){
        SummaryValueTableControl res = null;

        // Only tables with exactly four columns are taken; any other layout, or a null one, gives
        // null so another control can be tried.
        if(l != null && l.getNumberOfCols() == 4){
            res = new SummaryValueTableControl();
            // Rows are sorted as they are read: a header row opens a new item and each following
            // sub-item row is attached to the most recent header.
            for(int i=0;i<l.getNumberOfRows();i++){
                Row r = l.getRawRow(i);
                // Both checks add to mLandingTableItems as a side effect, so the header check must
                // run first to create the item that sub-item rows attach to.
                if(res.isHeaderRow(r)){
                }else if(res.isSubitemRow(r)){
                }else{
                    //TO DO invalid table
                }
            }
        }
        return res;
    }

    /**
     * It will check type(Like Expenses, Taxes etc) if two cell with string value then we can say
     * that's row has sub item.
     * @param r Row object
     * @return boolean
     */
    private boolean isSubitemRow(Row r){
        Premitive particularPremitive;
        TextBlock valueTextBlock ;
        // A cell item type of 1 is taken as a text block, and both cells must be that type before
        // anything is cast.
        if(r.getNumberOfCells() == 2){
            int celltype = r.getCell(0).getCellItemType(0);
            if(TextBlock.TYPE == celltype){
                particularPremitive = r.getCell(0).getPremitive(0);
                celltype = r.getCell(1).getCellItemType(0);
            }else {
                return false;
            }
            if(TextBlock.TYPE == celltype){
                Premitive valuePremitive = r.getCell(1).getPremitive(0);
                valueTextBlock = (TextBlock)valuePremitive;
                valueTextBlock.getPlainText();
                LandingTableSubItem ltsi = new LandingTableSubItem();

                // Attaches the row to the most recently opened header item; a sub-item row that
                // comes before any header throws IndexOutOfBoundsException.
                LandingTableItem lti = mLandingTableItems.get(mLandingTableItems.size()-1);
                if(lti.mLandingTableSubItem==null) {
                    lti.mLandingTableSubItem = new ArrayList<>();
                }
                lti.mLandingTableSubItem.add(ltsi);
                ltsi.particularText = (TextBlock)particularPremitive;
                ltsi.valueText = valueTextBlock;
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    /**
     * It will check for bold header text type and set title
     * @param r Row object
     * @return boolean
     */
    private boolean isHeaderRow(Row r){
        // Reads cell 0 and its first block without a size check, so a row with no cells or a text
        // block with no blocks throws.
        int celltype = r.getCell(0).getCellItemType(0);
        if(TextBlock.TYPE == celltype){
            Premitive headerPremitive = r.getCell(0).getPremitive(0);
            TextBlock tb = (TextBlock)headerPremitive;
            String style = tb.getBlocks().get(0).getStyle();
            // Only the "lightGreyStrong" style marks a section header; any other style falls
            // through to the sub-item check.
            if("lightGreyStrong".equals(style)){
                LandingTableItem lti = new LandingTableItem();
                lti.titleAndDesc = tb;
                mLandingTableItems.add(lti);
                return true;
            }
        }
        return false;
    }

    /**
     * Set's the header row of Table view. It will setup parent's header row value
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param container used to inflate the layout and add it to end user view.
     */
    private void setTableHeader(final Context mContext, final ViewGroup container) {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup header = (ViewGroup)inflater.inflate(R.layout.vt_l_landingtable_header, null);
        TTUTextView headerPrevItem = (TTUTextView) header.findViewById(R.id.landing_table_header_prev_text);
        // Neither column header field is set in this class, so each header text is hidden unless
        // the field is assigned some other way.
        if(mLandingtablePyColHeader != null){
            headerPrevItem.setText(mLandingtablePyColHeader.getPlainText());
        }else{
            headerPrevItem.setVisibility(View.GONE);
        }
        TTUTextView headerCurrItem = (TTUTextView) header.findViewById(R.id.landing_table_header_curr_text);
        if(mLandingtableCyColHeader != null){
            headerCurrItem.setText(mLandingtableCyColHeader.getPlainText());
        }else{
            headerCurrItem.setVisibility(View.GONE);
        }
        container.addView(header);
    }

    /**
     * Returns a view to UI which contain to add to configure with a view already defined in library project with layout vt_l_vertical_row_container
     * and inflates it in the container.
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param container used to inflate the layout and add it to end user view.
     */
    @Override public void getView(final Context mContext, final ViewGroup container,
                            final ViewGroup dialogLayout,final PlayerControler hyperlinkSink,String tag) {
        // Kept so the expand/collapse handlers can request a new layout of the dialog after they
        // change the visibility of a section.
        mDialog = dialogLayout;
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout mainLayout = (LinearLayout) inflater.inflate(R.layout.vt_l_vertical_row_container, null);

        mOnHelpTextClickedListner = new OnHelpTextClickedListner(mDialog,hyperlinkSink);
        if(!TextUtils.isEmpty(tag)) {
            mainLayout.setTag(tag);
            CommonUtil.setAccessibilityLabel(mainLayout, tag);
        }
        // The header is added first so it sits above every section in the vertical container.
        setTableHeader(mContext,mainLayout);
        for(int i=0;i<mLandingTableItems.size();i++){
            LandingTableItem lti = mLandingTableItems.get(i);
            // A new view is inflated for each item on every call, and the reference is stored on
            // the item.
            lti.mLandingTableItemView = (ViewGroup) inflater.inflate(R.layout.vt_l_state_landingtable_item, null);
            lti.setupViews(mContext,lti.mLandingTableItemView,hyperlinkSink);
            mainLayout.addView(lti.mLandingTableItemView);
        }
        if(container != null) {
            container.addView(mainLayout);
        }
    }

    /**
     * LandingTableItem class to store Row and Row sub items data.
     */
    public class LandingTableItem{
        TextBlock titleAndDesc;
        LinearLayout mSubItemLayout;
        ArrayList<LandingTableSubItem> mLandingTableSubItem = new ArrayList<>();
        ViewGroup mLandingTableItemView;

        /**
         * Setup's the expand/collapse button that toggles the sub items of the Table Row.
         * @param mContext used to get childern view(s) of Landing Table item.
         * @param landingTableItemView used to inflate the layout and add it to end user view.
         */
        public void setExpandMinimizeButton(final Context mContext, final ViewGroup landingTableItemView) {
            final ImageButton minimixe_maximize = (ImageButton) landingTableItemView.findViewById(R.id.subitems_minimize_expand_button);
            minimixe_maximize.setClickable(true);
            minimixe_maximize.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    int i = mSubItemLayout.getVisibility();
                    if (View.INVISIBLE != i && View.GONE != i) {
                        mSubItemLayout.setVisibility(View.GONE);
                        minimixe_maximize.setImageResource(R.drawable.expand_ic_selector);
                    } else {
                        mSubItemLayout.setVisibility(View.VISIBLE);
                        minimixe_maximize.setImageResource(R.drawable.collapse_ic_selector);
                    }
                    // The dialog is laid out again because the section's height changes.
                    mDialog.requestLayout();
                    mDialog.invalidate();
                }
            });
        }

        /**
         * Set's the title text of the Table Row. Its onClick() toggles the sub items the same way
         * as the expand/collapse button.
         * @param mContext used to get childern view(s) of Landing Table item.
         * @param landingTableItemView used to inflate the layout and add it to end user view.
         */
        public void setTitleText(final Context mContext,final ViewGroup landingTableItemView,PlayerControler hyperlinkSink) {
            TextView titleText = (TextView) landingTableItemView.findViewById(R.id.landing_table_title_text);
            titleText.setText(titleAndDesc.getText(mContext, mOnHelpTextClickedListner));
            final ImageButton minimixe_maximize = (ImageButton) landingTableItemView.findViewById(R.id.subitems_minimize_expand_button);
            // setOnClickListener makes the view clickable again, so the title still toggles the
            // section despite this call.
            titleText.setClickable(false);
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if(mSubItemLayout!=null) {
                        int i = mSubItemLayout.getVisibility();
                        if (View.INVISIBLE != i && View.GONE != i) {
                            mSubItemLayout.setVisibility(View.GONE);
                            minimixe_maximize.setImageResource(R.drawable.expand_ic_selector);
                        } else {
                            mSubItemLayout.setVisibility(View.VISIBLE);
                            minimixe_maximize.setImageResource(R.drawable.collapse_ic_selector);
                        }

                        mDialog.requestLayout();
                        mDialog.invalidate();
                    }
                }
            });
        }

        /**
         * It will call each individual sub item setupView method for set sub items view.
         * @param mContext used to get childern view(s) of Landing Table item.
         * @param landingTableItemView used to inflate the layout and add it to end user view.
         */
        private void setSubItems(Context mContext,final ViewGroup landingTableItemView,PlayerControler hyperlinkSink) {
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The sub-item container is looked up once per item and kept for the toggle handlers.
            mSubItemLayout = (LinearLayout)landingTableItemView.findViewById(R.id.landing_table_subitem_layout);
            ViewGroup landingTableSubItemView ;
            for(int i=0;i<mLandingTableSubItem.size();i++){
                LandingTableSubItem lti = mLandingTableSubItem.get(i);
                landingTableSubItemView = (ViewGroup) inflater.
                        inflate(R.layout.vt_l_state_summaryvalue_subitem, null);
                lti.setupViews(mContext,landingTableSubItemView);
                mSubItemLayout.addView(landingTableSubItemView);
                // Sections start collapsed. This is set inside the loop, so a section with no
                // sub-items keeps the layout's own default visibility.
                mSubItemLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Set's the view based on input parameters.
         * @param mContext used to get childern view(s) of Landing Table item.
         * @param landingTableItemView used to inflate the layout and add it to end user view.
         */
        public void setupViews(Context mContext,final ViewGroup landingTableItemView,PlayerControler hyperlinkSink){
            // The click handlers only read mSubItemLayout when clicked, so it is enough that
            // setSubItems sets it here before any click can happen.
            setTitleText(mContext,landingTableItemView,hyperlinkSink);
            setExpandMinimizeButton(mContext,landingTableItemView);
            setSubItems(mContext,landingTableItemView,hyperlinkSink);
        }
    }


    /**
     * LandingTableSubItem class to store sub item( Gambling losses, Distributions Received) info.
     */
    public class LandingTableSubItem{
        TextBlock particularText;
        TextBlock valueText;

        /**
         * Set's the particular value.
         * @param mContext used to get childern view(s) of Landing Table item.
         * @param landingTableSubItemView used to inflate the layout and add it to end user view.
         */
        public void setParticularText( Context mContext,ViewGroup landingTableSubItemView){
            TextView titleText = (TextView) landingTableSubItemView.findViewById(R.id.particular_text);
            titleText.setText(particularText.getText(mContext, mOnHelpTextClickedListner));
        }

        /**
         * Set's the amount value.
         * @param mContext used to get childern view(s) of Landing Table item.
         * @param landingTableSubItemView used to inflate the layout and add it to end user view.
         */
        public void setValueText( Context mContext,ViewGroup landingTableSubItemView){
            TextView titleText = (TextView) landingTableSubItemView.findViewById(R.id.value_text);
            titleText.setText(valueText.getText(mContext, mOnHelpTextClickedListner));
        }

        /**
         * Set's the view based on input parameters.
         * @param mContext used to get childern view(s) of Landing Table item.
         * @param landingTableSubItemView used to inflate the layout and add it to end user view.
         */
        public void setupViews(Context mContext,final ViewGroup landingTableSubItemView){
            setParticularText(mContext,landingTableSubItemView);
            setValueText(mContext, landingTableSubItemView);
        }
    }
}
