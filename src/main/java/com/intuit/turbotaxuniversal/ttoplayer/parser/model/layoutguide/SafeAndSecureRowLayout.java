/*
 * Detects a three-cell row made of a caption, the lock image named by SECURE_ICON and a message,
 * and renders it with a dedicated layout. getSymenticControls checks the grid's shape and each
 * cell's first item, and returns null on any mismatch. getView fills the inflated layout's caption
 * and message from the stored text blocks, attaches it at full size, then loads the lock image by
 * name. The image view found during rendering is kept in a field.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class SafeAndSecureRowLayout extends SymenticControls {

    @Override
    public SymenticType getType() {
        return SymenticType.SAFE_AND_SECURE_ROW_LAYOUT;
    }

    private OnHelpTextClickedListner mOnHelpTextClickedListner;
    private TextBlock captionText;
    private TextBlock secureMessage;

    /**
     * Set during matching only so its src can be compared. Rendering does not read it.
     */
    private Image secureIcon;
    /**
     * Reassigned on each getView, so it refers to the image view of the latest render.
     */
    private ImageView safeSecureImage;
    /**
     * Serves twice: as the exact src an image cell must have to match, and as the image name
     * loaded in getView.
     */
    private static final String SECURE_ICON = "intgfx_safe_and_secure_lock.png";

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
        mOnHelpTextClickedListner = new OnHelpTextClickedListner( dialogLayout, playerControler );
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View safeAndSecureLayout = inflater.inflate(R.layout.vt_l_safe_and_secure_layout, null);

        // set caption text
        TTUTextView captionTextView = (TTUTextView) safeAndSecureLayout.findViewById(R.id.safe_and_secure_caption);
        // captionText and secureMessage are set only by getSymenticControls, so rendering a
        // control built any other way reaches these calls with null fields.
        captionTextView.setText(captionText.getText(context, mOnHelpTextClickedListner));

        // set secure message
        TextView messageTextView = (TextView) safeAndSecureLayout.findViewById(R.id.safe_and_secure_message);
        messageTextView.setText(secureMessage.getText(context, mOnHelpTextClickedListner));
        if (container != null) {

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(safeAndSecureLayout, lp);
        }
        // The icon is loaded from SECURE_ICON instead of secureIcon. Matching already required the
        // two names to be equal, so the result is the same.
        safeSecureImage = (ImageView) safeAndSecureLayout.findViewById(R.id.safe_and_secure_icon);
        CommonUtil.resolveImageView(context,safeSecureImage,SECURE_ICON);
    }

    public static SafeAndSecureRowLayout getSymenticControls(Layout l) {

        /*
        <tt:layout columns="ccc">
            <tt:label>Your information is always safe and secure</tt:label>
            <tt:image src="intgfx_safe_and_secure_lock.png" />
            <tt:prompt/>
        </tt:layout>*/

        SafeAndSecureRowLayout control = new SafeAndSecureRowLayout();

        // The grid must be exactly 3 columns by 2 rows. Only row 0 is examined below; the content
        // of row 1 plays no part.
        if(l.getNumberOfCols() != 3) {
            return null;
        }
        if(l.getNumberOfRows() != 2) {
            return null;
        }

        Row r;
        Cell c;

        r = l.getRawRow(0);
        // Row 0 must hold exactly 3 cells, so the get calls at indexes 0 to 2 below stay in range.
        if (r.cells.size() != 3) {
            return null;
        }

        c = r.cells.get(0);
        // Only the first item of each cell is checked. Any further items in a cell are ignored.
        int textBlockExpected =  c.getCellItemType(0);
        // 1 is a text block
        if (TextBlock.TYPE == textBlockExpected) {
            control.captionText = (TextBlock) c.getPremitive(0);
        } else {
            return null;
        }

        Cell c1 = r.cells.get(1);
        int imageExpected =  c1.getCellItemType(0);
        // 4 is an image
        if (Image.TYPE == imageExpected) {
            control.secureIcon = (Image)  c1.getPremitive(0);
        } else {
            return null;
        }
        // A different image in the middle cell rejects the row, even when both text cells are
        // present.
        if( !SECURE_ICON.equals(control.secureIcon.getSrc()) ){
            return null;
        }

        Cell c2 = r.cells.get(2);

        textBlockExpected =  c2.getCellItemType(0);
        if (TextBlock.TYPE == textBlockExpected) {
            control.secureMessage = (TextBlock)c2.getPremitive(0);
        } else {
            return null;
        }
        LogUtil.e("XXXX", "SafeAndSecureRowLayout infred");
        return control;
    }
}
