/*
 * Declares an empty interface; implementing it adds no required members.
 */
package com.intuit.smartlook.analytics.logging.interfaces

interface ISmartlookBaseAnalytics
