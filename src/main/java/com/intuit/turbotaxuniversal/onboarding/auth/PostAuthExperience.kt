package com.intuit.turbotaxuniversal.onboarding.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed class representing the different entry experiences available once the user has signed in
 * successfully.
 */
sealed class PostAuthExperience : Parcelable {
  /**
   * Each case is Parcelable, so the chosen experience can travel in a Bundle or navigation
   * arguments.
   */
  @Parcelize
  object Default : PostAuthExperience()
  /**
   * isNewUser is the only case-specific data.
   */
  @Parcelize
  data class Gtkm(val isNewUser: Boolean) : PostAuthExperience()
  @Parcelize
  object FullServiceModule : PostAuthExperience()
}
