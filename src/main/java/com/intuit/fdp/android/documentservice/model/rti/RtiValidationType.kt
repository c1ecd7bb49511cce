/*
 * The three kinds of change a validation can describe: create, update or delete.
 */
package com.intuit.fdp.android.documentservice.model.rti

enum class RtiValidationType {
    CREATE,
    UPDATE,
    DELETE
}
