/*
 * Defines a fixed set of seven section tiles. Each tile is a singleton with a string-resource
 * title, an icon name, a beacon name and an ordinance number from 1 to 7. Every tile parcels
 * itself by writing a single int 1, and it restores itself by reading that int back and returning
 * the same object instance, so identity survives the round trip. The class is also marked for
 * kotlinx serialization.
 */
package com.intuit.turbotax.mobile.taxhome.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import com.intuit.turbotax.mobile.taxhome.R

import kotlinx.serialization.Serializable

/**
 * The properties are open, but each subclass passes fixed literals, so a tile's values never vary
 * at runtime. Ordinance gives each tile a distinct integer, from 1 for PersonalInfo up to 7 for
 * FinishAndFile.
 */
@Serializable
sealed class Tile(@StringRes open val title: Int,
                  open val iconName: String,
                  open val beaconName: String,
                  open val ordinance: Int): Parcelable {
    /**
     * This is the first tile, with ordinance 1. Its parcel code is the template that each of the
     * other six tiles repeats.
     */
    object PersonalInfo : Tile(R.string.section_title_personal_information, "primary_cgds_personal-info", "pi", 1){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written int carries no data. It only fills the tile's slot in the parcel, so the
            // matching readInt in CREATOR keeps any later reads from the same parcel aligned.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<PersonalInfo> {
            override fun createFromParcel(parcel: Parcel): PersonalInfo {
                // Consumes the marker int written by writeToParcel, because skipping it would
                // leave the next reader of the parcel one int out of step. The singleton itself is
                // returned, not a new instance.
                parcel.readInt()
                return PersonalInfo
            }

            override fun newArray(size: Int): Array<PersonalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Ordinance 2, with the same marker-int parcel scheme as PersonalInfo.
     */
    object WagesAndIncome : Tile(R.string.section_title_wages_and_income, "primary_cgds_income", "wagesincome", 2){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<WagesAndIncome> {
            override fun createFromParcel(parcel: Parcel): WagesAndIncome {
                parcel.readInt()
                return WagesAndIncome
            }

            override fun newArray(size: Int): Array<WagesAndIncome?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Ordinance 3, with parcel code identical to the tiles above.
     */
    object DeductionsAndCredits : Tile(R.string.section_title_deductions_and_credits, "primary_cgds_deductions-and-credits", "deductioncredits", 3){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<DeductionsAndCredits> {
            override fun createFromParcel(parcel: Parcel): DeductionsAndCredits {
                parcel.readInt()
                return DeductionsAndCredits
            }

            override fun newArray(size: Int): Array<DeductionsAndCredits?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Ordinance 4, beacon "othertaxsituations", parcelled the same way as the other tiles.
     */
    object OtherTax : Tile(R.string.section_title_other_tax_situations, "primary_cgds_biggest-refund", "othertaxsituations", 4){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<OtherTax> {
            override fun createFromParcel(parcel: Parcel): OtherTax {
                parcel.readInt()
                return OtherTax
            }

            override fun newArray(size: Int): Array<OtherTax?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Ordinance 5, with the same single-int parcel round trip.
     */
    object StateTaxes : Tile(R.string.section_title_state_taxes, "primary_cgds_state-taxes", "statetaxes", 5){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<StateTaxes> {
            override fun createFromParcel(parcel: Parcel): StateTaxes {
                parcel.readInt()
                return StateTaxes
            }

            override fun newArray(size: Int): Array<StateTaxes?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Ordinance 6; createFromParcel hands back this same Review instance.
     */
    object Review : Tile(R.string.section_title_review, "primary_cgds_review-taxes", "review", 6){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<Review> {
            override fun createFromParcel(parcel: Parcel): Review {
                parcel.readInt()
                return Review
            }

            override fun newArray(size: Int): Array<Review?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Ordinance 7, the highest value and the last tile of the set, parcelled like the rest.
     */
    object FinishAndFile : Tile(R.string.section_title_finish_and_file, "primary_cgds_file-taxes", "fnf", 7){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField val CREATOR = object : Parcelable.Creator<FinishAndFile> {
            override fun createFromParcel(parcel: Parcel): FinishAndFile {
                parcel.readInt()
                return FinishAndFile
            }

            override fun newArray(size: Int): Array<FinishAndFile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
