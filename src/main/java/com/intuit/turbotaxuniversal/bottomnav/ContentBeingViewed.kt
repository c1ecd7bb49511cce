/*
 * Enumerates the four values marking which content is being viewed.
 */
package com.intuit.turbotaxuniversal.bottomnav

enum class ContentBeingViewed { MY_DOCS, HOME, MORE, DASHBOARD }
