/*
 * String constants for analytics payloads: the key under which AnalyticsEvent nests its extra
 * properties, then property names and their allowed values. The JvmName keeps the Java class name
 * fixed so Java callers reach these as AnalyticsEventKt fields.
 */
@file:JvmName("AnalyticsEventKt")

package com.intuit.smartdocs.helpers

/**
 * Used by AnalyticsEvent.setAdditionalProperties as the key for the nested map.
 */
const val KEY_ADDITIONAL_PROPERTIES = "additional_properties"

//Properties
const val KEY_ADDITIONAL_PROPERTY_SOURCE = "Source"
const val KEY_ADDITIONAL_PROPERTY_NAME = "Name"
const val KEY_ADDITIONAL_PROPERTY_COUNT = "Count"
const val KEY_ADDITIONAL_PROPERTY_PAGESIZE = "PageSize"
const val KEY_ADDITIONAL_PROPERTY_ORIENTATION = "Orientation"
const val KEY_ADDITIONAL_PROPERTY_ERROR = "Error"
const val KEY_ADDITIONAL_PROPERTY_SCREEN = "Screen"

//Values
const val VALUE_ADDITIONAL_PROPERTY_SOURCE_CAMERA = "Camera"
const val VALUE_ADDITIONAL_PROPERTY_SOURCE_ALBUM = "Photo Album"
const val VALUE_ADDITIONAL_PROPERTY_SOURCE_CLOUD = "Cloud"
const val VALUE_ADDITIONAL_PROPERTY_SOURCE_DOWNLOAD = "download"
const val VALUE_ADDITIONAL_PROPERTY_SOURCE_EDIT = "edit"
const val VALUE_ADDITIONAL_PROPERTY_SOURCE_VIEW = "view"
const val VALUE_ADDITIONAL_PROPERTY_SOURCE_DELETE = "delete"
const val VALUE_ADDITIONAL_PROPERTY_SCREEN_DOC_DETAILS = "doc_details"
const val VALUE_ADDITIONAL_PROPERTY_SCREEN_DOC_LIST = "doc_list"
