/*
 * Builds the fixed set of security questions used at sign-up. Each entry pairs a hard-coded
 * English question with a string resource read through the given context. That resource text
 * therefore follows the context's locale, while the English text is the same everywhere.
 */
package com.intuit.iip.common.util

import android.content.Context
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.dto.SecurityQuestionMetaData

/**
 * Returns a new list on every call, with eleven entries in a fixed order that callers receive
 * unchanged. Each getString call resolves against the passed context's resources, so a context
 * without these string IDs makes the call throw Resources.NotFoundException.
 */
fun getListOfSecurityQuestionMetaData(context: Context): List<SecurityQuestionMetaData> =
    listOf(
        SecurityQuestionMetaData("What is the name of your best friend from childhood?", context.getString(R.string.intuit_identity_sign_up_question_childhood_bestfriend)),
        SecurityQuestionMetaData("Who was your childhood hero?", context.getString(R.string.intuit_identity_sign_up_question_childhood_hero)),
        SecurityQuestionMetaData("What is your favorite vacation spot?", context.getString(R.string.intuit_identity_sign_up_question_vacation_spot)),
        SecurityQuestionMetaData("What is the name of your favorite musician?", context.getString(R.string.intuit_identity_sign_up_question_musician)),
        SecurityQuestionMetaData("What was your first teacher's last name?", context.getString(R.string.intuit_identity_sign_up_question_first_teachers_lastname)),
        SecurityQuestionMetaData("What was the name of your first boss?", context.getString(R.string.intuit_identity_sign_up_question_first_boss)),
        SecurityQuestionMetaData("What was the name of your first pet?", context.getString(R.string.intuit_identity_sign_up_question_first_pet)),
        SecurityQuestionMetaData("Where did you spend your childhood summers?", context.getString(R.string.intuit_identity_sign_up_question_childhood_summer_spot)),
        SecurityQuestionMetaData("Who is your all-time favorite movie character?", context.getString(R.string.intuit_identity_sign_up_question_movie_character)),
        SecurityQuestionMetaData("What was the name of your first boyfriend/girlfriend?", context.getString(R.string.intuit_identity_sign_up_question_first_friend)),
        SecurityQuestionMetaData("What is the name of your all-time favorite book?", context.getString(R.string.intuit_identity_sign_up_question_book))
    )
