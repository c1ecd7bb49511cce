/*
 * Supplies the log labels and the boolean flag used by PersistentUIViewModel through getters that
 * can read an overridable Compose live-literal State instead of a fixed default. Each literal has
 * three parts: a private default field, a getter annotated with its lookup key, and a nullable
 * State cache. When isLiveLiteralsEnabled is false, a getter returns the default directly. When it
 * is true, the first call registers the key with liveLiteral and caches the returned State, and
 * later calls read that State's current value. The view model joins several label getters with
 * runtime booleans and IDs to build its log lines.
 */
package com.intuit.smartlook.core.view.persistentui.viewModel

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(
    file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/view/persistentui/viewModel/PersistentUIViewModel.kt"
)
/**
 * As a Kotlin object its fields live for the whole process, so a cached State is shared by every
 * PersistentUIViewModel instance.
 */
public object `LiveLiterals$PersistentUIViewModelKt` {
    // Boolean$arg-0$call-postValue$branch$if$fun-showPersistentUIOnActivityChange$class-PersistentUIViewModel
    private var `showPuiOnActivityChangeValue`: Boolean = true
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-postValue\$branch\$if\$fun-showPersistentUIOnActivityChange\$class-PersistentUIViewModel",
        offset = 1776
    )
    /**
     * Called by showPersistentUIOnActivityChange as the argument to postValue, so what it returns
     * is exactly what observers of mShowPUIOnActivityChange receive.
     */
    public fun `Boolean$arg_0$call_postValue$branch$if$fun_showPersistentUIOnActivityChange$class_PersistentUIViewModel`(): Boolean {
        // The flag is read on every call, so switching it changes which source is used without
        // clearing any cached State.
        return if (isLiveLiteralsEnabled) {
            var tmp0 = showPuiOnActivityChangeState
            // liveLiteral is called only while the cache is null; reusing the same State
            // afterwards means later updates under this key are seen by every caller.
            if (tmp0 == null) {
                tmp0 = liveLiteral(
    "Boolean\$arg-0\$call-postValue\$branch\$if\$fun-showPersistentUIOnActivityChange\$class-PersistentUIViewModel"
    , `showPuiOnActivityChangeValue`)
                showPuiOnActivityChangeState = tmp0
            }
            // The assertion cannot fail, because tmp0 was either already non-null or was just
            // assigned in the branch above.
            tmp0!!.value
        } else `showPuiOnActivityChangeValue`
    }
    /**
     * Stays null until the first read with live literals enabled, and nothing in this object sets
     * it back to null.
     */
    private var `showPuiOnActivityChangeState`: State<Boolean>? = null

    // String$arg-1$call-log$branch$if$fun-showPersistentUIOnActivityChange$class-PersistentUIViewModel
    private var `activityChangeTagValue`: String = "showPersistentUIOnActivityChange"
    @LiveLiteralInfo(
        key = "String\$arg-1\$call-log\$branch\$if\$fun-showPersistentUIOnActivityChange\$class-PersistentUIViewModel",
        offset = 1694
    )
    public fun `String$arg_1$call_log$branch$if$fun_showPersistentUIOnActivityChange$class_PersistentUIViewModel`(): String {
        return if (isLiveLiteralsEnabled) {
            var tmp0 = activityChangeTagState
            if (tmp0 == null) {
                tmp0 = liveLiteral(
    "String\$arg-1\$call-log\$branch\$if\$fun-showPersistentUIOnActivityChange\$class-PersistentUIViewModel"
    , `activityChangeTagValue`)
                activityChangeTagState = tmp0
            }
            tmp0!!.value
        } else `activityChangeTagValue`
    }
    private var `activityChangeTagState`: State<String>? = null

    // String$0$str$arg-0$call-plus$arg-1$call-log$fun-isPossibleToShowPUI$class-PersistentUIViewModel
    private var `voipRelatedActivityLabelValue`: String =
        "isVoipRelatedActivity = "

    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-0\$call-plus\$arg-1\$call-log\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel",
        offset = 2314
    )
    public fun `String$0$str$arg_0$call_plus$arg_1$call_log$fun_isPossibleToShowPUI$class_PersistentUIViewModel`(): String {
        return if (isLiveLiteralsEnabled) {
            var tmp0 = voipRelatedActivityLabelState
            if (tmp0 == null) {
                tmp0 = liveLiteral("String\$0\$str\$arg-0\$call-plus\$arg-1\$call-log\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel", voipRelatedActivityLabelValue)
                voipRelatedActivityLabelState = tmp0
            }
            // No assertion is needed here because tmp0 is a local var, so the compiler smart-casts
            // it to non-null after the null branch.
            tmp0.value
        } else voipRelatedActivityLabelValue
    }
    private var voipRelatedActivityLabelState: State<String>? =
        null

    // String$0$str$arg-1$call-log$fun-onPersistentUiDataReceived$class-PersistentUIViewModel
    private var `dataReceivedLabelValue`: String =
        "onPersistentUiDataReceived : ConvId : "

    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-1\$call-log\$fun-onPersistentUiDataReceived\$class-PersistentUIViewModel",
        offset = 2742
    )
    public fun `String$0$str$arg_1$call_log$fun_onPersistentUiDataReceived$class_PersistentUIViewModel`(): String {
        return if (isLiveLiteralsEnabled) {
            var tmp0 = dataReceivedLabelState
            if (tmp0 == null) {
                tmp0 = liveLiteral(
    "String\$0\$str\$arg-1\$call-log\$fun-onPersistentUiDataReceived\$class-PersistentUIViewModel"
    , `dataReceivedLabelValue`)
                dataReceivedLabelState = tmp0
            }
            tmp0!!.value
        } else `dataReceivedLabelValue`
    }
    private var dataReceivedLabelState: State<String>? = null

    // String$0$str$arg-1$call-log-1$fun-isPossibleToShowPUI$class-PersistentUIViewModel
    private var `possibleToShowPuiLabelValue`: String =
        "isPossibleToShowPUI = "

    @LiveLiteralInfo(
        key = "String\$0\$str\$arg-1\$call-log-1\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel",
        offset = 2543
    )
    public fun `String$0$str$arg_1$call_log_1$fun_isPossibleToShowPUI$class_PersistentUIViewModel`(): String {
        return if (isLiveLiteralsEnabled) {
            var tmp0 = possibleToShowPuiLabelState
            if (tmp0 == null) {
                tmp0 = liveLiteral("String\$0\$str\$arg-1\$call-log-1\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel", possibleToShowPuiLabelValue)
                possibleToShowPuiLabelState = tmp0
            }
            tmp0.value
        } else possibleToShowPuiLabelValue
    }
    private var possibleToShowPuiLabelState: State<String>? =
        null

    // String$0$str$$this$call-plus$arg-1$call-log$fun-isPossibleToShowPUI$class-PersistentUIViewModel
    private var `puiFeatureSupportedLabelValue`: String =
        "isPUIFeatureSupported = "

    @LiveLiteralInfo(
        key = "String\$0\$str\$\$this\$call-plus\$arg-1\$call-log\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel",
        offset = 2240
    )
    public fun `String$0$str$$this$call_plus$arg_1$call_log$fun_isPossibleToShowPUI$class_PersistentUIViewModel`(): String {
        return if (isLiveLiteralsEnabled) {
            var tmp0 = puiFeatureSupportedLabelState
            if (tmp0 == null) {
                tmp0 = liveLiteral("String\$0\$str\$\$this\$call-plus\$arg-1\$call-log\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel", puiFeatureSupportedLabelValue)
                puiFeatureSupportedLabelState = tmp0
            }
            tmp0.value
        } else puiFeatureSupportedLabelValue
    }
    private var puiFeatureSupportedLabelState: State<String>? =
        null

    // String$2$str$arg-0$call-plus$arg-1$call-log$fun-isPossibleToShowPUI$class-PersistentUIViewModel
    private var `voipPushActiveLabelValue`: String =
        " | isVoipPushActive = "

    @LiveLiteralInfo(
        key = "String\$2\$str\$arg-0\$call-plus\$arg-1\$call-log\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel",
        offset = 2360
    )
    public fun `String$2$str$arg_0$call_plus$arg_1$call_log$fun_isPossibleToShowPUI$class_PersistentUIViewModel`(): String {
        return if (isLiveLiteralsEnabled) {
            var tmp0 = voipPushActiveLabelState
            if (tmp0 == null) {
                tmp0 = liveLiteral("String\$2\$str\$arg-0\$call-plus\$arg-1\$call-log\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel", voipPushActiveLabelValue)
                voipPushActiveLabelState = tmp0
            }
            tmp0.value
        } else voipPushActiveLabelValue
    }
    private var voipPushActiveLabelState: State<String>? =
        null

    // String$2$str$$this$call-plus$arg-1$call-log$fun-isPossibleToShowPUI$class-PersistentUIViewModel
    private var `pipeSeparatorValue`: String = " | "
    @LiveLiteralInfo(
        key = "String\$2\$str\$\$this\$call-plus\$arg-1\$call-log\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel",
        offset = 2286
    )
    public fun `String$2$str$$this$call_plus$arg_1$call_log$fun_isPossibleToShowPUI$class_PersistentUIViewModel`(): String {
        return if (isLiveLiteralsEnabled) {
            var tmp0 = pipeSeparatorState
            if (tmp0 == null) {
                tmp0 = liveLiteral("String\$2\$str\$\$this\$call-plus\$arg-1\$call-log\$fun-isPossibleToShowPUI\$class-PersistentUIViewModel", pipeSeparatorValue)
                pipeSeparatorState = tmp0
            }
            tmp0.value
        } else pipeSeparatorValue
    }
    private var pipeSeparatorState: State<String>? = null
}
