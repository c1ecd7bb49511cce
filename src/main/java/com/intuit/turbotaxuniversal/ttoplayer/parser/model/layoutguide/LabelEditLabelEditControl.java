/*
 * Shows two label-and-edit pairs inside one inflated container. getView inflates the container and
 * creates a single help-text listener. Each LabelEditControl then fills its own sub-container,
 * found by id, using the same dialog layout, player controller and listener. The container is
 * attached to the parent last. Both pairs must be set through the setters before getView is
 * called.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

class LabelEditLabelEditControl extends SymenticControls{

    /**
     * The first pair fills the first_label_edit_layout container and the second fills
     * second_label_edit_layout.
     */
    private LabelEditControl mFirstLabelEdit;
    private LabelEditControl mSecondLabelEdit;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType(){
        return SymenticControls.SymenticType.LABEL_EDIT_LABEL_EDIT;
    }

    public void setFirstLabelEdit( LabelEditControl firstEdit ){ this.mFirstLabelEdit = firstEdit; }
    public void setSecondLabelEdit( LabelEditControl secondEdit ){ this.mSecondLabelEdit = secondEdit; }

    public LabelEditControl getFirstLabelEdit(){ return mFirstLabelEdit; }
    public LabelEditControl getSecondLabelEdit(){ return mSecondLabelEdit; }


    @Override
    public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogViewLayout, PlayerControler playerControler, String tag) {
        LayoutInflater lf = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // One listener is shared by both pairs, so help text in either one goes to the same dialog
        // layout and player controller.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogViewLayout, playerControler);

        LinearLayout nameLayout = (LinearLayout) lf.inflate(R.layout.vt_l_label_edit_label_edit_container_layout, null);

        // Both sub-containers are looked up within the newly inflated container, not within the
        // parent view group.
        LinearLayout firstNameContainer = (LinearLayout)nameLayout.findViewById(R.id.first_label_edit_layout);
        mFirstLabelEdit.addView(context, firstNameContainer, dialogViewLayout, playerControler, 0, mOnHelpTextClickedListner);

        LinearLayout middleNameContainer = (LinearLayout) nameLayout.findViewById(R.id.second_label_edit_layout);
        mSecondLabelEdit.addView(context, middleNameContainer, dialogViewLayout, playerControler, 0, mOnHelpTextClickedListner);

        // With a null parent the container is still filled but is not attached anywhere.
        if( viewGroup !=  null){
            viewGroup.addView( nameLayout) ;
        }
    }


}
