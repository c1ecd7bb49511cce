/*
 * Declares two file-private log tags, for listing and deleting documents.
 */
package com.intuit.DocServiceLayerAndroid.documentops

private const val LOG_TAG_GET_DOCUMENTS = "getDocuments"
private const val LOG_TAG_DELETE_DOCUMENT = "deleteDocument"
