package com.intuit.mobile.analytics.datacapture;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Setters clamp out-of-range input, log it and continue instead of throwing. Only setSendInterval
 * notifies listeners.
 */
public class Config {

    private String m_dataVersion = "2.0";
    /**
     * 30,000 ms, which is 30 s.
     */
    private int m_sendInterval = 1000 * 30;
    private int m_uploadLimit = 50;
    /**
     * 259,200,000 ms = 3 days, which fits in an int. Values above about 24.8 days cannot be
     * represented.
     */
    private int m_expireAfter = 1000 * 60 * 60 * 24 * 3;
    private int m_maxEventsStored = 2000;
    /**
     * The URLs are kept exactly as given; setters do not validate them.
     */
    private String m_trackingServer = "https://events.example/v1/mobile-clickstream";
    private String mobileComponentEventBaseServerURL = "https://events.example/v1/";

    /**
     * Plain ArrayList, so adding a listener while notifyListeners runs can throw
     * ConcurrentModificationException.
     */
    private List<PropertyChangeListener> listeners = new ArrayList<PropertyChangeListener>();

    /**
     * This sets the interval for sending data (in milliseconds)
     *
     * @param sendInterval A number representing the time interval value. Minimum: 1000. Default: 30000
     */

    public void setSendInterval(int sendInterval) {
        // For example, 500 becomes 1000. The listeners see the clamped value.
        if (sendInterval < 1000) {
            Logger.d(getClass().getName(), "sendInterval must be greater/equal to 1000, setting to 1000");
            sendInterval = 1000;
        }
        int oldVal = m_sendInterval;
        m_sendInterval = sendInterval;
        notifyListeners("sendInterval", oldVal, sendInterval);
    }

    public int getSendInterval() {
        return m_sendInterval;
    }

    /**
     * This sets the maximum number of messages to send for each period.
     *
     * @param uploadLimit An integer representing the maximum number of messages to send in each interval. Valid range: 1 to 1000. Default: 50
     */
    public void setUploadLimit(int uploadLimit) {
        if (uploadLimit < 1) {
            Logger.d(getClass().getName(), "uploadLimit must be greater/equal to 1, setting to 1");
            uploadLimit = 1;
        } else if (uploadLimit > 1000) {
            Logger.d(getClass().getName(), "uploadLimit cannot be greater than 1000, setting to 1000");
            uploadLimit = 1000;
        }
        m_uploadLimit = uploadLimit;
    }

    public int getUploadLimit() {
        return m_uploadLimit;
    }

    /**
     * This sets the maximum number of events that can be stored in the database.
     *
     * @param maxEvents The max number of events that can be stored in the database. Valid range is from 1 to 65536. Default: 2000 if not set.
     */
    public void setMaxEventsStored(int maxEvents) {
        if (maxEvents < 1) {
            Logger.d(getClass().getName(), "maxEventsStored must be greater/equal to 1, setting to 1");
            maxEvents = 1;
        } else if (maxEvents > 65536) {
            Logger.d(getClass().getName(), "maxEventsStored cannot be greater than 65536, setting to 65536");
            maxEvents = 65536;
        }
        m_maxEventsStored = maxEvents;
    }

    public int getMaxEventsStored() {
        return m_maxEventsStored;
    }

    /**
     * @param expireAfter The time expiration value (in milliseconds). Valid range is non-negative integers. Default: 259200000 ms (3 days)
     */
    public void setExpireAfter(int expireAfter) {
        if (expireAfter < 0) {
            Logger.d(getClass().getName(), "expiredAfter must be greater/equal to 0, setting to 0");
            expireAfter = 0;
        }
        m_expireAfter = expireAfter;
    }

    public int getExpireAfter() {
        return m_expireAfter;
    }

    /**
     * This sets the tracking server for sending data.
     *
     * @param trackingServer The server's URL
     */
    public void setTrackingServer(String trackingServer) {
        m_trackingServer = trackingServer;
    }

    public String getTrackingServer() {
        return m_trackingServer;
    }

    public String getDataVersion() {
        return m_dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        m_dataVersion = dataVersion;
    }

    public void addChangeListener(PropertyChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Synchronized here, but addChangeListener is not, so the two calls are not mutually
     * exclusive.
     */
    public synchronized void notifyListeners(String property, Object oldValue, Object newValue) {
        for (PropertyChangeListener listener : listeners) {
            listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    /**
     * This sets the base tracking server url for sending client specific metadata rest end points for MobileComponentEvent.
     *
     * @param mobileComponentEventBaseServerURL The server's base URL for sending MobileComponentEvent
     */
    public void setMobileComponentEventBaseServerURL(final String mobileComponentEventBaseServerURL) {
        this.mobileComponentEventBaseServerURL = mobileComponentEventBaseServerURL;
    }

    public String getMobileComponentEventBaseServerURL() {
        return mobileComponentEventBaseServerURL;
    }
}
