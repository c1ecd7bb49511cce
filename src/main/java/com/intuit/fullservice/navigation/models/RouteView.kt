/*
 * Companion lookups map between route path strings, the NavRoute entries in widgetRoutes, and
 * their views. Matching uses only the segment before the first slash. It scans widgetRoutes in
 * order and descends one level into NestedRoute children. The first hit wins, and no match throws
 * IllegalArgumentException.
 */
package com.intuit.fullservice.navigation.models

import com.intuit.fullservice.ui.composable.NavRoute
import com.intuit.fullservice.ui.composable.NestedRoute
import com.intuit.fullservice.ui.composable.NextStepsRoute
import com.intuit.fullservice.ui.composable.widgetRoutes

interface RouteView {
    companion object {
        fun findRouteFromPath(route: String?): NavRoute<*> {
            // A null path falls back to NextStepsRoute without scanning.
            if (route == null) return NextStepsRoute
            // For example, "abc/12" and "abc" both give "abc".
            val rootRouteStr = route.substringBefore("/")

            for (normalRoute in widgetRoutes) {
                if (normalRoute is NavRoute<*> &&
                    normalRoute.path.substringBefore("/") == rootRouteStr
                ) {
                    return normalRoute
                } else if (normalRoute is NestedRoute) {
                    for (childRoute in normalRoute.childRoutes) {
                        if (childRoute.path.substringBefore("/") == rootRouteStr) {
                            return childRoute
                        }
                    }
                }
            }
            throw IllegalArgumentException("Route $rootRouteStr is not recognized.")
        }

        fun findViewFromRoute(route: String?): RouteView {
            return findRouteFromPath(route).view
        }

        fun findRouteFromView(view: RouteView): NavRoute<*> {
            for (normalRoute in widgetRoutes) {
                // Views are compared with ==, so the first route holding an equal view is
                // returned.
                if (normalRoute is NavRoute<*> && normalRoute.view == view) {
                    return normalRoute
                } else if (normalRoute is NestedRoute) {
                    for (childRoute in normalRoute.childRoutes) {
                        if (childRoute.view == view) {
                            return childRoute
                        }
                    }
                }
            }
            throw IllegalArgumentException("View $view is not recognized.")
        }
    }
}
