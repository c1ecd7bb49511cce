/*
 * Supplies the six hook objects that PrivateDataMaskingPlugin.Hooks requires, each an
 * AsyncParallelHook whose taps are suspend functions taking a HashMap<String, Any?>. Every hook
 * class adds a no-argument call() that forwards to the base call, invoking each tapped block with
 * the map the base hook hands over. The hooks share no state with each other, and which one fires,
 * and when, is left to their caller.
 */
package com.intuit.player.plugins.masking

import com.intuit.hooks.AsyncParallelHook

/**
 * Concrete implementation for [PrivateDataMaskingPlugin] hooks that allows hooking into the plugin
 * lifecycle.
 *
 * Each hook is handed a map of values when it is called.
 */
class PrivateDataMaskingPluginHooksImpl : PrivateDataMaskingPlugin.Hooks() {

    /**
     * Each hook is built once with this object, so taps registered on it last as long as this
     * hooks instance.
     */
    override val beforeShowData: BeforeShowDataAsyncParallelHook =
        BeforeShowDataAsyncParallelHook()

    override val showData: ShowDataAsyncParallelHook = ShowDataAsyncParallelHook()

    override val afterShowData: AfterShowDataAsyncParallelHook = AfterShowDataAsyncParallelHook()

    override val beforeHideData: BeforeHideDataAsyncParallelHook =
        BeforeHideDataAsyncParallelHook()

    override val hideData: HideDataAsyncParallelHook = HideDataAsyncParallelHook()

    override val afterHideData: AfterHideDataAsyncParallelHook = AfterHideDataAsyncParallelHook()

    inner class BeforeShowDataAsyncParallelHook :
        AsyncParallelHook<suspend (HashMap<String, Any?>) -> Unit>() {

        // Taps of a parallel hook may run concurrently, so one tap should not count on another
        // having finished first.
        suspend fun call() = super.call { block, params ->
            block(params)
        }
    }

    inner class ShowDataAsyncParallelHook : AsyncParallelHook<suspend (HashMap<String, Any?>) -> Unit>() {

        suspend fun call() = super.call { block, params ->
            block(params)
        }
    }

    inner class AfterShowDataAsyncParallelHook :
        AsyncParallelHook<suspend (HashMap<String, Any?>) -> Unit>() {

        suspend fun call() = super.call { block, params ->
            block(params)
        }
    }

    inner class BeforeHideDataAsyncParallelHook :
        AsyncParallelHook<suspend (HashMap<String, Any?>) -> Unit>() {

        suspend fun call() = super.call { block, params ->
            block(params)
        }
    }

    inner class HideDataAsyncParallelHook : AsyncParallelHook<suspend (HashMap<String, Any?>) -> Unit>() {

        suspend fun call() = super.call { block, params ->
            block(params)
        }
    }

    inner class AfterHideDataAsyncParallelHook :
        AsyncParallelHook<suspend (HashMap<String, Any?>) -> Unit>() {

        /**
         * Same forwarding as the other hooks; only the hook it fires differs.
         */
        suspend fun call() = super.call { block, params ->
            block(params)
        }
    }
}
