/*
 * Renders one answer button alongside an information text. The factory keeps a TextBlock and an
 * Answer. getView inflates a row, binds the Answer to the button via ViewAnswer and fills the text
 * view from the TextBlock. A help-text listener built from the dialog layout and PlayerControler
 * is handed to the TextBlock when its text is produced. A null container is reported silently and
 * leaves the view unbuilt.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUButton;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewAnswer;

import org.acra.ACRA;

public class AnswerWithInformationControl extends SymenticControls {

	private Answer mAnswer;
	private TextBlock mInfo;
	private OnHelpTextClickedListner mOnHelpTextClickedListner;

	@Override
	public SymenticType getType() {
		return SymenticType.ANSWER_WITH_INFO;
	}

	public static AnswerWithInformationControl getSymenticControls(TextBlock info, Answer answer) {

		AnswerWithInformationControl controls = new AnswerWithInformationControl();
		controls.mAnswer = answer;
		controls.mInfo = info;

		return controls;
	}

	@Override
	public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogLayout, PlayerControler playerControler,
	                    String dialogId) {
		if (viewGroup != null) {
			// Rebuilt on each getView call, so the listener is tied to the dialog layout and
			// PlayerControler of the latest render.
			mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout linearlayout = (LinearLayout) inflater.inflate(R.layout.vt_l_answer_info_rowitem, null);

			TTUButton button = (TTUButton) linearlayout.findViewById(R.id.answer_button);
			ViewAnswer.setView(context, button, mAnswer, playerControler);
			TTUTextView infoView = (TTUTextView) linearlayout.findViewById(R.id.info_view);
			// mInfo must be non-null here, since the factory does not check it.
			infoView.setText(mInfo.getText(context, mOnHelpTextClickedListner));

			viewGroup.addView(linearlayout);

		} else {
			// Unlike the bulleted controls, nothing is inflated when the container is missing.
			ACRA.getErrorReporter().handleSilentException(new TTOPlayerRenderingException("AnswerWithInformationControl", "Container is null, may be a landing table detected earlier"));
		}

	}
}
