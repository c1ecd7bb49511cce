/*
 * Keeps one shared composable lambda with a BoxScope receiver, built once when the object loads
 * and drawing nothing inside its box.
 */
package com.intuit.uicomponents.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ComposeIDSIconStatusBadgeKt` {
    /**
     * The cast turns the ComposableLambda returned by the factory back into the declared function
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: @Composable (BoxScope.() -> Unit) = composableLambdaInstance(-985538219, false, { _: BoxScope, composer: Composer, changed: Int ->

      //No content, only skips the group when nothing changed
      if ((changed and 0x51 xor 0x10) == 0 && composer.skipping) {
          composer.skipToGroupEnd()
      }

    }) as @Composable (BoxScope.() -> Unit)
}
