/*
 * Declares the client surface for experiment assignment: a lifecycle of init, online and offline
 * switching and shutdown; event and experienced-experiment tracking; treatment lookup by
 * experiment name or numeric ID; log strings for assignments; and persistent assignment calls that
 * store, fetch or force treatments for a user within a scope. init receives the configuration and
 * a CacheStateChangeListener, the callback type in this package for cache initialization and
 * refresh outcomes.
 */
package com.intuit.identity.exptplatform.android.client;

import com.intuit.identity.exptplatform.android.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.android.exceptions.IXPPersistentAssignmentException;
import com.intuit.identity.exptplatform.android.filters.AssignmentFilter;
import com.intuit.identity.exptplatform.android.persistence.AssignmentResponse;
import com.intuit.identity.exptplatform.android.persistence.ForcedAssignmentRequest;
import com.intuit.identity.exptplatform.android.tracking.Event;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.exceptions.IXPException;

import java.util.List;
import java.util.Map;

public interface IXPClient {
    void init(IXPConfig ixpConfig, CacheStateChangeListener cacheStateChangeListener)
            throws IXPClientInitializationException;

    boolean isInitialized();

    void goOffline();

    void goOnline() throws IXPClientInitializationException;

    void shutdown();

    boolean isOnline();

    void flush();

    void trackEvents(List<Event> events);

    void trackExperiencedExperiment(EntityID entityID, int expID, long expTrackTime);

    /**
     * Lookup by experiment name returns a list of treatments, while the expID overload below
     * returns a single Treatment.
     */
    List<Treatment> getAssignment(String experimentName, EntityID userId, Map<String, Object> entityAttributes)
            throws IXPException;

    /**
     * Same lookup narrowed by an AssignmentFilter; the log and persistent assignment calls accept
     * the same filter type.
     */
    List<Treatment> getAssignment(String experimentName, EntityID userId, Map<String, Object> entityAttributes,
                                  AssignmentFilter assignFilter) throws IXPException;

    Treatment getAssignment(int expID, EntityID userId, Map<String, Object> entityAttributes)
            throws IXPException;

    String getAssignmentLog(Treatment treatment, EntityID userId, Map<String, Object> entityAttributes);

    String getAssignmentLog(List<Treatment> treatmentList, String ixpContext, EntityID userId,
                            Map<String, Object> entityAttributes);

    String getAssignmentLog(List<Treatment> treatmentList, String ixpContext, EntityID userId,
                            Map<String, Object> entityAttributes,
                            AssignmentFilter assignFilter);

    List<AssignmentResponse> getAssignmentsAndStore(EntityID userId, String scope, Map<String, Object> attributes,
                                                    AssignmentFilter assignFilter)
            throws IXPPersistentAssignmentException;

    List<AssignmentResponse> fetchStoredAssignments(EntityID userId, String scope, Map<String, Object> attributes,
                                                    AssignmentFilter assignFilter)
            throws IXPPersistentAssignmentException;

    List<AssignmentResponse> storeAssignments(EntityID userId, String scope,
                                              ForcedAssignmentRequest forcedAssignmentRequest)
            throws IXPPersistentAssignmentException;

    final class IXPContextConstants {
        public static final String NAMESPACE_SEP = ".";
        public static final String INTERNAL_CTX_PREFIX = "sdk";
        /**
         * Equals INTERNAL_CTX_PREFIX + NAMESPACE_SEP + "txid", that is "sdk" + "." + "txid", but
         * is written as a literal, so editing either of those constants leaves this key unchanged.
         */
        public static final String TRANSACTION_ID_KEY = "sdk.txid";
    }
}
