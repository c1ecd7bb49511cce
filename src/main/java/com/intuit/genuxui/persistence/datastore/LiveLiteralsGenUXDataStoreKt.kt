@file:OptIn(InternalComposeApi::class)

package com.intuit.genuxui.persistence.datastore

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of GenUXDataStore.kt: the separator between the realm id and the preference name
 * (the same "_" that GenUXDataStoreKeys uses for realm-scoped keys). Each accessor returns the
 * default unless live literals are enabled, then a State cached on first use.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/persistence/datastore/GenUXDataStore.kt")
internal object `LiveLiterals$GenUXDataStoreKt` {
    private var `String$1$str$fun_createUserScopedKey$class_GenUXDataStore`: String = "_"
    private var `State$String$1$str$fun_createUserScopedKey$class_GenUXDataStore`: State<String>? = null

    @LiveLiteralInfo(key = "String\$1\$str\$fun-createUserScopedKey\$class-GenUXDataStore", offset = -1)
    fun `String$1$str$fun_createUserScopedKey$class_GenUXDataStore`(): String {
        if (!isLiveLiteralsEnabled) return `String$1$str$fun_createUserScopedKey$class_GenUXDataStore`
        var state = `State$String$1$str$fun_createUserScopedKey$class_GenUXDataStore`
        if (state == null) {
            state = liveLiteral("String\$1\$str\$fun-createUserScopedKey\$class-GenUXDataStore", `String$1$str$fun_createUserScopedKey$class_GenUXDataStore`)
            `State$String$1$str$fun_createUserScopedKey$class_GenUXDataStore` = state
        }
        return state.value
    }
}
