/*
 * Read-only accessors implemented by both NLPResponse and NLPResponse.Builder, so callers can read
 * the query, intent, action, the string-to-string parameters map, the ordered context list, the
 * incomplete flag and the confidence without caring whether they hold a built message or one still
 * being edited.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NLPResponseOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getQuery();

    com.google.protobuf.ByteString
    getQueryBytes();

    java.lang.String getIntent();

    com.google.protobuf.ByteString
    getIntentBytes();

    java.lang.String getAction();

    com.google.protobuf.ByteString
    getActionBytes();

    /**
     * In both shown implementations this just returns getParametersMap().
     */
    @Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getParameters();

    int getParametersCount();

    boolean containsParameters(
            java.lang.String key);

    java.util.Map<java.lang.String, java.lang.String>
    getParametersMap();

    java.lang.String getParametersOrDefault(
            java.lang.String key,
            java.lang.String defaultValue);

    /**
     * Both shown implementations throw IllegalArgumentException when the key is absent.
     */
    java.lang.String getParametersOrThrow(
            java.lang.String key);

    java.util.List<Context>
    getContextList();

    Context getContext(int index);

    int getContextCount();

    boolean getIncomplete();

    float getConfidence();
}
