/*
 * Reads the help script from assets on a background thread and, on the UI thread, runs it. It then
 * calls PonHelp.showUI with the passed-in content and true, or with an empty string and false when
 * there is no content. Both callers pass content already run through encodeHTMLContent.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.intuit.turbotaxuniversal.appshell.utils.FileIO;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;

/**
 * This class implements functionality to fetch PonHelpScript.js file from assets folder
 * and inject javascript with data in parameter and run in WebView immediately.
 *
 */
public class PonHelpJavascriptInserter extends AsyncTask<String, Void, String> {

    private String javascript;
    private PointOfNeedController mController;


    public PonHelpJavascriptInserter(PointOfNeedController controller) {
        mController = controller;
    }

    @Override
    protected String doInBackground(String... htmlData) { // index 0 should be the html data

        // The data is returned even without an activity; only the script is then missing.
        if( mController.getActivity() != null ) {
            javascript = FileIO.readFileFromAsset("js/PonHelpScript.js", mController.getActivity());
        }

        if (!TextUtils.isEmpty(htmlData[0])) {
            return htmlData[0];
        }

        return null;
    }

    @Override
    protected void onPostExecute(String result) {

        mController.runJavascriptWithString(javascript);

        if (TextUtils.isEmpty(result)){
            mController.runJavascriptWithString("PonHelp.showUI('',false)");
        }
        else {
            // result goes straight between single quotes, so it must already be encoded by the
            // caller.
            String javascriptToInject = "PonHelp.showUI('"+ result + "',true)";
            mController.runJavascriptWithString(javascriptToInject);
        }


        super.onPostExecute(result);
    }

}
