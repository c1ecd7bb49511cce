/*
 * Holds one session's string properties, a duration and an optional Handler. endNow sends this
 * session to the Handler as a Message's obj, and toJSON copies the properties under the
 * "properties" key.
 */
package com.intuit.mobile.analytics.datacapture;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Session
{
    private static final String KEY_VISITPROPS  = "properties";

	/**
	 * A ConcurrentHashMap lets other threads change properties while toJSON iterates; it rejects
	 * null keys and values.
	 */
	private Map<String, String> m_visitMap = new ConcurrentHashMap<String, String>();
	private int  m_sessionDuration = 0;
	private Handler m_sessionHandler = null;
	
	public Handler getHandler()
	{
		return m_sessionHandler;
	}
	
	public void setHandler(Handler handler)
	{
		m_sessionHandler = handler;
	}
	
	public int getDuration()
	{
		return m_sessionDuration;
	}
	
	public void setDuration(int value)
	{
		m_sessionDuration = value;
	}
	
	public Map<String, String> getProperties()
	{
		return this.m_visitMap;
	}
	
	public void endNow()
	{
		// With no Handler set, endNow does nothing.
		if( m_sessionHandler != null)
		{
		   Message msg = new Message();
		   msg.obj = this;
		   m_sessionHandler.sendMessage(msg);
		}
	}
	
	JSONObject toJSON()
	{
		JSONObject o = new JSONObject();
		try 
		{
			// visit properties
			JSONObject visitProps = new JSONObject();
			for (Iterator<String> iterator = m_visitMap.keySet().iterator(); iterator.hasNext();) 
			{
				String key = iterator.next();
				visitProps.put(key, m_visitMap.get(key));
			}
			o.putOpt(KEY_VISITPROPS, visitProps);
			
		} 
		catch (JSONException e) 
		{
			Logger.e(getClass().getName(), e.getMessage());
			// On failure the caller gets null.
			o = null;
		}
		
		return o;	
	}
}
