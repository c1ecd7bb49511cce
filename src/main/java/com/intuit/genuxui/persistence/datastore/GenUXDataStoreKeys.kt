/*
 * Builds key names for datastore entries: one fixed payee-exclusion key and feedback keys per
 * embedded summary.
 */
package com.intuit.genuxui.persistence.datastore

import com.intuit.genuxui.GenUXUISandbox

public object GenUXDataStoreKeys {

    /**
     * Set once, when the object is first used, so it keeps that moment's realm even if the host
     * realm changes later.
     */
    internal val payeeExclusionListStringSetKey = "${GenUXUISandbox.hostAppSandBox.contextDelegate.realmInfo.realmId}_payeeExclusionLocalCache"

    internal fun createEmbeddedSummaryFeedbackRecordedPreferenceKey(
        embeddedSummaryScope: String,
        embeddedSummaryMessageContent: String,
        embeddedSummaryTimestamp: Long
    ) = "${`LiveLiterals$GenUXDataStoreKeysKt`.`String$0$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`()}$embeddedSummaryScope${`LiveLiterals$GenUXDataStoreKeysKt`.`String$2$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`()}$embeddedSummaryMessageContent${`LiveLiterals$GenUXDataStoreKeysKt`.`String$4$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`()}$embeddedSummaryTimestamp"
}
