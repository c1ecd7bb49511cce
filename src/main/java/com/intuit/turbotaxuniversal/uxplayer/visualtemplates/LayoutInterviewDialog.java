/*
 * Builds the whole interview dialog view and places it into the player content area. It inflates
 * one of two dialog layouts depending on whether there is a landing table, tags it, and makes it
 * the only child of the playerContentArea under dialogContentView. It then fills the dialog's
 * dialogContentArea. Without a landing table, the title goes into the inflated title bar and the
 * layout guide is built into the content area. With one, the layout guide is built first, then a
 * ListView is added with the title as header, a button bar footer and a LandingTableListAdapter
 * over the dialog's list items.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.LandingTableListAdapter;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.ListItems;

import java.util.ArrayList;

public class LayoutInterviewDialog extends BaseVisualTemplate {

    /**
     * Recreated on each landing-table build and handed to the list adapter; it holds
     * dialogContentView and the player controller.
     */
    OnHelpTextClickedListner mOnHelpTextClickedListner;

    public interface DataManagerInterface extends
            BaseVisualTemplate.DataManagerInterface {

        View getContentView(Context context);

        String getDialogTag();
        String getTitleText(Context context);
        String getSubTitleText(Context context);
        Drawable getTitleGraphics(Context context);

        LayoutGuideContainer.DataManagerInterface getLayoutGuide();

        boolean hasLandingTable();
        String getPrevYearHeader();
		String getCurYearHeader();

        ArrayList<ListItems> getListItems();

        void manipulateListItemsIfneeded();

        boolean hasRejectableContent();
    }

    private DataManagerInterface dm;

    public LayoutInterviewDialog(Context context,
                                 BaseVisualTemplate.DataManagerInterface dm) {
        super(context, dm);
        this.dm = (DataManagerInterface) dm;
    }

    /**
     * Reassigned on every call, so it holds the most recently built dialog.
     */
    private ViewGroup dialogView;

    @Override
    public View addViewToLayout(final Context context, ViewGroup layout, ViewGroup dialogContentView, final PlayerControler playerControler) {
        LayoutInflater layoutinflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout choice must match the later branches: only the non-landing-table layout is
        // searched for the title bar text view.
        if(!dm.hasLandingTable()){

            dialogView = (ViewGroup) layoutinflater.inflate(
                    R.layout.vt_l_interview_dialog, null);
        }
        else
        {
            dialogView = (ViewGroup) layoutinflater.inflate(
                    R.layout.vt_l_interview_dialog_without_scrollview, null);
        }

        String tag = this.dm.getTag();
        if(!TextUtils.isEmpty(tag)){
            dialogView.setTag(tag);
            CommonUtil.setAccessibilityLabel(dialogView, tag);
        }
        TTUTextView titleTextView;
        if(!dm.hasLandingTable()){
            titleTextView = (TTUTextView) dialogView
                    .findViewById(R.id.interview_dialog_titlebar_titletext);
            if (titleTextView != null) {
                String titleText = dm.getTitleText(context);
                LogUtil.e("SymenticType", "Dialog Tag = " + dm.getDialogTag());
                LogUtil.i("SymenticType", "Dialog Title = " + titleText);

                if (!Configuration.isProductionConfiguration()){
                    if (dm.hasRejectableContent()) {
                    }
                }
                titleTextView.setText(titleText);
                LandingTableListAdapter.setStyle(context, titleTextView, "dialog_title_style");
            }
        }

        // place the dialog view into the player content area
        FrameLayout contentArea = (FrameLayout) dialogView
                .findViewById(R.id.dialogContentArea);
        // dialogContentView must contain a view with id playerContentArea; otherwise contentRoot
        // is null and the next line throws NullPointerException.
        ViewGroup contentRoot = (ViewGroup) dialogContentView .findViewById(R.id.playerContentArea);
        // Clearing first makes the new dialog the only child, replacing any dialog placed there
        // before.
        contentRoot.removeAllViews();
        // The dialog is attached before its content area is filled, so the content is built into a
        // dialog already in the view hierarchy.
        contentRoot.addView(dialogView);
        // If the inflated layout has no dialogContentArea, nothing is built and the empty dialog
        // is returned.
        if (contentArea != null) {
            if(!dm.hasLandingTable()){
                VisualTemplateFactory.getVisualTemplate(
                        context,
                        VisualTemplateFactory.VIEWTYPES.LAYOUT_GUIDE_CONTAINER,
                        dm.getLayoutGuide(), contentArea, dialogContentView, playerControler);
            }
            else
            {
                {

                    //interview content
                    mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogContentView, playerControler);
                    //title with landing table
                    ListView list = new ListView(context);
                    // The layout guide is built into the content area before the list is created
                    // and before the data manager's list items are read. Any items added during
                    // that build are therefore included in the adapter.
                    list.setId(android.R.id.list);

                    //layoutGuide
                    VisualTemplateFactory.getVisualTemplate(
                            context,
                            VisualTemplateFactory.VIEWTYPES.LAYOUT_GUIDE_CONTAINER,
                            dm.getLayoutGuide(), contentArea, dialogContentView, playerControler);


                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                            // Each list row carries its ListItems as the tag; header and footer
                            // rows have none and are ignored.
                            ListItems li = (ListItems) view.getTag();
                            // Rows without an action do nothing when tapped.
                            if(li != null && li.action != null)
                            {
                                // The row's action goes to the player controller with a null
                                // second argument.
                                playerControler.onControlClicked(li .action, null);
                            }
                        }
                    });

                    // In the landing table case the title is a list header created in code, so it
                    // scrolls with the rows instead of sitting in a fixed title bar.
                    titleTextView = new TTUTextView(context);
                    String titleText = dm.getTitleText(context);

                    if (!Configuration.isProductionConfiguration()){
                        if (dm.hasRejectableContent()) {
                        }
                    }
                    titleTextView.setText(titleText);
                    LandingTableListAdapter.setStyle(context, titleTextView, "dialog_title_style");
                    titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);

                    // Header and footer are added before setAdapter, which older Android versions
                    // require, and they are excluded from the adapter's own positions.
                    list.addHeaderView(titleTextView);

                    ViewGroup footerView = (ViewGroup) layoutinflater.inflate(
                            R.layout.vt_l_buttonbar_footer, null);

                    list.addFooterView(footerView);

                    // Items are adjusted before the adapter is created, so the adapter sees the
                    // final list.
                    dm.manipulateListItemsIfneeded();
                    list.setAdapter(new LandingTableListAdapter(context, dm.getListItems(), dm.getPrevYearHeader(), dm.getCurYearHeader(), mOnHelpTextClickedListner));
                    // A null divider and zero height remove the lines between rows.
                    list.setDivider(null);
                    list.setDividerHeight(0);

                    if (contentArea != null)
                        contentArea.addView(list);

                }
            }
        }
        // Returned already attached to playerContentArea; adding it to another parent would throw
        // IllegalStateException.
        return dialogView;
    }


}
