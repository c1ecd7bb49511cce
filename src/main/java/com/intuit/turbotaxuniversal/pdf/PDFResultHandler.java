/*
 * Receives the codes PDFDownloadService sends, delivered through the given Handler, and turns them
 * into UI: a progress dialog while downloading, an alert on error, and an external viewer for the
 * finished file. setParentContext must be called before results arrive, because dialogs, toasts,
 * file lookups and activity starts all go through that context. fileName carries the stored PDF's
 * name into handleDownloadedFile, either from the completion bundle or, for ACTION_VIEW, from a
 * scan of the files directory. Files ending in "pdf" in the app's files directory are deleted on
 * DOWNLOAD_PROGRESS and ACTION_CLEAR.
 */
package com.intuit.turbotaxuniversal.pdf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.intuit.player.R;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handler responsible for showing details related to PDF download.
 *
 */

public class PDFResultHandler extends ResultReceiver implements PDFConstants {
    
    // Constants
    private final String MARKET_URI = "market://details?id=" ;
    /**
     * Viewer packages allowed to open the PDF; only an installed viewer from this list is given
     * read access to the file.
     */
    private static String[] trustedPdfAppList = {"com.foxit.mobile.pdf.lite", "com.mobisystems.office"} ;
    /**
     * Package whose store page is opened when no listed viewer is installed.
     */
    public static String recommendedPdfApp = "com.mobisystems.office";

    // Instance members
    ProgressDialog progressDialog;
    /**
     * Name of the PDF in the files directory that handleDownloadedFile opens.
     */
    String fileName;
    
    /**
     * Cast to Activity on DOWNLOAD_PROGRESS, so it must be an Activity by then.
     */
    private Context context = null;

    public PDFResultHandler(Handler handler) {
        super(handler);
    }

    public void setParentContext(Context context){
        this.context = context;
    }

    public Context getContext(){
        return this.context;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle data) {
        super.onReceiveResult(resultCode, data);

        if (resultCode == DOWNLOAD_COMPLETE) {
            LogUtil.d("PDFDownloadService", "onReceiveResult DOWNLOAD_COMPLETE");
            // Dismisses the dialog shown on DOWNLOAD_PROGRESS before the viewer is started.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // The file is opened only when the service sent a bundle carrying the saved file's
            // name.
            if(data != null) {
                fileName = data.getString("fileName");
                handleDownloadedFile();
            }
        }
        else if (resultCode == DOWNLOAD_PROGRESS) {
            LogUtil.d("PDFDownloadService", "onReceiveResult DOWNLOAD_PROGRESS");
            // Deletes older stored PDFs before the service writes the new file.
            clearPDFFiles();
           
            // The dialog is skipped when there is no context or the Activity is finishing.
            if (context != null && !((Activity)context).isFinishing())
            {
               progressDialog = ProgressDialog.show(context, context.getString(R.string.app_name), "Downloading PDF ...", true);
               progressDialog.setIcon(com.intuit.turbotax.mobile.R.drawable.appicon_actionbar);
               progressDialog.setCancelable(false);
               progressDialog.show();
            }
        }
        else if (resultCode == ERROR) {
            LogUtil.d("PDFDownloadService", "onReceiveResult ERROR");
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            
            if(data != null) {
                int errorCode = data.getInt("pdfError");
                // Code 1 shows the network alert and 2 the download alert; any other code shows
                // nothing.
                switch(errorCode) {
                case 1:
                    showAlert(context.getString(com.intuit.turbotax.mobile.R.string.network_error_title), context.getString(com.intuit.turbotax.mobile.R.string.network_error_msg));
                break;
                case 2:
                    showAlert(context.getString(com.intuit.turbotax.mobile.R.string.download_error_title), context.getString(com.intuit.turbotax.mobile.R.string.download_error_msg));
                break;
                }
            }
        }
        else if (resultCode == ACTION_CLEAR) {
            LogUtil.d("PDFDownloadService", "onReceiveResult ACTION_CLEAR");
            clearPDFFiles();
        }
        else if(resultCode == ACTION_VIEW) {
            LogUtil.d("PDFDownloadService", "onReceiveResult ACTION_VIEW");
            // Reopens a previously saved PDF without downloading, and only if the chosen file
            // exists.
            retreiveFileName();
            if(isFileExists()) 
            {
                handleDownloadedFile();
            }
        }
    }
    
