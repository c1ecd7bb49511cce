/*
 * Builds the view for an external content control from its source type. A remote source becomes a
 * WebView loading src, and a local source becomes a layout inflated from its resource id. Whatever
 * is built is tagged, labelled and added to the row at full width and wrapped height. When the
 * type or its input doesn't fit, nothing is added and null is returned, so callers must accept a
 * null view.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

/**
 * Shows an external content control: a web page for a remote source (source type 1) or a bundled
 * layout for a local one (source type 2); any other source shows nothing.
 */
public class ViewExternalContent extends BaseVisualTemplate {

    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        int getWidth();

        int getHeight();

        String getSrc();

        int getLocalLayoutFileId();

        int getSourceType();
    }

    /**
     * These values are compared against dm.getSourceType() to choose between a web page and a
     * bundled layout.
     */
    static final int SOURCE_REMOTE = 1;
    static final int SOURCE_LOCAL = 2;

    private ViewExternalContent.DataManagerInterface dm = null;

    public ViewExternalContent(Context context, BaseVisualTemplate.DataManagerInterface dmInterface, int columnWidth) {
        super(context, dmInterface);
        dm = (ViewExternalContent.DataManagerInterface) dmInterface;
    }

    @Override
    public View addViewToLayout(Context context, ViewGroup verticalRowContainerLayout, ViewGroup layout, PlayerControler playerControler) {
        View view = null;
        int sourceType = dm.getSourceType();
        // A remote source with a null src falls through and yields no view.
        if (sourceType == SOURCE_REMOTE && dm.getSrc() != null) {
            WebView webView = new WebView(context);
            webView.loadUrl(dm.getSrc());
            view = webView;
        } else if (sourceType == SOURCE_LOCAL && dm.getLocalLayoutFileId() != 0) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the layout params of the inflated root are dropped; the ones
            // passed to addView below apply instead.
            view = li.inflate(dm.getLocalLayoutFileId(), null);
        }
        if (view != null) {
            view.setTag(dm.getTag());
            CommonUtil.setAccessibilityLabel(view, dm.getTag());
            if (verticalRowContainerLayout != null) {
                verticalRowContainerLayout.addView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        return view;
    }
}
