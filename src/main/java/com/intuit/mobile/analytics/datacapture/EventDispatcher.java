package com.intuit.mobile.analytics.datacapture;

import android.util.SparseArray;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>EventDispatcher, On the main timer loop running in <code>EventProcessor</code>
 * an EventDispatcher task is created and submited into the TPE.  The EventDispatcher
 * will get as many saved events up to the configured limited and send them up to the
 * analytics backend server.  This is only done using HTTP POST and GZIP.</p>
 */
public class EventDispatcher implements Runnable
{
	/**
	 * All fields are set once in the constructor; the HTTP client can be replaced later through
	 * setHttpClient.
	 */
	private DBEngine m_dbe = null;
    private Config config = null;
    private EventProcessor processor = null;
    private boolean scheduled = false;
    private HttpClient httpclient = null;


    public EventDispatcher(DBEngine dbe, Config config, EventProcessor processor, boolean scheduled)
    {
    	m_dbe = dbe;
        this.config   	= config;
        this.processor 	= processor;
        this.scheduled 	= scheduled;
        this.httpclient = new DefaultHttpClient();
    }

    /**
     * Replaces the HTTP client used to post events.
     */
    public void setHttpClient(HttpClient httpclient)
    {
        this.httpclient = httpclient;
    }
    
    /**
     * Reads the whole input stream into a string.
     */
    public static String readInputStreamAsString(InputStream is)
    {
        // Reads one byte at a time until -1. Bytes are decoded with the platform default charset
        // by toString.
        BufferedInputStream bis = new BufferedInputStream(is);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int result = 0;

        try
        {
            result = bis.read();

            while (result != -1)
            {
                byte b = (byte) result;
                buf.write(b);
                result = bis.read();
            }
        }
        catch (IOException e)
        {

        }

        return buf.toString();
    }

    public byte[] compressEvents(String events) throws IOException
    {
        Logger.i(getClass().getName(), "Compressing events: " + events);
        // Closing a ByteArrayOutputStream has no effect, so toByteArray after close still returns
        // the data. It must come after finish(), which writes the gzip trailer.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(baos);
        gzip.write(events.getBytes("UTF-8"));
        gzip.finish();
        baos.close();
        byte[] compressed = baos.toByteArray();
        gzip.close();
        return compressed;
    }

    public void cleanUp()
    {
        // Cutoff timestamp: with now = 10,000,000 ms and expireAfter = 3,600,000, events stamped
        // before 6,400,000 are removed.
        long deltaTime = System.currentTimeMillis() - config.getExpireAfter();
        Logger.i(getClass().getName(), "Cleaning events older than : " + deltaTime);
        m_dbe.cleanupExpiredEvents(deltaTime);
    }

    /**
     * Only scheduled dispatchers stop the timer, so a flush() run never cancels periodic dispatch.
     */
    private void stopSchedulingIfNoEvents()
    {
        if( scheduled )
        {
            // Stop scheduling if scheduled and there are no more events left
            // in the DB.
            long numberOfEvents = m_dbe.queryNumberOfEvents();

            if( numberOfEvents == 0 )
            {
                Logger.i(getClass().getName(), "No events remaining, stopping dispatch.");
                processor.stopDispatch();
            }
        }
    }

