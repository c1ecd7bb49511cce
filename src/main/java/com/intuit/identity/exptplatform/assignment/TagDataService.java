package com.intuit.identity.exptplatform.assignment;

import com.intuit.identity.exptplatform.assignment.enums.TagTypeEnum;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

import java.util.Set;

/**
 * Lookup of the treatment tags attached to an id for one tag type.
 */
public interface TagDataService {
    /**
     * Gets the treatmentTags associated with the specified id
     *
     * @param id      ID to look up
     * @param tagType Type of treatmentTag being looked up
     * @return the treatmentTags for the id
     */
    Set<Integer> getTreatmentTagsForId(String id, TagTypeEnum tagType) throws AssignmentException;
}
