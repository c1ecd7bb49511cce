/*
 * Pairs an HTML string with a topic id, both empty by default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class HandleModalShow(val html: String = "", val topicId: String = "")
