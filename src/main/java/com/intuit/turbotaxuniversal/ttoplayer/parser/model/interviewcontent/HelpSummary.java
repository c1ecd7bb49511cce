/*
 * Parses a help summary control and renders its help text for a view through
 * ViewHelpSummary.DataManagerInterface. parse builds Data from the data element, reading width,
 * style, title and a TextBlock of help text. getHelpTextHtml walks the TextBlock's blocks, wraps
 * their formatted text in an HTML body and converts it with Html.fromHtml. getHelpTitle and
 * getHelpTextHtml read mData, which exists only when the JSON had a data element.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.text.Html;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewHelpSummary;

public class HelpSummary extends Premitive implements ViewHelpSummary.DataManagerInterface {
    public static final int TYPE = 54;

    private Data mData;
    private ViewData mViewData;

    class Data {
        String mStyle;
        String mHelpTitle;
        TextBlock mHelpText;
        Messure mWidth;

        public String getHelpTitle() {
            return mHelpTitle;
        }

        public void setHelpTitle(String helpTitle) {
            this.mHelpTitle = helpTitle;
        }

        public Data parse(JsonElement je, Dialog dialog) {
            JsonObject jo = je.getAsJsonObject();
            JsonElement elem;

            elem = jo.get("w");
            if (elem != null) {
                mWidth = new Messure();
                mWidth.parse(elem);
            }

            mStyle = JsonUtils.getAsPrimitiveString(jo.get("style"));

            mHelpTitle = JsonUtils.getAsPrimitiveString(jo.get("helpTitle"));

            // A TextBlock is always created here, so after parse the null check in getHelpTextHtml
            // passes; its contents depend on how TextBlock.parse handles the element.
            mHelpText = new TextBlock();
            mHelpText.parse(jo.get("helpText"), dialog);

            return this;
        }
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

    @Override
    public HelpSummary parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonObject jo = je.getAsJsonObject();
        JsonElement dataJE = jo.get("data");
        if (dataJE != null) {
            mData = new Data();
            mData.parse(dataJE, dialog);
        }
        return this;
    }

    @Override
    public Premitive parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            mViewData = new ViewData();
            mViewData.parseViewData(je, dialog);
        }
        return this;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public String getHelpTitle() {
        return mData.mHelpTitle;
    }

    @Override
    public CharSequence getHelpTextHtml(android.content.Context context) {
        StringBuilder builder = new StringBuilder();
        TextBlock helpText = mData.mHelpText;
        if(helpText != null) {
            builder.append("<HTML><BODY>");
            for (int ii = 0; ii < helpText.getNumberOfBlock(); ii++) {
                Block tempBlock = helpText.getBlock(ii);
                CharSequence text = tempBlock.getFormatedText(false, context, null);
                builder.append(text);
                if(tempBlock.getCode() == 3) { // blocks with code 3 are followed by a line break
                    builder.append("<Br>");
                }
            }
            builder.append("</BODY></HTML>");
        }
        return Html.fromHtml(builder.toString());
    }
}
