/*
 * Detail loading states are equal when their subclasses match; success states also need equal
 * loadedArticle values.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

sealed class ArticleDetailLoadingState {
    override fun equals(other: Any?): Boolean {
        // Exhaustive over the sealed subclasses, so a new subclass will not compile until it gets
        // a branch here.
        return when (this) {
            is ArticleDetailStillLoadingState -> other is ArticleDetailStillLoadingState
            is ArticleDetailErrorLoadingState -> other is ArticleDetailErrorLoadingState
            is ArticleDetailSuccessLoadingState -> other is ArticleDetailSuccessLoadingState && this.loadedArticle == other.loadedArticle
        }
    }
}
