package io.opentelemetry.proto.trace.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. The three sampler accessors form a oneof:
 * at most one has-method returns true at a time, and getSamplerCase reports which one is set.
 */
public interface TraceConfigOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * The global default sampler used to make decisions on span sampling.
     *
     * @return Whether the constantSampler field is set.
     */
    boolean hasConstantSampler();
    /**
     * The global default sampler used to make decisions on span sampling.
     *
     * @return The constantSampler.
     */
    ConstantSampler getConstantSampler();

    /**
     * @return Whether the traceIdRatioBased field is set.
     */
    boolean hasTraceIdRatioBased();
    /**
     * @return The traceIdRatioBased.
     */
    TraceIdRatioBased getTraceIdRatioBased();

    /**
     * @return Whether the rateLimitingSampler field is set.
     */
    boolean hasRateLimitingSampler();
    /**
     * @return The rateLimitingSampler.
     */
    RateLimitingSampler getRateLimitingSampler();

    /**
     * The global default max number of attributes per span.
     *
     * @return The maxNumberOfAttributes.
     */
    long getMaxNumberOfAttributes();

    /**
     * The global default max number of timed events per span.
     *
     * @return The maxNumberOfTimedEvents.
     */
    long getMaxNumberOfTimedEvents();

    /**
     * The global default max number of attributes per timed event.
     *
     * @return The maxNumberOfAttributesPerTimedEvent.
     */
    long getMaxNumberOfAttributesPerTimedEvent();

    /**
     * The global default max number of link entries per span.
     *
     * @return The maxNumberOfLinks.
     */
    long getMaxNumberOfLinks();

    /**
     * The global default max number of attributes per link.
     *
     * @return The maxNumberOfAttributesPerLink.
     */
    long getMaxNumberOfAttributesPerLink();

    /**
     * Names the sampler field currently set in the oneof, so callers can switch on it instead of
     * testing each has-method in turn.
     */
    TraceConfig.SamplerCase getSamplerCase();
}
