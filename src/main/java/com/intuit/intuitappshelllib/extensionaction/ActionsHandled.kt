package com.intuit.intuitappshelllib.extensionaction

/**
 * Class defining the extension actions handled managed by its corresponding [IBridgedExtensionDelegate].
 *
 * @param[nameSpace] - The namespace of the extension, representing its primary domain for actions.
 * @param[action] - The specific name of the extension action within its domain.
 */
class ActionsHandled(val nameSpace: String, var action: String)
