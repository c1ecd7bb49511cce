/*
 * Turns a parsed Page into an Android view by handing the page's Dialog to VisualTemplateFactory
 * as an interview-dialog layout, with root serving as both the layout and the dialog content view.
 * After the dialog view is built, the main topic description from the page's ProcessBar is written
 * into the topic TextView found under root. That view is then hidden. A null page or a null dialog
 * yields null, and the topic text is left untouched in that case.
 */
package com.intuit.turbotaxuniversal.ttoplayer.renderer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.Page;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.VisualTemplateFactory;

/**
 * 
 * This class Renders the Page object to respective View
 * 
 */
public class Renderer {

	public Renderer() {

	}

	/**
	 * this method will fetch the Dialog object from the page and generates the
	 * respective view for the view type from the dialog object
	 */

	public View renderInterviewContent(Context context, Page page, ViewGroup root, PlayerControler playerControler) {
		View playerview = null;
		if (page != null) {
			Dialog dialog = page.getDialog();
			if (dialog != null) {
				playerview = VisualTemplateFactory.getVisualTemplate(context,
						VisualTemplateFactory.VIEWTYPES.LAYOUT_INTERVIEW_DIALOG, dialog, root, root, playerControler);

                ProcessBar processBar = page.getTopicList();
                if(processBar != null){
                    String strTopicText = processBar.getMainTopicDescription();
                    // The lookup runs after the dialog has been built into root, and a missing
                    // topic view is skipped without error.
                    TextView topicText = (TextView) root.findViewById(R.id.playerInterviewTopicText);
                    if (topicText != null) {
                        topicText.setText(strTopicText);
                        // The text is set but the view is always hidden here, whatever the text
                        // is.
                        topicText.setVisibility(View.GONE);
                    }
                }
			}
		}
		// Null when page or its dialog is null, or when the factory itself returns null.
		return playerview;
	}
}
