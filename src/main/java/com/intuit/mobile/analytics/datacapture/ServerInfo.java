/*
 * Holds server-side flags for an event (xff, test, priority and redirect) and turns them into a
 * JSON object. The setters return this so calls can be chained.
 */
package com.intuit.mobile.analytics.datacapture;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerInfo
{
	/**
	 * Nothing here changes the priority, so it stays NORMAL.
	 */
	private enum Priority{LOW,NORMAL,HIGH};
	private static String KEY_XFF = "xff";
	private static String KEY_TEST = "test";
	private static String KEY_PRIORITY = "priority";
	private static String KEY_REDIRECT = "redirect";
	
	private String 		m_redirect = "";
	private String 		m_xff = "";
	private Priority 	m_priority = Priority.NORMAL;
	private boolean   	m_test = false;

    public String getXff()
    {
    	return m_xff;
    }
    
    public ServerInfo setXff(String value)
    {
    	m_xff=value;
    	return this;
    }

    public boolean getTest()
    {
    	return m_test;
    }

    public ServerInfo setTest(boolean value)
    {
    	m_test=value;
    	return this;
    }
    
	public JSONObject toJSON()
	{
		JSONObject o = new JSONObject();

		try {
			// putOpt leaves the key out when the value is null, so setXff(null) drops xff from the
			// JSON.
			o.putOpt(KEY_XFF, m_xff);
			o.put(KEY_TEST, m_test);
			o.put(KEY_PRIORITY,m_priority);
			o.putOpt(KEY_REDIRECT, m_redirect);
		} catch (JSONException e) {
			Logger.e(getClass().getName(), e.getMessage());
			// On failure the caller gets null, not a partial object.
			return null;
		}
		
		return o;
	}	
}
