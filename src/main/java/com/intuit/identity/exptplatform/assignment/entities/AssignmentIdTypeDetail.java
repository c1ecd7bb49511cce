/*
 * Turns an experiment's assignment-ID type string into a way of choosing the ID used for
 * assignment from an EntityID. The constructor maps the string to an AssignmentIdTypeEnum constant
 * and treats any unmatched string as CUSTOM_ID, keeping the original string as the name.
 * getIdForAssignment then either looks that name up in the entity's custom-ID map or delegates to
 * the enum constant.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.intuit.identity.exptplatform.assignment.enums.AssignmentIdTypeEnum;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;

import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class AssignmentIdTypeDetail {
    private static final Logger LOGGER = LoggerFactory.getLogger(AssignmentIdTypeDetail.class);

    @Getter
    @Setter
    private String name;

    /**
     * Excluded from JSON, so only name is serialized; setName does not recompute this value.
     */
    @Getter
    @JsonIgnore
    private AssignmentIdTypeEnum assignmentIdTypeEnum;

    @Override
    public String toString() {
        return "AssignmentIdTypeDetail{" +
                "name='" + name + '\'' +
                ", assignmentIdTypeEnum=" + assignmentIdTypeEnum +
                '}';
    }

    public AssignmentIdTypeDetail(int exptId, String assignmentIdType) {
        this.name = assignmentIdType;

        if (assignmentIdType == null) {
            LOGGER.error("event=EXPT_CREATION, msg=ASSIGNMENT_ID_TYPE_NULL Fatal error since experiment with id={} cannot be creaed", exptId);
            throw new IXPClientInitializationException("Assignment id type is null. Experiment " + exptId + " cannot be created.");
        }

        // valueOf matches constant names exactly, so any string that is not exactly a constant
        // name, including one that differs only in case, becomes CUSTOM_ID.
        try {
            this.assignmentIdTypeEnum = AssignmentIdTypeEnum.valueOf(assignmentIdType);
        } catch (IllegalArgumentException ignored) {
            this.assignmentIdTypeEnum = AssignmentIdTypeEnum.CUSTOM_ID;
        }
    }

    public String getIdForAssignment(EntityID entityID) {
        if (AssignmentIdTypeEnum.CUSTOM_ID.equals(assignmentIdTypeEnum)) {
            Map<String, String> customIdMap = entityID.getCustomIdMap();
            if (customIdMap == null)
                return null;

            // Example: with name "foo" and map {DEFAULT=abc}, there is no "foo" entry, so the
            // lookup falls back to "DEFAULT" and returns "abc"; if neither key is present the
            // result is null.
            String customId = customIdMap.get(this.name);
            if (customId == null)
                customId = customIdMap.get("DEFAULT");

            return customId;
        } else
            return this.assignmentIdTypeEnum.getAssignmentId(entityID);
    }
}
