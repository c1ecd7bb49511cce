/*
 * Turns a title and body text pair into a notes block when the title's first block has the style
 * "note", and renders it. isNotesLayoutControl is the factory and returns null otherwise. getView
 * creates the help-text listener, inflates the notes layout, optionally tags it, then calls
 * addView to fill the two text views. addView therefore depends on getView having set the listener
 * first.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class NotesLayoutControl extends SymenticControls {
    private TextBlock mCaptions;
    private TextBlock mNoteText;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.NOTE_LAYOUT;
    }

    public static NotesLayoutControl isNotesLayoutControl(TextBlock notesTitle, TextBlock notestText) {
        NotesLayoutControl control = null;

        // Only the style of block 0 of the title decides the match. The note text itself is not
        // inspected.
        if("note".equals(notesTitle.getBlock(0).getStyle())) {
            control = new NotesLayoutControl();
        } else {
            return null;
        }
        control.mCaptions = notesTitle;
        control.mNoteText = notestText;
        return control;
    }

    /**
     * Expects container to already hold label_notes_caption and label_notes_text, as the layout
     * inflated in getView does. Called on its own before any getView, it passes the still-null
     * listener field to getText.
     */
    public void addView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler) {

        TextView caption = (TextView) container.findViewById(R.id.label_notes_caption);
        TextView text = (TextView) container.findViewById(R.id.label_notes_text);

        caption.setText(mCaptions.getText(context,mOnHelpTextClickedListner));

        text.setText(mNoteText.getText(context,mOnHelpTextClickedListner));
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {

        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout labelEditControlView = (LinearLayout) inflater.inflate(R.layout.vt_l_notes_label_layout, null);
        // An empty or null tag leaves both the view tag and the accessibility label unset.
        if(!TextUtils.isEmpty(tag)) {
            labelEditControlView.setTag(tag);
            CommonUtil.setAccessibilityLabel(labelEditControlView, tag);
        }
        // This runs before the view is attached, so the text is already in place when the
        // container shows it.
        addView(context, labelEditControlView, dialogLayout, playerControler);

        if (container != null) {
            container.addView(labelEditControlView);
        }
    }
}
