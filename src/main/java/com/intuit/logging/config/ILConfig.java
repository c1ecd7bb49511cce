/*
 * Holds one logging configuration: app identity strings, log levels, named provider configs,
 * free-form extra properties and two on/off switches. The constructor turns logging and DB
 * encryption on and sets an empty extra-properties map. Providers stay null until setProviders
 * runs or until addProvider creates the map. ILConfiguration builds a fresh instance for every
 * load and forwards its accessors to it.
 */
package com.intuit.logging.config;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.intuit.logging.exception.ILException;

import java.util.HashMap;
import java.util.Map;

public class ILConfig {

	/**
	 * Both switches default to true, so JSON without enableLogging or enableDBEncryption keeps
	 * them on.
	 */
	public ILConfig(){
		isLoggingEnabled = true;
		isDBEncryption = true;
		additionalProps = new HashMap<String, Object>();
	}

	@JsonProperty("appId")
	private String appId;

	@JsonProperty("apiKey")
	private String apiKey;

	@JsonProperty("component")
	private String component;

	@JsonProperty("deviceId")
	private String deviceId;

	@JsonProperty("oilVersion")
	private String oilVersion;

	/**
	 * Carries no JsonProperty; ILConfiguration still sets it explicitly after converting the
	 * "logging" node.
	 */
	private Levels levels;

	private Map<String, ILProviderConfig> providers;

	/**
	 * Bound to the JSON key "addProps", not the field name.
	 */
	@JsonProperty("addProps")
	private Map<String, Object> additionalProps;

	@JsonProperty("enableLogging")
	private boolean isLoggingEnabled;

	@JsonProperty("enableDBEncryption")
	private boolean isDBEncryption;

	public Levels getLevels() {
		return levels;
	}

	/**
	 * Rejects null, so once levels are set this setter cannot clear them.
	 */
	public void setLevels(Levels levels) throws ILException{
		if (levels == null){
			throw new ILException("Levels cannot be null");
		}

		this.levels = levels;
	}

	public Map<String, ILProviderConfig> getProviders() {
		return providers;
	}

	public void setProviders(Map<String, ILProviderConfig> providers) throws ILException{
		if(providers == null){
			throw new ILException("Providers cannot be null.");
		}

		this.providers = providers;
	}

	/**
	 * Creates the map on first use. Adding a name that already exists replaces the earlier
	 * provider.
	 */
	public void addProvider(String name, ILProviderConfig provider)throws ILException{
		if(name == null){
			throw new ILException("Name cannot be null");
		}

		if(provider == null){
			throw new ILException("Provider cannot be null.");
		}

		if(this.providers == null){
			this.providers = new HashMap<String, ILProviderConfig>();
		}

		this.providers.put(name, provider);
	}

	/**
	 * Fails in two cases: when there is no map at all, and when the name maps to nothing. A key
	 * explicitly mapped to null also counts as missing.
	 */
	public void removeProvider(String name) throws ILException{
		if(this.providers == null) {
			throw new ILException("No providers in configuration");
		}

		if (this.providers.get(name) == null){
			throw new ILException("Provider cannot be found in set of providers");
		}

		this.providers.remove(name);
	}

	public Map<String, Object> getAdditionalProps() {
		return additionalProps;
	}

	public void setAdditionalProps(Map<String, Object> additionalProps) {
		this.additionalProps = additionalProps;
	}

	public boolean isLoggingEnabled() {
		return isLoggingEnabled;
	}

	public void setLoggingEnabled(boolean loggingEnabled) {
		isLoggingEnabled = loggingEnabled;
	}

	public boolean isDBEncryption() {
		return isDBEncryption;
	}

	public void setDBEncryption(boolean DBEncryptionEnabled) {
		isDBEncryption = DBEncryptionEnabled;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getOilVersion() {
		return oilVersion;
	}

	public void setOilVersion(String oilVersion) {
		this.oilVersion = oilVersion;
	}
}
