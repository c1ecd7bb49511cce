/*
 * Declares read access to a string-keyed map of FulfillmentContextData entries, following the same
 * accessor pattern FulfillmentContextDataOrBuilder uses for its own data map.
 */
package com.intuit.conversation.v2;

public interface FulfillmentContextOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getContextCount();

    boolean containsContext(
            String key);

    /**
     * Use {@link #getContextMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<String, FulfillmentContextData>
    getContext();

    java.util.Map<String, FulfillmentContextData>
    getContextMap();

    /* nullable */


    FulfillmentContextData getContextOrDefault(
            String key,
            /* nullable */
            FulfillmentContextData defaultValue);


    /**
     * Unlike getContextOrDefault, this lookup takes no fallback value for a key that is missing
     * from the map.
     */
    FulfillmentContextData getContextOrThrow(
            String key);
}
