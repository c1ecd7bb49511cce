package com.intuit.spc.authorization.handshake.internal

import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

/**
 * Checks to see if this device requires activation (client ID/secret still need set) for proxy flows.
 */
internal object ProxyActivationRequiredCheck : (SecureDataTransaction) -> Boolean {

	/**
	 * Looks only at the proxy credentials, so a device activated for normal flows can still need
	 * proxy activation.
	 */
	override fun invoke(transactionBlocking: SecureDataTransaction): Boolean {
		return transactionBlocking.proxyClientId == null || transactionBlocking.proxyClientSecret == null
	}
}
