/*
 * Selection indexes are nullable for reading but set with a non-null Int, so callers cannot clear
 * them through this interface.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

interface OnboardingSelectedItemsRepositoryInterface {
    val maritalStatusSelectionIndex: Int?
    val pyScreenSelectedItemIndex: Int?
    fun setMaritalStatusSelectionIndex(index: Int)
    fun setPyScreenSelectedItemIndex(index: Int)
}
