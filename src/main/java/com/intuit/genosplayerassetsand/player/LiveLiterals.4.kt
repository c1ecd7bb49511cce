package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

object LiveLiterals {
    @Suppress("unused")
    @OptIn(InternalComposeApi::class)
    @LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
    object GenUXPlayerPluginKt {
        // Each getter returns the plain literal unless live literals are enabled; then it caches and reads a State for its key.

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-1$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-1\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_1$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-2$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-2\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_2$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-3$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-3\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_3$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-4$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-4\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_4$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-5$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-5\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_5$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-6$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-6\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_6$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-7$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-7\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_7$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-8$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-8\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_8$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-9$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-9\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_9$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-10$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-10\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_10$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-11$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-11\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_11$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-12$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-12\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_12$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-13$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-13\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_13$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-14$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-14\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_14$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-15$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-15\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_15$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-16$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-16\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_16$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-17$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-17\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_17$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-18$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-18\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_18$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-19$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-19\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_19$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-20$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-20\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_20$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-21$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-21\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_21$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-22$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-22\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_22$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-23$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 8901)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-23\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_23$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-24$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9210)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-24\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_24$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-25$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9506)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-25\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_25$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-26$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 9818)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-26\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_26$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-27$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10070)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-27\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_27$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-28$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10362)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-28\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_28$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-29$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 10692)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-29\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_29$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-30$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11081)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-30\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_30$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-31$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11434)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-31\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_31$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }

        // Member getters for literal "String$$$this$call-to$0$vararg$arg-0$call-mapOf$arg-0$call-registerAsset-32$fun-$anonymous$$arg-0$call-run$fun-apply$class-GenUXPlayerPlugin"
        private var `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: State<String>? = null
        private var `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`: String = "type"

        @LiveLiteralInfo(key = "String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin", offset = 11753)
        fun `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`(): String {
            if (!isLiveLiteralsEnabled) {
                return `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            }
            var state = `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`
            if (state == null) {
                state = liveLiteral("String\$\$\$this\$call-to\$0\$vararg\$arg-0\$call-mapOf\$arg-0\$call-registerAsset-32\$fun-\$anonymous\$\$arg-0\$call-run\$fun-apply\$class-GenUXPlayerPlugin",
                    `String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin`)
                `State$String$$$this$call_to$0$vararg$arg_0$call_mapOf$arg_0$call_registerAsset_32$fun_$anonymous$$arg_0$call_run$fun_apply$class_GenUXPlayerPlugin` = state
            }
            return state.value
        }
    }
}
