/*
 * Holds one box in a list and toggles it between a preview and an inline editor on each click. The
 * current state is read from which child id is present: the preview id switches to the editor, and
 * the edit id switches back to the preview. Before each swap the internal action interface is told
 * the box was clicked. Each new editor is given that same interface, so its save reaches the same
 * listener.
 */
package com.intuit.mobile.doc.review.custom.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.listeners.DocReviewInternalActionInterface;
import com.intuit.mobile.doc.review.util.LogUtil;

public class DocBoxLinearLayoutView extends LinearLayout {
    private final String TAG = "DocBoxFrameLayoutView";
    private DocTypeEnum docType;
    private Boxes boxes;
    private Box box;
    private Context context;
    private DocReviewInternalActionInterface docReviewInternalActionInterface;
    private DocBoxPreviewView docBoxPreviewView;
    private DocBoxEditView docBoxEditView;


    public DocBoxLinearLayoutView(final Context context, final DocTypeEnum docType, final Boxes boxes, final Box box) {
        super(context);
        this.context = context;
        this.docType = docType;
        this.boxes = boxes;
        this.box = box;
        try {
            docBoxPreviewView = new DocBoxPreviewView(this.context, this.docType, this.box);
            docBoxPreviewView.setId(R.id.doc_box_frame_layout_preview_box_id);
            addView(docBoxPreviewView);

            // Both branches notify first and then replace all children, so after a click only one
            // of the two views is attached; if neither id is found, the click does nothing.
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    docBoxPreviewView = (DocBoxPreviewView) findViewById(R.id.doc_box_frame_layout_preview_box_id);
                    docBoxEditView = (DocBoxEditView) findViewById(R.id.doc_box_frame_layout_edit_box_id);
                    if (null != docBoxPreviewView) {
                        if (null != docReviewInternalActionInterface) {
                            docReviewInternalActionInterface.onBoxItemClick(box);
                        }
                        removeAllViews();
                        // A new editor is built on every switch, so earlier typed input is not
                        // carried over and its review start timestamp is taken afresh.
                        docBoxEditView = new DocBoxEditView(context, docType, boxes, box);
                        docBoxEditView.setId(R.id.doc_box_frame_layout_edit_box_id);
                        docBoxEditView.setDocReviewInternalActionInterface(docReviewInternalActionInterface);
                        addView(docBoxEditView);
                    } else if (null != docBoxEditView) {
                        if (null != docReviewInternalActionInterface) {
                            docReviewInternalActionInterface.onBoxItemClick(box);
                        }
                        removeAllViews();

                        // The preview is rebuilt from the box instead of being reused, so it shows
                        // the box's current state.
                        docBoxPreviewView = new DocBoxPreviewView(context, docType, box);
                        docBoxPreviewView.setId(R.id.doc_box_frame_layout_preview_box_id);
                        addView(docBoxPreviewView);
                    }
                }
            });
        } catch (Exception ex) {
            // The click listener is set only when the preview was built without error, because it
            // comes after addView inside the try.
            LogUtil.e(TAG, "Error in rendering box edit inside scroll view for id ->" + (box == null ? "" : box.getId()), true);
            LogUtil.e(TAG, ex.getMessage(), ex, true);
        }
    }

    public DocReviewInternalActionInterface getDocReviewInternalActionInterface() {
        return docReviewInternalActionInterface;
    }

    public void setDocReviewInternalActionInterface(DocReviewInternalActionInterface docReviewInternalActionInterface) {
        this.docReviewInternalActionInterface = docReviewInternalActionInterface;
    }
}
