/*
 * Names the two kinds of agreement URL as enum constants.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.constants

enum class AgreementUrlType {
  termsOfService,
  rightsOfCustomer
}
