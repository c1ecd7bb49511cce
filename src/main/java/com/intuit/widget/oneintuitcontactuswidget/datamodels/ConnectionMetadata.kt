/*
 * Wraps a single callback mode string, which CreateConnectionRequestPayload carries as optional
 * metadata.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

data class ConnectionMetadata(val callbackMode: String)
