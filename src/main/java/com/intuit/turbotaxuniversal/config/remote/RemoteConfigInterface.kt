package com.intuit.turbotaxuniversal.config.remote

import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface

/**
 * Interface specifying the contract to get/set Remote config
 */
interface RemoteConfigInterface : RemoteConfigGetterInterface, RemoteConfigOverrideInterface
