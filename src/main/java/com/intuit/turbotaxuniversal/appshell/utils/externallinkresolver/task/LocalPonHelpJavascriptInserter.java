/*
 * Loads the help script from assets on a background thread and passes the locally held HTML
 * through. On the UI thread it runs the script, splits the HTML into title and body through the
 * controller, and calls PonHelp.loadLocalContent with them. When either part is missing, it hands
 * the encoded error screen to PonHelpJavascriptInserter instead.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.intuit.turbotaxuniversal.appshell.utils.FileIO;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;

/**
 * This class implements functionality to fetch PonHelpScript.js file from assets folder
 * and inject javascript with data in parameter and run in WebView immediately.
 * This is used when the content is already available locally.
 */
public class LocalPonHelpJavascriptInserter extends AsyncTask<String, Void, String> {

    private String javascript;
    private PointOfNeedController mController;


    public LocalPonHelpJavascriptInserter(PointOfNeedController controller) {
        mController = controller;
    }

    @Override
    protected String doInBackground(String... htmlData) { // index 0 should be the html data

        if( mController.getActivity() != null ) {
            javascript = FileIO.readFileFromAsset("js/PonHelpScript.js", mController.getActivity());

            // With no activity, or with empty data, the method returns null, so onPostExecute
            // receives null.
            if (!TextUtils.isEmpty(htmlData[0])){
                return htmlData[0];
            }
        }

        return null;
    }


    @Override
    protected void onPostExecute(String result) {
        // The script runs before the call built below, which uses PonHelp.
        mController.runJavascriptWithString(javascript);

        String title = mController.fetchTitle(result);
        String body = mController.fetchBody(result);

        if (title != null && body != null){
            body = mController.encodeHTMLContent(body);
            // The title is escaped here, while the body relies on encodeHTMLContent; both end up
            // inside single-quoted JavaScript strings.
            String javascriptToInject = "PonHelp.loadLocalContent('"+ escapeForJavaScript(title) + "', '"+body+"')";
            mController.runJavascriptWithString(javascriptToInject);
        }
        else {

            String errorResponse = mController.getPonErrorScreenContent();
            errorResponse = mController.encodeHTMLContent(errorResponse);
            PonHelpJavascriptInserter WebviewJSInserter = new PonHelpJavascriptInserter(mController);
            WebviewJSInserter.execute(errorResponse);
        }

        super.onPostExecute(result);
    }

    private static String escapeForJavaScript(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
