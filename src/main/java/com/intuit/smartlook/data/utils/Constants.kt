/*
 * Shared string constants: CRUD operation names, HTTP header keys with their fixed values, and API
 * action identifiers.
 */
package com.intuit.smartlook.data.utils

const val CRUD_OPERATION_READ = "READ"
const val CRUD_OPERATION_UPDATE = "UPDATE "
const val CRUD_OPERATION_CREATE = "CREATE"
const val CRUD_OPERATION_DELETE = "DELETE"

/**
 * Header key and value constants are paired by name, so each *_KEY_* that has a fixed value has a
 * matching *_VALUE_*.
 */
const val HEADER_KEY_CONTENT_TYPE = "Content-Type"
const val HEADER_VALUE_CONTENT_TYPE = "application/json"
const val HEADER_KEY_AUTH_TOKEN = "Authorization"
const val HEADER_KEY_ORIGINATING_IP = "intuit_originatingip"
const val HEADER_VALUE_ORIGINATING_IP = "1.1.1.1"
const val HEADER_KEY_OFFERING_ID = "intuit_offeringid"
const val HEADER_KEY_LOCALE = "intuit_locale"
const val HEADER_VALUE_LOCALE = "en_US"

const val API_INFO_JOIN = "JOIN"
const val API_INFO_DISCONNECT = "DISCONNECT"
const val API_INFO_CREATE_CALLBACK = "CREATE_CALLBACK"
const val API_INFO_LEAVE = "LEAVE"
const val API_INFO_GET_CONVERSATION = "GET_CONVERSATION"
const val API_INFO_UPDATE_STATE = "UPDATE_STATE"
