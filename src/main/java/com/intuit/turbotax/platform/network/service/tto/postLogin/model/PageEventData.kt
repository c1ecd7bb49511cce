package com.intuit.turbotax.platform.network.service.tto.postLogin.model

// Base type for the data carried by a page event
open class PageEventData
