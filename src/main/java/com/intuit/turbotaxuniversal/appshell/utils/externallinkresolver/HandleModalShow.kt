/*
 * Modal content to show, HTML plus topic id, both defaulting to empty.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver

data class HandleModalShow(
    val html: String = "",
    val topicId: String = ""
)
