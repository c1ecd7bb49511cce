/*
 * Main page load failed; holds no data, so all instances compare equal.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

class ErrorLoadingState : MainPageState()
