/*
 * Returns tag IDs for an entity and tag type, and starts or stops pushing experiment data updates
 * to a listener.
 */
package com.intuit.identity.exptplatform.android.client;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.enums.TagTypeEnum;

import java.util.Set;

public interface ExperimentDataConnector {

    Set<Integer> getTags(EntityID entityId, TagTypeEnum tagType);

    void getUpdates(ExperimentDataChangeListener expDataChangeListener);

    void stopUpdates();

}
