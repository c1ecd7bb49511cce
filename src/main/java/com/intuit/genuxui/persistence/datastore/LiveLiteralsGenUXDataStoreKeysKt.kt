/*
 * Holds three string literals behind accessors that each pair a default field with a State cache.
 * With live literals off, an accessor returns its field directly. With them on, the first call
 * gets a State from liveLiteral, keyed by the LiveLiteralInfo key and seeded with the field, and
 * stores it. Later calls read that State's value. The opt-in is needed because these runtime
 * members are InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxui.persistence.datastore

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of GenUXDataStoreKeys.kt: the prefix and the separators of the key that records
 * whether feedback was given for an embedded summary (scope, message content, timestamp).
 * Each accessor returns the default unless live literals are enabled, then a cached State.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/persistence/datastore/GenUXDataStoreKeys.kt")
internal object `LiveLiterals$GenUXDataStoreKeysKt` {
    /**
     * This is literal index 0, the key prefix. It seeds the State and is returned as is whenever
     * live literals are off.
     */
    private var `String$0$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`: String = "embeddedSummaryFeedbackRecorded_"
    /**
     * This stays null until the first read with live literals on, and after that it is kept and
     * never reset here.
     */
    private var `State$String$0$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`: State<String>? = null

    /**
     * The annotation key is the same text that is later passed to liveLiteral, so both refer to
     * one literal.
     */
    @LiveLiteralInfo(key = "String\$0\$str\$fun-createEmbeddedSummaryFeedbackRecordedPreferenceKey\$class-GenUXDataStoreKeys", offset = -1)
    fun `String$0$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`(): String {
        if (!isLiveLiteralsEnabled) return `String$0$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`
        // The field is read into a local because a mutable property cannot be smart-cast from
        // State? to State after the null check.
        var state = `State$String$0$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`
        if (state == null) {
            state = liveLiteral("String\$0\$str\$fun-createEmbeddedSummaryFeedbackRecordedPreferenceKey\$class-GenUXDataStoreKeys", `String$0$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`)
            // Storing the new State makes every later call reuse it instead of calling liveLiteral
            // again.
            `State$String$0$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys` = state
        }
        // Returns the State's current value, which equals the default until that State changes.
        return state.value
    }

    /**
     * This is literal index 2, a single underscore between key parts. Index 4 holds the same text
     * under its own key.
     */
    private var `String$2$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`: String = "_"
    private var `State$String$2$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`: State<String>? = null

    @LiveLiteralInfo(key = "String\$2\$str\$fun-createEmbeddedSummaryFeedbackRecordedPreferenceKey\$class-GenUXDataStoreKeys", offset = -1)
    fun `String$2$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`(): String {
        // This follows the same path as index 0: the plain field when live literals are off,
        // otherwise the cached State.
        if (!isLiveLiteralsEnabled) return `String$2$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`
        var state = `State$String$2$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`
        if (state == null) {
            state = liveLiteral("String\$2\$str\$fun-createEmbeddedSummaryFeedbackRecordedPreferenceKey\$class-GenUXDataStoreKeys", `String$2$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`)
            `State$String$2$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys` = state
        }
        return state.value
    }

    /**
     * This is literal index 4, the second underscore separator, looked up by its own key.
     */
    private var `String$4$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`: String = "_"
    private var `State$String$4$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`: State<String>? = null

    @LiveLiteralInfo(key = "String\$4\$str\$fun-createEmbeddedSummaryFeedbackRecordedPreferenceKey\$class-GenUXDataStoreKeys", offset = -1)
    fun `String$4$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`(): String {
        if (!isLiveLiteralsEnabled) return `String$4$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`
        var state = `State$String$4$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`
        if (state == null) {
            state = liveLiteral("String\$4\$str\$fun-createEmbeddedSummaryFeedbackRecordedPreferenceKey\$class-GenUXDataStoreKeys", `String$4$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys`)
            // Caches the State for index 4 so that later reads skip liveLiteral.
            `State$String$4$str$fun_createEmbeddedSummaryFeedbackRecordedPreferenceKey$class_GenUXDataStoreKeys` = state
        }
        return state.value
    }
}
