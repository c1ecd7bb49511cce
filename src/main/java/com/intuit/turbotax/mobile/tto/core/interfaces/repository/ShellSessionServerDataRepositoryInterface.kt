package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.model.SessionServerData
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

/**********************
 * EVENTS as OUTPUTS  *
 **********************/
interface ShellSessionServerDataRepositoryInterface : StateRepositoryInterface<SessionServerData?> {}
