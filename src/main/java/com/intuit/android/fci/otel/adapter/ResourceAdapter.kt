package com.intuit.android.fci.otel.adapter

import io.opentelemetry.proto.resource.v1.Resource

/**
 * Adapter class to convert SDK {@link Resource} objects to Proto {@link Resource} format.
 */
object ResourceAdapter {
    /**
     * Converts an SDK {@link Resource} definition to a Proto {@link Resource}.
     *
     * @param resource The SDK resource to convert to Proto
     * @return a Proto resource object that is equivalent to the SDK one
     */
    @JvmStatic
    fun toProtoResource(resource: io.opentelemetry.sdk.resources.Resource): Resource {
        // Each SDK resource attribute is converted one by one through CommonAdapter, keeping the
        // SDK's iteration order; an empty resource gives a Proto resource with no attributes.
        return Resource.newBuilder()
            .apply {
                resource.attributes.forEach { key, value ->
                    addAttributes(CommonAdapter.toProtoAttribute(key, value))
                }
            }
            .build()
    }
}
