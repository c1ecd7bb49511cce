/*
 * Reads the HTML help template from assets on a background thread. On the UI thread it splices the
 * given content into the template and loads the result into the controller's web view. When no
 * template could be read, it loads the error screen instead. The content and template are kept in
 * fields between doInBackground and onPostExecute.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.task;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.FileIO;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;

import java.util.regex.Matcher;

/**
 * This class implements functionality to fetch local templates file from assets folder
 * and populate it with data and run in WebView immediately.
 */
public class HtmlTemplateWithDataInserter extends AsyncTask<String, Void, Void> {

    private String htmlTemplate;
    private String htmlContent;
    private PointOfNeedController mController;

    public HtmlTemplateWithDataInserter(PointOfNeedController controller) {
        mController = controller;
    }

    @Override
    protected Void doInBackground(String... htmlData) {
        // Only the first argument is used, so execute must be given at least one.
        htmlContent = htmlData[0];

        if (mController.getActivity() != null) {
            htmlTemplate = FileIO.readFileFromAsset("PonHelpTemplate.html", mController.getActivity());
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        if (mController.getPonWebView() == null){
            return;
        }

        // An empty template, or one left null because there was no activity in doInBackground,
        // sends control to the error screen branch.
        if (!TextUtils.isEmpty(htmlTemplate) ){

            if (!TextUtils.isEmpty(htmlContent)) {
                // quoteReplacement stops $ and \ in the content from being read as group
                // references by replaceAll.
                String quotedHtmlContent = Matcher.quoteReplacement(htmlContent);
                // The greedy pattern replaces everything from the first <body> to the last
                // </body>, tags included, with the content. Empty content leaves the template
                // unchanged.
                htmlTemplate = htmlTemplate.replaceAll("<body>(\\s|.)*<\\/body>", quotedHtmlContent);
            }

            WebView webView = mController.getPonWebView();
            String html = htmlTemplate;
            InstrumentationCallbacks.loadUrlCalled(webView);
            webView.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "UTF-8", null);
        }
        else {
            // no template available, show the error screen instead
            String data =  mController.getPonErrorScreenContent();
            WebView webView = mController.getPonWebView();
            InstrumentationCallbacks.loadUrlCalled(webView);
            webView.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "UTF-8", null);
        }

        super.onPostExecute(aVoid);
    }


}
