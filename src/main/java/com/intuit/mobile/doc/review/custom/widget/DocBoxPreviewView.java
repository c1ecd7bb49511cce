/*
 * Renders a summary row for one box. The W2 or INT_1099 preview helper inflates and fills the
 * layout, and then the verification icon and header text are set from the box. Errors are logged
 * and leave the view partly built.
 */
package com.intuit.mobile.doc.review.custom.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.helper.BoxPreviewHelper;
import com.intuit.mobile.doc.review.custom.widget.helper.Int1099BoxPreviewHelper;
import com.intuit.mobile.doc.review.custom.widget.helper.W2BoxPreviewHelper;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.util.LogUtil;

public class DocBoxPreviewView extends LinearLayout {
    private final String TAG = "DocBoxPreviewView";
    /**
     * Set only for W2 and INT_1099; stays null for other types.
     */
    BoxPreviewHelper boxHelper = null;

    public DocBoxPreviewView(Context context, DocTypeEnum docType, Box box) {
        super(context);
        try {

            if (DocTypeEnum.W2 == docType) {
                boxHelper = new W2BoxPreviewHelper(context, this);
                ((W2BoxPreviewHelper)boxHelper).inflateBox(box);
                ((W2BoxPreviewHelper)boxHelper).prepareBox(box);
            } else if (DocTypeEnum.INT_1099 == docType) {
                boxHelper = new Int1099BoxPreviewHelper(context, this);
                ((Int1099BoxPreviewHelper)boxHelper).inflateBox(box);
                ((Int1099BoxPreviewHelper)boxHelper).prepareBox(box);
            }

            // The icon is chosen in order. A verified box gets the verified icon. Otherwise,
            // confidence of at least 0.9 gives the verified icon, or unverified if fields are
            // missing. Otherwise, a mandatory box gets the error icon, and any other box gets
            // plain unverified. For example, 0.95 with missing fields shows unverified, while 0.85
            // on a mandatory box shows the error icon.
            if (null != box) {
                ImageView boxVerificationImageView = (ImageView) findViewById(R.id.boxVerification_IV);
                if (box.isVerified()) {
                    boxVerificationImageView.setBackgroundResource(R.drawable.icon_verified);
                } else if (null != box.getBoxInfo() && box.getBoxInfo().getConfidence() >= 0.9f) {
                    if (box.getHasMissingFields()) {
                        boxVerificationImageView.setBackgroundResource(R.drawable.icon_unverified);
                    } else {
                        boxVerificationImageView.setBackgroundResource(R.drawable.icon_verified);
                    }
                } else if (box.isMandatory()) {
                    boxVerificationImageView.setBackgroundResource(R.drawable.icon_unverified_error);
                } else {
                    boxVerificationImageView.setBackgroundResource(R.drawable.icon_unverified);
                }
                if (box.getHeaderId() != null) {
                    TextView headerIdTextView = (TextView) findViewById(R.id.headerId_TV);
                    headerIdTextView.setText(box.getHeaderId());
                }
                if (box.getHeaderTitle() != null) {
                    TextView headerTitleTextView = (TextView) findViewById(R.id.headerTitle_TV);
                    headerTitleTextView.setText(box.getHeaderTitle());
                }
            }
        } catch (Exception ex) {
            LogUtil.e(TAG, "Error in rendering box preview view for id ->" + (box == null ? "" : box.getId()), true);
            LogUtil.e(TAG, ex.getMessage(), ex, true);
        }
    }

}
