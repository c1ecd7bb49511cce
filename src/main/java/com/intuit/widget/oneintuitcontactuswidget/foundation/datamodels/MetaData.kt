/*
 * Carries an optional, mutable connection payload as a response payload.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload

data class MetaData(var connectionData: ConnectionPayload?) : ResponsePayload
