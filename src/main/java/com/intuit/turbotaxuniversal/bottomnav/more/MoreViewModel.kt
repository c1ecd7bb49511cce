/*
 * Decides which optional More-screen rows to show, publishes that choice as LiveData, and maps
 * tapped row labels to beacon calls. The decision and the viewed beacon both happen once, at
 * construction. itemSelected is then called per tap with a row label. The nested factory builds
 * the model with its default beacon helper.
 */
package com.intuit.turbotaxuniversal.bottomnav.more

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.bottomnav.beacons.MoreTabBeacons
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil

class MoreViewModel(
    app : Application,
    beaconing: MoreTabBeacons = MoreTabBeacons()
 ) : AndroidViewModel(app) {
    private val beaconing = beaconing

    val showClearStartOverObservable = MutableLiveData<Item>()

    /**
     * Clear-and-start-over is shown only when the feature flag is on, isInMyTT is false, and the
     * account is neither full-service nor delegated. For example, a delegated account with the
     * flag on gives false.
     */
    init {
        var showClearStartOver = false
        if(Configuration.featureFlag.isClearAndStartoverEnabled) {
            if(!UnifiedShellData.getInstance().isInMyTT && !AppDataModel.getInstance().isFullServiceOrDelegatedAccount){
                showClearStartOver = true
            }
        }
        val isSelfEmployed = SkuUtil.isSeSku(AppDataModel.getInstance().skuInfo.skuId)
        // Assigning value sets it synchronously, so construction must happen on the main thread,
        // and observers get this Item as soon as they attach.
        showClearStartOverObservable.value = Item(showClearStartOver, isSelfEmployed)
        beaconing.moreTabViewed()
    }

    data class Item(
        var showClearStartOver: Boolean = false,
        var isSelfEmployed:Boolean = false
    )

    /**
     * Labels are matched in branch order and the first match wins. A null context makes every
     * comparison false, and an unrecognised label logs nothing.
     */
    fun itemSelected(itemName: String, context: Context?){
        when {
            itemName == context?.getString(R.string.sign_out_more) -> beaconing.signOutClicked()
            itemName == context?.getString(R.string.clear_and_start_over_more) -> beaconing.selectMoreItem("Clear And Start Over")
            itemName == context?.getString(R.string.app_settings_more) -> beaconing.selectMoreItem("App Settings")
            itemName == context?.getString(R.string.mint_more) -> beaconing.selectMoreItem("launchMint")
            itemName == context?.getString(R.string.tax_caster_more) -> beaconing.selectMoreItem("launchTaxCaster")
            itemName == context?.getString(R.string.qbse) -> beaconing.selectMoreItem("launchQbse")
        }
    }


    class MoreViewModelFactory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only exact MoreViewModel requests are served; any other class throws.
            if (modelClass == MoreViewModel::class.java)
                return MoreViewModel(application) as T
            throw IllegalArgumentException("This type of view model is not provided by this factory")
        }
    }
}
