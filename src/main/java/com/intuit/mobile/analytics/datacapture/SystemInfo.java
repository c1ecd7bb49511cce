/*
 * Describes the device for event payloads. Its fields default to values from android.os.Build and
 * the default Locale, read when the object is constructed, and the setters return this for
 * chaining. EventProcessor.track sets the network type and validate requires most of these fields
 * to be non-blank. toJSON writes the device fields under the KEY_ names, leaving the network type
 * out.
 */
package com.intuit.mobile.analytics.datacapture;

import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemInfo
{
	public final static String KEY_VERSION 		= "os_version";
	public final static String KEY_OS 	   		= "os";
	public final static String KEY_PLATFORM	    = "platform";
	public final static String KEY_LOCALE       = "locale";
	public final static String KEY_BUILDMODEL   = "build_model";
	public final static String KEY_BUILDID   	= "build_id";
	public final static String KEY_DEVICEID 	= "device_id";
	public final static String KEY_DEVICE 		= "device";
	public final static String KEY_CARRIER 		= "carrier";
	
	/**
	 * The default is the fixed text "android_id" until setDeviceFingerPrintID replaces it;
	 * validate only checks that it is non-blank, so the default passes.
	 */
	private String m_deviceFingerPrintID = "android_id";

	/**
	 * Each Build value is read once per instance; the OS field takes Build.PRODUCT.
	 */
	private String m_device = Build.DEVICE;
	private String m_os		= Build.PRODUCT;
	private String m_osVersion = Build.VERSION.RELEASE;
	private String m_platform = "Android";
	/**
	 * Locale.toString gives a form such as "en_US"; a later change to the default locale does not
	 * reach this instance.
	 */
	private String m_locale   = Locale.getDefault().toString();
	private String m_buildModel = Build.MODEL;
	private String m_buildID = Build.ID;
	private String m_carrier = "";
	/**
	 * Stays empty until track sets it from the telephony network type.
	 */
	private String m_networkType = "";
	public SystemInfo(){}

	public String getPlatform() {
		return m_platform;
	}

	public SystemInfo setPlatform(String m_platform) {
		this.m_platform = m_platform;
		return this;
	}

	public String getLocale() {
		return m_locale;
	}

	public SystemInfo setLocale(String m_locale) {
		this.m_locale = m_locale;
		return this;
	}

	public String getBuildModel() {
		return m_buildModel;
	}

	public SystemInfo setBuildModel(String m_buildModel) {
		this.m_buildModel = m_buildModel;
		return this;
	}

	public String getBuildID() {
		return m_buildID;
	}

	public SystemInfo setBuildID(String m_buildID) {
		this.m_buildID = m_buildID;
		return this;
	}

	public SystemInfo setCarrier(String m_carrier) {
		this.m_carrier = m_carrier;	
		return this;
	}
	
	public String getCarrier(){
		return m_carrier;
	}

	public SystemInfo setOS(String os)
	{
		this.m_os=os;
		return this;
	}
	
	public String getOS()
	{
		return m_os;
	}
	
	public SystemInfo setOSVersion(String osVersion)
	{
		this.m_osVersion = osVersion;
		return this;
	}
	
	public String getOSVersion()
	{
		return m_osVersion;
	}
	
	public SystemInfo setDevice(String device)
	{
		this.m_device = device;
		return this;
	}
	
	public String getDevice()
	{
		return m_device;
	}

    public SystemInfo setNetworkType(String networkType)
    {
        this.m_networkType = networkType;
        return this;
    }

    public String getNetworkType()
    {
        return this.m_networkType;
    }
	
	public SystemInfo setDeviceFingerPrintID(String value)
	{
		m_deviceFingerPrintID=value;
		return this;
	}
	
	public String getDeviceFingerPrintID()
	{
		return this.m_deviceFingerPrintID;
	}
	
	public JSONObject toJSON()
	{
		JSONObject o = new JSONObject();
		try {
			// putOpt leaves out any field whose value is null, for example after setCarrier(null).
			o.putOpt(KEY_DEVICEID, m_deviceFingerPrintID);
			
			o.putOpt(KEY_DEVICE, m_device);
			o.putOpt(KEY_OS, m_os);
			o.putOpt(KEY_PLATFORM, m_platform);
			o.putOpt(KEY_VERSION, m_osVersion);
			o.putOpt(KEY_LOCALE, m_locale);
			o.putOpt(KEY_BUILDMODEL, m_buildModel);
			o.putOpt(KEY_CARRIER, m_carrier);
			o.putOpt(KEY_BUILDID, m_buildID);
		} catch (JSONException e) {
			Logger.e(getClass().getName(), e.getMessage());
			// On failure the caller gets null, not a partial object.
			return null;
		}
		
		return o;
	}	
}
