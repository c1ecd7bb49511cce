/*
 * Failed detail load state; carries no data, so all instances compare equal.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

class ArticleDetailErrorLoadingState : ArticleDetailLoadingState()
