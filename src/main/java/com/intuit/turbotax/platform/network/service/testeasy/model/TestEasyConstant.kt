/*
 * Groups the string and int constants that the TestEasy request models use as field values and
 * defaults.
 */
package com.intuit.turbotax.platform.network.service.testeasy.model

object TestEasyConstant {
    object Realm {
        const val E2E = "E2E"
        const val PROD = "PROD"
    }

    object Experience {
        /**
         * This is TTO_TTO, unlike Product.TTO, which is plain TTO, so the two constants can't be
         * swapped.
         */
        const val TTO = "TTO_TTO"
    }

    object Product {
        const val TTO = "TTO"
    }

    object PersonaId {
        const val SIMPLE_W2 = 1
        const val READY_TO_PAY = 11
    }

    object UseCase {
        const val REVISIT = "REVISIT"
        /**
         * The constant is named YOY, but its value is RETURN.
         */
        const val YOY = "RETURN"
    }

    object Location {
        const val USA = "USA"
        const val CANADA = "CAN"
    }

    object Email {
        const val DUMMY_EMAIL = "dummy.user@mail.example"
    }
}
