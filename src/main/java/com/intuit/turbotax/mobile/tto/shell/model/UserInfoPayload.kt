/*
 * Outermost layer of the nesting: payload, then obj, then the UserInfo fields.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class UserInfoPayload(val payload: UserInfoObject)
