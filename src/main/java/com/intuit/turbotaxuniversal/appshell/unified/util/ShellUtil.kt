/*
 * Builds the JavaScript snippets the native app evaluates in its web view to message the web
 * shell, and holds topic name constants. Most snippets call messageWeb on the object named by
 * shell.value, so assigning shell switches every later snippet between the hosted and mobile shell
 * objects. A few snippets address MobileShell, TTUFNFApp or TTUApp directly. Arguments are
 * inserted into the script text as given, so each value must fit the quoting that surrounds it.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

import com.intuit.turbotaxuniversal.appshell.topiclist.TopicListItem
import com.intuit.turbotaxuniversal.appshell.unified.widget.UnifiedShellWidget

object ShellUtil {

    /**
     * TOPIC_MYTT, TOPIC_TTO, TOPIC_MY_EXPERTS and TOPIC_FIRST_USE_EXPERIENCE match route ids used
     * by the NAV getters below.
     */
    const val TOPIC_FS_ONBOARDING = "FS_ONBOARDING"
    const val TOPIC_FIRST_USE_EXPERIENCE = "FIRST_USE_EXPERIENCE"
    const val TOPIC_W2_IMPORT = "W2_IMPORT"
    const val TOPIC_DOC_READINESS = "DOC_READINESS"
    const val TOPIC_NOT_STARTED = "NOT_STARTED"
    const val TOPIC_POSTFILE = "POSTFILE"
    const val TOPIC_MY_EXPERTS = "MY_EXPERTS"
    const val TOPIC_PY_RETURN_UPLOADER = "PY_RETURN_UPLOADER"
    const val TOPIC_MYTT = "MYTT"
    const val TOPIC_TTO = "TTO"

    /** UI to Web **/
    var shell: Shell = Shell.HOSTED_SHELL
        set(value) {
            // Only writes through this setter keep isHostedShellAssigned in step with shell.
            field = value
            isHostedShellAssigned = value == Shell.HOSTED_SHELL
        }
    /**
     * This starts true to match the default HOSTED_SHELL.
     */
    var isHostedShellAssigned = true
    /**
     * These are getters rather than stored strings, so each read uses the current shell. With
     * HOSTED_SHELL this gives IntuitWebShell.extensions.messageWeb.
     */
    private val MESSAGE_WEB: String
        get() = "${shell.value}.messageWeb"

    val NAV_FORWARD_JS: String
        get() = "${shell.value}.messageWeb('[TTU] NAVIGATE_FORWARD')"

    val NAV_BACKWARD_JS: String
        get() = "${shell.value}.messageWeb('[TTU] NAVIGATE_BACK')"

    val NAV_PREVIOUS_TAXES_JS: String
        get() = "${shell.value}.messageWeb('NAV_LINK_CLICK', {id: 'PREVIOUS_TAXES'})"

    val NAV_TAX_HOME_JS: String
        get() = "${shell.value}.messageWeb('[TTU] NAVIGATE_ROUTE', {routeId: 'MYTT'})"

    val NAV_MY_DOCS_JS: String
        get() = "${shell.value}.messageWeb('[TTU] NAVIGATE_ROUTE', {routeId: 'VAULT'})"
    val NAV_MY_EXPERT_JS: String
        get() = "${shell.value}.messageWeb('[TTU] NAVIGATE_ROUTE', {routeId: 'MY_EXPERTS'})"

    val NAV_TTO_JS: String
        get() = "${shell.value}.messageWeb('[TTU] NAVIGATE_ROUTE', {routeId: 'TTO'})"

    val NAV_FIRST_USE_EXPERIENCE_JS: String
        get() = "${shell.value}.messageWeb('[TTU] NAVIGATE_ROUTE', {routeId: 'FIRST_USE_EXPERIENCE'})"

    val NAV_TIMELINE_JS: String
        get() = "${shell.value}.messageWeb('[TTU] NAVIGATE_ROUTE', {routeId: 'TAX-TIMELINE'})"

    /**
     * This has the same form as the NAVIGATE_ROUTE getters, so routeId MYTT yields exactly
     * NAV_TAX_HOME_JS.
     */
    fun buildNavigateRouteJavaScript(routeId: String): String {
        return "${shell.value}.messageWeb('[TTU] NAVIGATE_ROUTE', {routeId: '$routeId'})"
    }

    /** Web to UI **/
    fun buildCompletePromiseJavaScript(payload: String): String {
        // The call always targets MobileShell whatever shell is set to, and payload is inserted as
        // a raw JavaScript expression.
        return "MobileShell.completePromise($payload)"
    }

    fun buildJumpToTopicByPathJavaScript(topic: String): String {
        return "${shell.value}.messageWeb('TTO_JUMP_TO_TOPIC_BY_PATH', { \"topic\": \"$topic\" })"
    }
    // used for both Topic and Section
    fun buildJumpToTopicJavaScript(topicListItem: TopicListItem): String {
        // A null id falls back to itemText, then to an empty id.
        val id = topicListItem.id ?: topicListItem.itemText ?: ""
        // A submitKey of INVALID or a submitValue of -1 means there is no submit pair. For
        // example, key K with value 2 adds "submitKey": "K", "submitValue": 2, with the value left
        // unquoted as a number.
        if(topicListItem.submitKey != "INVALID" && topicListItem.submitValue != -1) {
            return "${shell.value}.messageWeb('NAV_LINK_CLICK', { \"id\": \"$id\", \"submitKey\": \"${topicListItem.submitKey}\", \"submitValue\": ${topicListItem.submitValue} })"
        } else {
            return "${shell.value}.messageWeb('NAV_LINK_CLICK', { \"id\": \"$id\" })"
        }
    }

    // for dialog
    fun buildHandleDialogActionJavaScript(action: String): String {
        return "TTUFNFApp.functions.handleDialogAction('$action')"
    }

    @JvmStatic
    fun buildDataProviderJavaScript(dataKeyword: String): String {
        return "${shell.value}.messageWeb('[TTU] REGISTER_DATA_PROVIDER', {dataKeyword: '$dataKeyword' })"
    }

    @JvmStatic
    fun buildActionHandlerJavaScript(actionName: String): String {
        return "${shell.value}.messageWeb('[TTU] REGISTER_ACTION_HANDLER', {actionKeyword: '$actionName' })"
    }

    /**
     * Only the barcode, partner auth and navigation button flags vary, while the OCR, 1099-MISC
     * OCR and external OAuth capabilities are always sent as true. Kotlin callers can skip the
     * leading w2BarCodeFlag only by naming the later arguments.
     */
    @JvmStatic
    fun buildTtuSetConfigJavaScript(w2BarCodeFlag: Boolean = false, partnerAuthEnable: Boolean, showNavigationButtons: Boolean): String {
        return "${shell.value}.messageWeb('[TTU] SET_CONFIG', {setOCRCapability: true, set1099MiscOCRCapability: true, setPartnerAuthEnabled: $partnerAuthEnable, toggleButtonShowing: $showNavigationButtons, setBarcodeCapability: $w2BarCodeFlag, set109xExternalOAuthCapability: true })"
    }

    val HIDE_PII_DATA: String
        get() = "${shell.value}.messageWeb('HIDE_PII_DATA')"

    val SHOW_PII_DATA: String
        get() = "${shell.value}.messageWeb('SHOW_PII_DATA')"

    /**
     * TTUApp.imageUpload is called only if it is a function, and shell.value is not used.
     * imageData sits inside single quotes.
     */
    fun buildSubmitOcrDataJavaScript(imageData: String) =
        """if(typeof TTUApp.imageUpload === 'function'){TTUApp.imageUpload('$imageData')}"""

    /**
     * widgetPropsData is wrapped in widgetProps.data here, whereas
     * buildLoadRequestWidgetJavaScript puts it directly in widgetProps. Either way it must be
     * object-literal entries without braces.
     */
    fun buildLoadWidgetJavaScript(widget: UnifiedShellWidget):String {
        return "${shell.value}.messageWeb('[TTU] SHOW_DYNAMIC_WIDGET', { pluginId: '${widget.pluginId}'," +
                " widgetProps: {data: { ${widget.widgetPropsData}}}})"
    }

    fun buildLoadRequestWidgetJavaScript(widget: UnifiedShellWidget):String {
        return "${shell.value}.messageWeb('[TTU] SHOW_DYNAMIC_WIDGET', { pluginId: '${widget.pluginId}'," +
                " widgetProps: { ${widget.widgetPropsData}}})"
    }

    fun buildCloseWidgetJavaScript(widget: UnifiedShellWidget):String {
        return "${shell.value}.messageWeb('[TTU] CLOSE_DYNAMIC_WIDGET', { pluginId: '${widget.pluginId}'})"
    }

    /**
     * action is quoted but payload stays raw JavaScript, so action A with payload {x: 1} gives
     * MobileShell.messageWeb('A', {x: 1}) under MOBILE_SHELL.
     */
    fun buildMessageWebJavaScript(action: String, payload: String):String {
        return "$MESSAGE_WEB('$action', $payload)"
    }

    fun buildNavigateClickMessage(widgetId: String):String{
        return "${shell.value}.messageWeb('NAV_LINK_CLICK', {id: '${widgetId}'})"
    }

    /**
     * As with image upload, the cancel runs only when TTUApp.cancelNativeOCR is a function.
     */
    fun buildCancelOcrJavaScript() =
        """if(typeof TTUApp.cancelNativeOCR === 'function'){TTUApp.cancelNativeOCR()}"""

    /**
     * The private constructor limits shells to the two nested objects. value names the JavaScript
     * object that receives messageWeb calls.
     */
    abstract class Shell private constructor(var value: String) {
        object HOSTED_SHELL : Shell("IntuitWebShell.extensions")
        object MOBILE_SHELL : Shell("MobileShell")
    }
}
