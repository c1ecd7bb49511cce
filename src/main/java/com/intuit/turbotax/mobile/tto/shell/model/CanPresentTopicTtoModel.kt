/*
 * Wraps a list of Topic values under the field args.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class CanPresentTopicTtoModel(val args: List<Topic>)
