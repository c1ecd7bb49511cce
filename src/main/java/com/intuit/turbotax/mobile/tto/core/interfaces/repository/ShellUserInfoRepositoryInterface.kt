/*
 * Narrows the state repository contract to a nullable UserInfo, adding a setter for the paid flag.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.model.UserInfo
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellUserInfoRepositoryInterface : StateRepositoryInterface<UserInfo?> {
    fun setUserPaid(isPaid: Boolean)
}
