package com.intuit.identity

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * A session policy defines how long a session should be valid and any conditions under which the session should be
 * ended. Built-in session policies typically define a maximum inactivity duration. The inactivity duration works as
 * follows: the client tracks user activity as they use the app, and if there is a [maxInactivityDuration] period of
 * time that passes with no user activity, the session will be ended. Additional cases can be added as needed.
 *
 * @property maxInactivityDuration The maximum post-activity duration the session should permit before expiring. After
 *   this period of inactivity, the session will be ended.
 */
class SessionPolicy private constructor(
    val maxInactivityDuration: Duration? = null
) {
    /**
     * The constructor is private, so this factory is the only way to obtain an instance; its
     * chosen values can change without affecting callers' code.
     */
    companion object {
        /**
         * Creates the default session policy appropriate for most TaxOnline apps.
         *
         * Creates a new instance with internal implementation flexibility.
         * The implementation may differ between releases of this library.
         * Users inspecting the instance may see different attribute values depending on which build is in use.
         * This may affect tasks like unit testing.
         * You can rely on consistent implementation within a single build of this library.
         */
        fun createStandardTaxSessionPolicy(): SessionPolicy = SessionPolicy(
            maxInactivityDuration = 15.minutes
        )
    }
}
