/*
 * Serves one Int, default 0, through a single accessor. With live literals off, it returns the
 * private field. With them on, it creates a State for the key on the first call, caches it in the
 * nullable slot, and returns that State's current value.
 */
package com.intuit.genuxchatwidget.network

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of SrfRepository.kt; while live literals are enabled each one is served through a State
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/network/SrfRepository.kt")
internal object `LiveLiterals$SrfRepositoryKt` {
  private var Int_class_SrfRepository: Int = 0

  private var Int_class_SrfRepositoryState: State<Int>? = null

  @LiveLiteralInfo(key = "Int${'$'}class-SrfRepository", offset = -1)
  fun `Int$class_SrfRepository`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_class_SrfRepository
    }
    var state = Int_class_SrfRepositoryState
    if (state == null) {
      // Runs only on the first enabled call, seeded with 0; later calls reuse the cached State.
      state = liveLiteral("Int${'$'}class-SrfRepository", Int_class_SrfRepository)
      Int_class_SrfRepositoryState = state
    }
    return state.value
  }
}
