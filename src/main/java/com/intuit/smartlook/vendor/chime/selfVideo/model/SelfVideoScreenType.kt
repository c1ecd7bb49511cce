package com.intuit.smartlook.vendor.chime.selfVideo.model

/** The screen that shows the self video: the meeting preview or the meeting itself. */
enum class SelfVideoScreenType { PREVIEW, MEETING }
