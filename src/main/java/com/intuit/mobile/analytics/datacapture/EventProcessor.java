/*
 * Stores and uploads tracked events. track stamps the current network type onto the app's system
 * info and the event, validates them, and submits an EventArchiver to a single-thread executor.
 * startDispatch arms a Timer that submits a scheduled EventDispatcher to that same executor once
 * per send interval; flush submits an unscheduled one. Archive and dispatch tasks therefore run
 * one at a time, in submission order. The running flag and the timer are guarded by this object's
 * monitor, and propertyChange and setConfig reschedule only while running is true.
 */
package com.intuit.mobile.analytics.datacapture;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The EventProcessor class operates to manage the task of dispatching events
 * and archiving events.  The dispatching mechanism is handles by contructing a
 * timer for <code>Config.getSendInterval()</code> and launched
 * <code>EventDispatcher</code> tasks to push the events up to the analytics
 * backend.  The archiving of an event is given a separate thread so as not to
 * interupt application performance.  The EventProcessor also listens for the
 * sendInterval property changing on the Config class and reschedules the timer.
 */
public class EventProcessor implements PropertyChangeListener
{
	/**
	 * One core thread, one maximum thread and an unbounded queue: tasks run one at a time in FIFO
	 * order, and submit never rejects a task for lack of room.
	 */
	private ThreadPoolExecutor m_executor = new ThreadPoolExecutor( 1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	/**
	 * Non-null only while a schedule is armed; scheduleDispatch replaces it and stopDispatch
	 * clears it.
	 */
	private Timer m_timer = null;
	DBEngine   m_dbe      = null;
    Context   m_context  = null;
    private Config config = null;
    /**
     * True from startDispatch until stopDispatch; it decides whether a config or interval change
     * re-arms the timer.
     */
    private boolean running = false;
    /**
     * Maps TelephonyManager network-type codes to the names stored on events; it is filled once in
     * the constructor.
     */
    private SparseArray<String> networkTypes = new SparseArray<String>();
	
	public EventProcessor(Context ctx, Config config, DBEngine dbEngine)
	{
		m_context = ctx;
		m_dbe     = dbEngine;
        this.config = config;
        // Registering here lets a change to sendInterval reach propertyChange.
        config.addChangeListener(this);
        // Any code not put in this map is reported as "Unknown" by track.
        networkTypes.put(TelephonyManager.NETWORK_TYPE_UNKNOWN, "unknown");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_GPRS, "gprs");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_EDGE, "edge");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_UMTS, "umts");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_HSDPA, "hsdpa");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_HSUPA, "hsupa");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_HSPA, "hspa");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_CDMA, "cdma");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_EVDO_0, "evdo_0");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_EVDO_A, "evdo_a");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_1xRTT, "1xRTT");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_LTE, "LTE");
	}
    
    public synchronized void startDispatch()
    {
        // A second call while running returns without creating another timer.
        if (!running)
        {
            scheduleDispatch();
            running = true;
        }
    }
	
	public synchronized void stopDispatch()
	{
		if (m_timer != null)	
		{
			// Timer.cancel drops future runs, but a dispatcher already submitted to the executor
			// still runs.
			m_timer.cancel();
			m_timer = null;
		}

        // Set running to false if we are calling stop dispatch
        running = false;
	}
	
	private synchronized void scheduleDispatch()
	{
        // Captured so the anonymous TimerTask hands the processor to the dispatcher, which can
        // call stopDispatch on it.
        final EventProcessor eventProcessor = this;

        // Cancelling first keeps the old timer's thread from going on submitting dispatchers at
        // the old interval.
        if (m_timer != null)
            m_timer.cancel();

        m_timer = new Timer();
		// The first run comes one interval after scheduling and then repeats at that period, in
		// milliseconds; for example, 30000 fires at 30 s, 60 s and so on. The interval is read
		// only here, so a later change needs a reschedule.
		m_timer.schedule(new TimerTask() { 
			public void run() {
				Logger.d(getClass().getName(), "Dispatch job submited to executor");
				// Passing true lets the dispatcher stop this timer once the database holds no
				// events.
				m_executor.submit(new EventDispatcher(m_dbe, config, eventProcessor, true));
			}		
		}, config.getSendInterval(), config.getSendInterval());	
	}

    /**
     * Takes a replacement Config for the dispatchers and the database, listens to it and, while
     * dispatch is running, reschedules the timer for its send interval.
     */
    synchronized void setConfig(Config config)
    {
        this.config = config;
        // The database gets the same config, so dispatchers and storage read the same settings.
        m_dbe.setConfig(config);
        config.addChangeListener(this);
        if (running)
            scheduleDispatch();
    }

    public synchronized void flush()
    {
        // Passing false means this one-off upload never stops the periodic timer, even if it
        // empties the database; it runs after any tasks already queued.
        m_executor.submit(new EventDispatcher(m_dbe, config, this, false));
    }

	/**
	 * Checks the fields in order and returns false at the first one that is null or blank after
	 * trimming, logging which one failed.
	 */
	private boolean validate( Event evnt, Application application )
	{
        // Fingerprint Id
        if (application.getFingerPrintID() == null || application.getFingerPrintID().trim().length() == 0)
        {
            Logger.e(getClass().getName(), "Bad Application ID");
            return false;
        }

        // Application name
        if (application.getName() == null || application.getName().trim().length() == 0)
        {
            Logger.e(getClass().getName(), "Bad Application name");
            return false;
        }

        // Application version
        if ( application.getVersion() == null || application.getVersion().trim().length() == 0)
        {
            Logger.e(getClass().getName(), "Bad Application version");
            return false;
        }

		// Event name
		if( evnt.getName() == null || evnt.getName().trim().length() == 0)
		{
			Logger.e(getClass().getName(), "Bad event name");
			return false;
		}
		
		// Device fingerprint
		if( application.getSystemInfo().getDeviceFingerPrintID() == null || application.getSystemInfo().getDeviceFingerPrintID().trim().length() == 0)
		{
			Logger.e(getClass().getName(), "Bad Device ID");
			return false;
		}
		
		// Device name
		if( application.getSystemInfo().getDevice() == null || application.getSystemInfo().getDevice().trim().length() == 0)
		{
			Logger.e(getClass().getName(), "Bad Device name");
			return false;
		}
		
		// OS
		if(  application.getSystemInfo().getOS() == null || application.getSystemInfo().getOS().trim().length() == 0)
		{
			Logger.e(getClass().getName(), "Bad device OS");
			return false;
		}
		
		// OS version
		if( application.getSystemInfo().getOSVersion() == null || application.getSystemInfo().getOSVersion().trim().length() == 0)
		{
			Logger.e(getClass().getName(), "Bad OS version");
			return false;
		}
		
		// locale
		if (application.getSystemInfo().getLocale() == null|| application.getSystemInfo().getLocale().trim().length()==0)
		{
			Logger.e(getClass().getName(), "Bad locale");
			return false;
		}
		
		//platform
		if (application.getSystemInfo().getPlatform() == null|| application.getSystemInfo().getPlatform().trim().length()==0)
		{
			Logger.e(getClass().getName(), "Bad platform");
			return false;
		}

        // The data version comes from the config, not the application, and is checked without
        // trimming, so a value of spaces passes.
        if (config.getDataVersion() == null || config.getDataVersion().length() == 0)
        {
            Logger.e(getClass().getName(), "Bad data version");
            return false;
        }

        if (application.getSystemInfo().getBuildModel() == null || application.getSystemInfo().getBuildModel().trim().length() == 0)
        {
            Logger.e(getClass().getName(), "Bad build model");
            return false;
        }

        if (application.getSystemInfo().getBuildID() == null || application.getSystemInfo().getBuildID().trim().length() == 0)
        {
            Logger.e(getClass().getName(), "Bad build ID");
            return false;
        }

		return true;
	}
	
	public synchronized void track(Event e, Application app, Session s)
	{
		Logger.i(getClass().getName(), "Event: " +   e.toJSON());
        TelephonyManager tMgr = (TelephonyManager) m_context.getSystemService(Context.TELEPHONY_SERVICE);

        int networkType = tMgr.getNetworkType();

        // indexOfKey separates codes absent from the map from mapped ones, since SparseArray.get
        // returns null for a missing key.
        if( networkTypes.indexOfKey(networkType) >= 0 )
            app.getSystemInfo().setNetworkType( networkTypes.get(networkType) );
        else
            app.getSystemInfo().setNetworkType( "Unknown" );

        // The event carries the same network string that was just set on the system info.
        e.setNetworkType( app.getSystemInfo().getNetworkType() );

		// An invalid event is dropped; the only trace is the error logged by validate.
		if( validate(e, app) )
            m_executor.submit(new EventArchiver(e, app, s, m_dbe, this));
	}

    public void propertyChange(PropertyChangeEvent evt)
    {
        Logger.d(getClass().getName(), "propChange event");

        // Only the sendInterval property reschedules the timer, and only while dispatch is
        // running.
        if( "sendInterval".equals(evt.getPropertyName()) )
        {
            Logger.d(getClass().getName(), "sendInterval updated");

            // Restart scheduler
            synchronized (this)
            {
                if (running)
                    scheduleDispatch();
            }
        }
    }
}
