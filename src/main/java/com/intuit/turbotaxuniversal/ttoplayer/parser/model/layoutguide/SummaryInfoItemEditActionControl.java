/*
 * Renders one summary row: a caption, an optional action icon and click handler, and a list of
 * preview lines beneath it. identifyPreviewList gathers the preview text blocks from a layout, and
 * the caption and action fields are read when the view is built. getView inflates the row, stores
 * the player controller, then fills the caption and click handler, hides the icon if needed, and
 * adds the preview lines, before adding the row to the container. A click sends the action's tag
 * as "tag=1;" to the stored controller.
 */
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
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

public class SummaryInfoItemEditActionControl extends SymenticControls {

    /**
     * Read without a null check in setLabelText, so it must be set before getView.
     */
    TextBlock caption;
    /**
     * Optional: when null, the row isn't clickable and the icon is left as inflated.
     */
    Answer action;
    LinearLayout mSubItemLayout;
    /**
     * Only appended to, by identifyPreviewList, so calling that method again adds more lines.
     */
    ArrayList<TextBlock> previewList = new ArrayList<TextBlock>();
    PlayerControler mPlayerControler;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    /**
     * Takes the first primitive of the first cell of each row and keeps those that are text
     * blocks. Returns false when the layout is null or no row starts with a text block.
     */
    public boolean identifyPreviewList(Layout layout) {
        boolean gotAnyPreviewItem = false;
        if(layout != null) {
            for (int i=0; i < layout.getNumberOfRows(); i++) {
                Row row = layout.getRawRow(i);
                Cell cell = row.cells.get(0);
                Premitive premitive = cell.getPremitive(0);
                if(TextBlock.TYPE == premitive.pT) {
                    TextBlock previewBlock = (TextBlock)premitive;
                    previewList.add(previewBlock);
                    gotAnyPreviewItem = true;
                }
            }
        }
        return gotAnyPreviewItem;
    }

    @Override
    public SymenticType getType() {
        return SymenticType.SUMMARY_INFO_ITEM;
    }

    /**
     * isImpToShowCount is passed by value; setAnswerAction always passes false. So the icon stays
     * visible only when the tag starts with "Start_", "Edit_", "View_", "Update_" or "Visit_", and
     * any other tag hides it with GONE.
     */
    private void setAnswerActionAndView(boolean isImpToShowCount, ImageView actionView, Answer action) {
        String tag = action.getTag();
        if(tag.startsWith("Start_")) {
            isImpToShowCount = true;
        } else if (tag.startsWith("Edit_")) {
            isImpToShowCount = true;
        } else if (tag.startsWith("View_")) {
            isImpToShowCount = true;
        } else if (tag.startsWith("Update_")) {
            isImpToShowCount = true;
        } else if (tag.startsWith("Visit_")) {
            isImpToShowCount = true;
        }

        if(!isImpToShowCount) {
            actionView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the icon view and applies the tag rules only when an action exists.
     */
    public void setAnswerAction(Context context, ViewGroup labelEditControlView){
        boolean isImpToShowCount = false;
        ImageView actionView = null;
        actionView = (ImageView)labelEditControlView.findViewById(R.id.label_edit_action_icon);
        if(action != null) {
            setAnswerActionAndView(isImpToShowCount, actionView, action);
        }
    }


    /**
     * Sets the caption text through the help-text listener created in getView, so it must run
     * after that listener exists. The whole parent layout becomes clickable only when there is an
     * action.
     */
    public void setLabelText(Context context, ViewGroup labelEditControlView, PlayerControler playerControler) {
        final TextView titleText = (TextView)labelEditControlView.findViewById(R.id.label_edit_text);
        titleText.setText(caption.getText(context, mOnHelpTextClickedListner));
        LinearLayout mLabelParentLayout = (LinearLayout)labelEditControlView.findViewById(R.id.label_parent_layout);
        if(action != null) {
            mLabelParentLayout.setClickable(true);
            mLabelParentLayout.setOnClickListener(mClickListenr);
        }
    }

    /**
     * Uses the controller stored by setPlayerController. For an answer tagged X it sends "X=1;".
     */
    View.OnClickListener mClickListenr = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Perform action on click
            v.setClickable(true);
            String tag = action.getTag();
            String finaltag = tag + "=1;";
            getPlayerController().onControlClicked(finaltag, v);
        }
    };

    /**
     * Inflates one sub-item view per preview line. A line whose text is empty is not added.
     */
    private void setSubItems(Context context, ViewGroup labelEditControlView) {

        LayoutInflater inflater;
        inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSubItemLayout = (LinearLayout)labelEditControlView.findViewById(R.id.label_edit_subitem_layout);

        for ( int i=0; i<previewList.size();i++ ) {
            ViewGroup labelEditControlSubItemView;
            labelEditControlSubItemView = (ViewGroup) inflater.inflate(R.layout.vt_l_summary_info_item_edit_action_control_subitem, null);
            TextView subText = (TextView)labelEditControlSubItemView.findViewById(R.id.label_edit_subtext);
            subText.setText(previewList.get(i).getText(context, mOnHelpTextClickedListner));
            // The rounded background is set when the loop reaches the last index, even if that
            // line is empty and not added. With no preview lines the background is left unchanged.
            if(previewList.size()-1 == i){
                mSubItemLayout.setBackgroundResource(R.drawable.card_white_rounded_slim);
            }
            if(previewList.get(i).getText(context, mOnHelpTextClickedListner).length() > 0)
                mSubItemLayout.addView(labelEditControlSubItemView);
        }
    }

    public void setPlayerController(PlayerControler controller){
        this.mPlayerControler = controller;
    }

    public PlayerControler getPlayerController(){
        return this.mPlayerControler;
    }

    /**
     * The order matters: the help listener must exist before setLabelText, and the controller must
     * be stored before any click. When tag is non-empty it is also used as the view tag and the
     * accessibility label.
     */
    @Override
    public void getView(Context context, ViewGroup container, ViewGroup parent, PlayerControler playerControler, String tag) {
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(parent, playerControler);
        LayoutInflater inflater;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout labelEditControlView = (LinearLayout) inflater.inflate(R.layout.vt_l_summary_info_item_edit_action_control_item, null);

        if(!TextUtils.isEmpty(tag)) {
            labelEditControlView.setTag(tag);
            CommonUtil.setAccessibilityLabel(labelEditControlView, tag);
        }

        setPlayerController(playerControler);
        setLabelText(context, labelEditControlView, playerControler);
        setAnswerAction(context, labelEditControlView);
        setSubItems(context, labelEditControlView);


        // With a null container the row is built but never attached.
        if(container != null) {
            container.addView(labelEditControlView);
        }
    }
}
