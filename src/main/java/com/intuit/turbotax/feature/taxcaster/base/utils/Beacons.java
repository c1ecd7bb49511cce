/*
 * Groups the string names sent with analytics events into nested constant interfaces, one per kind
 * of event: page views, bottom tabs, menu items, help buttons, clicks and external-app launch
 * actions. Fields in an interface are implicitly public static final, so each name is a
 * compile-time constant and can be used as a switch case label.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils;

public class Beacons {

    /**
     * Activity (or fragment) names, used as beacon page names.
     */
    public interface PageView {

        /**
         * Page names are short lowercase ids. The same screen has different strings in ScreenNav
         * and GlobalNav, for example myInfo here, screenNavMyInfo and globalNavMyInfo there, so
         * the source of each event can be told apart.
         */
        String FAQ = "faq";
        String LEGAL = "legal";
        String MY_INFO = "myInfo";
        String INCOME = "income";
        String TAX_BREAK = "taxBreak";
        String REVIEW = "review";
        String REVIEW_DETAILS = "reviewDetails";
        String SURVEY = "survey";

        /**
         * Names for launching other apps from a page; two of them also record which page the
         * launch came from.
         */
        interface Launch {
            String TURBOTAX = "TurboTax";
            String MINT = "Mint";
            String TURBO = "Turbo";
            String TURBOTAX_FROM_REVIEW = "turboTaxFromReview";
            String TURBOTAX_FROM_REVIEW_DETAILS = "turboTaxFromReviewDetails";
        }

        /**
         * Page names for the data-transfer flow, written in snake_case unlike the other page
         * names.
         */
        interface TransferToTurboTax {
            String TRANSFER_DATA = "transfer_data";
            String TRANSFER_REJECTION = "transfer_rejection";
            String TRANSFER_CONFIRMATION = "transfer_confirmation";
        }
    }

    /**
     * Bottom tab names, used to trigger analytics.
     */
    public interface ScreenNav {
        String MY_INFO = "screenNavMyInfo";
        String INCOME = "screenNavIncome";
        String TAX_BREAK = "screenNavTaxBreak";
        String REVIEW = "screenNavReview";
    }

    /**
     * Menu item names, used to trigger analytics.
     */
    public interface GlobalNav {

        String FAQ = "globalNavFaq";
        String LEGAL = "globalNavLegal";
        String RECOMMEND = "globalNavRecommend";
        String CLEAR = "globalNavClearAndStart";
        String MY_INFO = "globalNavMyInfo";
        String INCOME = "globalNavIncome";
        String TAX_BREAK = "globalNavTaxBreak";
        String REVIEW = "globalNavReview";
        String CHANGED_LANGUAGE = "globalNavChangedLanguage";

        /**
         * Menu entries that open other apps, prefixed globalNav like the rest of the menu names.
         */
        interface Apps {
            String TURBOTAX = "globalNavTurboTax";
            String MINT = "globalNavMint";
            String TURBO = "globalNavTurbo";
        }
    }

    /**
     * Help button names, used to trigger analytics.
     */
    public interface CalcScreenHelp {
        String EXEMPTIONS = "exemptionsHelp";
        String DEDUCTIONS = "deductionsHelp";
        String CREDITS = "creditsHelp";
        String TAXABLE_INCOME = "taxableIncomeHelp";
    }

    /**
     * Buttons, used to trigger analytics.
     */
    public interface Click {

        /**
         * Click names for the transfer flow. The yes and no values carry no prefix, so they depend
         * on the enclosing event for context.
         */
        interface TransferToTurboTax {
            String CLICK_TRANSFER_ACCEPT = "transferAccept";
            String CLICK_TRANSFER_REJECT = "transferReject";
            String CLICK_YES = "yes";
            String CLICK_NO = "no";
        }

    }

    /**
     * Action when launching an external app, used for analytics.
     */
    public interface LaunchAction {
        /**
         * Outcomes of an external launch: opening the app, installing from the store app or the
         * store website, showing a web page, or failure.
         */
        String LAUNCH_APP = "launchApp";
        String INSTALL_APP = "installFromPlayApp";
        String INSTALL_WEB = "installFromPlayStoreWeb";
        String SHOW_WEB_PAGE = "showWebPage";
        String CANNOT_LAUNCH_APP = "cannotLaunchApp";
    }

}
