/*
 * Renders a header made of an image resource and a caption text. setImageId and setCaptions must
 * both be called before getView. getView inflates the header layout, sets the image from the
 * stored resource id, renders the caption with a help-link listener, and attaches the result to
 * the container when one is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class ImageTextHeaderControl extends SymenticControls {
    /**
     * Resource id handed to setImageResource; it stays 0 until setImageId is called.
     */
    private int imageId;
    private TextBlock mCaption;

    private OnHelpTextClickedListner onHelpTextClickedListner = null;

    @Override
    public SymenticType getType() {
        return SymenticType.IMAGE_TEXT_HEADER_CONTROL;
    }

    public ImageTextHeaderControl()
    {
    }

    public void setCaptions(TextBlock caption)
    {
        mCaption = caption;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
        // Created before the caption is rendered, because getText takes it to handle help links in
        // the caption.
        onHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);

        int layoutId = R.layout.vt_l_image_text_header_container;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewGroup imageTextHeaderContainer = (ViewGroup)inflater.inflate(layoutId, null);
        if(!TextUtils.isEmpty(tag)){
            imageTextHeaderContainer.setTag(tag);
            CommonUtil.setAccessibilityLabel(imageTextHeaderContainer, tag);
        }
        ImageView iv = (ImageView) imageTextHeaderContainer.findViewById(R.id.image_header);
        iv.setImageResource(imageId);
        TextView tv = (TextView) imageTextHeaderContainer.findViewById(R.id.text_header);
        tv.setText(mCaption.getText(context, onHelpTextClickedListner));
        // With a null container the header is built but neither attached nor stored, so nothing is
        // shown.
        if(container != null) {
            container.addView(imageTextHeaderContainer);
        }
    }

}
