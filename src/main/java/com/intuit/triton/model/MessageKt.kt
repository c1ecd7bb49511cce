/*
 * Reports backend acknowledgement, which is true only for DELIVERED and not for JUST_DELIVERED.
 */
package com.intuit.triton.model

fun MessageStatus.hasBackendAcknowledged(): Boolean = (this == MessageStatus.DELIVERED)
