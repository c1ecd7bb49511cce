package com.intuit.intuitappshelllib.extensionaction

/**
 * Helper class to register and unregister the intercepted flow [IBridgedExtensionDelegate] for handling and returning bridged actions.
 *
 * @see [IBridgedExtensionDelegate] to implement and manage the task of dealing with [BridgedAction].
 */
object BridgedExtensionActionManager {

    /**
     * A list of current registered delegates to perform extension action requests.
     */
    val listBridgedExtensionDelegate = mutableListOf<IBridgedExtensionDelegate>()

    /**
     * A map of the bridged actions paired to a registered bridged extension delegate.
     */
    val bridgedExtensionDelegateMap = mutableMapOf<String, IBridgedExtensionDelegate>()

    /**
     * Register a [IBridgedExtensionDelegate] to performing bridged actions
     * @param[bridgedExtensionDelegate] the bridged extension delegate that will invoke the actions requested in [BridgedAction]
     */
    fun registerBridgedExtensionDelegate(bridgedExtensionDelegate: IBridgedExtensionDelegate){
        listBridgedExtensionDelegate.add(bridgedExtensionDelegate)
        bridgedExtensionDelegate.actionNamesHandled().forEach {
            val nameSpace = it.nameSpace
            val action = it.action
            // The key is namespace and action joined with no separator, so "ab"+"c" and "a"+"bc"
            // share a key. A later delegate claiming the same key replaces the earlier one.
            bridgedExtensionDelegateMap[nameSpace+action] = bridgedExtensionDelegate
        }
    }

    /**
     * Unregister a [IBridgedExtensionDelegate] from performing bridged actions
     * @param[bridgedExtensionDelegate] the bridged extension delegate that will be removed...
     */
    fun unregisterBridgedExtensionDelegate(bridgedExtensionDelegate: IBridgedExtensionDelegate){
        // The handled list is asked for again here; entries added since registration were never
        // mapped, and entries since dropped stay mapped.
        val namespaceToTrack = bridgedExtensionDelegate.actionNamesHandled()
        namespaceToTrack.forEach {
            val nameSpace = it.nameSpace
            val action = it.action
            // Removal is by key only, so this also drops a key that a later delegate took over,
            // leaving that action unrouted.
            bridgedExtensionDelegateMap.remove(nameSpace+action)
        }
        listBridgedExtensionDelegate.remove(bridgedExtensionDelegate)
    }

    /**
     * Return a list of the accumulated bridged actions implemented by all registered [IBridgedExtensionDelegate]
     *
     * @return a list of the bridged actions handled by the delegates.
     */
    fun getBridgedActions(): List<ActionsHandled>{
        val actions = mutableListOf<ActionsHandled>()
        // A delegate registered twice is listed twice, so its actions appear twice here.
        listBridgedExtensionDelegate.forEach {
            actions.addAll(it.actionNamesHandled())
        }
        return actions
    }
}
