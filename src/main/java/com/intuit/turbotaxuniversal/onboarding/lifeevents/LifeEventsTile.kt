/*
 * Defines a closed set of singleton tiles, each supplying the three values TileView needs: an icon
 * drawable resource, a title string resource and an analytics identifier. The class is sealed and
 * every case is an object, so callers can branch with an exhaustive when and compare tiles by
 * identity. Most tiles pass nothing to TileView, which leaves their PonTileData null; only
 * SelfEmployed and Deductions hand one up through the constructor. The Fbp-prefixed objects reuse
 * the analytics ids of their unprefixed counterparts but use their own drawables.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import com.intuit.shfab.R as ShfabR
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.ui.tileview.PonTileData
import com.intuit.turbotax.mobile.ui.tileview.TileView

/**
 * ponData defaults to null and goes unchanged to TileView, so a subclass gets the extra
 * PonTileData content only by passing one in its supertype call.
 */
sealed class LifeEventsTile(ponData: PonTileData? = null) : TileView(ponData) {

    object HasW2 : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_w2_briefcase
        override val titleStringRes: Int = R.string.job
        /**
         * Analytics ids are not unique across the hierarchy: FbpHasW2 uses this same value, so
         * anything keyed on analyticsId alone cannot tell the two apart, while identity or type
         * checks can.
         */
        override val analyticsId: String = "have-job"
    }

    object HomeOwner : LifeEventsTile() {
        /**
         * The icon comes from the resource class imported under the ShfabR alias rather than this
         * module's R; BmeHomeOwner reuses this drawable, and BmeBankInterest also draws from that
         * alias.
         */
        override val iconDrawableRes: Int = ShfabR.drawable.ic_home
        override val titleStringRes: Int = R.string.home_life_event
        override val analyticsId: String = "homeowner"
    }

    /**
     * One of two tiles built with a PonTileData, whose arguments here are two string resources, a
     * layout resource and a plain string.
     */
    object SelfEmployed : LifeEventsTile(PonTileData(R.string.self_employed_pon_header, R.string.self_employed_pon_subheader, R.layout.life_events_pon_body_self_employed, "self_employed_PON")) {
        override val iconDrawableRes: Int = R.drawable.ic_open
        override val titleStringRes: Int = R.string.im_self_employed
        override val analyticsId: String = "self-employed-HB"
    }

    object SoldStocks : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_stocks
        override val titleStringRes: Int = R.string.stock
        override val analyticsId: String = "stocks"
    }

    object BusinessOwner : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_self_employed
        override val titleStringRes: Int = R.string.business_owner
        override val analyticsId: String = "own-business"
    }

    object PaidRent : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_rent
        override val titleStringRes: Int = R.string.paid_rent
        override val analyticsId: String = "rent"
    }

    object Dependents : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_dependents
        override val titleStringRes: Int = R.string.children_dependents
        override val analyticsId: String = "has-children"
    }

    /**
     * Passes null where SelfEmployed passes its second string resource, so that PonTileData slot
     * accepts null and this tile supplies only one string resource plus its layout and string.
     */
    object Deductions : LifeEventsTile(PonTileData(R.string.deductions_pon_header, null, R.layout.life_events_pon_body_deductions, "self_employed_PON")) {
        override val iconDrawableRes: Int = R.drawable.ic_deductions
        override val titleStringRes: Int = R.string.deductions_credits
        override val analyticsId: String = "deductions"
    }

    object StudentLoans : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.student_icon_normal
        override val titleStringRes: Int = R.string.student_loans
        override val analyticsId: String = "student-loans"
    }

    object UnemploymentIncome : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_unemployment_income
        override val titleStringRes: Int = R.string.unemployment_income
        override val analyticsId: String = "unemployment"
    }

    object Charity : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_donations
        override val titleStringRes: Int = R.string.charity
        override val analyticsId: String = "donated"
    }

    /**
     * The Bme-prefixed tiles mostly use underscored analytics ids, such as own_home here against
     * homeowner for HomeOwner, so they report under different ids even when the icon is the same.
     */
    object BmeHomeOwner : LifeEventsTile() {
        override val iconDrawableRes: Int = ShfabR.drawable.ic_home
        override val titleStringRes: Int = R.string.home_owner
        override val analyticsId: String = "own_home"
    }

    object BmeSelfEmployed : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_self_employed
        override val titleStringRes: Int = R.string.bme_self_employed
        /**
         * Differs from SelfEmployed's self-employed-HB id and carries no PonTileData, so the two
         * self-employment tiles are tracked under separate ids.
         */
        override val analyticsId: String = "self-employed"
    }

    object BmeRentalIncome : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_rental
        override val titleStringRes: Int = R.string.rental_income
        override val analyticsId: String = "received_rent"
    }

    /**
     * Shares the ic_dependents drawable with Dependents but has its own title and analytics id, so
     * one icon appears on two distinct tiles.
     */
    object BmeChildrenCareExpense : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_dependents
        override val titleStringRes: Int = R.string.child_care_expense
        override val analyticsId: String = "child_care_expenses"
    }

    object BmeStockCrypto : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_stocks
        override val titleStringRes: Int = R.string.stocks_crypto
        override val analyticsId: String = "stock_or_crypto"
    }

    object BmeBankInterest : LifeEventsTile() {
        override val iconDrawableRes: Int = ShfabR.drawable.ic_bank
        override val titleStringRes: Int = R.string.bank_interest
        override val analyticsId: String = "bank_account_interest"
    }

    object BmeReceivedDividends : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_dividends
        override val titleStringRes: Int = R.string.received_dividends
        override val analyticsId: String = "dividends"
    }
    object BmeIra : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_ira
        override val titleStringRes: Int = R.string.ira
        override val analyticsId: String = "ira_contribution"
    }

    /**
     * Reuses the ic_w2_briefcase drawable of HasW2 under a different title and analytics id.
     */
    object BmeJobExpenses : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_w2_briefcase
        override val titleStringRes: Int = R.string.job_expenses
        override val analyticsId: String = "job_expenses"
    }

    object BmeReceivedUnemploymentIncome : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_unemployment_income
        override val titleStringRes: Int = R.string.received_unemployment_income
        override val analyticsId: String = "unemployment_income"
    }

    /**
     * FullService and ExpertReview sit in the same hierarchy as the life-event tiles, so an
     * exhaustive when over LifeEventsTile must handle them too.
     */
    object FullService : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_ttl_full_service
        override val titleStringRes: Int = R.string.full_service
        override val analyticsId: String = "do-my-taxes"
    }

    object ExpertReview : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_expert_review
        override val titleStringRes: Int = R.string.expert_review
        override val analyticsId: String = "expert-review"
    }

    /**
     * Same title resource and analytics id as HasW2, with its own fbp drawable; each Fbp tile
     * passes no PonTileData.
     */
    object FbpHasW2: LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_w2_briefcase_fbp
        override val titleStringRes: Int = R.string.job
        override val analyticsId: String = "have-job"
    }

    object FbpHomeOwner: LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_home_fbp
        override val titleStringRes: Int = R.string.home_life_event
        override val analyticsId: String = "homeowner"
    }

    /**
     * Unlike SelfEmployed, this tile passes no PonTileData, so its ponData stays null even though
     * its title and analytics id match.
     */
    object FbpSelfEmployed : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_open_fbp
        override val titleStringRes: Int = R.string.im_self_employed
        override val analyticsId: String = "self-employed-HB"
    }

    object FbpSoldStocks : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_stocks_fbp
        override val titleStringRes: Int = R.string.stock
        override val analyticsId: String = "stocks"
    }

    object FbpBusinessOwner : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_self_employed_fbp
        override val titleStringRes: Int = R.string.business_owner
        override val analyticsId: String = "own-business"
    }

    object FbpPaidRent : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_rent_fbp
        override val titleStringRes: Int = R.string.paid_rent
        override val analyticsId: String = "rent"
    }

    object FbpDependents : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_dependents_fbp
        override val titleStringRes: Int = R.string.children_dependents
        override val analyticsId: String = "has-children"
    }

    /**
     * Likewise leaves out the PonTileData that Deductions supplies.
     */
    object FbpDeductions : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_deductions_fbp
        override val titleStringRes: Int = R.string.deductions_credits
        override val analyticsId: String = "deductions"
    }

    object FbpUnemploymentIncome : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_unemployment_income_fbp
        override val titleStringRes: Int = R.string.unemployment_income
        override val analyticsId: String = "unemployment"
    }

    object FbpCharity : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_donations_fbp
        override val titleStringRes: Int = R.string.charity
        override val analyticsId: String = "donated"
    }

    /**
     * Unlike the other Fbp tiles, its title resource also differs from its unprefixed counterpart,
     * while its analytics id still matches FullService.
     */
    object FbpFullService : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_ttl_full_service_fbp
        override val titleStringRes: Int = R.string.full_service_fbp
        override val analyticsId: String = "do-my-taxes"
    }

    /**
     * Adding a tile means another object in this class, and each exhaustive when expression over
     * LifeEventsTile then needs a branch for it.
     */
    object FbpExpertReview : LifeEventsTile() {
        override val iconDrawableRes: Int = R.drawable.ic_expert_review_fbp
        override val titleStringRes: Int = R.string.expert_review
        override val analyticsId: String = "expert-review"
    }
}
