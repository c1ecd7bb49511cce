/*
 * Lists experiments, fetches one experiment version, and rewrites a treatment's include or exclude
 * user list by calling a config service over HTTP. init must run first. It copies settings from
 * IXPConfig and builds the HTTP client. When retries and circuit breakers are enabled, it also
 * builds one RetryPolicy and one CircuitBreaker that every later call shares. Each operation wraps
 * its request in a Callable and runs it through Failsafe when either policy exists, or calls it
 * directly otherwise. Any failure is unwrapped to its cause, logged and rethrown as
 * ConfigServiceClientException. updateIncludeExcludeList reuses getExperiments and getExperiment
 * to read the current lists before it writes.
 */
package com.intuit.identity.exptplatform.sdk.metadata;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.intuit.identity.exptplatform.sdk.client.ConfigServiceClient;
import com.intuit.identity.exptplatform.sdk.client.IXPConfig;
import com.intuit.identity.exptplatform.sdk.client.MonitoringService;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.engine.HttpClient;
import com.intuit.identity.exptplatform.sdk.engine.IXPFailsafe;
import com.intuit.identity.exptplatform.sdk.exceptions.ConfigServiceClientException;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.metadata.entities.Experiment;
import com.intuit.identity.exptplatform.sdk.metadata.entities.Treatment;
import com.intuit.identity.exptplatform.sdk.metadata.enums.TreatmentIncludeExcludeEnum;
import com.intuit.identity.exptplatform.sdk.metadata.request.ExclListRequest;
import com.intuit.identity.exptplatform.sdk.metadata.request.InclListRequest;
import com.intuit.identity.exptplatform.sdk.monitoring.MonitoringServiceHolder;
import com.intuit.identity.exptplatform.sdk.security.Credentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***
 * Implementation takes care to call different Config Service operations, with optional retries and circuit breaker
 */
public class ConfigServiceClientImpl implements ConfigServiceClient {

	ClientInfo clientInfo;

	URI configServiceBaseURI;
	int configCXTimeout;
	int configReadTimeout;
	int maxIdleCxs;
	IXPConfig config;
	/**
	 * Set once, under the lock in init, so that repeated init calls do not rebuild the HTTP client
	 * and the policies.
	 */
	boolean initComplete;

	MonitoringService monitoringService = null;
	/**
	 * Both policies are built only in init and only when retries and circuit breakers are enabled.
	 * They stay null otherwise, and every operation then calls its Callable directly.
	 */
	private RetryPolicy retryPolicy;
	private CircuitBreaker circuitBreaker;
	private boolean isEnableRetriesAndCircuitBreakers;
	private RetryProperties initRetryProperties;
	/**
	 * Created in init and used by every operation, so init must have run before any request is
	 * made.
	 */
	private HttpClient.ConfigServiceHttpClient configServiceHttpClient;

	private static final String SERVICE_NAME = "ConfigService";
	/**
	 * Keys read from the paged search response: the experiment list and the reported page count.
	 */
	private static final String SEARCH_RESULT = "result";
	private static final String TOTAL_PAGES = "totalPages";

	private final static Logger LOGGER = LoggerFactory.getLogger(ConfigServiceClientImpl.class);
	/**
	 * Shared by all instances and used to convert the raw result list into Experiment objects.
	 */
	public static final ObjectMapper mapper = new ObjectMapper();

