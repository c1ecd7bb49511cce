package com.intuit.conversation.v2;

/**
 * Read-only view shared by the message and its Builder. The message's data map reads through the
 * instance; the Builder reads its current instance and clones it before each write.
 * getDataOrDefault and getDataOrThrow both reject a null key, and getDataOrThrow throws
 * IllegalArgumentException on a missing key.
 */
public interface FulfillmentContextDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string namespace = 1;</code>
     */
    String getNamespace();
    /**
     * <code>string namespace = 1;</code>
     */
    com.google.protobuf.ByteString
    getNamespaceBytes();

    /**
     * <code>int32 lifespan = 2;</code>
     */
    int getLifespan();

    /**
     * <code>map&lt;string, .com.intuit.conversation.v2.PrimitiveData&gt; data = 3;</code>
     */
    int getDataCount();
    /**
     * <code>map&lt;string, .com.intuit.conversation.v2.PrimitiveData&gt; data = 3;</code>
     */
    boolean containsData(
            String key);


    /**
     * Use {@link #getDataMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<String, PrimitiveData>
    getData();
    /**
     * <code>map&lt;string, .com.intuit.conversation.v2.PrimitiveData&gt; data = 3;</code>
     */
    java.util.Map<String, PrimitiveData>
    getDataMap();
    /**
     * <code>map&lt;string, .com.intuit.conversation.v2.PrimitiveData&gt; data = 3;</code>
     */
    /* nullable */


    PrimitiveData getDataOrDefault(
            String key,
            /* nullable */
            PrimitiveData defaultValue);
    /**
     * <code>map&lt;string, .com.intuit.conversation.v2.PrimitiveData&gt; data = 3;</code>
     */


    PrimitiveData getDataOrThrow(
            String key);

}
