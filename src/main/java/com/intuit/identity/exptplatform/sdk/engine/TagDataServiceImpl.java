/*
 * Fetches an entity's treatment tag IDs from the tag data service over HTTP, optionally through a
 * Failsafe retry policy and a circuit breaker named GetTags. The constructor decides once whether
 * the guards exist. getTreatmentTagsForId then calls the HTTP client either directly or through
 * the Failsafe executor built from those guards. Failures go through
 * IXPFailsafe.extractFailsafeExceptionCause, are logged with the client info, and are rethrown as
 * AssignmentException.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.assignment.TagDataService;
import com.intuit.identity.exptplatform.assignment.enums.TagTypeEnum;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.Callable;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TagDataServiceImpl implements TagDataService {
    
    private static final String GET_TAGS_SERVICE_NAME = "GetTags";
    private static final Logger logger = LoggerFactory.getLogger(TagDataServiceImpl.class);

    private HttpClient.TaggedIdHttpClient taggedIdHttpClient;
    /**
     * Kept only so failures can be logged with the caller's client info.
     */
    private ClientInfo clientInfo;
    
    private CircuitBreaker getTagsCB;
    private RetryPolicy getTagsRetryPolicy;

    public TagDataServiceImpl(ClientInfo clientInfo, URI tagDataServiceURI, final int cxTimeout,
                              final int readTimeout, boolean retryCircuitBreakerProps, RetryProperties getTagsRetryProperties) {

        this.clientInfo = clientInfo;
        taggedIdHttpClient = new HttpClient.TaggedIdHttpClient(clientInfo, tagDataServiceURI, cxTimeout, readTimeout,
                4);
        // Both guards hang on the same flag, so they are either both present or both null.
        if(retryCircuitBreakerProps) {
            getTagsCB = IXPFailsafe.getCircuitBreaker(clientInfo, getTagsRetryProperties, GET_TAGS_SERVICE_NAME);
        }
        if(retryCircuitBreakerProps) {
            getTagsRetryPolicy = IXPFailsafe.getRetryPolicy(getTagsRetryProperties, AssignmentException.class);
        }

    }
            
    @Override
    public Set<Integer> getTreatmentTagsForId(final String entityId, final TagTypeEnum tagType) throws AssignmentException {

        Callable<Set<Integer>> getTagsCallable = new Callable<Set<Integer>>() {
            @Override
            public Set<Integer> call() throws AssignmentException {
                // The tag type is sent in its toString form. A null tagType throws
                // NullPointerException here, when the call runs inside the try, and the catch
                // below turns it into an AssignmentException.
                return taggedIdHttpClient.getTags(tagType.toString(), entityId);
            }
        };

        try {
            if(getTagsCB == null && getTagsRetryPolicy == null ) {
                return getTagsCallable.call();
            } else {
                return IXPFailsafe.getFailSafeConfiguration(getTagsRetryPolicy, getTagsCB).get(getTagsCallable);
            }            
        } catch (Exception e) {
            // The extracted exception, not e, is what gets logged and becomes the message and
            // cause of the rethrown AssignmentException.
            Exception ife = IXPFailsafe.extractFailsafeExceptionCause(e);            
            logger.error("event=GET_ASSIGNMENT, message=GET_TAGS_FAILED, clientInfo={}, exception={}",
                    clientInfo, AssignmentException.getStackTrace(ife));
            throw new AssignmentException(ife.toString(), ife);
        }       
    }
}