	/***
	 * Initializes the client once; later calls return early
	 */
	@Override
	public void init(IXPConfig config, Context context) {
		// A null config, environment or client info fails here, before the lock is taken.
		Objects.requireNonNull(config);
		Objects.requireNonNull(config.getEnvironment());
		Objects.requireNonNull(config.getClientInfo());

		// The check and the setup share one lock, so concurrent first calls build the client only
		// once.
		synchronized (this) {
			if (initComplete) {
				return;
			}
			this.config = config;
			clientInfo = config.getClientInfo();
			if (clientInfo == null) {
				clientInfo = new ClientInfo("unknown","-1","Intuit.gotomarket.exptplatform.ixpandroid");
			}
			config.setClientInfo(clientInfo);
			configServiceBaseURI = config.getConfigBaseURI();
			configCXTimeout = config.getDataServiceCXTimeout();
			configReadTimeout = config.getDataServiceReadTimeout();

			// A fixed idle-connection limit for the HTTP client; it is not read from config.
			maxIdleCxs = 2;
			isEnableRetriesAndCircuitBreakers = config.isEnableRetriesAndCircuitBreakers();
			initRetryProperties = config.getClientInitializationRetryProperties();

			configServiceHttpClient = new HttpClient.ConfigServiceHttpClient(configServiceBaseURI, configCXTimeout, configReadTimeout, maxIdleCxs, clientInfo);

			// Create Circuit breaker and retry policy based on init retry properties
			if (isEnableRetriesAndCircuitBreakers) {
				// Both policies are built from the same initialization retry properties and reused
				// by every later operation.
				circuitBreaker = IXPFailsafe.getCircuitBreaker(clientInfo, initRetryProperties, SERVICE_NAME);
				retryPolicy = IXPFailsafe.getRetryPolicy(initRetryProperties, IXPClientInitializationException.class);
			}
			initComplete = true;
		}

		// Runs only on the call that completes setup, because a repeated call returns from inside
		// the lock above.
		monitoringService = MonitoringServiceHolder.getMonitoringService();
	}

	@Override
	public Map<Integer, Experiment> getExperiments(Credentials credentials, SearchFilter searchFilter) throws ConfigServiceClientException {

		// Fetches pages of 100 until the page count reported by the service is reached. The whole
		// loop is one unit for Failsafe, so a retry starts again from page 0 with a fresh empty
		// list.
		final Callable<List<Experiment>> callable = new Callable<List<Experiment>>() {
			@Override
			public List<Experiment> call() throws ConfigServiceClientException {
				List<Experiment> experiments = new ArrayList<Experiment>();
				// Starting at 0 makes the loop run at least once; the first response then sets the
				// real bound.
				Integer totalPages=0;
				for(long page = 0; page<=totalPages; page++) {
					// searchFilter.toString() ends with '?' or '&', so paging parameters are
					// appended directly. For example, an id-only filter gives
					// ?experimentId=7&size=100&page=0.
					String parameter = searchFilter.toString()+"size=100&page="+page;
					Map<String, Object> response = configServiceHttpClient.getExperiments(credentials, parameter);
					// A null response, or one without a result list, adds nothing and leaves
					// totalPages unchanged. For example, a null first response ends the loop with
					// an empty list.
					if (response != null && response.get(SEARCH_RESULT) != null) {
						List<Experiment> experimentsOnPage = mapper.convertValue(response.get(SEARCH_RESULT), new TypeReference<List<Experiment>>() {} );
						totalPages = (Integer)response.get(TOTAL_PAGES);

						// A reported totalPages of 5 throws on page 0, before anything is added. A
						// value of 4 lets pages 0 to 4 be fetched.
						if(totalPages>4) {
							LOGGER.info("event=GET_EXPERIMENTS, message=CANNOT_RETRIEVE_EXPERIMENTS, clientInfo={}", clientInfo);
							throw new ConfigServiceClientException("Cannot retrieve experiments as there are more than 500 experiments. " +
									"Please update the search filter to be more specific.");
						}
						experiments.addAll(experimentsOnPage);
					}
				}
				return experiments;
			}
		};

		List<Experiment> experiments = new ArrayList<Experiment>();
		try {
			// The call goes through Failsafe when either policy is present; init sets both
			// together.
			if(circuitBreaker!=null || retryPolicy!=null) {
				experiments = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
			}
			else {
				experiments = callable.call();
			}
		}catch (Exception exception) {
			// Unwraps the Failsafe wrapper so that the logged and rethrown exception is the
			// original failure.
			Exception e = IXPFailsafe.extractFailsafeExceptionCause(exception);
			LOGGER.error("event=GET_EXPERIMENTS, message=GET_EXPERIMENTS_FAILED, clientInfo={}, exception={}", clientInfo, e);
			throw new ConfigServiceClientException(e.toString(), e);
		}

		Map<Integer, Experiment> expMap = new HashMap<>();

		//Returns null if Experiments is not received
		if (experiments == null) {
			LOGGER.info("event=GET_EXPERIMENTS, message=CONFIG_SERVICE_RESPONSE_IS_NULL, clientInfo={}", clientInfo);
			return null;
		}

		// Keyed by experiment id, so a later experiment with the same id replaces an earlier one.
		for (Experiment exp : experiments) {
			expMap.put(exp.getId(), exp);
		}
		return expMap;
	}

