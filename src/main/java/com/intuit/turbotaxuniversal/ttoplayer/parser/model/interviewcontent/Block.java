/*
 * Holds one run of interview text (code, css class, text, link, width) parsed from JSON and turns
 * it into styled Android text. getFormatedText chooses hyperlink styling when a link is present
 * and style-mapper styling otherwise. The two static getFormatedHyperLinkText overloads apply the
 * same span set to any string, with a click target. getColorCode turns the mapper's color number
 * into a color resource. setOverrrideStyle changes what getStyle returns, so it has to be called
 * before formatting for the new style to be used.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.inappbilling.util.CSSStyleFieldClass;
import com.intuit.turbotaxuniversal.inappbilling.util.StyleMapperUtil;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.text.style.HyperClickableSpan;

public class Block
{
    /**
     * CSS class names that css or an override style may hold, given as constants so callers need
     * not repeat the literals.
     */
    public interface Styles
    {
        String BIG_MONEY_GREEN = "bigmoneygreen";
        String BODYGREEN = "bodygreen";
        String BODYGREEN_STRONG = "bodygreenstrong";
        String BOLD = "bold";
        String COLUMN_HEADER = "colh";
        String IMPORTANT = "important";
        String LANDING_TABLE_HEAD_DESCRIPTION = "lndtblheaddesc";
        String LANDING_TABLE_HEAD_TITLE = "lndtblheadtitle";
        String LANDING_TABLE_SUBHEAD_DESCRIPTION = "lndtblsubheaddesc";
        String LIGHT_GREY_STRONG = "lightGreyStrong";
        String MAIN = "main";
        String MAIN_BOLD = "mainbold";
        String NONE = "none";
        String NOTE = "note";
        String NOTE_TEXT = "notetext";
        String QUESTION = "question";
        String SMALL_KEY = "smallkey";
        String TITLE = "title";
        String USERNAME = "username";
    }
    
    private int code;
    private String css;
    private String txt;
    private String lnk;
    private RNS rns;
    private Messure w;

    /**
     * Null means getStyle falls back to the css value from the server.
     */
    private String overrideStyle;

    public Block parse(JsonElement je)
    {
        JsonObject jo = je.getAsJsonObject();
        code= JsonUtils.getAsPrimitiveInt(jo.get("code"));
        css=JsonUtils.getAsPrimitiveString(jo.get("css"));
        txt=JsonUtils.getAsPrimitiveString(jo.get("txt"));
        lnk=JsonUtils.getAsPrimitiveString(jo.get("lnk"));
        JsonElement widthJE=jo.get("w");
        // Only a JSON null width skips building the measure; any other value goes to
        // Messure.parse.
        if(!JsonNull.INSTANCE.equals(widthJE))
        {
            w = new Messure();
            w.parse(widthJE);
        }
        return this;
    }

    public String getText()
    {
        return txt;
    }

    public int getTextLength()
    {
        // Needs txt to be non-null. Each span below uses this length as its end index, so spans
        // always cover the whole text.
        return txt.length();
    }

    public String getUri()
    {
        return lnk;
    }

    public String getStyle()
    {
        return (overrideStyle != null ? overrideStyle : css);
    }

    /**
     * Builds a SpannableStringBuilder over the block text with color, size and typeface spans from
     * 0 to the text length. When lnk is set, it also adds a clickable span with a fixed link
     * color, and a non-link block takes all three values from its mapped style.
     */
    public CharSequence getFormatedText(boolean statusCanEdit,Context context,OnHelpTextClickedListner listner)
    {
        CharSequence coloredText = "";
        // A non-empty link decides the branch, so css and any override style are ignored for
        // linked blocks.
        if(!TextUtils.isEmpty(lnk))
        {
            int textColorCode = context.getResources().getColor(R.color.hyperlink_color);
            int textFontSize = FontLibrary.getFontSize(context);
            // This is the same fixed typeface code used by the no-style static hyperlink helper,
            // handed unchanged to FontLibrary.
            int textTypeFace = 10002;

            SpannableStringBuilder ssb = new SpannableStringBuilder(getText());

            // The clickable span carries the listener and the link, so a tap reports this block's
            // URI.
            ssb.setSpan(new HyperClickableSpan(context,listner,getUri()), 0,
                    getTextLength(), 0);
            ssb.setSpan(new ForegroundColorSpan(textColorCode), 0,
                    getTextLength(), 0);
            ssb.setSpan(new AbsoluteSizeSpan(textFontSize, false), 0,
                    getTextLength(), 0);
            ssb.setSpan(FontLibrary.getTypefaceSpan(context, textTypeFace), 0,
                    getTextLength(), 0);
            coloredText= ssb;
            // For editable content, a single transparent space is put before the link text, so the
            // link starts one invisible character in. The extra size span goes on ssb, which
            // coloredText already refers to, so it is part of the concatenated result.
            if(statusCanEdit)
            {
                SpannableStringBuilder sc = new SpannableStringBuilder(" ");
                sc.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),0,1,0);
                ssb.setSpan(new AbsoluteSizeSpan(FontLibrary.getFontSize(context)),0,
                        getTextLength(), 0);
                coloredText = TextUtils.concat(sc, coloredText);
            }
        }
        else
        {

            // getStyle lets an override style win over the server css. The mapper's result is used
            // without a null check, so it must map every style that can reach here, including a
            // null css.
            String style = getStyle();
            CSSStyleFieldClass mCSStyleFieldClass = StyleMapperUtil.getInstance().getMappedStyle(style);
            int textTypeFace = mCSStyleFieldClass.getTextTypeFace();
            // Example: a mapped color of 6 gives the due_text_color resource, while any number
            // outside 1 to 7 gives 0, which as an ARGB color is fully transparent.
            int textColorCode = getColorCode(mCSStyleFieldClass.getTextColor(), context);
            int textFontSize = FontLibrary.getFontSize(context, mCSStyleFieldClass.getTextSize());
            SpannableStringBuilder ssb = new SpannableStringBuilder(getText());
            ssb.setSpan(new ForegroundColorSpan(textColorCode), 0,
                    getTextLength(), 0);
            ssb.setSpan(new AbsoluteSizeSpan(textFontSize), 0,
                    getTextLength(), 0);
            ssb.setSpan(FontLibrary.getTypefaceSpan(context, textTypeFace), 0,
                    getTextLength(), 0);
            coloredText = ssb;
        }
        return coloredText;
    }

    /**
     * Maps the color number from the style mapper to a color resource read through the context.
     * Numbers 1 to 7 each select one resource, and anything else falls through to 0.
     */
    public static int getColorCode(int colValue, Context context) {

        int value = 0;
        /* SWITCH COL CLASS FROM CssFieldCLass*/
        switch (colValue) {
            case 1:
                value = context.getResources().getColor(
                        R.color.text_color);
                break;

            case 2:
                value = context.getResources().getColor(
                        R.color.hyperlink_color);
                break;

            case 3:
                value = context.getResources().getColor(
                        R.color.edit_text_hint_color);
                break;

            case 4:
                value = context.getResources().getColor(
                        R.color.actionbar_textcolorblack);
                break;

            case 5:
                value = context.getResources().getColor(
                        R.color.section_header_color);
                break;

            case 6:
                value = context.getResources().getColor(
                        R.color.due_text_color);
                break;

            case 7:
                value = context.getResources().getColor(
                        R.color.white);
                break;

            default:
                break;
        }
        return value;
    }

    public int getCode()
    {
        return code;
    }

    /**
     * Styles all of fullText as one link whose click target is wholeText, using the hyperlink
     * color and default font size. It returns null when wholeText is null and needs fullText to be
     * non-null.
     */
    public static CharSequence getFormatedHyperLinkText(Context context,String fullText,CharSequence wholeText,OnHelpTextClickedListner listner)
    {
        CharSequence coloredText = null;
        if(wholeText != null)
        {
            int len =  fullText.length();
            int textColorCode = context.getResources().getColor(R.color.hyperlink_color);
            int textFontSize = FontLibrary.getFontSize(context);
            int textTypeFace = 10002;

            SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
            ssb.setSpan(new HyperClickableSpan(context,listner,wholeText), 0,
                    len, 0);
            ssb.setSpan(new ForegroundColorSpan(textColorCode), 0,
                    len, 0);
            ssb.setSpan(new AbsoluteSizeSpan(textFontSize, false), 0,
                    len, 0);
            ssb.setSpan(FontLibrary.getTypefaceSpan(context, textTypeFace), 0,
                    len, 0);
            coloredText = ssb;
        }
        return coloredText;
    }

    /**
     * Does the same as the overload above, but takes typeface, color and size from the mapped
     * style, so the text stays clickable but need not look like a link. A color number the mapper
     * does not know gives transparent text, as in getColorCode.
     */
    public static CharSequence getFormatedHyperLinkText(Context context,String fullText,CharSequence wholeText,OnHelpTextClickedListner listner,String style)
    {
        CharSequence coloredText = null;
        if(wholeText != null)
        {
            int len =  fullText.length();
            CSSStyleFieldClass mCSStyleFieldClass = StyleMapperUtil.getInstance().getMappedStyle(style);
            int textTypeFace = mCSStyleFieldClass.getTextTypeFace();
            int textColorCode = getColorCode(mCSStyleFieldClass.getTextColor(), context);
            int textFontSize = FontLibrary.getFontSize(context, mCSStyleFieldClass.getTextSize());
            SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
            ssb.setSpan(new HyperClickableSpan(context,listner,wholeText), 0,
                    len, 0);
            ssb.setSpan(new ForegroundColorSpan(textColorCode), 0,
                    len, 0);
            ssb.setSpan(new AbsoluteSizeSpan(textFontSize, false), 0,
                    len, 0);
            ssb.setSpan(FontLibrary.getTypefaceSpan(context, textTypeFace), 0,
                    len, 0);
            coloredText = ssb;
        }
        return coloredText;
    }


    /*
   * Gives the opportunity to the code to create a block and specify a new style which otherwise would not be specified
   * in the model received from the server.
   */
    public void setOverrrideStyle(String style)
    {
        // Passing null restores the server css as the style.
        overrideStyle = style;
    }
}
