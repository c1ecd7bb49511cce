/*
 * Maps a PiiType to a new instance of its entry fragment through that fragment's newInstance.
 * Nothing is cached, so each call builds a fresh fragment.
 */
package com.intuit.triton.securesend.fragments

import com.intuit.triton.securesend.PiiType

class SecureSendFragmentFactory {
    companion object {
        fun getFragment(type: PiiType?): PiiTypeFragment? {

            var fragment: PiiTypeFragment? = null
            // A null type, or any PiiType not named in these branches, reaches else and returns
            // null, so callers must handle a missing fragment.
            when (type) {
                PiiType.SIN -> fragment = SINFragment.newInstance()
                PiiType.BANK_ACCOUNT -> fragment = BankFragment.newInstance()
                PiiType.CREDIT_CARD -> fragment = CreditCardFragment.newInstance()
                PiiType.EIN -> fragment = EINFragment.newInstance()
                PiiType.NINO -> fragment = NINOFragment.newInstance()
                PiiType.UTR -> fragment = UTRFragment.newInstance()
                PiiType.SSN -> fragment = SSNFragment.newInstance()
                PiiType.TFN -> fragment = TFNFragment.newInstance()
                PiiType.VAT -> fragment = VATFragment.newInstance()
                else -> fragment = null
            }
            return fragment
        }
    }
}
