package com.intuit.DocServiceLayerAndroid.upload

// Tag of the upload service
public const val TAG_SERVICE_UPLOAD = "upload"