	@Override
	public Experiment getExperiment(Credentials credentials, int expId, int version) throws ConfigServiceClientException {

		// Makes one GET per attempt; the result is checked only after the retry wrapper returns.
		final Callable<Experiment> callable = new Callable<Experiment>() {
			@Override
			public Experiment call() throws ConfigServiceClientException {
				Experiment response = null;
				response = configServiceHttpClient.getExperiment(credentials, expId, version);
				return response;
			}
		};
		Experiment experiment = null;
		try {

			if(circuitBreaker!=null || retryPolicy!=null) {
				experiment = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
			}else {
				experiment = callable.call();
			}

		} catch (Exception exception) {
			Exception e = IXPFailsafe.extractFailsafeExceptionCause(exception);
			LOGGER.error("event=GET_EXPERIMENT, message=GET_EXPERIMENT_FAILED, clientInfo={}, exception={}", clientInfo, e);
			throw new ConfigServiceClientException(e.toString(), e);
		}

		// An experiment with id 0 or no name counts as not found and is reported as an exception
		// instead of being returned.
		if (experiment.getId() == 0 || experiment.getName() == null) {
			LOGGER.info("event=GET_EXPERIMENT, message=GET_NULL_EXPERIMENT, clientInfo={}", clientInfo);
			throw new ConfigServiceClientException("Failed to get experiment from Config Service");
		} else {
			return experiment;
		}
	}

