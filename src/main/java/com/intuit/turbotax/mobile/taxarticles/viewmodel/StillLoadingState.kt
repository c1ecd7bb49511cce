/*
 * Main page load in progress; holds no data, so all instances compare equal.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

class StillLoadingState : MainPageState()
