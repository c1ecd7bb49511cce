/*
 * Marks the screen-id repository as a state repository over a nullable String.
 */
package com.intuit.turbotaxuniversal.player

import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface PlayerScreenIdRepositoryInterface : StateRepositoryInterface<String?>
