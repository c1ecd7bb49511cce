/*
 * Decides whether the bottom navigation is visible by turning each incoming Action into a
 * State.BottomNav, which the base Reducer stores and posts to observers. The feature flag is read
 * at construction to pick the initial state, and again on every action, so a disabled flag forces
 * Hide whatever the action. Content updates are kept in a private field so that a later topic
 * change or widget Hide can recompute visibility from the last content seen.
 */
package com.intuit.turbotaxuniversal.tax

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.state.Action
import com.intuit.turbotaxuniversal.state.Reducer
import com.intuit.turbotaxuniversal.state.State

class BottomNavReducer(private val featureFlagConfiguration: FeatureFlagConfigInterface) : Reducer<State.BottomNav>(
    if (featureFlagConfiguration.isBottomNavEnabled) {
        State.BottomNav.Show
    } else {
        State.BottomNav.Hide
    }
) {
    private var currentTopic: Topic? = null
    private var contentBeingViewed: ContentBeingViewed? = null

    override fun updateStateIfNeeded(action: Action): State.BottomNav {
        if (!featureFlagConfiguration.isBottomNavEnabled) {
            return State.BottomNav.Hide
        }

        return when (action) {
            is Action.TopicUpdated -> {
                currentTopic = action.topic
                // A topic change re-checks the last stored content; before any content update that
                // is null, so the result is Hide.
                return if (shouldShowBottomNav()) {
                    State.BottomNav.Show
                } else {
                    State.BottomNav.Hide
                }
            }
            is Action.UpdatedContentBeingViewed -> {
                contentBeingViewed = action.contentBeingViewed
                return if (shouldShowBottomNav(action.contentBeingViewed)) {
                    State.BottomNav.Show
                } else {
                    State.BottomNav.Hide
                }
            }
            is Action.WidgetDisplayModeChanged -> {
                // Showing any widget, even a null one, hides the nav; hiding the widget restores
                // visibility from the stored content.
                when (action) {
                    is Action.WidgetDisplayModeChanged.Show -> State.BottomNav.Hide
                    is Action.WidgetDisplayModeChanged.Hide -> {
                        if (shouldShowBottomNav()) {
                            State.BottomNav.Show
                        } else {
                            State.BottomNav.Hide
                        }
                    }
                }
            }
            else -> {
                state
            }
        }
    }

    // Only the five listed screens give true; null and every other ContentBeingViewed give false,
    // so Home, for example, yields Hide.
    private fun shouldShowBottomNav(viewed: ContentBeingViewed? = contentBeingViewed) = when (viewed) {
        is ContentBeingViewed.Dashboard -> true
        is ContentBeingViewed.MyDocs -> true
        is ContentBeingViewed.More -> true
        is ContentBeingViewed.TaxArticles -> true
        is ContentBeingViewed.MyTt -> true
        else -> false
    }
}
