/*
 * Builds the inline editor for one box. A helper specific to the document type inflates its layout
 * into this view and fills it, and then the shared header fields and the save button are wired.
 * Saving asks the same helper to validate and apply the input, and only a passing result is
 * reported through the internal action interface. Only W2 and INT_1099 get a helper; for any other
 * type boxEditHelper stays null.
 */
package com.intuit.mobile.doc.review.custom.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.helper.BoxEditHelper;
import com.intuit.mobile.doc.review.custom.widget.helper.Int1099BoxEditHelper;
import com.intuit.mobile.doc.review.custom.widget.helper.W2BoxEditHelper;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.listeners.DocReviewInternalActionInterface;
import com.intuit.mobile.doc.review.util.CommonUtil;
import com.intuit.mobile.doc.review.util.LogUtil;

public class DocBoxEditView extends LinearLayout {
    private final String TAG = "DocBoxEditView";
    private Context context;
    private DocReviewInternalActionInterface docReviewInternalActionInterface;
    private DocTypeEnum docType;
    private Boxes boxes;
    private Box box;
    /**
     * Taken when the view is created, unless replaced through the setter.
     */
    private String reviewStartTimeStamp = CommonUtil.getCurrentTimeStamp();
    private BoxEditHelper boxEditHelper;

    public DocBoxEditView(Context context, DocTypeEnum docType, Boxes boxes, Box box) {

        super(context);
        this.context = context;
        this.docType = docType;
        this.boxes = boxes;
        this.box = box;
        // The box is marked reviewed as soon as its editor is built, whether or not the edit is
        // saved.
        this.box.setReviewed(true);
        // Failures while inflating or wiring are logged and swallowed, leaving the view partly
        // built instead of throwing to the caller.
        try {
            // The helper must inflate its layout before prepareBox fills it, and the header and
            // button lookups below depend on that layout containing those ids.
            if (DocTypeEnum.W2 == this.docType) {
                this.boxEditHelper = new W2BoxEditHelper(this.context, this);
                ((W2BoxEditHelper)this.boxEditHelper).inflateBox(this.box);
                ((W2BoxEditHelper)this.boxEditHelper).prepareBox(this.box);

            } else if (DocTypeEnum.INT_1099 == docType) {
                this.boxEditHelper = new Int1099BoxEditHelper(context, this);
                ((Int1099BoxEditHelper)this.boxEditHelper).inflateBox(box);
                ((Int1099BoxEditHelper)this.boxEditHelper).prepareBox(box);

            }

            // If the inflated layout lacks a header view, findViewById returns null and setText
            // throws into the catch below, which also skips the save button wiring.
            if (this.box.getHeaderId() != null) {
                TextView headerIdTextView = (TextView) findViewById(R.id.headerId_TV);
                headerIdTextView.setText(this.box.getHeaderId());
            }
            if (this.box.getHeaderTitle() != null) {
                TextView headerTitleTextView = (TextView) findViewById(R.id.headerTitle_TV);
                headerTitleTextView.setText(this.box.getHeaderTitle());
            }

            Button boxEditSaveButton = (Button) findViewById(R.id.saveButton);
            // The save button is optional in the inflated layout.
            if (null != boxEditSaveButton) {
                boxEditSaveButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBoxEditSave();
                    }
                });
            }

        } catch (Exception ex) {
            LogUtil.e(TAG, "Error in rendering box edit view for id ->" + (this.box == null ? "" : this.box.getId()), true);
            LogUtil.e(TAG, ex.getMessage(), ex, true);
        }
    }

    /**
     * validSubmit starts true, so a null box or a type without a helper still reports the save.
     * For W2 and INT_1099 the helper's update result decides: update returning false sends no
     * callback.
     */
    public void onBoxEditSave() {
        boolean validSubmit = true;
        if (null != box) {
            if (DocTypeEnum.W2 == docType) {
                validSubmit = ((W2BoxEditHelper)this.boxEditHelper).update(this.boxes, this.box);
            } else if (DocTypeEnum.INT_1099 == docType) {
                validSubmit = ((Int1099BoxEditHelper)this.boxEditHelper).update(this.boxes, this.box);
            }
        }
        // Without an interface set, the helper's update still runs but no one is notified.
        if (null != docReviewInternalActionInterface && validSubmit) {
            docReviewInternalActionInterface.onBoxEditSave(this.box);
        }
    }

    public DocReviewInternalActionInterface getDocReviewInternalActionInterface() {
        return docReviewInternalActionInterface;
    }

    public void setDocReviewInternalActionInterface(DocReviewInternalActionInterface docReviewInternalActionInterface) {
        this.docReviewInternalActionInterface = docReviewInternalActionInterface;
    }

    public String getReviewStartTimeStamp() {
        return reviewStartTimeStamp;
    }

    public void setReviewStartTimeStamp(String reviewStartTimeStamp) {
        this.reviewStartTimeStamp = reviewStartTimeStamp;
    }

    public BoxEditHelper getBoxEditHelper() {
        return boxEditHelper;
    }

    public void setBoxEditHelper(BoxEditHelper boxEditHelper) {
        this.boxEditHelper = boxEditHelper;
    }
}
