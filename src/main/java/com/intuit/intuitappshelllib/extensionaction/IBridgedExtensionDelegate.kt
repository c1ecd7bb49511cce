package com.intuit.intuitappshelllib.extensionaction

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback

/**
 * Delegate that manages the bridged extension actions and its purpose is to reply back to the platform
 * with the already handled and formatted results. The implementation of this delegate is delegated to the app to deal with
 * the required actions the platform needs from the app.
 *
 * For example, a bridged extension with the namespace "visualz" can have the action "buildPublishFromTaxwedge", that will
 * be the task treated by the app to deliver the required information of a publish visual. In this case the app would automatically
 * build the full publish visual top bottom spec and return the Map with the correct data to be rendered.
 *
 * @see BridgedAction for information about the parameters send to the app.
 * @see BridgedExtensionActionManager to register and unregister delegates.
 */
interface IBridgedExtensionDelegate {

    /**
     * Return a List<ActionsHandled> with the bridged actions that this [IBridgedExtensionDelegate] will handle.
     * This list will be used for info purposes and also to identify that the requested action is indeed being handled.
     *
     * @return the list of actions that this delegate will perform.
     */
    fun actionNamesHandled(): List<ActionsHandled>

    /**
     * The task to handle the bridged action by its given namespace, action, context and data.
     *
     * @param[bridgedAction] the contextual result for the current bridged action to be treated.
     * @param[context] the context of the request. The type of the data param is dependent on the receiving screen architecture.
     * e.g. visual desktop would be json; mini apps requested to VCC (Vue) would be a vue object; ezmode app framework would be a json object.
     * @param[callback] the callback to the platform to return the already handled and formatted results expected and understood accordingly.
     */
    fun handleBridgedAction(bridgedAction: BridgedAction, context: Map<String, Any?>, callback: ICompletionCallback<Any?>)
}
