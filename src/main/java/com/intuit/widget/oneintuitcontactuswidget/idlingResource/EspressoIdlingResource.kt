/*
 * Singleton offering increment and decrement hooks whose bodies perform no work.
 */
package com.intuit.widget.oneintuitcontactuswidget.idlingResource

object EspressoIdlingResource {

//---------------------------public  -  methods---------------------

    fun increment() {
    }

    fun decrement() {
    }

}
