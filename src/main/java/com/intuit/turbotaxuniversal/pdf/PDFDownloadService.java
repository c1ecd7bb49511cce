/*
 * Handles PDF requests one Intent at a time on the IntentService worker thread and reports each
 * stage through the ResultReceiver passed in the Intent. For a download, onHandleIntent stores
 * that receiver and takes the URL from the "pdfurl" extra or builds it from a "pdfParams" Bundle.
 * It then picks one of two download methods by whether the URL contains "getPDF". Both methods
 * send DOWNLOAD_PROGRESS first and fetch the URL with the ServiceBroker's authorization headers
 * plus session cookies. They save the body to app-private storage under a name from
 * Content-Disposition and report DOWNLOAD_COMPLETE only when the saved file's first line has the
 * PDF signature; handled failures report ERROR with pdfError 2. The instance fields carry state
 * from onHandleIntent into the download methods, so the download methods must only run after
 * onHandleIntent has set them.
 */
package com.intuit.turbotaxuniversal.pdf;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.utils.AuthUtil;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Background service to handle preparing the PDF.
 *
 */
public class PDFDownloadService extends IntentService implements PDFConstants
{
    // The value of a Content-Disposition header's filename parameter, e.g. "Return.pdf" from
    // "attachment; filename=\"Return.pdf\"".
    private static final Pattern FILENAME_PARAMETER = Pattern.compile("(?i)(?:^|;)\\s*filename=\\s*\"?([^\";]*)");

    // Instance members
    private String pdfURL;
    /**
     * Name of the saved file in app-private storage. It is reset to null for each download and may
     * be set from pdfParams when the URL is built. After a 200 response it is replaced by the
     * Content-Disposition name, or by the default when it is still null or empty.
     */
    private String fileName;
    /**
     * Taken from the current intent's "resultHandler" extra; every progress, completion and error
     * report goes through it, so it must be set before any download or handler method runs.
     */
    private ResultReceiver pdfResultHandler;
    /**
     * Source of the authorization headers; it is fetched from ServiceBroker.getInstance() at the
     * start of each download action.
     */
    private ServiceBroker ttuService;

    public PDFDownloadService()
    {
        // The string names the worker thread that IntentService creates for onHandleIntent.
        super("PDFHelper");
    }