	@Override
	public Boolean updateIncludeExcludeList(Credentials credentials, int expId, int treatmentId, TreatmentIncludeExcludeEnum type, Set<String> userIds) throws ConfigServiceClientException {

		// A read-modify-write in one retryable unit. It looks up the experiment, loads that
		// version, changes one treatment's list, then sends the whole list back. The inner
		// getExperiments and getExperiment calls apply their own retry handling too, so one outer
		// attempt can retry internally.
		final Callable<Boolean> callable = new Callable<Boolean>() {
			@Override
			public Boolean call() throws ConfigServiceClientException {
				Map<Integer, Experiment> expMap;
				// Uses an id-only filter; the results come back mapped by id, so the entry for
				// expId is read below.
				expMap = getExperiments(credentials, SearchFilter.builder().withExperimentId(expId).build());
				if (expMap.isEmpty()) {
					LOGGER.info("event=ADD_INCL_EXCL_LIST, message=FAILED, clientInfo={}, ExperimentId={} is not valid", clientInfo, expId);
					throw new ConfigServiceClientException("ExperimentId is not valid");
				}
				Experiment exp = expMap.get(expId);
				// Reloads the full experiment at the version found by the search. Its treatments,
				// version and optLock feed the write.
				Experiment experimentFromConfigService = getExperiment(credentials, exp.getId(), exp.getVersion());
				List<Treatment> treatments = experimentFromConfigService.getTreatments();
				Treatment matchingTreatment = null;
				// The first treatment with a matching id is used.
				for (Treatment t : treatments) {
					if (t.getId() == treatmentId) {
						matchingTreatment = t;
						break;
					}
				}

				if (matchingTreatment==null) {
					throw new ConfigServiceClientException("TreatmentId not found");
				}

				if (type == TreatmentIncludeExcludeEnum.ADD_INCLUDE_LIST) {
					Set<String> includeUsers = matchingTreatment.getIncludedUsers();
					if (includeUsers == null)
						includeUsers = new HashSet<>();

					// Unions the new users with the existing ones; repeated ids collapse because
					// the list is a set.
					includeUsers.addAll(userIds);

					// The request carries the complete resulting set plus the experiment's
					// optLock, and the PUT targets the version that was read.
					InclListRequest includeExcludeListRequest = new InclListRequest(includeUsers, experimentFromConfigService.getOptLock());
					configServiceHttpClient.putInclExclList(credentials, expId, experimentFromConfigService.getVersion(), treatmentId, includeExcludeListRequest);
				}

				else if (type == TreatmentIncludeExcludeEnum.ADD_EXCLUDE_LIST) {
					Set<String> excludeUsers = matchingTreatment.getExcludedUsers();
					if (excludeUsers == null)
						excludeUsers = new HashSet<>();

					excludeUsers.addAll(userIds);

					ExclListRequest includeExcludeListRequest = new ExclListRequest(excludeUsers, experimentFromConfigService.getOptLock());
					configServiceHttpClient.putInclExclList(credentials, expId, experimentFromConfigService.getVersion(), treatmentId, includeExcludeListRequest);
				}

				else if (type == TreatmentIncludeExcludeEnum.REMOVE_INCLUDE_LIST) {
					// As in the add branches, a missing include list defaults to an empty set.
					Set<String> includeUsers = matchingTreatment.getIncludedUsers();
					if (includeUsers == null)
						includeUsers = new HashSet<>();
					// Ids that are not in the list are skipped, so removing from a missing list
					// sends an empty set.
					for (String user : userIds) {
						if (includeUsers.contains(user)) {
							includeUsers.remove(user);
						}
					}
					InclListRequest includeExcludeListRequest = new InclListRequest(includeUsers, experimentFromConfigService.getOptLock());
					configServiceHttpClient.putInclExclList(credentials, expId, experimentFromConfigService.getVersion(), treatmentId, includeExcludeListRequest);
				}

				else if (type == TreatmentIncludeExcludeEnum.REMOVE_EXCLUDE_LIST) {
					// As in the include case, a missing exclude list defaults to an empty set.
					Set<String> excludeUsers = matchingTreatment.getExcludedUsers();
					if (excludeUsers == null)
						excludeUsers = new HashSet<>();
					for (String user : userIds) {
						if (excludeUsers.contains(user)) {
							excludeUsers.remove(user);
						}
					}
					ExclListRequest includeExcludeListRequest = new ExclListRequest(excludeUsers, experimentFromConfigService.getOptLock());
					configServiceHttpClient.putInclExclList(credentials, expId, experimentFromConfigService.getVersion(), treatmentId, includeExcludeListRequest);
				} else {
					// Any other type fails inside the callable, so it is logged and wrapped like
					// other failures.
					throw new ConfigServiceClientException("Type include/exclude list not supported" + type.name());
				}
				return true;
			}
		};

		try {
			if(circuitBreaker!=null || retryPolicy!=null) {
				IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
			}else {
				callable.call();
			}
		}catch (Exception exception) {
			Exception e = IXPFailsafe.extractFailsafeExceptionCause(exception);
			LOGGER.info("event={}, message=UPDATE_INCLEXCLLIST_FAILED, clientInfo={}, exception={}",type.name(),clientInfo, e);
			throw new ConfigServiceClientException(e.toString(), e);
		}

		// Returns true only on success; every failure path throws instead.
		return true;
	}
}
