/*
 * Lazily creates one shared Jackson ObjectMapper in which enum values unknown to the code
 * deserialize to the enum's default value.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonMapper {
    private static volatile ObjectMapper mapper_ = null;

    public static ObjectMapper getJacksonMapperInstance() {
        if (mapper_ == null) {
            ObjectMapper mapper = new ObjectMapper();
            mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
            // The mapper is fully configured before it is published. Concurrent first calls may
            // each build a mapper, and the last assignment wins.
            mapper_ = mapper;
        }
        return mapper_;
    }
}
