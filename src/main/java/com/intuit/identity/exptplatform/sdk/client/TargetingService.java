package com.intuit.identity.exptplatform.sdk.client;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.security.Credentials;

import java.util.Map;
import java.util.Set;

/**
 * Fetches per-entity attributes used for targeting decisions.
 */
public interface TargetingService {

    /**
     * Gets the targeting data for an entity.
     * 
     * @param entityID the entity to get the data for
     * @param credentials the credentials to use for the request
     * @param namespace Name of the namespace to query
     * @param attributeList the attributes to fetch
     * @param qualificationAttributes Map of attributes (obtained from client) to be sent with the request
     * @return the targeting data
     * @throws AssignmentException if the data could not be fetched
     */
    Map<String, Object> getData(EntityID entityID, Credentials credentials, String namespace, Set<String> attributeList, Map<String, Object> qualificationAttributes) throws AssignmentException;

}