    /**
     * True only when both a context and fileName are set and that file exists in the app's files
     * directory.
     */
    private boolean isFileExists() {
        boolean pdfFileExists = false;
        if(context != null && fileName != null) {
            File file = context.getFileStreamPath(fileName);
            pdfFileExists = file.exists();
        }
        return pdfFileExists;
    }
    
    /**
     * Finds the first installed ACTION_VIEW handler for application/pdf whose package is in
     * trustedPdfAppList and targets it with a FileProvider URI and read permission. If none
     * matches, it shows a toast, tracks an analytics event and opens the store page for
     * recommendedPdfApp.
     */
    private void handleDownloadedFile() {
        try {
            LogUtil.d("PDFDownloadService", "handleDownloadedFile");
            boolean fileAvailableInSDCard = false;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("application/pdf");

            List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
            List<String> trustedApps = new ArrayList<String>(Arrays.asList(trustedPdfAppList));

            if(!resInfo.isEmpty()) {

                for (ResolveInfo info : resInfo) {
                    LogUtil.d("PDFDownloadService","Available PDF apps --  "  + info.activityInfo.packageName)  ;
                    if( trustedApps.contains( info.activityInfo.packageName) ){
                        LogUtil.d("PDFDownloadService","Setting from the trusted list as "+ info.activityInfo.packageName) ;
                        // The authority is the package name plus ".provider"; it must match a
                        // FileProvider configured to cover the files directory, or getUriForFile
                        // throws.
                        intent.setData(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", context.getFileStreamPath(fileName)));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setPackage( info.activityInfo.packageName ) ;
                        fileAvailableInSDCard = true;
                        break;
                    }
                }

            }


            // Still false when no listed viewer was installed.
            if( fileAvailableInSDCard == false) {
                Toast.makeText(context, com.intuit.turbotax.mobile.R.string.playstore_redirect, Toast.LENGTH_LONG).show();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + recommendedPdfApp));
                Map<String,String> motionUpdate = new HashMap<String, String>();
                motionUpdate.put("event.properties.ui_element.id", "click View");
                motionUpdate.put("event.event_category", "dom");
                new AnalyticsUtil().trackEvent("Click Print", "PDF View", motionUpdate);
            }

            // Needed for startActivity when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, com.intuit.turbotax.mobile.R.string.playstore_na, Toast.LENGTH_LONG).show();
        }
    }

    private void showAlert(String title, String message) {
        // Without a context no alert is shown.
        if (context == null) {
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setIcon(com.intuit.turbotax.mobile.R.drawable.appicon_actionbar).show();
    }
    
    /**
     * Picks the first file in the files directory whose name ends in "pdf", in the order File.list
     * returns them, with no dot required, e.g. "mypdf" matches. With no match it falls back to the
     * default name, and isFileExists then decides whether anything is opened.
     */
    private void retreiveFileName() {
        
        String pdfFileList[] = context.getFilesDir().list(new FilenameFilter() {
            
            @Override
            public boolean accept(File dir, String filename) {
                return filename.endsWith("pdf") ? true : false;
            }
        });
        
        if(pdfFileList != null && pdfFileList.length > 0) {
            fileName = pdfFileList[0];
        }
        else {
            fileName = "TurboTaxReturn.pdf";
        }
        
    }
    
    /**
     * Deletes every file in the files directory whose name ends in "pdf"; without a context it
     * does nothing.
     */
    private void clearPDFFiles() {
        LogUtil.d("PDFDownloadService", "Clearing PDF Files");
        if(context != null) {
            String pdfFileList[] = context.getFilesDir().list(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String filename) {
                    return filename.endsWith("pdf") ? true : false;
                }
            });

            for(String pdf : pdfFileList)
                context.deleteFile(pdf);
        }
    }

}
