/*
 * Classifies a throwable into an ICError by looking only at its message text.
 */
package com.intuit.mobilelib.imagecapture.common

import java.util.Locale

/**
 * Maps throwables to ICError values
 */
class ExceptionMapper {
  fun getICError(throwable: Throwable?): ICError {
    return when {
      // The match ignores case, and a null throwable or message falls through to General.
      throwable?.message?.lowercase(Locale.getDefault())?.contains("no space left on device") == true -> ICError.NotEnoughStorage
      else -> ICError.General
    }
  }
  
  enum class ICError {
    NotEnoughStorage,
    General,
    Silent
  }
}
