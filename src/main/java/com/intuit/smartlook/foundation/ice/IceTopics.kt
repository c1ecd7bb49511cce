package com.intuit.smartlook.foundation.ice

/*
  *****************************************************************************************************************
  *  DO NOT modify the enum values and Enum ordinal position                                                      *
  ****************************************************************************************************************
  * */

enum class IceTopics {
    /**
     * Order matters: the file's own notice forbids reordering, so anything stored or compared by
     * ordinal would shift if entries moved.
     */
    CRITICAL,
    CUSTOMER_PRESENCE_DETECTED,
    GENERAL
}