    /**
     * Sends the recent events to the tracking server, then sends the mobile
     * component events of each topic to the topic's endpoint.
     */
    public void run()
    {
        // Clean up first. We should have less records if cleanup
        // occurs first.
        cleanUp();

        // Query the recent events straight out of DB as a JSON object
        SparseArray<Object> events = m_dbe.getRecentEventsJson(config.getUploadLimit());
        // Index 0 holds the event array and index 1 holds the matching row ids, in the same order.
        final JSONArray eventArray = (JSONArray)events.get(0);
        final List<Integer> eventIdList   = (List<Integer>)events.get(1);

        // Send to server
        Logger.d(getClass().getName(), eventArray.length() + " events ready to be dispatched");

        // An empty batch skips every upload, the topic uploads included, because those reuse the
        // first event as their wrapper.
        if ( eventArray.length() == 0 )
        {
            stopSchedulingIfNoEvents();
            return;
        }

        // Rows are deleted only after the server accepts them. On any other outcome they stay in
        // the database for the next run.
        sendDataToAnalyticsBackend(config.getTrackingServer(), eventArray.toString(), new DispatchCompletionHandler() {
            @Override
            public void sendDataToAnalyticsBackendCompleted() {
                // Remove events from db
                Logger.i(getClass().getName(), "Removing dispatched events from db.");
                m_dbe.removeEvents(eventIdList);

                // Stop scheduling if scheduled and there are no more events left
                // in the DB.
                stopSchedulingIfNoEvents();
            }
        });

        // Get collection places here (Map<String, Map<JSONArray, List<String>>>)
        //  key = topic / collectionPlace
        //  next Map
        //      key "event_array" = events (JSONArray)
        //      key "event_id_list" = ids for removal from db.
        JSONObject firstEvent = eventArray.optJSONObject(0);

        if (firstEvent != null)
        {
            JSONObject innerObject = null;
            // The first event's data[0] object is filled with each topic's events in turn. The
            // same object is reused, so each later topic overwrites the "events" set by the one
            // before it.
            JSONArray dataArray = (JSONArray) firstEvent.opt("data");

            if (dataArray != null)
                innerObject = (JSONObject) dataArray.opt(0);

            Map<String, Map<JSONArray, List<String>>> collectionPlaces = m_dbe.getMobileComponentEventsForTopics();

            for (final String collectionPlaceKey : collectionPlaces.keySet())
            {
                Logger.d(getClass().getName(), "Processing topic: " + collectionPlaceKey);
                Map<JSONArray, List<String>> collectionPlace = collectionPlaces.get(collectionPlaceKey);

                // The map is keyed by the strings "event_array" and "event_id_list" even though
                // its declared key type is JSONArray.
                final JSONArray collectionPlaceEvents = (JSONArray) collectionPlace.get("event_array");
                final Map<JSONArray, List<String>> topicValuesMap = collectionPlace;

                if (collectionPlaceEvents.length() > 0 && innerObject != null)
                {
                    try
                    {
                        // Add data to inner object
                        innerObject.put("events", collectionPlaceEvents);
                    }
                    catch (JSONException jex)
                    {
                        Logger.e(getClass().getName(), jex.getMessage());
                    }

                    // Send to backend
                    final JSONArray data = new JSONArray();
                    // The whole first event, including the events just inserted, is the payload
                    // sent to each topic endpoint.
                    data.put(firstEvent); // first event including its data wrapper
                    // The topic key is appended directly to the base URL to form that topic's
                    // endpoint.
                    sendDataToAnalyticsBackend(config.getMobileComponentEventBaseServerURL() + collectionPlaceKey, data.toString(), new DispatchCompletionHandler() {
                        public void sendDataToAnalyticsBackendCompleted() {
                            // Remove mobile component events from db
                            List<String> mobileComponentIdList = topicValuesMap.get("event_id_list");
                            Logger.i(getClass().getName(), "Removing dispatched mobile component events from db.");
                            m_dbe.removeMobileComponentEvents(mobileComponentIdList);
                        }
                    });
                }
            }
        }
    }

    /**
     * Called only when the server returns 200 or 400, so the caller can delete the rows it sent.
     */
    interface DispatchCompletionHandler
    {
        void sendDataToAnalyticsBackendCompleted();
    }

    private void sendDataToAnalyticsBackend(String url, String eventsAsString, DispatchCompletionHandler dispatchCompletionHandler)
    {
        HttpPost httpPost = new HttpPost(url);
        HttpResponse response = null;
        HttpEntity entity = null;
        byte[] compressed;
        int statusCode;

        try
        {
            Logger.i(getClass().getName(), "Sending data to backend (" + url + "): " + eventsAsString);
            BasicHttpEntity e = new BasicHttpEntity();
            compressed = compressEvents(eventsAsString);
            e.setContent(new ByteArrayInputStream(compressed));
            e.setContentType(new BasicHeader("Content-Type", "application/json"));
            e.setContentEncoding(new BasicHeader("Content-Encoding", "gzip"));
            httpPost.setEntity(e);
            response = httpclient.execute(httpPost);

            // check the status code
            statusCode = response.getStatusLine().getStatusCode();

            // Ensure content is consumed
            entity = response.getEntity();
            // For a 400 the body is read for the log before the rest is consumed.
            String body = statusCode == 400 ? EntityUtils.toString(entity) : null;
            entity.consumeContent();

            // A 400 counts as handled too, so rows the server rejects are still deleted instead of
            // being resent forever. Any other status leaves them in place for a later retry.
            if ( statusCode == 200 || statusCode == 400 )
            {
                if ( statusCode == 400 )
                {
                    Logger.i(getClass().getName(), "Server responded with bad request error: (" + statusCode + "): " + body);
                }

                dispatchCompletionHandler.sendDataToAnalyticsBackendCompleted();
            }
            else
                Logger.i(getClass().getName(), "Server error(" + statusCode + "). Retrying...");
        }
        catch (Exception ex)
        {
            Logger.e(getClass().getName(), ex.getMessage());
        }
        finally
        {
            // The pooled connection is closed after each send, so no socket outlives the dispatcher.
            httpclient.getConnectionManager().closeIdleConnections(0, TimeUnit.MILLISECONDS);
        }
    }

}
