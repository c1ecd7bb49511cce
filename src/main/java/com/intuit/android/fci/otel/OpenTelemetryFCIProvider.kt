/*
 * Sets up one process-wide OpenTelemetry instance whose spans go to a reliable-transmission
 * exporter. The full initialize builds the SDK and hands it to the two-argument initialize, which
 * stores it and the logger only on the first call. Later calls return the first instance and
 * ignore their arguments. openTelemetry must be set through initialize before it is read.
 */
package com.intuit.android.fci.otel

import android.app.Application

import com.intuit.android.fci.otel.exporter.OtlpItemQueueCallback
import com.intuit.android.fci.otel.exporter.OtlpRTExporter
import com.intuit.android.fci.otel.exporter.OtlpTransformer
import com.intuit.android.fci.otel.util.FCIConfigurations
import com.intuit.android.fci.otel.util.ILogger
import com.intuit.android.fci.otel.util.Logger
import com.intuit.android.fci.otel.util.OpenTelemetryIdGenerator
import com.intuit.utilities.components.reliabletransmission.RTConfiguration
import com.intuit.utilities.components.reliabletransmission.RTException

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.extension.trace.propagation.B3Propagator
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.IdGenerator
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor

/**
 * Responsible for initializing OpenTelemetry.
 */
object OpenTelemetryFCIProvider {
    private const val TAG = "OpenTelemetryFCIProvider"

    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var openTelemetry: OpenTelemetry
        internal set

    /**
     * Stays null when the instance comes in through the two-argument initialize, because only
     * createOpenTelemetry assigns it.
     */
    var idGenerator: IdGenerator? = null
        internal set

    var logger: ILogger? = null

    /**
     * Assigned before the SDK is built, so it stays set even if building throws RTException.
     */
    var application: Application? = null

    /**
     * Initializes the OpenTelemetry instance.
     *
     * @param application The application instance used for getting the context of the app package.
     * @param logger The logger for OpenTelemetry to print messages.
     * @param rtConfiguration Reliable Transmission configuration for the RTExporter.
     */
    @Throws(RTException::class)
    fun initialize(
        application: Application,
        serviceName: String,
        logger: ILogger? = null,
        rtConfiguration: RTConfiguration,
        fciConfigurations: FCIConfigurations,
        rtCallback: IRTCallback,
    ): OpenTelemetry {
        // The check comes before building, so repeat calls create no second exporter or tracer
        // provider.
        if (!this::openTelemetry.isInitialized) {
            this.application = application
            val initializedOpenTelemetry = createOpenTelemetry(rtConfiguration, serviceName, fciConfigurations, rtCallback)
            initialize(initializedOpenTelemetry, logger)
        }
        return openTelemetry
    }

    /**
     * Initializes the OpenTelemetry instance.
     *
     * @param openTelemetry The OpenTelemetry instance.
     * @param logger The logger for OpenTelemetry to print messages.
     */
    fun initialize(
        openTelemetry: OpenTelemetry,
        logger: ILogger? = null
    ) {
        // A second call only logs and drops both of its arguments.
        if (!this::openTelemetry.isInitialized) {
            this.openTelemetry = openTelemetry

            this.logger = logger

            Logger.i(TAG,"Initialized OpenTelemetry")
        } else {
            Logger.i(TAG,"OpenTelemetry has already been initialized")
        }
    }

    @Throws(RTException::class)
    private fun createOpenTelemetry(
        rtConfiguration: RTConfiguration,
        serviceName: String,
        fciConfigurations: FCIConfigurations,
        rtCallback: IRTCallback
    ): OpenTelemetry {
        // Starts from the SDK's default resource and sets service.name to the given name, so every
        // span carries it.
        val resource = Resource.getDefault()
            .toBuilder()
            .put(AttributeKey.stringKey("service.name"), serviceName)
            .build()

        val rtExporter = OtlpRTExporter(
            rtConfiguration,
            OtlpTransformer(),
            fciConfigurations,
            OtlpItemQueueCallback(rtCallback)
        )

        idGenerator = OpenTelemetryIdGenerator()

        // SimpleSpanProcessor passes each span to the exporter as soon as it ends, with no
        // batching.
        val tracerProvider = SdkTracerProvider.builder()
            .setResource(resource)
            .setIdGenerator(idGenerator)
            .addSpanProcessor(SimpleSpanProcessor.create(rtExporter))
            .build()

        // Writes the B3 trace context as several separate headers rather than one combined header.
        val multiHeaderZipkinFormat = B3Propagator.injectingMultiHeaders()

        val propagator = ContextPropagators.create(multiHeaderZipkinFormat)

        // buildAndRegisterGlobal also sets the global OpenTelemetry, and a second global
        // registration in the same process throws.
        return OpenTelemetrySdk.builder()
            .setTracerProvider(tracerProvider)
            .setPropagators(propagator)
            .buildAndRegisterGlobal()
    }
}
