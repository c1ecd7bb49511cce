/*
 * Declares an empty interface with no members.
 */
package com.intuit.turbotaxuniversal.bottomnav

interface SkuInterface
