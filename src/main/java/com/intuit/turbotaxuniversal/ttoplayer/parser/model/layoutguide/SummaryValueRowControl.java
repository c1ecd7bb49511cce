package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

/**
 * Symantic Controls implementation for view type SummaryValueRow, such
 * view is prepared using SummaryValueRowControl UXT
 */
public class SummaryValueRowControl extends SymenticControls{

    TextBlock mParticularText;
    TextBlock mValueText;
    Image mImage;
    Image mCheckImage;
    private TextBlock mValueLatYearText;
    String learnMoreText;
    String learnMoreUri;


    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    /**
     * SymenticControls getting overridden getType method.
     * @return Enum SymenticType
     */
    @Override public SymenticType getType() {
        return SymenticType.SUMARY_VALUE_ROW_CONTROL;
    }

    /**
     * Returns SymenticControls object of type SummaryValueRowControl.
     * @param particular TTO TextBlock Object
     * @param value Amount value.
     * @return SymenticControls object
     */
    public static SummaryValueRowControl getSymenticControls(TextBlock particular,TextBlock value){
        // Returns null instead of a control when the value cell is not numeric, so callers can try
        // another control type; a null value throws before any check.
        SummaryValueRowControl ret = null;
        String text = value.getPlainText().toString();
        text = text.trim();
        // "$1,200" passes as currency and "12.5%" as a percentage; "Pending" fails all three
        // checks and gives null.
        if (isNumber(text)) {
            ret = new SummaryValueRowControl();
            ret.mParticularText = particular;
            ret.mValueText = value;
        }
        return ret;
    }

    /**
     * Returns SymenticControls object of type SummaryValueRowControl.
     * @param image Image object
     * @param particular TTO TextBlock Object
     * @param value Amount value.
     * @return SymenticControls object
     */
    public static SummaryValueRowControl getSymenticControls(Image image,TextBlock particular,TextBlock value){
        SummaryValueRowControl ret = null;
        String text = value.getPlainText().toString();
        text = text.trim();
        if (isNumber(text)) {
            ret = new SummaryValueRowControl();
            ret.mParticularText = particular;
            ret.mValueText = value;
            ret.mImage = image;
        }
        return ret;
    }

    /**
     * Returns SymenticControls object of type SummaryValueRowControl.
     * @param particular TTO TextBlock Object
     * @param lastYearValue Amount value of last year.
     * @param value Amount value of current year.
     * @return SymenticControls object
     */
    public static SummaryValueRowControl getSymenticControls(TextBlock particular,TextBlock lastYearValue,TextBlock value){
        // Tries two layouts: both cells numeric, or a numeric last-year cell followed by a cell
        // that carries a link.
        SummaryValueRowControl ret = null;
        String text = value.getPlainText().toString();
        text = text.trim();
        String textLastYearValue = lastYearValue.getPlainText().toString();
        textLastYearValue = textLastYearValue.trim();
        if (isNumber(text) && isNumber(textLastYearValue)){
            ret = new SummaryValueRowControl();
            ret.mParticularText = particular;
            ret.mValueText = value;
            ret.mValueLatYearText = lastYearValue;
        }else if(isNumber(textLastYearValue) && isLinkText(value)){
            ret = new SummaryValueRowControl();
            ret.mParticularText = particular;
            ret.mValueText = lastYearValue;
            ret.learnMoreText = getLearnMoreText(value);
            ret.learnMoreUri = getLearnMoreUri(value);
        }
        return ret;
    }

    /**
     * Returns boolean, if the string value is link text or not.
     * @param text string value which need to check for link text
     * @return true if the string value is link text else false
     */
    public static boolean isLinkText(TextBlock text){
        ArrayList<Block> blocks = text.getBlocks();
        String link=null;
        for(int i=0;i<blocks.size();i++){
            Block b = blocks.get(i);
            link = b.getUri();
            if(!TextUtils.isEmpty(link)){
               return true;
            }
        }
        return false;
    }

