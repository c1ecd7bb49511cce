/*
 * Runs HTTP and HTTPS requests and keeps the last response's body, headers and connection in
 * instance fields so that later calls can read them. get and post hand Request to a pool of four
 * threads and block until it returns. getAsync and postAsync return at once and report the result
 * through the native onRequestDone. put runs Request on the caller's thread. Every request reads
 * the same settings fields (timeout, accept types, referrer, headers, credentials, secure flag)
 * and overwrites the same response fields, so concurrent requests on one instance share them.
 * Results are 0 on success and -1 on failure.
 */
package net.selrofen.android;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpConnection
{
/**
 * Bit tested in flags to choose https; setSecure sets it, and Request also sets it when given port
 * 443.
 */
private static final long INTERNET_FLAG_SECURE = 8388608;
private static final long CONNECT_OK = 0;
private static final long CONNECT_FAILURE = -1;

private static final int DEFAULT_THREAD_POOL_SIZE = 4;
/**
 * Created lazily by getExecutorService, or replaced by connect.
 */
private ExecutorService executorService = null;

private HttpURLConnection m_connection = null;
/**
 * Body of the last 2xx response; Request resets it to null first, so null here is how Request,
 * getContentLength and readResponse detect failure.
 */
private byte[] m_data = null;
/**
 * Assigned only after a 2xx response and never reset by Request, so after a failed request it can
 * still hold an earlier response's headers.
 */
private Map<String, List<String>> m_headers = null;
private int connectionTimeout;
private String host;
private int port;
private long flags;
private List<String> acceptTypes;
private String contentType;
private String referrer;
private String user;
private String password;
private HashMap<String, String> m_requestHeaders = null;

private ExecutorService getExecutorService()
{
  if (executorService == null)
  {
    executorService = Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE);
  }
  return executorService;
}
/**
 * Called on a pool thread with the caller's request handle and 0 or -1.
 */
