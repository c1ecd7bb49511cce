/*
 * Common base type for every entry in the adapter's row list.
 */
package com.intuit.turbotaxuniversal.bottomnav.more

abstract class Types
