/*
 * Models the app's lifecycle as a sealed hierarchy of states, each carrying the BootstrapOrigin
 * that led to it. Failure states add the Throwable, and the rendered state adds its Topic, so a
 * `when` over AppState can be exhaustive.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.domain.models.BootstrapOrigin

sealed class AppState(open val bootstrapOrigin: BootstrapOrigin) {
    /**
     * A singleton, so it compares by identity, and its origin is fixed to FROM_INITIAL_LAUNCH.
     */
    object NOT_STARTED : AppState(BootstrapOrigin.FROM_INITIAL_LAUNCH)

    data class LOAD_URL(
        override val bootstrapOrigin: BootstrapOrigin
    ) : AppState(bootstrapOrigin)

    /**
     * Carries an exception but is not an ERROR subtype, so matching on ERROR will not catch it.
     */
    data class FAILED_AUTH(
        override val bootstrapOrigin: BootstrapOrigin,
        val exception: Throwable
    ) : AppState(bootstrapOrigin)

    /**
     * Nested sealed parent, so callers can match ERROR once and read exception for both HTTP and
     * EXCEPTION.
     */
    sealed class ERROR(
        override val bootstrapOrigin: BootstrapOrigin,
        open val exception: Throwable
    ) : AppState(bootstrapOrigin) {

        data class HTTP(
            override val bootstrapOrigin: BootstrapOrigin,
            override val exception: Throwable
        ) : ERROR(bootstrapOrigin, exception)

        data class EXCEPTION(
            override val bootstrapOrigin: BootstrapOrigin,
            override val exception: Throwable
        ) : ERROR(bootstrapOrigin, exception)
    }

    data class FULLY_RENDERED(
        override val bootstrapOrigin: BootstrapOrigin,
        val topic: Topic
    ) : AppState(bootstrapOrigin)

    data class STARTING(
        override val bootstrapOrigin: BootstrapOrigin
    ) : AppState(bootstrapOrigin)

    data class REFRESHING(
        override val bootstrapOrigin: BootstrapOrigin
    ) : AppState(bootstrapOrigin)

    /**
     * Like FAILED_AUTH, this sits outside ERROR despite holding an exception.
     */
    data class CANCELLED(
        override val bootstrapOrigin: BootstrapOrigin,
        val exception: Throwable
    ) : AppState(bootstrapOrigin)
}
