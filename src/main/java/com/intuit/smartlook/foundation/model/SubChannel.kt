/*
 * Pairs each channel kind with a Provider; any may be null.
 */
package com.intuit.smartlook.foundation.model

data class SubChannel(val video: Provider?, val audio: Provider?, val cobrowse: Provider?)
