/*
 * Carries offer IDs and priority codes as two separate lists.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

class SkuRequest(val offerIDs: List<String>, val priorityCodes: List<String>)
