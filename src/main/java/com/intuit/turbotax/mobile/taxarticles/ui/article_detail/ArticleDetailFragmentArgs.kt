/*
 * Holds the single required articleId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle, both under the key "articleId". The two factory functions reject a missing
 * key and a null value with IllegalArgumentException, so any instance they build has a non-null
 * id.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.article_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArticleDetailFragmentArgs(
  val articleId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("articleId", this.articleId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("articleId", this.articleId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleDetailFragmentArgs {
      // Sets the class loader before reading, so the bundle can unparcel its values with this
      // app's classes.
      bundle.classLoader = ArticleDetailFragmentArgs::class.java.classLoader
      val __articleId : String?
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getString("articleId")
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      return ArticleDetailFragmentArgs(__articleId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleDetailFragmentArgs {
      val __articleId : String?
      if (savedStateHandle.contains("articleId")) {
        __articleId = savedStateHandle["articleId"]
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      return ArticleDetailFragmentArgs(__articleId)
    }
  }
}
