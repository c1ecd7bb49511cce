/*
 * Receives the session allocation result from a session call.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager

import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation

interface SessionManagerCallbacks {

    fun sessionResponse(data: SessionAllocation)
}