private native void onRequestDone(long wRequest, long nError);
private long Request(String host, short port, String sAddress, String sMethod,
                     byte[] data, String contentType)
{
  long nError = CONNECT_OK;
  m_connection = null;
  m_data = null;
  boolean retry = true;
  // Guarantees the path starts with '/' so "host:port" + path forms a valid URL; an empty,
  // non-null sAddress becomes "/".
  if (sAddress != null && (sAddress.isEmpty() || sAddress.charAt(0) != '/'))
  {
    sAddress = "/" + sAddress;
  }
  // The 443 case sets the flags field, so later requests on this instance also use https.
  if (port == 0)
  {
    port = (flags & INTERNET_FLAG_SECURE) != 0 ? (short) 443 : (short) 80;
  }
  else if (port == 443)
  {
    flags |= INTERNET_FLAG_SECURE;
  }
  this.host = host;
  this.port = port;
  this.contentType = contentType;
  String sUrl = (flags & INTERNET_FLAG_SECURE) != 0 ? "https" : "http";
  sUrl += "://" + host + ":" + port + sAddress;
  // connectionTimeout is in seconds, and zero or negative means 60. Example: 10 gives a 10000 ms
  // connect timeout per attempt and a 10 s window for host-lookup retries.
  int timeout = connectionTimeout > 0 ? connectionTimeout : 60;
  long endBy = System.currentTimeMillis() + timeout * 1000l;
  // Only an unresolved host loops again, about once a second until endBy; a non-2xx response
  // ends the loop without re-sending the request.
  while (retry && System.currentTimeMillis() <= endBy)
  {
    try
    {
      URL url = new URL(sUrl);

      URLConnection urlConnection = url.openConnection();
      urlConnection = FirebasePerfUrlConnection.instrument(urlConnection);
      m_connection = (HttpURLConnection) urlConnection;
      m_connection.setConnectTimeout(timeout * 1000);
      m_connection.setUseCaches(false);
      m_connection.setDoInput(true);
      // Before Lollipop, HTTPS connections get a Tls12SocketFactory that wraps the platform
      // default SSL socket factory.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
              && m_connection instanceof HttpsURLConnection)
      {
        Tls12SocketFactory sslSocketFactory
                = new Tls12SocketFactory((SSLSocketFactory)SSLSocketFactory.getDefault());

        HttpsURLConnection sslConnection = (HttpsURLConnection)m_connection;
        sslConnection.setSSLSocketFactory(sslSocketFactory);
      }
      // Credentials come from proxyAuthenticate and are sent as a Basic Authorization header,
      // using the platform's default charset for the bytes.
      if (user != null && password != null)
      {
        String credentials = user + ":" + password;
        String encoded = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        m_connection.setRequestProperty("Authorization", "Basic " + encoded);
      }
      if (acceptTypes != null && !acceptTypes.isEmpty())
      {
        m_connection.setRequestProperty("Accept", TextUtils.join(", ", acceptTypes));
      }
      if (referrer != null)
      {
        m_connection.setRequestProperty("Referer", referrer);
      }
      // Custom headers are applied after Accept and Referer, so a custom header with the same name
      // replaces them. The Content-Type set below then replaces a custom Content-Type whenever
      // contentType or a non-empty body is present.
      if (m_requestHeaders != null)
      {
        for (Map.Entry<String, String> entry : m_requestHeaders.entrySet())
        {
          m_connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
      }
      // An explicit contentType wins; otherwise a non-empty body defaults to form encoding. An
      // empty array sends no Content-Type but still sends Content-Length 0.
      if (contentType != null && !contentType.isEmpty())
      {
        m_connection.setRequestProperty("Content-Type", contentType);
      }
      else if (data != null && data.length > 0)
      {
        m_connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      }
      m_connection.setRequestMethod(sMethod.toUpperCase());
      if (data != null)
      {
        m_connection.setRequestProperty("Content-Length", "" + data.length);
        m_connection.setDoOutput(true);
        m_connection.getOutputStream().write(data);
        m_connection.getOutputStream().flush();
        m_connection.getOutputStream().close();
      }
      m_connection.connect();
      // Only 2xx responses are read, one byte at a time through the buffered stream.
      if (m_connection.getResponseCode() >= 200 && m_connection.getResponseCode() < 300)
      {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        InputStream input = new BufferedInputStream(m_connection.getInputStream());
        int cnt;
        while ((cnt=input.read()) != -1)
        {
          content.write(cnt);
        }
        m_data = content.toByteArray();
        m_headers = m_connection.getHeaderFields();
        // Leaving the loop on success, a non-2xx status or IOException means the finally block
        // disconnects in those cases; the connection object itself stays in m_connection for getStatus
        // and getStatusText.
        retry = false;  // got the data, no retry needed
      }
      else
      {
        retry = false;
      }
    }
    catch (UnknownHostException e)
    {
      e.printStackTrace();
      // Host not resolved, retry after a second
      try
      {
        Thread.sleep(1000);
      }
      catch (InterruptedException ex)
      {
        ex.printStackTrace();
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
      retry = false;
    }
    finally
    {
      if (!retry)
      {
        if (m_connection != null)
        {
          m_connection.disconnect();
        }
      }
    }
  }
  // m_data is still null after a non-2xx status, an IOException, or a retry window that ran out on
  // unresolved hosts; all of these return -1.
  try
  {
    if (m_data == null)
    {
      nError = CONNECT_FAILURE;
    }
  }
  catch (Exception e)
  {
    e.printStackTrace();
    nError = CONNECT_FAILURE;
  }
  return nError;
}
/**
 * Only disconnects; m_data and m_headers stay readable.
 */
public void closeRequest()
{
  if (m_connection != null)
  {
    m_connection.disconnect();
  }
}
/**
 * Ignores its arguments and always returns 0; it only swaps in a fresh pool.
 */
public long connect(String host, short port, long service)
{
  long nError = 0;
  // Replaces any existing pool and shuts the old one down; tasks already queued keep running on the
  // old pool.
  if (executorService != null)
  {
    executorService.shutdown();
  }
  executorService = Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE);
  return nError;
}
public long get(String host, short port, String command)
{
  try {
    // Blocks the caller until the worker finishes; an interrupt or a task exception gives -1.
    return getExecutorService().submit(() -> Request(host, port, command, "GET", null, null)).get();
  } catch (ExecutionException | InterruptedException e) {
    e.printStackTrace();
  }
  return -1;
}
/**
 * Joins the first value of each header as "name: value\n" lines, skipping headers with no values;
 * returns "" before any successful response.
 */