    /**
     * Downloads pdfURL using the authorization headers plus one hand-built Cookie header, saves
     * the body to app-private storage, checks it is a PDF and reports the result to
     * pdfResultHandler.
     */
    private void downloadPDFFromMyTT() 
    {
        // Sent before any network work; the receiver shows its progress dialog and deletes stored
        // PDFs on this code, before the new file is written.
        pdfResultHandler.send(DOWNLOAD_PROGRESS, null);

        LogUtil.d("PDFDownloadService", "pdf url -  " + pdfURL);
        // A new client is created for each call, and its connection manager is shut down in the
        // finally block whatever the outcome.
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try 
        {
            // The request uses the URL-decoded form, e.g. "%2F" becomes "/", so callers may pass
            // an encoded URL; pdfURL itself is left encoded here.
            HttpGet httpGet = new HttpGet(URLDecoder.decode(pdfURL, "UTF-8"));
            HashMap<String, String> authHeaders = (HashMap<String, String>)ttuService.getAuthorizationHeader();
            String authorizationKey = null;
            // With no authorization headers at all, nothing is requested and an error is reported.
            if (authHeaders != null && !authHeaders.isEmpty()) 
            {
                // Strips the 7-character "Bearer " prefix, e.g. "Bearer abc" gives "abc"; this
                // requires an "Authorization" entry of at least 7 characters, otherwise get or
                // substring throws.
                authorizationKey = authHeaders.get("Authorization").substring("Bearer ".length());
                if(authorizationKey == null) 
                {
                    handleError();
                    return;
                }

                try {
                    // Parses the still-encoded pdfURL only as a check; a MalformedURLException
                    // ends the call with an error before anything is sent.
                    new URL(pdfURL);
                } catch (MalformedURLException e) {
                    handleError();
                    return;
                }

                // Each cookie is built as "name=value; domain=...; path=/", and the two are joined
                // with a comma into a single Cookie header value.
                String myttToken = "mtt.token =" + authorizationKey;
                String domian = ".vendor.example";
                myttToken += "; domain=" + domian;
                myttToken += "; path="+ "/";

                String appId = "mtt.token.appId = APP_ID_PLACEHOLDER";
                appId += "; domain=" + ".vendor.example";
                appId += "; path=" + "/";

                StringBuffer sb_cookie = new StringBuffer();
                sb_cookie.append(myttToken + "," + appId);

                // Fetches the same header map again and copies every entry onto the request,
                // including Authorization itself.
                HashMap<String, String> headerList = (HashMap<String, String>) ttuService.getAuthorizationHeader();

                if (headerList != null && headerList.size() > 0) {
                    for (Map.Entry<String, String> me : headerList.entrySet()) {
                        httpGet.addHeader(me.getKey(), me.getValue());
                    }
                }

                // setHeader replaces any Cookie header copied from the map above, so the string
                // built here is the one sent.
                httpGet.setHeader("Cookie", sb_cookie.toString());
                
                HttpResponse response = httpClient.execute(httpGet);

                InputStream is = response.getEntity().getContent();

                Header contentHeader = response.getFirstHeader("Content-Disposition");
                int statusCode = response.getStatusLine().getStatusCode();
                // Only a 200 response is saved; any other status reports an error without reading
                // the body.
                if(statusCode == 200) {
                    String filename = null;
                    if (contentHeader != null) {
                        filename = contentHeader.getValue();
                    }
                    // Takes the value of the filename parameter, without quotes.
                    Matcher matcher = filename == null ? null : FILENAME_PARAMETER.matcher(filename);
                    // Example: "attachment; filename=\"Return 2.pdf\"" gives group 1 "Return
                    // 2.pdf"; with no header or no filename parameter, fileName keeps the value
                    // from pdfParams or null.
                    if (matcher != null && matcher.find()) {
                        fileName = matcher.group(1).trim();
                    }
                    // Also covers a filename parameter that is empty after trimming, e.g.
                    // filename="".
                    if (fileName == null || fileName.isEmpty()) {
                        // Default fileName
                        fileName = "TurboTaxReturn.pdf";
                    }

                    LogUtil.d("PDFDownloadService", "downloadPDF fileName " + fileName);
                    is.available();
                    FileOutputStream fos = null;
                    try {
                        // MODE_PRIVATE replaces any existing file of the same name in the app's
                        // files directory.
                        fos = getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);

                        long total = 0;
                        int count = 0;
                        byte[] buffer = new byte[1024];
                        // Copies the body in chunks of up to 1024 bytes until read returns -1 at
                        // end of stream.
                        while ((count = is.read(buffer)) != -1) {
                            total += count;
                            fos.write(buffer, 0, count);
                        }
                        fos.flush();
                    } finally {
                        // The nested finally closes the file stream first and then the response
                        // stream, so the response stream is closed even if closing the file
                        // throws.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            is.close();
                        }
                    }

                    // Reopens the saved file to read its first line; the stream is closed before
                    // the result is acted on.
                    FileInputStream fiss = getApplicationContext().openFileInput(fileName);
                    boolean isPDFFile;
                    try {
                        isPDFFile = isPDF(fiss);
                    } finally {
                        fiss.close();
                    }
                    // Only a file whose first line contains "%PDF-" is reported complete, with its
                    // name in the "fileName" extra the receiver reads.
                    if(isPDFFile) {
                        LogUtil.d("PDFDownloadService", "downloadPDF download complete");
                        Bundle bundle = new Bundle();
                         bundle.putString("fileName", fileName);
                        pdfResultHandler.send(DOWNLOAD_COMPLETE, bundle);
                    }
                    else {
                        handleError();
                    }
                }
                else {
                    handleError();
                }
            }
            else {
                handleError();
            }
        } 
        catch (ClientProtocolException e) 
        {
            // ClientProtocolException is a subclass of IOException, so this catch must stay ahead
            // of the IOException catch to be reached.
            LogUtil.d("PDFDownloadService", "downloadPDF ClientProtocolException");
            handleNetworkError();
        } 
        catch (IOException e) 
        {
            // Covers connection, stream and file failures from the request, the copy and the
            // check.
            LogUtil.d("PDFDownloadService", "downloadPDF IOException");
            handleError();
        } 
        finally 
        {
            // Runs on every exit, including the early returns after an error report.
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Dispatches on the "pdfAction" extra; a missing extra gives -1, and any code outside the
     * three cases does nothing. The receiver is read before the switch because every branch
     * reports through it.
     */
    @Override
    protected void onHandleIntent(Intent intent) 
    {
        LogUtil.d("PDFDownloadService", "onHandleIntent");
        if(intent != null)
        {
            int action = intent.getIntExtra("pdfAction", -1);
            pdfResultHandler = (ResultReceiver)intent.getParcelableExtra("resultHandler");
            switch(action)
            {
            case ACTION_DOWNLOAD:
                LogUtil.d("PDFDownloadService", "onHandleIntent ACTION_DOWNLOAD");

                ttuService = ServiceBroker.getInstance();

                // Cleared so a name from an earlier intent cannot carry over;
                // constructURLFromParams may set it again from pdfParams.
                fileName = null;
                // A direct URL in "pdfurl" takes priority, and pdfParams is read only when that
                // extra is absent.
                pdfURL = intent.getStringExtra("pdfurl");
                if(pdfURL == null)
                {
                    Bundle pdfParams = (Bundle)intent.getParcelableExtra("pdfParams"); 
                    if(pdfParams != null)
                    {
                        try 
                        {
                            pdfURL = constructURLFromParams(pdfParams);
                        }
                        catch(UnsupportedEncodingException e)
                        {
                            // After an encoding failure pdfURL stays null, so the null check below
                            // also runs.
                            handleError();
                        }
                    }
                }
                if(pdfURL != null)
                {
                    // URLs containing "getPDF" go to the Cookie-header method, and all others to
                    // the cookie-store method.
                    if (pdfURL.contains("getPDF")) 
                    {
                        downloadPDFFromMyTT();
                    } 
                    else 
                    {
                        downloadPDFFromTTO();
                    }
                }
                else
                {
                    // Reached when no URL was given or built, e.g. neither extra was present or
                    // AuthUtil.authmodel was null.
                    handleError();
                }
                
                break;
                
            case ACTION_CLEAR:
            {
                LogUtil.d("PDFDownloadService", "onHandleIntent ACTION_CLEAR");
                // The action constant doubles as the result code; on it the receiver deletes the
                // stored PDF files.
                pdfResultHandler.send(ACTION_CLEAR, null);
            }
            break;
            
            case ACTION_VIEW:
                LogUtil.d("PDFDownloadService", "onHandleIntent ACTION_VIEW");
                // On this code the receiver finds a stored PDF and opens it in a viewer.
                pdfResultHandler.send(ACTION_VIEW, null);
                break;
            }
            
        }
    }

    /**
     * Builds the generatepdf URL from pdfParams and AuthUtil.authmodel, and records the requested
     * filename in fileName as a side effect. Returns null when either pdfParams or authmodel is
     * null.
     */
    private String constructURLFromParams( Bundle pdfParams) throws UnsupportedEncodingException {
        String pdfURL = null;
        // Build the URL to download the PDF from.
        if(pdfParams != null && AuthUtil.authmodel != null)
        {
            StringBuffer clientRequest = new StringBuffer();
            
            // clientRequest becomes a query-style string, e.g.
            // printType=1&watermark=false&formList=A&formList=B&formsetList=S; a missing printType
            // reads as 0.
            clientRequest.append("printType=" + pdfParams.getInt("printType"));
            clientRequest.append("&watermark=" + pdfParams.getBoolean("hasWatermark",false));
            
            String[] formList = pdfParams.getStringArray("form");
            if(formList != null)
            {
                for(String form : formList)
                {
                    clientRequest.append("&formList="+form);
                }
            }
            
            String[] formSetList = pdfParams.getStringArray("formSet");
            if(formSetList != null)
            {
                for(String formset : formSetList)
                {
                    clientRequest.append("&formsetList="+formset);
                }
            }
            
            // The resulting path has the shape
            // <server>/services/goldmember/<uid>/<app>:<pt>/generatepdf/<filename>.
            StringBuffer urlStringBuffer = new StringBuffer(Configuration.getTTUWebServer(getApplicationContext()));
            urlStringBuffer.append("/services/goldmember/");
            urlStringBuffer.append(AuthUtil.authmodel.getUid());
            urlStringBuffer.append("/");
            urlStringBuffer.append(AuthUtil.authmodel.getApp());
            urlStringBuffer.append(":");
            urlStringBuffer.append(AuthUtil.authmodel.getPt());
            urlStringBuffer.append("/generatepdf/");
            urlStringBuffer.append(pdfParams.getString("filename"));
            
            // Used as the saved file's name when the response carries no Content-Disposition
            // filename.
            fileName = pdfParams.getString("filename");
            
            // The current UTC time in milliseconds is appended as the utk parameter.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            long timeInLong = cal.getTimeInMillis();
            
            urlStringBuffer.append("?clientRequest=");
            // clientRequest is encoded twice: "a=1&b" becomes "a%3D1%26b" and then
            // "a%253D1%2526b". The download methods decode the whole URL once, so the server
            // receives the single-encoded form.
            String param = URLEncoder.encode(clientRequest.toString(), "UTF-8");
            urlStringBuffer.append(URLEncoder.encode(param, "UTF-8"));
            
            urlStringBuffer.append("&save=false&utk=");
            urlStringBuffer.append(timeInLong);

            pdfURL = urlStringBuffer.toString();
        }
        
        return pdfURL;
    }

    /**
     * Follows the same request, save, check and report steps as downloadPDFFromMyTT. It differs in
     * sending the token as a BasicClientCookie in the client's CookieStore together with an
     * "isttu" cookie, and in replacing pdfURL with its decoded form.
     */
    private void downloadPDFFromTTO() 
    {
        pdfResultHandler.send(DOWNLOAD_PROGRESS, null);

        LogUtil.d("PDFDownloadService", "pdf url -  " + pdfURL);
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try 
        {
            // Unlike the other method, the decoded URL replaces pdfURL, so the URL check below
            // parses the decoded form.
            pdfURL = URLDecoder.decode(pdfURL, "UTF-8");
            HttpGet httpGet = new HttpGet(pdfURL);
            HashMap<String, String> authHeaders = (HashMap<String, String>)ttuService.getAuthorizationHeader();
            String authorizationKey = null;
            if (authHeaders != null && !authHeaders.isEmpty()) 
            {
                authorizationKey = authHeaders.get("Authorization").substring("Bearer ".length());
                if(authorizationKey == null) 
                {
                    handleError();
                    return;
                }

                try 
                {
                    new URL(pdfURL);
                }
                catch (MalformedURLException e) 
                {
                    // Builds inline the same ERROR bundle, with pdfError 2, that handleError
                    // sends.
                    Bundle bundle = new Bundle();
                    bundle.putInt("pdfError", 2);
                    pdfResultHandler.send(ERROR, bundle);
                    return;
                }

                // form the cookie from auth-token received
                BasicClientCookie tokenCookie = new BasicClientCookie("authentication.token", authorizationKey);
                // Domain and path decide which requests the cookie store attaches the cookie to;
                // without them it would not be sent to hosts under that domain.
                tokenCookie.setDomain(".vendor.example");
                tokenCookie.setPath("/");

                // The client's own store is the one it consults when executing, so cookies added
                // here go out with the request.
                CookieStore cookieStore = httpClient.getCookieStore();
                cookieStore.addCookie(tokenCookie);
                
                BasicClientCookie isttuCookie = new BasicClientCookie("isttu", "true");
                isttuCookie.setDomain(".vendor.example");
                isttuCookie.setPath("/");
                cookieStore.addCookie(isttuCookie);

                // Setting the headers received from service-broker
                HashMap<String, String> headerList = (HashMap<String, String>) ttuService.getAuthorizationHeader();
                if (headerList != null && headerList.size() > 0) 
                {
                    for (Map.Entry<String, String> me : headerList.entrySet()) 
                    {
                        httpGet.addHeader(me.getKey(), me.getValue());
                    }
                }

                HttpContext localContext = new BasicHttpContext();
                localContext.setAttribute("http.cookie-store", cookieStore);
                httpClient.setCookieStore(cookieStore);

                HttpResponse response = httpClient.execute(httpGet);
                InputStream is = response.getEntity().getContent();

                LogUtil.d("PDFDownloadService", "Http request response is: " + response.getStatusLine());
                // Logs only the names of the cookies in the store after the response, which may
                // include cookies set by the server.
                List<Cookie> cookies = cookieStore.getCookies();
                for (int i = 0; i < cookies.size(); i++) 
                {
                    LogUtil.d("PDFDownloadService", "cookie is: " + cookies.get(i).getName());
                }
                Header contentHeader = response.getFirstHeader("Content-Disposition");
                int statusCode = response.getStatusLine().getStatusCode();
                // From here on, the filename, save, PDF check and reporting steps match
                // downloadPDFFromMyTT.
                if(statusCode == 200) 
                {
                    String filename = null;
                    if (contentHeader != null) 
                    {
                        filename = contentHeader.getValue();
                    }
                    // Takes the value of the filename parameter, without quotes.
                    Matcher matcher = filename == null ? null : FILENAME_PARAMETER.matcher(filename);
                    if (matcher != null && matcher.find()) 
                    {
                        fileName = matcher.group(1).trim();
                    } 
                    if (fileName == null || fileName.isEmpty()) 
                    {
                        // Default fileName
                        fileName = "TurboTaxReturn.pdf";
                    }

                    LogUtil.d("PDFDownloadService", "downloadPDF fileName " + fileName);
                    is.available();
                    FileOutputStream fos = null;
                    try 
                    {
                        fos = getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);

                        long total = 0;
                        int count = 0;
                        byte[] buffer = new byte[1024];
                        while ((count = is.read(buffer)) != -1) 
                        {
                            total += count;
                            fos.write(buffer, 0, count);
                        }
                        fos.flush();
                    } 
                    finally 
                    {
                        try 
                        {
                            if (fos != null) 
                            {
                                fos.close();
                            }
                        } 
                        finally 
                        {
                            is.close();
                        }
                    }

                    FileInputStream fiss = getApplicationContext().openFileInput(fileName);
                    boolean isPDFFile;
                    try 
                    {
                        isPDFFile = isPDF(fiss);
                    } 
                    finally 
                    {
                        fiss.close();
                    }
                    if(isPDFFile) {
                        LogUtil.d("PDFDownloadService", "downloadPDF download complete");
                        Bundle bundle = new Bundle();
                        bundle.putString("fileName", fileName);
                        pdfResultHandler.send(DOWNLOAD_COMPLETE, bundle);
                    }
                    else 
                    {
                        handleError();
                    }
                }
                else {
                    handleError();
                }
            }
            else {
                handleError();
            }
        } 
        catch (ClientProtocolException e) 
        {
            LogUtil.d("PDFDownloadService", "downloadPDF ClientProtocolException");
            handleNetworkError();
        } 
        catch (IOException e) 
        {
            LogUtil.d("PDFDownloadService", "downloadPDF IOException");
            handleError();
        } 
        finally 
        {
            httpClient.getConnectionManager().shutdown();
        }
        
    }

    /**
     * Reads the first line using the platform's default charset and reports whether it contains
     * "%PDF-". Returns false for a null stream, an empty file or a read error. The caller owns and
     * closes the stream.
     */
    private boolean isPDF(FileInputStream fiss)
    {
        boolean isPDFFile = false;
        
        if(fiss != null) 
        {
            try
            {
                InputStreamReader fisr = new InputStreamReader(fiss);
                BufferedReader fbr = new BufferedReader(fisr);
                String firstLine = fbr.readLine();
                if(firstLine != null) {
                    isPDFFile = firstLine.contains("%PDF-") ? true : false;
                }
            }
            catch(IOException e)
            {
            }
        }
        
        return isPDFFile;
    }
    
    /**
     * Sends ERROR with pdfError 2, which the receiver maps to its download-error alert.
     */
    private void handleError() {
        Bundle bundle = new Bundle();
        bundle.putInt("pdfError", 2);
        pdfResultHandler.send(ERROR, bundle);
    }

    /**
     * Sends the same code 2 as handleError, so the receiver shows the download-error alert, not
     * the one for code 1.
     */
    private void handleNetworkError() {
        Bundle bundle = new Bundle();
        bundle.putInt("pdfError", 2);
        pdfResultHandler.send(ERROR, bundle);
    }

}
