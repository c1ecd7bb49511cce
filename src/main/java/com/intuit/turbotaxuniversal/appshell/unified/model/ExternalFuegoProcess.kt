/*
 * Wraps one ExternalFuegoData, which is an empty instance by default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ExternalFuegoProcess(val data: ExternalFuegoData = ExternalFuegoData())
