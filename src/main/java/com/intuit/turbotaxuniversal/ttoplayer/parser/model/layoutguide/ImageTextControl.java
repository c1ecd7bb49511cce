/*
 * Builds one row pairing an image with a note text, which is either appended to a parent layout or
 * queued as an entry in the dialog's list of items. The static factory only stores the image and
 * text. Later, getView inflates the row layout and creates the help-link listener that the text
 * rendering needs. It then fills the icon and text through addView and picks the destination by
 * whether a container was given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.intuit.player.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

public class ImageTextControl extends SymenticControls {
    private Image mImage;
    private TextBlock mNoteText;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.IMAGE_TEXT_LAYOUT;
    }

    /**
     * Stores both arguments without checks, so a null image or note text only surfaces later when
     * addView dereferences it.
     */
    public static ImageTextControl isImageTextControl(Image image, TextBlock noteText) {
        ImageTextControl control = new ImageTextControl();
        control.mImage = image;
        control.mNoteText = noteText;
        return control;
    }

    /**
     * Expects container to be the inflated row, so both views exist. The image tag serves as both
     * the icon's tag and its accessibility label. getView must already have set the listener so
     * that links in the note text respond.
     */
    private void addView(Context context,  ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler) {
        ImageView icon;
        TextView text;
        icon = (ImageView)container.findViewById(R.id.icon);
        icon.setTag(mImage.getTag());
        CommonUtil.setAccessibilityLabel(icon, mImage.getTag());
        CommonUtil.resolveImageView(context, icon, mImage.getSrc());
        text = (TextView)container.findViewById(com.intuit.turbotax.mobile.R.id.text);
        text.setText(mNoteText.getText(context, mOnHelpTextClickedListner));
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
        ViewGroup labelEditControlView;
        int layoutId = com.intuit.turbotax.mobile.R.layout.vt_l_image_label_layout;

        // Created before addView, which passes it into the note text rendering.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the row stays detached until one of the branches below
        // attaches or lists it.
        labelEditControlView = (ViewGroup) inflater.inflate(layoutId, null);
        if(!TextUtils.isEmpty(tag)){
            labelEditControlView.setTag(tag);
            CommonUtil.setAccessibilityLabel(labelEditControlView, tag);
        }
        addView(context, labelEditControlView, dialogLayout, playerControler);
        if(container != null ) {
            container.addView(labelEditControlView);
        } else {
            // No container: hand the view to the dialog's list instead
            ListItems li;
            Dialog dialog = playerControler.getDialog();
            ArrayList<ListItems> mListOfItem = dialog.getListItems();
            li = new ListItems();
            li.type = 2;
            li.view = labelEditControlView;
            int count = mListOfItem.size();
            // The id is the list size before adding, so ids follow insertion order: with three
            // items already listed, this row gets id 3.
            li.id = count;
            mListOfItem.add(li);
        }

    }

}
