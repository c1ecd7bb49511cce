package com.intuit.spc.authorization.mfa.data

import android.os.Parcelable
import com.intuit.identity.feature.idproofing.http.okhttp.OkHttpIDProofingService.AnswerType
import kotlinx.parcelize.Parcelize

/**
 * The out-of-wallet (knowledge based) questions of one identity proofing session, in the order the
 * server asked them, together with the user's answers.
 *
 * @property encryptedSessionId the session the answers are graded against.
 */
internal class IdentityProofingQuestionAnswerSet(val encryptedSessionId: String?) {

    val questions: MutableList<IdentityProofingQuestionAnswer> = ArrayList()

    fun addQuestion(question: IdentityProofingQuestionAnswer) {
        questions.add(question)
    }

    /**
     * One question with its choices; [answer] holds the ids of the chosen choices (one for a
     * [AnswerType.SINGLE] question).
     */
    @Parcelize
    class IdentityProofingQuestionAnswer @JvmOverloads constructor(
        val questionText: String?,
        var questionId: String? = null,
        var answerType: AnswerType? = AnswerType.SINGLE,
        val choices: MutableList<IdentityProofingChoice> = ArrayList(),
        var answer: List<String> = emptyList()
    ) : Parcelable {

        fun addChoice(choice: IdentityProofingChoice) {
            choices.add(choice)
        }

        override fun toString(): String = "IdentityProofingQuestionAnswer(questionId=$questionId, questionText=$questionText)"
    }

    /** A possible answer: the id sent back when it is chosen and the text shown for it. */
    @Parcelize
    class IdentityProofingChoice(val id: String?, val text: String?) : Parcelable
}
