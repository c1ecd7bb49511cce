/*
 * Detail load still in progress; carries no data, so all instances compare equal.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

class ArticleDetailStillLoadingState : ArticleDetailLoadingState()
