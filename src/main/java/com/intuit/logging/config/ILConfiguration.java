/*
 * Keeps the process-wide logging configuration as a singleton and builds it from a JSON string or
 * a map. A load checks the JSON against the logging-schema.json asset and picks a mode from its
 * top-level keys. It then builds a fresh ILConfig, either from a full "logging" section or from
 * appId, apiKey and env plus a default remote provider, and swaps it in only once everything
 * succeeds. getInstance creates the static config and Jackson mapper and installs a global RxJava
 * error handler, so it must run before any other method. Accessors forward to the current config,
 * and the header and query helpers edit provider endpoint maps in place.
 */
package com.intuit.logging.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.github.fge.jackson.JacksonUtils;
import com.github.fge.jackson.JsonLoader;
import com.github.fge.jsonschema.core.report.ProcessingMessage;
import com.github.fge.jsonschema.core.report.ProcessingReport;
import com.github.fge.jsonschema.main.JsonSchema;
import com.github.fge.jsonschema.main.JsonSchemaFactory;
import com.google.gson.Gson;
import com.intuit.logging.ILLoggingUtility;
import com.intuit.logging.exception.ILException;
import com.intuit.logging.managers.ConfigurationManager;
import com.intuit.logging.managers.EnvironmentManager;
import com.intuit.utilities.components.reliabletransmission.RTConfiguration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ILConfiguration {


	/**
	 * Volatile so that double-checked locking in getInstance publishes a fully built instance.
	 */
	private static volatile ILConfiguration instance;

	private static volatile ObjectMapper mapper;

	/**
	 * Static and shared by all callers; instance methods that write this.config also replace this
	 * shared value.
	 */
	private static volatile ILConfig config;

	private final static String SCHEMA_FILENAME = "logging-schema.json";

	/**
	 * At most one distinct API version may appear across all provider base paths.
	 */
	private final int BASE_PATH_VERSION_SIZE = 1;

	/**
	 * Throws if an instance already exists. getInstance assigns instance only after construction,
	 * so the first construction passes this check.
	 */
	private ILConfiguration(){
		if (instance != null ) {
			throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
		}
	}

	/**
	 * The outer check avoids taking the lock once the singleton exists, and the inner check under
	 * the class lock lets only one thread create it. Config, mapper and the error handler are set
	 * before instance is published, so any thread that sees a non-null instance finds them ready.
	 */
	public static ILConfiguration getInstance() {
		if(instance == null) {
			synchronized (ILConfiguration.class) {  //Check for the second time.
				//if there is no instance available... create new one
				if (instance == null) {
					config = new ILConfig();
					mapper = new ObjectMapper();
					ILConfiguration created = new ILConfiguration();
					created.setRxJavaErrorHandler();
					instance = created;
				}
			}
		}

		return instance;
	}

	/**
	 * Replaces the current configuration with one built from the given values.
	 *
	 * @param levels log levels
	 * @param providers provider configurations by name
	 * @param additionalProps additional properties
	 * @return - instance of self
	 */
	public ILConfiguration init(Levels levels, Map<String, ILProviderConfig> providers, Map<String, Object> additionalProps) {
		// Validation errors are only logged. With null levels, for example, setProviders and
		// setAdditionalProps never run, and the new config keeps null levels and null providers,
		// yet it still replaces the current one.
		ILConfig iLConfig = new ILConfig();

		try {
			iLConfig.setLevels(levels);
			iLConfig.setProviders(providers);
			iLConfig.setAdditionalProps(additionalProps);
		}catch (ILException e){
			Log.d("LoggingUtility", Log.getStackTraceString(e));
		}

		this.config = iLConfig;
		return instance;
	}

	/**
	 * Runs configurationFromJson only when subscribed, on a new thread. It emits the instance once
	 * and completes, or passes any failure to onError. The lock is the anonymous subscriber
	 * object, so it serializes only repeated subscriptions to the same Observable.
	 */
	public Observable<ILConfiguration> configurationFromJsonUsingObservable(final Context context, final String configJSONStr){
		return Observable.create(new ObservableOnSubscribe<ILConfiguration>() {
			@Override
			public void subscribe(ObservableEmitter<ILConfiguration> emitter) {
				synchronized (this) {
					try {
						emitter.onNext(configurationFromJson(context, configJSONStr));
						emitter.onComplete();
					} catch (Exception e) {
						emitter.onError(e);
					}
				}
			}
		}).subscribeOn(Schedulers.newThread());
	}

	/**
	 *
	 * @param context android context
	 * @param configJSONStr - the configuration as a JSON string
	 * @return - instance of self
	 * @throws ILException
	 */
	public ILConfiguration configurationFromJson(Context context, final String configJSONStr) throws ILException {
		// Builds into a local and assigns the shared config only after validation, mode selection
		// and parsing all succeed, so a failed load leaves the previous configuration in place.
		// Every exception, including ILException, is wrapped again with its toString as the
		// message.
		ILConfig iLConfig = new ILConfig();

		try {
			validateJsonConfiguration(context, configJSONStr);

			// Must run before getLogMode so that parsing ignores unknown properties.
			configureMapper();

			final LogMode logMode = getLogMode(configJSONStr);

			// UNKNOWN covers both unparseable JSON and JSON that lacks the keys either mode needs.
			switch (logMode) {
				case REGULAR:
					iLConfig = getRegularILConfiguration(configJSONStr);
					break;
				case SIMPLIFY:
					iLConfig = getSimplifyILConfiguration(configJSONStr);
					break;
				case UNKNOWN:
					throw new ILException("Invalid configuration");
			}

			config = iLConfig;
			return instance;
		} catch (Exception e) {
			throw new ILException(e.toString(), e);
		}
	}

	/**
	 * Gson turns the map into a JSON string, so map input goes through the same schema check and
	 * mode selection as string input.
	 */
	public ILConfiguration configurationFromMap(Context context, Map<String, Object> configMap) throws ILException {
		final ILConfig iLConfig = new ILConfig();
		try {
			String jsonConfig = new Gson().toJson(configMap);
			return configurationFromJson(context, jsonConfig);
		} catch (Exception e) {
			throw new ILException(e.toString(), e);
		}
	}

	/**
	 * @param context android context
	 * @param jsonFileName name of file to convert
	 * @return - string of converted object
	 * @throws ILException
	 */
	private static String loadJSONFromAsset(final Context context, final String jsonFileName) throws ILException {
		// Sizes the buffer from available(), fills it with one read and decodes it as UTF-8.
		// Failing to open, read or close all surface as ILException.
		InputStream is = null;
		try {
			is = context.getResources().getAssets().open(jsonFileName);

			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);

			return new String(buffer, "UTF-8");
		} catch (Exception ex) {
			throw new ILException("json file could not be loaded: " + ex.toString(), ex);
		}finally{
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					throw new ILException(e.toString(),e);
				}
			}
		}
	}

	public Levels getLevels() {
		if ( config != null ) {
			return config.getLevels();
		}

		return null;
	}

	/**
	 * Rejects null here before ILConfig.setLevels applies the same check.
	 */
	public void setLevels(Levels levels) throws ILException {
		if (levels == null){
			throw new ILException("Levels cannot be null.");
		}

		config.setLevels(levels);
	}

	public Map<String, ILProviderConfig> getProviders() {
		if ( config != null ) {
			return config.getProviders();
		}

		return null;
	}

	public void setProviders(Map<String, ILProviderConfig> providers) throws ILException {
		if (providers == null){
			throw new ILException("Providers map cannot be null.");
		}

		config.setProviders(providers);
	}

	public void addProvider(String name, ILProviderConfig provider) throws ILException{
		config.addProvider(name, provider);
	}

	public void removeProvider(String name) throws ILException{
		config.removeProvider(name);
	}

	public boolean isLoggingEnabled() {
		return config.isLoggingEnabled();
	}

	public boolean isDBEncryption() {
		return config.isDBEncryption();
	}

	public void setAppId(String appId) {
		config.setAppId(appId);
	}

	public String getAppId(){
		return config.getAppId();
	}

	public void setApiKey(String apiKey) {
		config.setApiKey(apiKey);
	}

	public String getApiKey(){
		return config.getApiKey();
	}

	public void setComponent(String component){
		config.setComponent(component);
	}

	public String getDeviceId(){
		return config.getDeviceId();
	}

	public void setDeviceId(String deviceId) {
		config.setDeviceId(deviceId);
	}

	public String getComponent() {
		return config.getComponent();
	}

	public String getOilVersion(){
		return config.getOilVersion();
	}

	public void setOilVersion(String oilVersion) {
		config.setOilVersion(oilVersion);
	}

	/**
	 * Uses a separate lenient mapper to turn the stored provider config for the given name into
	 * the requested class, ignoring fields that class lacks. Any exception is logged and turned
	 * into null.
	 */
	protected static Object getProviderAsObject(String type, ILConfiguration iLConfiguration, Class clazz){
		try {

			ObjectMapper objectMapper = new ObjectMapper();
			objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

			return objectMapper.convertValue(iLConfiguration.getProviders().get(type), clazz);
		} catch (Exception e) {
			Log.d("LoggingUtility", Log.getStackTraceString(e));
			return null;
		}
	}

	public Map<String, Object> getAdditionalProps() {
		if (config != null ){
			return config.getAdditionalProps();
		}

		return null;
	}

	public void setAdditionalProps(Map<String, Object> additionalProps) throws ILException {
		if (additionalProps == null ){
			throw new ILException("Additional properties cannot be null.");
		}

		config.setAdditionalProps(additionalProps);
	}

	/**
	 * Add a header key/value pair to all providers configured with an endpoint.
	 *
	 * @param key the key of the header set
	 * @param value the value of the header set
	 */
	public void addHeader(String key, String value) {
		// Wraps the single pair in a map so that it follows the same path as addHeaders.
		Map<String,String> map = new HashMap<>();
		map.put(key, value);

		addHeaders(map);
	}

	/**
	 * Add headers to all providers configured with an endpoint.
	 *
	 * @param headers map of strings that will be the headers that will be sent through remote providers
	 */
	public void addHeaders(Map<String, String> headers) {
		// Visits every provider and skips those without an endpoint. putAll overwrites headers
		// that already use the same key, so two providers with endpoints both receive every given
		// header.
		ILProviderConfig providerConfig;
		for (String key : getProviders().keySet()) {
			providerConfig = getProviders().get(key);

			if (providerConfig.getEndpoint() != null) {
				providerConfig.getEndpoint().getHeaders().putAll(headers);
			}
		}
	}

	/**
	 * Add a header key/value pair to a configured provider (must set provider properties first).
	 *
	 * @param providerType the name of the provider to configure
	 * @param key the key of the header set
	 * @param value the value of the header set
	 */
	public void addProviderHeader(String providerType, String key, String value) {
		Map<String,String> map = new HashMap<>();
		map.put(key, value);

		addProviderHeaders(providerType, map);
	}

	/**
	 * Add headers to a configured provider (must set provider properties first).
	 *
	 * @param providerType the types of provider to configure (must exist in provider configuration json)
	 * @param headers map of strings that will be the headers that will be sent through remote providers
	 */
	public void addProviderHeaders(String providerType, Map<String, String> headers) {
		// Providers whose type is "local" are skipped with a log line. Otherwise the headers are
		// merged into that provider's endpoint, if it has one.
		ILProviderConfig providerConfig = getProviders().get(providerType);
		if (providerConfig.getProviderType().equals("local")) {
			Log.d("LoggingUtility","Local provider does not have headers to set.");
			return;
		}

		if (providerConfig.getEndpoint() != null) {
			providerConfig.getEndpoint().getHeaders().putAll(headers);
		}
	}

	/**
	 * Add a query parameter to every configured provider.
	 *
	 * @param key String of the name of the query parameter
	 * @param value String of the value of the query parameter
	 */
	public void addQueryParameter(String key, String value) {
		// Works like addHeaders but writes a single pair into each endpoint's query map, replacing
		// any earlier value for that key.
		ILProviderConfig providerConfig;
		for (String pkey : getProviders().keySet()) {
			providerConfig = getProviders().get(pkey);

			if (providerConfig.getEndpoint() != null) {
				providerConfig.getEndpoint().getQuery().put(key, value);
			}
		}
	}

	/**
	 * Add a query parameter to one configured provider.
	 *
	 * @param providerType String of the which provider to set the query parameter
	 * @param key String of the name of the query parameter
	 * @param value String of the value of the query parameter
	 */
	public void addProviderQueryParameter(String providerType, String key, String value) {
		// Applies to the named provider only, and returns early for a "local" type as
		// addProviderHeaders does.
		ILProviderConfig providerConfig = getProviders().get(providerType);
		if (providerConfig.getProviderType().equals("local")) {
			Log.d("LoggingUtility","Local provider does not have headers to set.");
			return;
		}

		if (providerConfig.getEndpoint() != null) {
			providerConfig.getEndpoint().getQuery().put(key, value);
		}
	}

	private void configureMapper(){
		// AUTO_CLOSE_SOURCE closes parser input when done. Ignoring unknown properties lets
		// ILConfig and ILProviderConfig bind JSON that carries extra keys.
		mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true);
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	/**
	 * A "logging" key wins even when appId, apiKey and env are also present. For example,
	 * {"appId":..,"apiKey":..,"env":..} gives SIMPLIFY, while a missing env gives UNKNOWN. A parse
	 * error also gives UNKNOWN instead of throwing.
	 */
	private LogMode getLogMode(final String configJSONStr){
		try{
			JsonNode root = mapper.readTree(configJSONStr);
			if (root.get("logging") != null){
				return LogMode.REGULAR;
			}

			if (root.get("appId") != null && root.get("apiKey") != null && root.get("env") != null){
				return LogMode.SIMPLIFY;
			}

			return LogMode.UNKNOWN;
		}catch(Exception e){
			return LogMode.UNKNOWN;
		}
	}

	/**
	 * Builds a config from three root keys plus defaults: one remote provider, the default log
	 * level and the OIL version. getLogMode already required env, so envNode is present on this
	 * path.
	 */
	private ILConfig getSimplifyILConfiguration(final String configJSONStr) throws ILException {
		try{
			JsonNode root = mapper.readTree(configJSONStr);

			ILConfig config = new ILConfig();
			String apiKey = mapper.convertValue(root.get("apiKey"), String.class);
			String appId = mapper.convertValue(root.get("appId"), String.class);
			JsonNode envNode = root.get("env");
			String env = "";
			if ( envNode != null ) {
				env = mapper.convertValue(root.get("env"), String.class);
			}

			// When the oilVersion key is absent, the empty string is used for both the default
			// path and the stored version, because validateOilVersion runs only when the key
			// exists.
			String oilVersion = "";
			if(root.get("oilVersion") != null) {
				oilVersion = mapper.convertValue(root.get("oilVersion"), String.class);
				oilVersion = validateOilVersion(oilVersion);
			}

			config.setAppId(appId);
			config.setApiKey(apiKey);
			config.setProviders(getDefaultProvider(env, oilVersion));
			config.setLevels(ConfigurationManager.DEFAULT_LOG_LEVEL);
			config.setOilVersion(oilVersion);

			return config;
		}catch(Exception e){
			throw new ILException(e.toString(), e);
		}
	}

	/**
	 * Empty, null (TextUtils.isEmpty treats null as empty) and "v2" give "v2", and "v1" gives
	 * "v1". Any other value, such as "v3", throws.
	 */
	private String validateOilVersion(String oilVersion) throws ILException {
		if(TextUtils.isEmpty(oilVersion) || oilVersion.compareTo("v2") == 0){
			return "v2";
		}
		else if(oilVersion.compareTo("v1") == 0){
			return "v1";
		}
		else{
			throw new ILException("Invalid OIL Version.");
		}
	}

	private ILConfig getRegularILConfiguration(final String configJSONStr) throws ILException {
		try{
			JsonNode root = mapper.readTree(configJSONStr);

			// Binds the annotated fields of the "logging" section; levels and providers are then
			// converted separately below.
			ILConfig config = mapper.convertValue(root.get("logging"), ILConfig.class);

			JsonNode levels = root.get("logging").get("levels");
			config.setLevels(mapper.convertValue(levels, Levels.class));

			HashSet<String> uniqueOilVersions = new HashSet<>();
			JsonNode providers = root.get("logging").get("providers");
			Map<String, Object> providersMap = mapper.convertValue(providers, Map.class);
			Map<String, ILProviderConfig> providerConfigMap = new HashMap<>();
			// For each provider, this ensures addProps is non-null, rejects a base path containing
			// '?', records the version extracted from the base path and derives the metric stats
			// URL.
			for (Map.Entry<String, Object> entry : providersMap.entrySet()) {
				ILProviderConfig conf = mapper.convertValue(entry.getValue(), ILProviderConfig.class);

				if (conf.getAdditionalProps() == null) {
					conf.setAdditionalProps(new HashMap<String, Object>());
				}

				if (conf.getEndpoint() != null) {
					if(conf.getEndpoint().getBasepath() != null) {
						if(conf.getEndpoint().getBasepath().contains("?")) {
							throw new ILException("base path does not allow a question mark");
						}
						String basePathVersion = ILLoggingUtility.extractOilApiVersion(conf.getEndpoint().getBasepath());
						uniqueOilVersions.add(basePathVersion);

						//assign metricStatsUrl field on ILProviderConfig model
						conf.setMetricStatsUrl(generateMetricStatsUrl(conf.getEndpoint()));
					}
				}
				providerConfigMap.put(entry.getKey(), conf);
			}
			config.setProviders(providerConfigMap);

			// Two providers whose base paths yield "v1" and "v2" give a set of size 2, which is
			// rejected.
			if(uniqueOilVersions.size() > BASE_PATH_VERSION_SIZE) {
				throw new ILException("all base path versions need to match");
			}

			// Reads oilVersion from the root, not from inside "logging". A version taken from the
			// base paths wins, and a root value must equal it when present. With no base paths,
			// the root value is used, which may be null.
			JsonNode oilVersionNode = root.get("oilVersion");
			String oilVersionGraph = mapper.convertValue(oilVersionNode, String.class);
			if(uniqueOilVersions.iterator().hasNext()) {
				String oilVersionBP = uniqueOilVersions.iterator().next();
				if(oilVersionGraph != null && !oilVersionGraph.equals(oilVersionBP)) {
					throw new ILException("oilVersion needs to match all base path versions");
				}
				config.setOilVersion(oilVersionBP);
			}else {
				config.setOilVersion(oilVersionGraph);
			}

			return config;
		}catch(Exception e){
			throw new ILException(e.toString(), e);
		}
	}

	/**
	 * Fixes https, port 443, POST, a json body and a gzip content-encoding header. The host comes
	 * from env and the base path from the OIL version.
	 */
	private Endpoint getDefaultEndpoint(String env, String oilVersion) throws ILException {
		try {
			final Endpoint endpoint = new Endpoint();
			endpoint.setProtocol("https");
			endpoint.setHost(ConfigurationManager.getDefaultHost(env));
			endpoint.setBasepath(ConfigurationManager.getDefaultPath(oilVersion));
			endpoint.setBodyFormat("json");
			endpoint.setPort(443);
			endpoint.setMethod("POST");
			Map<String, String> contentEncoding = new HashMap<>();
			contentEncoding.put("content-encoding", "gzip");
			endpoint.getHeaders().putAll(contentEncoding);

			return endpoint;
		}catch(ILException e){
			throw new ILException(e.toString(), e);
		}
	}

	/**
	 * Returns a one-entry map keyed "logger". The endpoint is built before env is validated, so an
	 * invalid env throws only after that work is done, and any ILException is wrapped once more.
	 */
	private Map<String, ILProviderConfig> getDefaultProvider(String env, String oilVersion) throws ILException {
		try{
			ILProviderConfig iLProvider = new ILProviderConfig();
			iLProvider.setEndpoint(getDefaultEndpoint(env, oilVersion));
			iLProvider.setProviderType("remote");

			RTConfiguration rtConfiguration = new RTConfiguration();
			rtConfiguration.setBodyCompressionAlgorithm("gzip");
			rtConfiguration.OVERRIDE_LIMIT_ENFORCEMENT = false;

			iLProvider.setRTConfiguration(rtConfiguration);
			validateEnvironment(env);
			iLProvider.setEnvironment(env);

			//assign metricStatsUrl field on ILProviderConfig model
			iLProvider.setMetricStatsUrl(generateMetricStatsUrl(iLProvider.getEndpoint()));

			Map<String, ILProviderConfig> finalProviderConfigurations = new HashMap<>();
			finalProviderConfigurations.put("logger", iLProvider);

			return finalProviderConfigurations;
		}catch(ILException e){
			throw new ILException(e.toString(), e);
		}
	}

	/**
	 * Rejects an empty env as well as any value EnvironmentManager does not accept.
	 */
	private void validateEnvironment(String env) throws ILException{
		if ( TextUtils.isEmpty(env) || !EnvironmentManager.isEnvironmentValid(env)){
			throw new ILException("Invalid environment");
		}
	}

	/**
	 * Loads the schema from app assets on every call. All schema violations are collected into one
	 * JSON array and pretty-printed as the exception message.
	 */
	private void validateJsonConfiguration(Context context, final String jsonData) throws Exception {
		String schemaStr = loadJSONFromAsset(context, SCHEMA_FILENAME);
		if(schemaStr == null || schemaStr.isEmpty())
			throw new ILException("Json schema cannot be found.");

		JsonNode schemaNode = JsonLoader.fromString(schemaStr);
		JsonNode resultNode = JsonLoader.fromString(jsonData);

		final JsonSchemaFactory factory = JsonSchemaFactory.byDefault();

		JsonSchema schema = factory.getJsonSchema(schemaNode);
		ProcessingReport report = schema.validate(resultNode);

		if(report != null && !report.isSuccess()) {
			ArrayNode messages = JacksonUtils.nodeFactory().arrayNode();

			for (ProcessingMessage m : report) {
				messages.add(m.asJson());
			}

			throw new ILException(JacksonUtils.prettyPrint(messages));
		}
	}

	/**
	 * Appends "/message" to the base URL that ILLoggingUtility.urlBuilder builds from the
	 * endpoint.
	 */
	private String generateMetricStatsUrl(Endpoint endpoint) throws ILException {
		final String oilUrl = ILLoggingUtility.urlBuilder(endpoint);
		return oilUrl + "/message";
	}

	/**
	 * Installs a global RxJava handler that unwraps one level of UndeliverableException. IO and
	 * interrupt errors are dropped silently. ILException, NullPointerException,
	 * IllegalArgumentException and IllegalStateException go to the current thread's
	 * uncaught-exception handler if one is set, and anything else is logged. If the unwrapped
	 * cause is null, nothing happens.
	 */
	private void setRxJavaErrorHandler() {
		RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
			@Override
			public void accept(Throwable e) throws Exception {
				if (e instanceof UndeliverableException) {
					e = e.getCause();
				}

				if ((e instanceof IOException)) {
					// ignored
					return;
				}

				if (e instanceof InterruptedException) {
					// ignored
					return;
				}

				if ((e instanceof ILException) || (e instanceof NullPointerException) || (e instanceof IllegalArgumentException))
				{
					// forward to the thread's uncaught exception handler
					if (Thread.currentThread().getUncaughtExceptionHandler() != null) {
						Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
					}
					return;
				}

				if (e instanceof IllegalStateException) {
					// forward to the thread's uncaught exception handler
					if (Thread.currentThread().getUncaughtExceptionHandler() != null) {
						Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
					}
					return;
				}

				if (e != null) {
					Log.e("Undeliverable exception", e.toString());
				}
			}
		});
	}
}
