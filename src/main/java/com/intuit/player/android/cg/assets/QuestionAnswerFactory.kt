/*
 * Stateless singleton function that constructs a new QuestionAnswer from whatever AssetContext it
 * is invoked with.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.questionAnswer.QuestionAnswer

internal object QuestionAnswerFactory : (AssetContext) -> QuestionAnswer {
    override fun invoke(context: AssetContext) = QuestionAnswer(context)
}
