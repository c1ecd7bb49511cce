/*
 * Merges the override and getter interfaces into one type and adds no members of its own.
 */
package com.intuit.turbotax.platform.config.remote

import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface

interface RemoteConfigInterface :
    RemoteConfigOverrideInterface,
    RemoteConfigGetterInterface
