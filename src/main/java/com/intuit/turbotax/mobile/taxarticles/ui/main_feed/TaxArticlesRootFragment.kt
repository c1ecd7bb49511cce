/*
 * Shows the tax articles root layout as a Hilt entry-point fragment with no logic of its own.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed

import androidx.fragment.app.Fragment
import com.intuit.turbotax.mobile.taxarticles.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxArticlesRootFragment : Hilt_TaxArticlesRootFragment(R.layout.tax_articles_root_fragment)
