package com.intuit.identity.exptplatform.sdk.tracking;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.sdk.engine.JsonMapper;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomTypeConverters {
    private static final Logger LOG = LoggerFactory.getLogger(CustomTypeConverters.class);

    /**
     * Convert entityID to string using object Mapper.
     *
     * @param value entity Id
     * @return Json of entity-Id
     */
    public String entityIdToString(final EntityID value) {
        try {
            return JsonMapper.getJacksonMapperInstance().writeValueAsString(value);
        } catch (JsonProcessingException e) {
            // Formats the stack trace array, not the exception itself. A null value throws
            // NullPointerException here instead of returning.
            LOG.error("event=TYPE_CONVERTER, message=Failed converting EntityID to string, entityID={}, exception={}", value.toString(),
                    e.getStackTrace());
            // On failure callers get an empty string, not an exception, so empty output means
            // conversion failed.
            return "";
        }
    }

    /**
     * Convert String to entity-id using Object Mapper.
     *
     * @param stringValue string value of entity ID
     * @return Entity ID instance
     */
    public EntityID stringToEntityID(final String stringValue) {
        try {
            return JsonMapper.getJacksonMapperInstance().readValue(stringValue, EntityID.class);
        } catch (IOException e) {
            LOG.error("event=TYPE_CONVERTER, message=Failed converting string to EntityID, stringValue={}, exception={}", stringValue,
                    e.getStackTrace());
            // Returns null on unreadable input, so callers must check for null.
            return null;
        }
    }
}