    /**
     * Returns SymenticControls object of type SummaryValueRowControl.
     * @param image Image object
     * @param particular TTO TextBlock Object
     * @param lastYearValue Amount value of last year.
     * @param value Amount value of current year.
     * @return SymenticControls object
     */
    public static SummaryValueRowControl getSymenticControls(Image image,TextBlock particular,TextBlock lastYearValue,TextBlock value){
        // Unlike the three-block overload, this form has no link fallback: both cells must be
        // numeric or the result is null.
        SummaryValueRowControl ret = null;
        String text = value.getPlainText().toString();
        text = text.trim();
        String textLastYearValue = lastYearValue.getPlainText().toString();
        textLastYearValue = textLastYearValue.trim();
        if (isNumber(text) && isNumber(textLastYearValue)){
            ret = new SummaryValueRowControl();
            ret.mParticularText = particular;
            ret.mValueText = value;
            ret.mValueLatYearText = lastYearValue;
            ret.mImage = image;

        }
        return ret;
    }

    /**
     * Returns true , if the passed string is Number.
     * @param value The input string.
     * @return boolean
     */
    private static boolean isNumber(String value) {
        boolean ret = isCurrencyValue(value) || isPercentage(value) ||isPlainNumber(value);
        return ret;
    }

    /**
     * Returns true , if the passed string is Currency.
     * @param text The input string.
     * @return boolean
     */
    private static boolean isCurrencyValue(String text){
        // Accepts a leading "$", "($", "-$", "--$" or "- $" followed by at least one more
        // character; "$" alone is rejected by the length checks, and the digits after the prefix
        // are never checked.
        return text != null && ((text.length()>1 && text.charAt(0)=='$') ||
                (text.length()>2 && text.charAt(0)=='(' && text.charAt(1)=='$') ||
                (text.length()>2 && text.charAt(0)=='-' && text.charAt(1)=='$') ||
                (text.length()>3 && text.charAt(0)=='-' && text.charAt(1)=='-' && text.charAt(2)=='$') ||
                (text.length()>3 && text.charAt(0)=='-' && text.charAt(1)==' ' && text.charAt(2)=='$'));
    }

