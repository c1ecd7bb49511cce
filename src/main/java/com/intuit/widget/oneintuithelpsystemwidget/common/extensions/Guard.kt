package com.intuit.widget.oneintuithelpsystemwidget.common.extensions

/** by checking just whether `self` is not nil, this extension can be used as
 *  `guard()` or `ifnil()` depending on parameter trailing closure.
 *  */
inline fun <T> T?.guard(nullClause: () -> Nothing): T {
    // nullClause returns Nothing, so it must throw or return from the caller; control never falls
    // through here.
    if (this == null) {
        nullClause()
    } else {
        return this
    }
}
