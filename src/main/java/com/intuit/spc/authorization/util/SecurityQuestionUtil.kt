/*
 * Builds the fixed list of eleven security questions, each pairing a literal English key with text
 * resolved from the app's string resources.
 */
package com.intuit.spc.authorization.util

import android.content.Context

import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.dto.SecurityQuestionMetaData

/**
 * The questionKey is a literal and stays the same in every locale, while localizedValue comes from
 * context.getString and so follows the context's current language. Because this is an
 * expression-bodied function calling listOf, a new list is built on each call, and any locale
 * change shows up the next time it is called. Entries come back in the order written here, so a
 * caller that picks a question by position gets a stable choice.
 */
internal fun getListOfSecurityQuestionMetaData(context: Context) = listOf(
    SecurityQuestionMetaData(
        questionKey = "What is the name of your best friend from childhood?",
        localizedValue = context.getString(R.string.sign_up_question_childhood_bestfriend)
    ),
    SecurityQuestionMetaData(
        questionKey = "Who was your childhood hero?",
        localizedValue = context.getString(R.string.sign_up_question_childhood_hero)
    ),
    SecurityQuestionMetaData(
        questionKey = "What is your favorite vacation spot?",
        localizedValue = context.getString(R.string.sign_up_question_vacation_spot)
    ),
    SecurityQuestionMetaData(
        questionKey = "What is the name of your favorite musician?",
        localizedValue = context.getString(R.string.sign_up_question_musician)
    ),
    SecurityQuestionMetaData(
        questionKey = "What was your first teacher's last name?",
        localizedValue = context.getString(R.string.sign_up_question_first_teachers_lastname)
    ),
    SecurityQuestionMetaData(
        questionKey = "What was the name of your first boss?",
        localizedValue = context.getString(R.string.sign_up_question_first_boss)
    ),
    SecurityQuestionMetaData(
        questionKey = "What was the name of your first pet?",
        localizedValue = context.getString(R.string.sign_up_question_first_pet)
    ),
    SecurityQuestionMetaData(
        questionKey = "Where did you spend your childhood summers?",
        localizedValue = context.getString(R.string.sign_up_question_childhood_summer_spot)
    ),
    SecurityQuestionMetaData(
        questionKey = "Who is your all-time favorite movie character?",
        localizedValue = context.getString(R.string.sign_up_question_movie_character)
    ),
    SecurityQuestionMetaData(
        questionKey = "What was the name of your first boyfriend/girlfriend?",
        localizedValue = context.getString(R.string.sign_up_question_first_friend)
    ),
    SecurityQuestionMetaData(
        questionKey = "What is the name of your all-time favorite book?",
        localizedValue = context.getString(R.string.sign_up_question_book)
    )
)
