/*
 * An IOException subtype that carries only a message, so handlers catching IOException also
 * receive it.
 */
package com.intuit.intuitappshelllib.exceptions

import java.io.IOException

class SegmentAnalyticsInitializationException(msg: String) : IOException(msg)
