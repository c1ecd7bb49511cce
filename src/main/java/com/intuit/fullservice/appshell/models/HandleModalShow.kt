/*
 * Modal HTML and topic id, each defaulting to an empty string.
 */
package com.intuit.fullservice.appshell.models

data class HandleModalShow(val html: String = "", val topicId: String = "")