public String getAllHeaders()
{
  String allHeaders = "";
  if (m_headers != null)
  {
    for (Map.Entry<String, List<String>> entry : m_headers.entrySet())
    {
      if (!entry.getValue().isEmpty())
      {
        allHeaders += entry.getKey() + ": " + entry.getValue().get(0) + "\n";
      }
    }
  }
  return allHeaders;
}
/**
 * The result arrives later through onRequestDone, on the pool thread.
 */
public void getAsync(String host, short port, String sAddress, long wRequest)
{
  getExecutorService().execute(() -> {
    long result = Request(host, port, sAddress, "GET", null, null);
    onRequestDone(wRequest, result);
  });
}
public long getContentLength()
{
  if (m_data != null)
  {
    return m_data.length;
  }
  return 0L;
}
public String getHeader(String sHeader)
{
  String value = null;
  if (m_headers != null)
  {
   List<String> item = m_headers.get(sHeader);
   if (item != null && !item.isEmpty())
   {
     value = item.get(0);
   }
  }
  return value;
}
/**
 * Reads from the last connection even after it was disconnected; returns -1 if no request was made
 * or the call throws.
 */
public long getStatus()
{
  if (m_connection != null)
  {
    try
    {
      return (long)m_connection.getResponseCode();
    }
    catch (IOException e)
    {
    }
  }
  return -1L;
}
public String getStatusText()
{
  if (m_connection != null)
  {
    try
    {
      return m_connection.getResponseMessage();
    }
    catch (IOException e)
    {
    }
  }
  return "";
}
public long post(String host, short port, String sAddress, byte[] data, String contentType)
{
  try {
    return getExecutorService().submit(() -> Request(host, port, sAddress, "POST", data, contentType)).get();
  } catch (ExecutionException | InterruptedException e) {
    e.printStackTrace();
  }
  return -1;
}
public void postAsync(String host, short port, String sAddress, byte[] data, String contentType, long wRequest)
{
  getExecutorService().execute(() -> {
    long result = Request(host, port, sAddress, "POST", data, contentType);
    onRequestDone(wRequest, result);
  });
}
/**
 * Stores credentials for the Basic Authorization header on later requests and always returns
 * false.
 */
public boolean proxyAuthenticate(String sUser, String sPassword)
{
  user = sUser;
  password = sPassword;
  return false;
}
public long put(String server, short port, String relativeUrl, byte[] data, String contentType)
{
  return Request(server, port, relativeUrl, "PUT", data, contentType);
}
/**
 * The returned array always has cbResult bytes. Example: a 10-byte body with offset 8 and cbResult
 * 5 copies 2 bytes and leaves 3 zero bytes.
 */
public byte[] readResponse(int cbResult, int offset)
{
  byte[] result = new byte[cbResult];
  if (m_data != null)
  {
    int cnt = 0;
    for (int i = 0; i < m_data.length && cnt < cbResult; i++)
    {
      if (i >= offset)
      {
        result[cnt++] = m_data[i];
      }
    }
  }
  return result;
}
/**
 * Replaces earlier types and drops null entries; an empty result sends no Accept header.
 */
public void setAcceptTypes(String[] acceptTypes) {
  if (this.acceptTypes == null) {
    this.acceptTypes = new ArrayList<>();
  } else {
    this.acceptTypes.clear();
  }
  for (int i = 0; i < acceptTypes.length; i++) {
    if (acceptTypes[i] != null) this.acceptTypes.add(acceptTypes[i]);
  }
}
public void setConnectionTimeout(int connectionTimeout) {
  this.connectionTimeout = connectionTimeout;
}

/**
 * A repeated name replaces the earlier value, and the headers stay in place for every later
 * request.
 */
public void setHeader(String name, String value) {
  if (m_requestHeaders == null) {
    m_requestHeaders = new HashMap<>();
  }
  m_requestHeaders.put(name, value);
}

public void setReferrer(String referrer) {
  this.referrer = referrer;
}

/**
 * Nothing in this class clears the flag, so it lasts for the life of the instance.
 */
public void setSecure() {
  flags |= INTERNET_FLAG_SECURE;
}
}
