/*
 * Declares PropertyName as another name for String, usable wherever String is.
 */
package com.intuit.mobile.carousel.configuration

typealias PropertyName = String
