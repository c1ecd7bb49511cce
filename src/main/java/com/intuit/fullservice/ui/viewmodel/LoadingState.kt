/*
 * Five loading steps, each holding string resource ids for a header and a subheader. All steps
 * share one header and differ only in their subheader.
 */
package com.intuit.fullservice.ui.viewmodel

import com.intuit.fullservice.R

enum class LoadingState(val mainText: Int, val secondaryText: Int) {
	First(R.string.loading_text_header, R.string.loading_text_first_subheader),
	Second(R.string.loading_text_header, R.string.loading_text_seccond_subheader),
	Third(R.string.loading_text_header, R.string.loading_text_third_subheader),
	Fourth(R.string.loading_text_header, R.string.loading_text_fourth_subheader),
	Fifth(R.string.loading_text_header, R.string.loading_text_fifth_subheader)
}
