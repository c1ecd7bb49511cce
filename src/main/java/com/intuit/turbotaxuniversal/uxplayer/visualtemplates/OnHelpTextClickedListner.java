/*
 * Turns a help click into an ExternalLinkModel and hands it to a PointOfNeedController built
 * around the given container. The String overload sends a reference either as a URL or as a help
 * reference id with the current FS. The CharSequence overload sends the text as HTML-encoded
 * content. Empty or null input in either one still reaches showPon, with the None link type.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class OnHelpTextClickedListner {
    private ViewGroup mContainer;
    private PointOfNeedController mPointOfNeedController;
    private String mCurFS;

    public OnHelpTextClickedListner(ViewGroup container, PlayerControler playerControler) {
        mContainer = container;
        // Read once at construction, so every later click reuses this value.
        mCurFS = playerControler.getDialog().getCurFS();
        mPointOfNeedController = new PointOfNeedController(playerControler.getActivity(),
                mContainer.getContext(), mContainer);
    }

    public void onHelpTextClicked(String refID) {
        ExternalLinkModel linkModel = new ExternalLinkModel();
        if (!TextUtils.isEmpty(refID)) {
            // This is a plain substring test: "HELP_12" goes the help route, but any id containing
            // "www" anywhere is treated as a URL.
            if (refID.contains("www") || refID.contains("http://") || refID.contains("https://")) {
                linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeUrl);
                linkModel.setUrl(refID);
            } else {
                linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypePonHelp);
                linkModel.setPonHelpRefID(refID);
                linkModel.setCurFS(mCurFS);
            }
        } else {
            linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeNone);
        }

        mPointOfNeedController.showPon(linkModel);
    }

    /**
     * A String argument binds to the other overload because String is the more specific type, so
     * only another CharSequence, or a cast, reaches this one.
     */
    public void onHelpTextClicked(CharSequence input) {
        ExternalLinkModel linkModel = new ExternalLinkModel();
        if (!TextUtils.isEmpty(input)) {
            linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeHtmlContent);
            linkModel.setHtmlContent(TextUtils.htmlEncode(input.toString()));
        } else {
            linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeNone);
        }
        mPointOfNeedController.showPon(linkModel);
    }
}
