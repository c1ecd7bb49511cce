package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

/**
 * Stores a persisted deviceId.
 */
interface DeviceIdRepositoryInterface : StateRepositoryInterface<String?>
