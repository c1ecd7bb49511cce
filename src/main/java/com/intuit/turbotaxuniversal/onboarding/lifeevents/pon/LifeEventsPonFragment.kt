/*
 * Supplies the PON tile screen's data by reading it from this fragment's navigation arguments each
 * time ponData is read.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents.pon

import com.intuit.turbotax.mobile.ui.tileview.PonTileData
import com.intuit.turbotaxuniversal.onboarding.PonFragment
import androidx.navigation.fragment.navArgs

class LifeEventsPonFragment : PonFragment() {

    override val ponData: PonTileData get() {
        val args: LifeEventsPonFragmentArgs by navArgs()
        return args.ponData
    }

}
