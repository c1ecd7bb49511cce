/*
 * Downloads a PDF over HTTP on a background thread, saves it in the app's private files and
 * reports the outcome through a callback. onPreExecute signals progress, then doInBackground
 * routes through downloadPDF to one of two paths, chosen by whether the URL contains "getPDF".
 * Both paths require a Bearer Authorization header, open an instrumented connection and hand it to
 * loadPdfFile, which sends the headers and cookies, writes the body to a file and checks that the
 * file starts with a PDF marker. Each path turns exceptions into an integer code. onPostExecute
 * maps that code to onDownloadComplete with the saved file name, to onNetworkError or to
 * onOtherError.
 */
package com.intuit.turbotaxuniversal.pdf;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.logging.LogEventJavaHelper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class PDFDownloadAsyncTask extends AsyncTask<String, String, Integer>
{
    /**
     * Result codes returned by the download methods and switched on in onPostExecute; AUTH_ERROR
     * and ERROR have no case there, so both reach onOtherError.
     */
    private final int ERROR = 1;
    private final int NETWORK_ERROR = 2;
    private final int DOWNLOAD_COMPLETE = 3;
    private final int AUTH_ERROR = 4;
    /**
     * Value passed to publishProgress before a request is sent.
     */
    private final String IN_PROGRESS = "IN_PROGRESS";
    /**
     * Set by loadPdfFile on the background thread from the response's Content-Disposition header
     * or a fallback, then handed to onDownloadComplete; it is a name inside the app's private
     * files directory, not a path.
     */
    private String mFileName;
    private final IPdfDownloadCallback mPDFDownloadCallback;
    private final Map<String, String> mAuthHeaders;
    private final String mPdfUrl;
    @Nullable
    private final String mTtoInstCookie;
    /**
     * Held weakly so the task does not keep the context alive; if it has been collected by the
     * time the response arrives, nothing is written and the result stays ERROR.
     */
    private final WeakReference<Context> mContext;
    private final AppMonitorAndCrashLogger appMonitorAndCrashLogger;
    /**
     * Supplies the cookie name used in the MyTT path.
     */
    private final MyTtConfigInterface myTtConfiguration;


    public PDFDownloadAsyncTask(IPdfDownloadCallback pdfDownloadCallback, String pdfUrl, Map<String,String> authHeaders,
                                Context context,  @Nullable String ttoInstCookie,
                                AppMonitorAndCrashLogger appMonitorAndCrashLogger,
                                MyTtConfigInterface myTtConfiguration)
    {
        mPDFDownloadCallback = pdfDownloadCallback;
        mPdfUrl = pdfUrl;
        mAuthHeaders = authHeaders;
        mContext = new WeakReference<>(context);
        mTtoInstCookie = ttoInstCookie;
        this.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
        this.myTtConfiguration = myTtConfiguration;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the caller learns of the download before
        // any network work starts.
        mPDFDownloadCallback.onDownloadInProgress();
    }

    @Override
    protected Integer doInBackground(final String... mUrl)
    {
        // Uses the URL and headers given to the constructor; arguments passed to execute are
        // ignored.
        return downloadPDF(mPdfUrl, mAuthHeaders);
    }

    @Override
    protected void onPostExecute(final Integer result)
    {
        super.onPostExecute(result);

        // Unboxes the result; codes without a case, AUTH_ERROR and ERROR, fall to the default.
        switch ((int)result)
        {
            case DOWNLOAD_COMPLETE:
                mPDFDownloadCallback.onDownloadComplete(mFileName);
                break;
            case NETWORK_ERROR:
                mPDFDownloadCallback.onNetworkError();
                break;
            default:
                mPDFDownloadCallback.onOtherError();
        }
    }


    private int downloadPDF(final String pdfUrl, final Map<String,String> authHeaders)
    {
        // A null URL skips both paths and returns ERROR, which onPostExecute reports as
        // onOtherError.
        if(pdfUrl != null)
        {
            //it is being assumed that only url from MyTT will have getPDF and therefore MyTT authentication will be used
            if(pdfUrl.contains("getPDF"))
            {
                return downloadPDFFromMyTT(authHeaders);
            }
            //if the url does not have the getPDF string then it should be a TTO url
            else
            {
                return downloadPDFFromTTO(authHeaders);
            }
        }

        return ERROR;
    }

    private int downloadPDFFromMyTT(final Map<String,String> authHeaders)
    {
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE,
                "PDFDownloadAsyncTask.downloadPDFFromMyTT()");

        publishProgress(IN_PROGRESS);
        int result = NETWORK_ERROR;
        HttpURLConnection urlConnection = null;
        try
        {
            LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "Downloading pdf from MyTT",
                    LogLevelType.info);
            //Create URL connection
            urlConnection = getUrlConnection();
            // Requires an Authorization value containing "Bearer "; without it no request is sent
            // and the result is AUTH_ERROR.
            if (isValidEmptyAuthHeader(authHeaders))
            {
                // Extract the TokenValue from the Auth Header
                String tokenValue = authHeaders.get("Authorization").substring(7);

                // Sends the token as a cookie named by the configured token, plus a second cookie
                // with the app id, both scoped to the domain in the string; loadPdfFile later also
                // sets every entry of authHeaders, Authorization included, on the request.
                urlConnection.setRequestProperty("Cookie",
                        myTtConfiguration.getToken() + " =" + tokenValue + "; domain=.intuit.com; path=/," +
                                myTtConfiguration.getToken() + ".appId = Intuit.cg.ttu.android; domain=.intuit.com; path=/");
                //Load the PDF file
                result = loadPdfFile(urlConnection, authHeaders);
            }
            else
            {
                result = AUTH_ERROR;
            }
        }
        catch (MalformedURLException e)
        {
            LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "MalformedUrl " + e.getMessage(), LogLevelType.error);
            result = ERROR;
        }
        catch(IOException e)
        {
            // Any other I/O failure, such as a dropped connection or a failed file write in
            // loadPdfFile, is reported as a network error.
            LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "IOException " + e.getMessage(), LogLevelType.error);
            result = NETWORK_ERROR;
        }
        catch(Exception e)
        {
            LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "Exception " + e.getMessage(), LogLevelType.error);
            result = ERROR;
        }
        finally
        {
            // The connection is released on every outcome, including AUTH_ERROR, where it was
            // created but no request was sent.
            if(urlConnection != null)
            {
                urlConnection.disconnect();
            }
        }

        return result;
    }

    private int downloadPDFFromTTO(final Map<String,String> authHeaders)
    {
        int result = NETWORK_ERROR;
        HttpURLConnection urlConnection = null;
        try
        {
           LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "Downloading pdf from TTO",
                    LogLevelType.info);
           //Create URL connection
            urlConnection = getUrlConnection();
            // Same Bearer check as the MyTT path, but here the token travels only as the
            // Authorization header plus the optional install cookie, and progress is published
            // only after the check passes.
            if(isValidEmptyAuthHeader(authHeaders))
            {
                publishProgress(IN_PROGRESS);
                result = loadPdfFile(urlConnection, authHeaders);
            }
            else
            {
                result = AUTH_ERROR;
            }
        }
        catch(MalformedURLException e)
        {
            LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "MalformedUrl " + e.getMessage(), LogLevelType.error);
            result = ERROR;
        }
        catch(IOException e)
        {
            LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "IOException " + e.getMessage(), LogLevelType.error);
            result = NETWORK_ERROR;
        }
        catch(Exception e)
        {
            LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "Exception " + e.getMessage(), LogLevelType.error);
            result = ERROR;
        }
        finally
        {
            if(urlConnection != null)
            {
                urlConnection.disconnect();
            }
        }

        return result;
    }


    /**
     * Checks the saved file by reading its first line as text and looking for the "%PDF-" marker
     * that opens a PDF; a null stream, an empty file or a read failure all give false.
     */
    private boolean isPDF(FileInputStream fileInputStream)
    {
        if(fileInputStream == null)
        {
            return false;
        }

        // Closing the readers also closes fileInputStream, so the later close in loadPdfFile has
        // no further effect.
        try(InputStreamReader streamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(streamReader))
        {
            String line = bufferedReader.readLine();
            if(line == null){
                return false;
            }
            return line.contains("%PDF-");
        }
        catch(IOException e)
        {
            String errorMessage = e.getMessage() != null ? e.getMessage() : "PDF Check failed";
            LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", errorMessage, LogLevelType.info);
            return false;
        }
    }

    private int loadPdfFile(HttpURLConnection urlConnection, Map<String,String> addCustomHeaders) throws IOException
    {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        FileInputStream fileInputStream = null;
        int result = ERROR;

        // Request headers have to be set before the first call that reads the response, because
        // getHeaderField connects and a connected HttpURLConnection rejects new request
        // properties.
        if(addCustomHeaders != null && addCustomHeaders.size() > 0)
        {
            for(Map.Entry<String, String> item : addCustomHeaders.entrySet())
            {
                urlConnection.setRequestProperty(item.getKey(), item.getValue());
            }
        }

        if(mTtoInstCookie != null)
        {
            // Added rather than set, so it does not replace values already given for that header
            // name.
            urlConnection.addRequestProperty("cookie", mTtoInstCookie);
        }

        // Reading this header sends the request; the response code below comes from the same
        // exchange.
        String contentDispositionValue = urlConnection.getHeaderField("Content-Disposition");

        // Any non-200 status leaves the result as ERROR without creating or touching the file.
        if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
        {
            if(contentDispositionValue != null)
            {
                // Takes the value of the filename parameter, without quotes, e.g. "attachment;
                // filename=\"Return.pdf\"" gives "Return.pdf".
                Matcher matcher = Pattern.compile("(?i)(?:^|;)\\s*filename=\\s*\"?([^\";]*)").matcher(contentDispositionValue);
                if (matcher.find()) mFileName = matcher.group(1).trim();
            }
            // Falls back to a fixed name when the header is missing, has no filename parameter or
            // gives an empty one.
            if(mFileName == null || mFileName.isEmpty())
            {
                mFileName = "TurboTaxReturn.pdf";
            }

            Context context = mContext.get();

            if(context != null)
            {
                try
                {
                     inputStream = urlConnection.getInputStream();

                     // MODE_PRIVATE truncates an existing file of the same name, so a new download
                     // replaces the previous one; the input stream below is opened on that same
                     // file to read back what gets written.
                     fileOutputStream = context.openFileOutput(mFileName, Context.MODE_PRIVATE);
                     fileInputStream = context.openFileInput(mFileName);

                     int read;
                     // Copies the body in 1024-byte chunks until read returns -1 at end of stream.
                     byte[] bytes = new byte[1024];

                     while((read = inputStream.read(bytes)) != -1)
                     {
                         fileOutputStream.write(bytes, 0, read);
                     }

                     // Flushed before isPDF reads the file back, so the check sees the written
                     // bytes.
                     fileOutputStream.flush();

                     // Only a file whose first line holds the PDF marker counts as complete; a 200
                     // response with other content, such as an HTML page, stays ERROR even though
                     // the file remains on disk.
                     if(isPDF(fileInputStream))
                     {
                         LogEventJavaHelper.Companion.trace("PDFDownloadAsyncTask", "PDF Download success",
                                 LogLevelType.info);
                         result = DOWNLOAD_COMPLETE;
                     }
                }
                finally
                {
                    // Streams are closed on every outcome; an IOException from a close propagates
                    // to the caller and becomes NETWORK_ERROR there.
                    if (fileInputStream != null)
                    {
                        fileInputStream.close();
                    }

                    if(fileOutputStream != null)
                    {
                        fileOutputStream.close();
                    }

                    if(inputStream != null)
                    {
                        inputStream.close();
                    }
                }
            }
        }

        return result;
    }

    private HttpURLConnection getUrlConnection() throws IOException
    {
        URL url = new URL(URLDecoder.decode(mPdfUrl, "UTF-8"));
        // openConnection only creates the connection object; the Firebase Performance wrapper
        // records network timing once the request is actually made.
        return (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
    }

    /**
     * Returns true only for a non-null map whose "Authorization" value contains "Bearer "; a null
     * map, a missing key or any other scheme gives false, and both download paths use this check
     * before sending a request.
     */
    public boolean isValidEmptyAuthHeader(Map<String, String> mHeaders) {
       if (mHeaders == null) {
           return false;
       }

        String authHeaderValue = mHeaders.get("Authorization");

        if (authHeaderValue != null) {
            return authHeaderValue.contains("Bearer ");
        }

        return false;
    }
}
