/*
 * Event name constants and the component name used to tag logging events, kept in a Java-visible
 * class named LoggingEventKt.
 */
@file:JvmName("LoggingEventKt")

package com.intuit.android.datax.checklist.models

internal const val GET_CHECK_LIST_EVENT = "GET_CHECK_LIST"
internal const val IMAGE_CAPTURE_EVENT = "IMAGE_CAPTURE"
internal const val APP_DATA_RETRIEVAL_EVENT = "API_DATA_RETRIEVAL"
internal const val LOG_COMPONENT = "ChecklistAndroidWidget"
/**
 * This is the only public constant here; all the others are internal to the module.
 */
const val INFO_GATHERING_NOTIFICATION_EVENT = "INFO_GATHERING_NOTIFICATION"
internal const val DOCUMENT_UPLOAD_EVENT = "DOCUMENT_UPLOAD"
internal const val ON_VIEW_CHECKLIST = "ON_VIEW_CHECKLIST"
internal const val ADD_CHECK_LIST_ITEM_EVENT = "ADD_CHECK_LIST_ITEM"
internal const val DOCUMENT_EXTRACTION_EVENT = "DOCUMENT_EXTRACTION"
internal const val READ_PON_FILE_EVENT = "READ_PON_FILE"
internal const val ANALYTIC_EVENT = "ANALYTIC_EVENT"
