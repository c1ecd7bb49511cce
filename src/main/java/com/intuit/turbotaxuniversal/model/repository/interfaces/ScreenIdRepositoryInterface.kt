/*
 * Declares a state repository contract that holds a nullable screen id string.
 */
package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ScreenIdRepositoryInterface : StateRepositoryInterface<String?>
