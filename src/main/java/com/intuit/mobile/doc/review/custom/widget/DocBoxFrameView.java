/*
 * Builds the framing layout for one box. The W2 or INT_1099 frame helper inflates its layout into
 * this view and prepares it, and then the header id and title are copied in when present. Any
 * failure is logged and leaves the view partly filled; other document types end up with no child
 * views.
 */
package com.intuit.mobile.doc.review.custom.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.helper.Int1099BoxFrameHelper;
import com.intuit.mobile.doc.review.custom.widget.helper.W2BoxFrameHelper;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.util.LogUtil;

public class DocBoxFrameView extends LinearLayout {
    private final String TAG = "DocBoxFrameView";

    public DocBoxFrameView(Context context, DocTypeEnum docType, Box box) {
        super(context);
        try {
            if (DocTypeEnum.W2 == docType) {
                W2BoxFrameHelper w2BoxFrameHelper = new W2BoxFrameHelper(context, this);
                w2BoxFrameHelper.inflateBox(box);
                w2BoxFrameHelper.prepareBox(box);
            } else if (DocTypeEnum.INT_1099 == docType) {
                Int1099BoxFrameHelper int1099BoxFrameHelper = new Int1099BoxFrameHelper(context, this);
                int1099BoxFrameHelper.inflateBox(box);
                int1099BoxFrameHelper.prepareBox(box);
            }
            // These lookups rely on the helper's layout; when no helper inflated one, findViewById
            // returns null and setText throws into the catch.
            if (box.getHeaderId() != null) {
                TextView headerIdTextView = (TextView) findViewById(R.id.headerId_TV);
                headerIdTextView.setText(box.getHeaderId());
            }
            if (box.getHeaderTitle() != null) {
                TextView headerTitleTextView = (TextView) findViewById(R.id.headerTitle_TV);
                headerTitleTextView.setText(box.getHeaderTitle());
            }
        } catch (Exception ex) {
            LogUtil.e(TAG, "Error in rendering box frame view for id ->" + (box == null ? "" : box.getId()), true);
            LogUtil.e(TAG, ex.getMessage(), ex, true);
        }
    }
}
