/*
 * Models authorization requests as a resource id with a list of actions, where fromString turns an
 * action string into one of five fixed singleton actions or a Custom action for any other text.
 */
package com.intuit.authz

import java.util.Locale

object Authorization {

    data class Resource(val resourceId: String, val actions: List<Action>)

    sealed class Action {

        internal abstract val name: String

        companion object {
            fun fromString(action: String): Action {
                // Locale.ROOT keeps lowercasing independent of the device locale; "READ" yields
                // Read, while "Approve" yields Custom("Approve") with its original case kept.
                return when (action.toLowerCase(Locale.ROOT)) {
                    Create.name -> Create
                    Read.name -> Read
                    Update.name -> Update
                    Delete.name -> Delete
                    Print.name -> Print
                    else -> Custom(action)
                }
            }
        }

        object Create : Action() {
            override val name = "create"
        }

        object Read : Action() {
            override val name = "read"
        }

        object Update : Action() {
            override val name = "update"
        }

        object Delete : Action() {
            override val name = "delete"
        }

        object Print : Action() {
            override val name = "print"
        }

        /**
         * A plain class, so two Custom instances with the same name are not equal, and
         * Custom("read") is distinct from Read.
         */
        class Custom(override val name: String) : Action()
    }
}
