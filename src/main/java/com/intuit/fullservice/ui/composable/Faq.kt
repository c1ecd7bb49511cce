/*
 * Defines a closed set of FAQ entries as singleton objects, each pairing a numeric id with string
 * resource ids for its question and answer. Each entry also carries its own expanded flag, read
 * through isFaqExpanded and changed through setFaqExpanded. Because every entry is an object, that
 * flag is shared by all code that refers to the same entry and lasts for the life of the process.
 */
package com.intuit.fullservice.ui.composable

import androidx.annotation.StringRes
import com.intuit.fullservice.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * question and answer hold string resource ids that must be resolved against resources, not
 * literal text.
 */
sealed class Faq(
    open val id: Int,
    @StringRes open val question: Int,
    @StringRes open val answer: Int
) {

    object FAQ1: Faq(
        id = 1,
        question = R.string.faq_question_1,
        answer = R.string.faq_answer_1
    )

    object FAQ2: Faq(
        id = 2,
        question = R.string.faq_question_2,
        answer = R.string.faq_answer_2
    )

    object FAQ3: Faq(
        id = 3,
        question = R.string.faq_question_3,
        answer = R.string.faq_answer_3
    )

    object FAQ4: Faq(
        id = 4,
        question = R.string.faq_question_4,
        answer = R.string.faq_answer_4
    )

    /**
     * Ids restart at 1 here, so PayWallFAQ1 shares id 1 with FAQ1; an id is distinct only within
     * the FAQn group or within the PayWallFAQn group.
     */
    object PayWallFAQ1: Faq(
        id = 1,
        question = R.string.paywall_faq_question_1,
        answer = R.string.paywall_faq_answer_1
    )

    object PayWallFAQ2: Faq(
        id = 2,
        question = R.string.paywall_faq_question_2,
        answer = R.string.paywall_faq_answer_2
    )

    object PayWallFAQ3: Faq(
        id = 3,
        question = R.string.paywall_faq_question_3,
        answer = R.string.paywall_faq_answer_3
    )

    object PayWallFAQ4: Faq(
        id = 4,
        question = R.string.paywall_faq_question_4,
        answer = R.string.paywall_faq_answer_4
    )

    object PayWallFAQ5: Faq(
        id = 5,
        question = R.string.paywall_faq_question_5,
        answer = R.string.paywall_faq_answer_5
    )

    object PayWallFAQ6: Faq(
        id = 6,
        question = R.string.paywall_faq_question_6,
        answer = R.string.paywall_faq_answer_6
    )

    object PayWallFAQ7: Faq(
        id = 7,
        question = R.string.paywall_faq_question_7,
        answer = R.string.paywall_faq_answer_7
    )

    object PayWallFAQ8: Faq(
        id = 8,
        question = R.string.paywall_faq_question_8,
        answer = R.string.paywall_faq_answer_8
    )

    object PayWallFAQ9: Faq(
        id = 9,
        question = R.string.paywall_faq_question_9,
        answer = R.string.paywall_faq_answer_9
    )

    object PayWallFAQ10: Faq(
        id = 10,
        question = R.string.paywall_faq_question_10,
        answer = R.string.paywall_faq_answer_10
    )

    object PayWallFAQ11: Faq(
        id = 11,
        question = R.string.paywall_faq_question_11,
        answer = R.string.paywall_faq_answer_11
    )

    object PayWallFAQ12: Faq(
        id = 12,
        question = R.string.paywall_faq_question_12,
        answer = R.string.paywall_faq_answer_12
    )

    /**
     * Starts collapsed for every entry and is created once per object, so an expansion set on one
     * screen is still seen on the next.
     */
    private val _isFaqExpanded = MutableStateFlow(false)
    val isFaqExpanded: StateFlow<Boolean> get() = _isFaqExpanded

    /**
     * Assigning the value the flag already holds emits nothing to collectors, since StateFlow
     * skips equal values.
     */
    fun setFaqExpanded(value: Boolean) {
        _isFaqExpanded.value = value
    }
}
