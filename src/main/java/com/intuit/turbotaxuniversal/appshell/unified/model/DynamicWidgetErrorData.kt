/*
 * A widget id with a nullable reason and message for an error.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class DynamicWidgetErrorData constructor(val id: String, val reason: String?, val message: String?)
