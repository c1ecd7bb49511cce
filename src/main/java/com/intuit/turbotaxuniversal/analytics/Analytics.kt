/*
 * Turns page views and click events into string property maps and publishes them through the
 * injected segment publisher as viewed or clicked events. Each interface override forwards to a
 * public Segment helper. The helper copies the caller's map, adds screen, the optional
 * page_experience and, for clicks, ui_object_detail, and then publishes.
 */
package com.intuit.turbotaxuniversal.analytics

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants

class Analytics(private val eventPublisher: SegmentAnalyticsInterface): AnalyticsInterface {

    override fun pageViewed(pageName: String, args: Map<String, String>, pageExperience: String?) {
        trackPageViewedSegment(pageName, args, pageExperience)
    }

    fun trackPageViewedSegment(pageName: String,
                         args: Map<String, String>,
                         pageExperience: String? = null) {

        // Copying into a fresh map leaves the caller's args unchanged. Keys added after putAll
        // overwrite same-named entries, so a "screen" entry in args is replaced by pageName.
        val properties = mutableMapOf<String, String>()
        properties.putAll(args)

        if (pageExperience != null) properties["page_experience"] = pageExperience
        properties["screen"] = pageName
        eventPublisher.publish(BeaconConstants.EventType.VIEWED, properties)
    }


    override fun trackClickEvent(
        pageName: String,
        elementText: String,
        extraProperties: Map<String, String>,
        pageExperience: String?
    ) {
        trackClickEventSegment(pageName, pageExperience, elementText, extraProperties)
    }

    /**
     * pageExperience comes before elementText here, so a caller that relies on its default must
     * pass elementText and extraProperties by name.
     */
    fun trackClickEventSegment(
        pageName: String,
        pageExperience: String? = null,
        elementText: String,
        extraProperties: Map<String, String>) {
        // Every value put in this map is a non-null String, so the cast to Map<String, String> at
        // publish time matches its contents.
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties.putAll(extraProperties)
        properties["ui_object_detail"] = elementText
        properties["screen"] = pageName
        if (pageExperience != null) properties["page_experience"] = pageExperience
        eventPublisher.publish(BeaconConstants.EventType.CLICKED, properties as Map<String, String>)
    }

}
