/*
 * Hilt entry point for the Canada tax return screen: it applies the foundation theme style, then
 * shows the inflated main layout.
 */
package com.intuit.turbotax.mobile.canadaLegacy.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.intuit.turbotax.mobile.canadaLegacy.R
import com.intuit.turbotax.mobile.canadaLegacy.databinding.ActivityMainCanadaBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CanadaTaxReturnActivity : Hilt_CanadaTaxReturnActivity() {

    private lateinit var binding: ActivityMainCanadaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied with force=true before inflation so the inflated views resolve this style's
        // attributes.
        theme.applyStyle(R.style.ComponentTheme_TurboTheme_Foundation, true)

        binding = ActivityMainCanadaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
