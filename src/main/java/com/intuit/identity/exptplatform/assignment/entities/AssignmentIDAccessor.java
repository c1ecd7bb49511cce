package com.intuit.identity.exptplatform.assignment.entities;

/**
 * Assessor mechanisms for {@link EntityID EntityID's}
 */
public interface AssignmentIDAccessor {

    /**
     * Get assignment ID based on supplied {@link EntityID EntityID}
     * @param entityID entity ID
     */
    String getAssignmentID(EntityID entityID);
}
