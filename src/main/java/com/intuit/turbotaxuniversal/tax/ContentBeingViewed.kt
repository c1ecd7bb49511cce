/*
 * Names, as singleton objects, the screens or content the app can report as being viewed;
 * BottomNavReducer matches on them, and only Dashboard, MyDocs, More, TaxArticles and MyTt make it
 * show the bottom navigation.
 */
package com.intuit.turbotaxuniversal.tax

sealed class ContentBeingViewed {
    object Loading : ContentBeingViewed()
    object FullService : ContentBeingViewed()
    object Home : ContentBeingViewed()
    object PlayerTopic : ContentBeingViewed()
    object More : ContentBeingViewed()
    object ClearAndStartOver : ContentBeingViewed()
    object FirstUseExperience : ContentBeingViewed()
    object Dashboard : ContentBeingViewed()
    object Sharey : ContentBeingViewed()
    object RaceModeCelebration : ContentBeingViewed()
    object RaceModeActivation : ContentBeingViewed()
    object MyDocs : ContentBeingViewed()
    object TaxArticles : ContentBeingViewed()
    object W2Scanning : ContentBeingViewed()
    object Gtkm : ContentBeingViewed()
    object MyTt : ContentBeingViewed()
}
