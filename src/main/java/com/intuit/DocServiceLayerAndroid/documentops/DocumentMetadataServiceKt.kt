/*
 * Holds the log tag prefixed to document metadata request log lines.
 */
package com.intuit.DocServiceLayerAndroid.documentops

const val LOG_TAG_DOCUMENT_METADATA = "DocumentMetadataService"
