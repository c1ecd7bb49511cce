/*
 * Describes a dynamic widget error by id, with optional reason and message.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class DynamicWidgetErrorData(val id: String, val reason: String?, val message: String?)
