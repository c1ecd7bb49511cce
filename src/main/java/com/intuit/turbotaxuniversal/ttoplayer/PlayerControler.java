/*
 * Callback contract for interview controls: reports a clicked target with its view and exposes the
 * hosting activity and current dialog.
 */
package com.intuit.turbotaxuniversal.ttoplayer;

import android.app.Activity;
import android.view.View;

import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;

public interface PlayerControler {
    void onControlClicked(String target, View targetView);
    Activity getActivity();
    Dialog getDialog();
}