    /**
     * Returns true , if the passed string is Percentage.
     * @param text The input string.
     * @return boolean
     */
    private static boolean isPercentage(String text){
        // Only the last character is checked, so "abc%" and "%" both pass.
        if(text!=null){
            int len = text.length();
            if(len>=1 && text.charAt(len-1)=='%'){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true , if the passed string is Plain Number.
     * @param text The input string.
     * @return boolean
     */
    private static boolean isPlainNumber(String text){
        // Uses Float.parseFloat, so "1e3", " 5 ", "NaN" and "Infinity" pass, while "1,200" fails
        // because of the comma.
        boolean res = false;
        if (text != null) {
            try {
                Float.parseFloat(text);
                res =  true;
            } catch (NumberFormatException e) {
                // not a plain number
            }
        }
        return res;
    }


    /**
     * Method return view for the landing table Row. It overrides the parent's view to
     * provide sub item specific implementation.
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param container used to inflate the layout and add it to end user view.
     * @param hyperlinkSink context objects
     */
    @Override public void getView(final Context mContext, final ViewGroup container, final ViewGroup dialogLayout,PlayerControler hyperlinkSink, String tag) {
        // The listener is built before setupViews, because the text and link setters below hand it
        // to TextBlock.getText and to the click handler.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout,hyperlinkSink);
        // Inflate landing table
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup landingTableSubItemView = (ViewGroup)inflater.inflate
                (R.layout.vt_l_state_summaryvalue_subitem, null);
        // The row is filled before the container null check, so the view is still built when there
        // is nowhere to attach it.
        setupViews(mContext,landingTableSubItemView);
        if(container != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(landingTableSubItemView, params);
        }
    }

    /**
     * Set's the view based on input parameters and caller controller
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param landingTableSubItemView used to inflate the layout and add it to end user view.
     */
    public void setParticularText(Context mContext,ViewGroup landingTableSubItemView){
        TextView titleText = (TextView) landingTableSubItemView.findViewById(R.id.particular_text);
        titleText.setText(mParticularText.getText(mContext, mOnHelpTextClickedListner));
    }

    /**
     * Set's the view based on input parameters and caller controller
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param landingTableSubItemView used to inflate the layout and add it to end user view.
     */
    public void setValueLastYearText(Context mContext,ViewGroup landingTableSubItemView){
        TextView titleText = (TextView) landingTableSubItemView.findViewById(R.id.value_lastYeartext);
        // With no last-year value the column is GONE, so the value column takes its place in the
        // row.
        if(mValueLatYearText != null) {
            titleText.setText(mValueLatYearText.getText(mContext, mOnHelpTextClickedListner));
        }else{
            titleText.setText(null);
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Set's the view based on input parameters and caller controller
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param landingTableSubItemView used to inflate the layout and add it to end user view.
     */
    public void setValueText(Context mContext,ViewGroup landingTableSubItemView){
        TextView titleText = (TextView) landingTableSubItemView.findViewById(R.id.value_text);
        titleText.setText(mValueText.getText(mContext, mOnHelpTextClickedListner));
    }

    /**
     * Shows the title image, or hides its view when there is no image.
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param landingTableSubItemView used to inflate the layout and add it to end user view.
     */
    public void setTitleImage(Context mContext,ViewGroup landingTableSubItemView) {
        ImageView view = (ImageView) landingTableSubItemView.findViewById(R.id.title_icon);
        if (mImage != null) {
            String imageId = mImage.getSrc();
            CommonUtil.resolveImageView(mContext,view, imageId);
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE here lets the text move into the icon's space; the check icon below uses
            // INVISIBLE so it keeps its space and the rows stay lined up.
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the check image, or makes its view invisible when there is no image.
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param landingTableSubItemView used to inflate the layout and add it to end user view.
     */
    public void setCheckImage(Context mContext,ViewGroup landingTableSubItemView) {
        ImageView view = (ImageView) landingTableSubItemView.findViewById(R.id.check_icon);
        if (mCheckImage != null) {
            String imageId = mCheckImage.getSrc();

            CommonUtil.resolveImageView(mContext,view, imageId);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set's the view based on input parameters and caller controller
     * @param mContext used to get childern view(s) of Landing Table item.
     * @param landingTableSubItemView used to inflate the layout and add it to end user view.
     */
    public void setupViews(Context mContext,ViewGroup landingTableSubItemView){
        setTitleImage(mContext,landingTableSubItemView);
        setParticularText(mContext,landingTableSubItemView);
        setValueLastYearText(mContext,landingTableSubItemView);
        setValueText(mContext, landingTableSubItemView);
        setUpLinkText(mContext,landingTableSubItemView);
        setCheckImage(mContext,landingTableSubItemView);
    }


    /**
     * It will return learn more link text.
     * @param text
     * @return learn more link text.
     */
    public static String getLearnMoreText(TextBlock text){
        ArrayList<Block> blocks = text.getBlocks();
        String link=null;
        for(int i=0;i<blocks.size();i++){
            Block b = blocks.get(i);
            link = b.getUri();
            if(!TextUtils.isEmpty(link)){
                return b.getText();
            }
        }
        return null;
    }

    /**
     * It will return uri of learn more text.
     * @param text
     * @return uri string
     */
    public static String getLearnMoreUri(TextBlock text){
        ArrayList<Block> blocks = text.getBlocks();
        String link=null;
        for(int i=0;i<blocks.size();i++){
            Block b = blocks.get(i);
            link = b.getUri();
            if(!TextUtils.isEmpty(link)){
                return b.getUri();
            }
        }
        return null;
    }


    private void setUpLinkText(Context mContext,ViewGroup convertView) {
        TextView linkText = ((TextView)convertView.findViewById(R.id.landing_table_learn_more_text));
        // The link view is optional in the layout; when it is missing the link is skipped without
        // error.
        if(linkText!=null){
            linkText.setText(learnMoreText);
            if(TextUtils.isEmpty(learnMoreText)){
                linkText.setVisibility(View.GONE);
            }else {
                linkText.setVisibility(View.VISIBLE);
            }
            LandingTableListAdapter.setStyle(mContext,linkText, "learn_more_link");
            // The URI is kept on the view's tag and read back on click, so the click handler uses
            // whatever tag the view carries at that moment.
            linkText.setTag(learnMoreUri);
            linkText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    mOnHelpTextClickedListner
                            .onHelpTextClicked((String) v.getTag());
                }
            });
        }
    }

    /**
     * Same numeric check as the two-block form, but the image becomes the check icon on the right,
     * not the title icon.
     */
    public static SymenticControls getSymenticControls(TextBlock particular,TextBlock value,Image image) {
        SummaryValueRowControl ret = null;
        String text = value.getPlainText().toString();
        text = text.trim();
        if (isNumber(text)) {
            ret = new SummaryValueRowControl();
            ret.mParticularText = particular;
            ret.mValueText = value;
            ret.mCheckImage = image;
        }
        return ret;
    }
}
