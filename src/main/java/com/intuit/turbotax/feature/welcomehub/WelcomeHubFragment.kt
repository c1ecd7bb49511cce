/*
 * Hosts the welcome hub by reading an experience type, a card list and a parent app name from its
 * arguments and showing the matching child fragment. newInstance packs these three values into the
 * argument Bundle, and onCreate expects all of them there, unwrapping each with !!. The parent app
 * name goes to SingletonUtility before the child is built, so child screens that read it later see
 * it. Each Experience variant has its own Parcel format, so the chosen variant and its price
 * survive inside the Bundle.
 */
package com.intuit.turbotax.feature.welcomehub

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.intuit.turbotax.feature.welcomehub.experience.defaultexperience.DefaultExperienceFragment
import com.intuit.turbotax.feature.welcomehub.experience.legacy.LegacyExperienceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeHubFragment :
    Hilt_WelcomeHubFragment(R.layout.fragment_welcome_hub) {

    companion object {
        private const val PARAM_TYPE = "type"
        const val PARAM_CARDS = "cards"
        const val PARENT_APP = "parent_app"

        /**
         * Build the fragment through this method, since onCreate fails when any of the three
         * argument values is absent.
         */
        fun newInstance(type: Experience, cards: ArrayList<String>, parentApp: ParentApp): Fragment {
            val fragment = WelcomeHubFragment()
            val args = Bundle()
            args.putParcelable(PARAM_TYPE, type)
            args.putStringArrayList(PARAM_CARDS, cards)
            args.putString(PARENT_APP, parentApp.name)
            fragment.arguments = args
            return fragment
        }
    }

    sealed class Experience(val name: String) : Parcelable {
        object Legacy : Experience("Legacy") {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Legacy holds no data; the int written here is read back and discarded by
             * createFromParcel, which returns the same object each time.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
                writeInt(1)
            }

            class Creator : Parcelable.Creator<Legacy> {
                override fun createFromParcel(parcel: Parcel): Legacy = parcel.run {
                    readInt()
                    Legacy
                }

                override fun newArray(size: Int): Array<Legacy?> = arrayOfNulls(size)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Legacy> = Creator()
        }

        data class Default(val productPricesStartAt: Int) : Experience("Default") {
            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
                // The price is Default's only state, so Default(50) written here comes back as
                // Default(50) through Creator.
                writeInt(productPricesStartAt)
            }

            class Creator : Parcelable.Creator<Default> {
                override fun createFromParcel(parcel: Parcel): Default = parcel.run {
                    Default(readInt())
                }

                override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Default> = Creator()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments()

        arguments?.containsKey(PARAM_TYPE) ?: throw IllegalArgumentException("Required value was null.")
        arguments?.containsKey(PARAM_CARDS) ?: throw IllegalArgumentException("Required value was null.")
        arguments?.containsKey(PARENT_APP) ?: throw IllegalArgumentException("Required value was null.")

        val type: Experience = requireArguments().getParcelable(PARAM_TYPE)!!
        val cards = requireArguments().getStringArrayList(PARAM_CARDS)!!
        val parentApp: String? = requireArguments().getString(PARENT_APP)
        SingletonUtility.setClientApp(parentApp!!)

        // The child is created on every onCreate but is only attached on first creation below.
        val experienceWrapperFragment: Fragment = when (type) {
            is Experience.Legacy -> {
                LegacyExperienceFragment.newInstance(cards)
            }
            is Experience.Default -> DefaultExperienceFragment.newInstance(cards, type.productPricesStartAt)
        }

        // When state is being restored, the fragment manager already brings back the earlier
        // child, so the replace is skipped; launchWhenStarted holds the transaction until the host
        // reaches STARTED.
        lifecycleScope.launchWhenStarted {
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, experienceWrapperFragment)
                    .commit()
            }
        }
    }
}
