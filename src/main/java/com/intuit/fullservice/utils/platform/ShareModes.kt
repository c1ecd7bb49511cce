/*
 * Enumerates the five share targets: four named services and More.
 */
package com.intuit.fullservice.utils.platform

enum class ShareModes {
    Facebook,
    FacebookMessenger,
    Twitter,
    Instagram,
    More
}
