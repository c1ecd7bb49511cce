/*
 * A link string and a hydrate flag, defaulting to empty and false.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ExternalLink(val link: String = "", val hydrate: Boolean = false)
