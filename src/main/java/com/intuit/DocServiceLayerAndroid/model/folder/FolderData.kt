package com.intuit.DocServiceLayerAndroid.model.folder

import com.intuit.DocServiceLayerAndroid.model.common.ApplicationAttributes

/**
 * Folder data contains the required info to create folder
 *
 * Required values:
 *
 * name - This can be user name or anything that can uniquely identify a folder
 *
 * applicationAttributes - metadata for the folder
 *
 * taxYear - Tax year of the user
 *
 * Add more params as required
 */
data class FolderData(
	var name: String="",
	var applicationAttributes: ApplicationAttributes? = null,
	var taxYear: String="",
	// More attributes can be added here based on the folder creation API
	// Ensure that the attributes are not mandatory
)
