package com.intuit.turbotax.platform.pushnotifications.module

import dagger.hilt.android.components.ServiceComponent

/**
 * The component the messaging service's bindings go in: the Hilt service component, a direct child
 * of the singleton component (the generated ServiceC lists FCMListenerServiceModule).
 */
internal typealias FirebaseMessagingSingletonComponent = ServiceComponent
