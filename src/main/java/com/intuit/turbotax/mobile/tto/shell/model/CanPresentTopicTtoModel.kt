package com.intuit.turbotax.mobile.tto.shell.model

/**
 * Topics are held in the order given.
 */
internal class CanPresentTopicTtoModel(val args: List<Topic>)
