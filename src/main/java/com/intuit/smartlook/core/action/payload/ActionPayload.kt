/*
 * Declares an empty abstract base type that concrete action payload classes extend.
 */
package com.intuit.smartlook.core.action.payload

abstract class ActionPayload
