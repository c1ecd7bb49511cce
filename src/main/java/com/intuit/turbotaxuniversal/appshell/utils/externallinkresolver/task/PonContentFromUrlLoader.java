/*
 * Fetches help content for a URL through the ServiceBroker and routes the outcome into the web
 * view. loadPonContent decodes the URL and requests it. It records an event for success, no
 * network, an error response or a thrown exception, then passes either the response or the
 * controller's error screen content to handlePonContent. That method picks the injector. If the
 * request failed and the model holds local HTML, it uses LocalPonHelpJavascriptInserter; otherwise
 * it uses PonHelpJavascriptInserter with encoded content.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.task;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.net.URL;
import java.net.URLDecoder;

/**
 * This utility class is used for fetching the PON content from a URL.
 */
public class PonContentFromUrlLoader {

    private PointOfNeedController mController;


    public PonContentFromUrlLoader(PointOfNeedController controller) {
        mController = controller;
    }


    public void loadPonContent(final String url) {

        try {

            String decodedUrl = URLDecoder.decode(url, "UTF-8");

            URL dynamicRestUrl = new URL(decodedUrl);
            ServiceBroker.getInstance().getPonContent(dynamicRestUrl.toString(), new ServiceBrokerCallbacks() {
                @Override
                public void noNetworkConnection() {
                    // Every outcome is recorded as a service broker event whose message names the
                    // tag and a status.
                    String data_MSG = " RequestTag=tag_ponContent , status=network_error";
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SERVICE_BROKER_CALL, null, data_MSG);

                    String errorResponse = mController.getPonErrorScreenContent();
                    handlePonContent(errorResponse);
                }

                @Override
                public void successResponse(String result, String requestTag, String strMemo, Bundle bundle) {
                    String data_MSG = " RequestTag=tag_ponContent , status=success";
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SERVICE_BROKER_CALL, null, data_MSG);
                    handlePonContent(result);
                }

                @Override
                public void errorResponse(Object result, String memo, String secondParamMemo) {
                    String data_MSG;
                    try {
                        // If the cast fails or networkResponse is missing, an exception is thrown
                        // and the record falls back to the message without error details.
                        VolleyError error = (VolleyError) result;
                        String msg = "errorMsg=" + error.toString() + " code=" + error.networkResponse.statusCode;
                        data_MSG = " RequestTag=tag_ponContent , status=error_response , " + msg;
                    } catch (Exception msg) {
                        data_MSG = " RequestTag=tag_ponContent , status=error_response";
                    }
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SERVICE_BROKER_CALL, null, data_MSG);
                    String errorResponse = mController.getPonErrorScreenContent();
                    handlePonContent(errorResponse);
                }
            }, "tag_ponContent", TurboTaxUniversalApp.getInstance());
        } catch (Exception e) {
            // Decoding, parsing or request setup failures are handled like a network failure: they
            // are recorded, then the error content is shown.
            String data_MSG = " RequestTag=tag_ponContent , status=exception , " + e.getMessage();
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SERVICE_BROKER_CALL, null, data_MSG);

            String errorResponse = mController.getPonErrorScreenContent();
            handlePonContent(errorResponse);
        }
    }

    /**
     * True only for a non-null model with non-empty stored HTML.
     */
    private boolean hasHtmlContent(ExternalLinkModel externalLinkModel){
        boolean hasHtmlContent = false;
        if (externalLinkModel != null && !TextUtils.isEmpty(externalLinkModel.getHtmlContent())){
            hasHtmlContent = true;
        }
        return hasHtmlContent;
    }

    private void handlePonContent (final String response) {
        // Failure is detected by comparing against the error screen content, ignoring case, so a
        // server reply identical to it is also treated as a failure.
        if (response.equalsIgnoreCase(mController.getPonErrorScreenContent())){
            ExternalLinkModel externalLinkModel = mController.getExternalLinkModel();
            // Stored HTML takes priority over the error screen, so local help still shows when the
            // fetch fails.
            if(hasHtmlContent(externalLinkModel)) {
                LocalPonHelpJavascriptInserter WebviewJSInserter = new LocalPonHelpJavascriptInserter(mController);
                WebviewJSInserter.execute(externalLinkModel.getHtmlContent());
            }
            else {
                String errorResponse = mController.getPonErrorScreenContent();
                errorResponse = mController.encodeHTMLContent(errorResponse);
                PonHelpJavascriptInserter WebviewJSInserter = new PonHelpJavascriptInserter(mController);
                WebviewJSInserter.execute(errorResponse);
            }
        }
        else {
            // Content is encoded before PonHelpJavascriptInserter places it inside a JavaScript
            // string literal.
            String content = mController.encodeHTMLContent(response);
            PonHelpJavascriptInserter WebviewJSInserter = new PonHelpJavascriptInserter(mController);
            WebviewJSInserter.execute(content);
        }
    }
}
