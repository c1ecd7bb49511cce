/*
 * Singleton (Int) -> Unit that ignores its argument, usable wherever an index callback is
 * required.
 */
package com.intuit.genuxui.chargedetail

private object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
