/*
 * Renders a pair of answers as one row. The static factory stores two Answer models. getView later
 * inflates a row layout, binds each model to its own button through ViewAnswer with the shared
 * PlayerControler, and appends the row to the container. When no container is given, nothing is
 * drawn and a rendering exception is reported silently instead.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUButton;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewAnswer;

import org.acra.ACRA;

public class AnswerAnswerControl extends SymenticControls {

	private Answer mAnswer2;
	private Answer mAnswer1;

	@Override
	public SymenticType getType() {
		return SymenticType.ANSWER_ANSWER_CONTROL;
	}

	/**
	 * Only stores the two answers, with no checks, so a null answer is passed on as is to
	 * ViewAnswer.
	 */
	public static AnswerAnswerControl getSymenticControls(Answer answer1, Answer answer2) {

		AnswerAnswerControl controls = new AnswerAnswerControl();
		controls.mAnswer1 = answer1;
		controls.mAnswer2 = answer2;

		return controls;
	}

	@Override
	public void getView(Context context, ViewGroup viewGroup,
	                    ViewGroup dialogLayout, PlayerControler playerControler, String dialogId) {
		if (viewGroup != null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout linearlayout = (LinearLayout) inflater.inflate(R.layout.vt_l_answer_answer_item, null);

			TTUButton answer1 = (TTUButton) linearlayout.findViewById(R.id.answer1);
			ViewAnswer.setView(context, answer1, mAnswer1, playerControler);

			TTUButton answer2 = (TTUButton) linearlayout.findViewById(R.id.answer2);
			ViewAnswer.setView(context, answer2, mAnswer2, playerControler);

			viewGroup.addView(linearlayout);

		} else {
			// Reported through ACRA's silent handler, so this branch returns normally instead of
			// throwing.
			ACRA.getErrorReporter().handleSilentException(new TTOPlayerRenderingException("AnswerAnswerControl", "Container is null, may be a landing table detected earlier"));
		}

	}

}
