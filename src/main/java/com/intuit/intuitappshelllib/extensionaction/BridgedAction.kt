package com.intuit.intuitappshelllib.extensionaction

/**
 * Class defining the bridged action to be invoked.
 *
 * @param[nameSpace] - The namespace of the extension, representing its primary domain for actions.
 * @param[action] - The specific name of the extension action within its domain.
 * @param[data] - Data that the platform assists the current flow to send over to the app shell
 * @see [IBridgedExtensionDelegate] for reference on the task of the bridged extension.
 */
class BridgedAction(val nameSpace: String, var action: String, var data: Map<String, Any?>)
