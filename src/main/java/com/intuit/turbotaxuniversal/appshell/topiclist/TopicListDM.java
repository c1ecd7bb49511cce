/*
 * Builds the ordered rows of a two-level navigation drawer as TopicListItem objects. Each row
 * carries a row type, a running index and, for some rows, a glyph or drawable icon. loadTopicList
 * turns a caller-supplied ordered map into grouped topics followed by a Settings row.
 * loadTopicListForUnifiedShell starts from constructTopicListForUnifiedShell, which reads the
 * AppDataModel and UnifiedShellData singletons and feature flags. It then appends the
 * settings-type rows and the app-switching rows, passing one index counter through each step so
 * the indexes stay consecutive. TopicListExpandableAdapter reads the type constants to pick a row
 * layout.
 */
package com.intuit.turbotaxuniversal.appshell.topiclist;

import android.content.Context;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.unified.model.NavItem;
import com.intuit.turbotaxuniversal.appshell.unified.model.NavItemData;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the list of topics for the unified shell navigation menu.
 *
 */

public class TopicListDM {

    /**
     * Row types returned by the adapter's getGroupType. The adapter also returns 0 for positions
     * out of range, and its getGroupView lays out only types 1, 2 and 4.
     */
    static final int TOPICLIST_INVALID_TYPE = 0;
    static final int TOPICLIST_NORMAL_TYPE = 1;
    static final int TOPICLIST_SETTINGS_TYPE = 2;
    static final int TOPICLIST_TAX_HOME_TYPE = 4;

    static final String FEDERAL_TAXES = "Federal Taxes";
    static final String FEDERAL_TAXES_ICON = "\u3e06";

    static final String STATE_TAXES = "State Taxes";
    static final String STATE_TAXES_ICON = "p";

    static final String PERSONAL_TAXES = "Personal Info";
    static final String PERSONAL_TAXES_ICON = "a";

    static final String BUSINESS = "Business";
    static final String BUSINESS_ICON = "z";

    /**
     * Topic titles that addIcon matches exactly; a row whose text equals one of them gets the
     * paired font glyph.
     */
    static final String FEDERAL = "Federal";
    static final String REVIEW = "Review";
    static final String FILE = "File";

    static final String MY_INFO = "My Info";
    static final String PERSONAL = "Personal";

    static final String REVIEW_ICON = "q";
    static final String FILE_ICON = "\ue016";

    private static final String TAX_HOME_ICON = "\ue02a";
    private static final String PREVIOUS_TAXES_ICON = "\ue025";
    private static final String MYEXPERT_ICON = "\ue041";
    public static final String CLEAR_AND_START_OVER = "Clear & Start Over";
    public static final String TAX_HOME = "Tax Home";
    public static final String PREVIOUS_TAXES = "Previous Taxes";
    public static final String EZE_EXTENSION = "File an Extension";
    public static final String MY_EXPERT = "My Expert";
    public static final String EXPERT_CONSENT = "Expert Consent";
    public static final String STATE = "State";

    /**
     * Drawable resource ids set through setItemIconRes. The adapter shows such a drawable only on
     * settings-type rows and only when the id is non-zero.
     */
    private static final int QBSE_ICON = R.drawable.qbse_ic_launcher;
    private static final int MINT_ICON = R.drawable.mint_icon;
    private static final int TAXCASTER_ICON = R.drawable.taxcaster_icon;
    private static final int TURBO_ICON = R.drawable.checkball;

    /**
     * Loads the topics of a TTO return (description to whether it is a main topic, in order) for the
     * drawer of the TTO screen: each main topic is a group holding the topics after it, all numbered
     * in the order given, followed by Settings.
     *
     * @return The list of topics.
     */
    public static List<TopicListItem> loadTopicList(Context context, LinkedHashMap<String, Boolean> topicItemsMap) {
        final List<TopicListItem> topicListItems = new ArrayList<>();
        int listItemIndex = 0;
        TopicListItem mainTopic = null;
        // A null map yields a list holding only Settings, at index 0.
        if (topicItemsMap != null) {
            for (Map.Entry<String, Boolean> topic : topicItemsMap.entrySet()) {
                TopicListItem topicListItem = new TopicListItem();
                topicListItem.setItemText(topic.getKey());
                topicListItem.setItemIndex(listItemIndex);
                // An entry starts a new group when its value is true. The first entry always
                // starts one because no group exists yet, so a leading false entry still becomes a
                // group. For example {A=true, B=false, C=false, D=true} gives group A (children B
                // and C) and group D, with indexes A0 B1 C2 D3 and Settings 4.
                if (Boolean.TRUE.equals(topic.getValue()) || mainTopic == null) {
                    topicListItem.setItemType(TOPICLIST_NORMAL_TYPE);
                    // addIcon switches on the text, and a switch on a null String throws
                    // NullPointerException, so a null key skips the icon lookup.
                    if (topic.getKey() != null) {
                        addIcon(topicListItem);
                    }
                    topicListItems.add(topicListItem);
                    mainTopic = topicListItem;
                } else {
                    // Child rows are not added to the top-level list; they reach the adapter only
                    // through their group's children.
                    mainTopic.getChildren().add(topicListItem);
                }
                // Children use up indexes too, so indexes follow map order rather than row
                // position in the returned list.
                listItemIndex++;
            }
        }

        // Settings is appended even for an empty or null map and takes the next index after the
        // last topic.
        TopicListItem settingsTopic = new TopicListItem();
        settingsTopic.setItemText(context.getResources().getString(R.string.app_settings));
        settingsTopic.setItemType(TOPICLIST_SETTINGS_TYPE);
        settingsTopic.setItemIndex(listItemIndex);
        settingsTopic.setHideGroupIndicator(true);
        settingsTopic.setHasDivider(true);
        topicListItems.add(settingsTopic);
        return topicListItems;
    }

    /**
     * Loads the list of topics based on the current Model.
     *
     * @return The list of topics.
     */
    static List<TopicListItem> loadTopicListForUnifiedShell(Context context) {
        // The builder always adds Tax Home first, so the list is never empty and the last-element
        // lookup below is in range.
        List<TopicListItem> topicListItems = constructTopicListForUnifiedShell();
        // The next index is one past the last index already assigned: with Tax Home only, the
        // last index is 0 and Expert Consent or Settings gets 1. The builder has already advanced
        // itemCnt past its last item, but that count is never returned.
        int listItemIndex = topicListItems.get(topicListItems.size() - 1).getItemIndex() + 1;

        // Expert Consent and Settings are both settings-type rows, and only the first one present
        // gets the divider, so the line separating topics from settings appears once.
        if (showExpertConsentMenuItem()) {
            TopicListItem expertConsentTopic = new TopicListItem();
            expertConsentTopic.setItemText(EXPERT_CONSENT);
            expertConsentTopic.setItemType(TOPICLIST_SETTINGS_TYPE);
            expertConsentTopic.setItemIndex(listItemIndex);
            expertConsentTopic.setHideGroupIndicator(true);
            expertConsentTopic.setHasDivider(true);
            listItemIndex += 1;
            topicListItems.add(expertConsentTopic);
        }

        TopicListItem settingsTopic = new TopicListItem();
        settingsTopic.setItemText(context.getResources().getString(R.string.app_settings));
        settingsTopic.setItemType(TOPICLIST_SETTINGS_TYPE);
        settingsTopic.setItemIndex(listItemIndex);
        settingsTopic.setHideGroupIndicator(true);
        // showExpertConsentMenuItem is evaluated again here and reads flags and singletons each
        // time, so both calls agree only while that state stays unchanged between them.
        if (!showExpertConsentMenuItem()) {
            settingsTopic.setHasDivider(true);
        }

        topicListItems.add(settingsTopic);
        listItemIndex++;
        // The clear-and-start-over row needs its feature flag, isInMyTT false, and an account that
        // is not full service or delegated; it gets no divider.
        if (Configuration.getFeatureFlag().isClearAndStartOverEnabled() && !UnifiedShellData.getInstance().isInMyTT() && !AppDataModel.getInstance().isFullServiceOrDelegatedAccount()) {
            TopicListItem eraseTopic = new TopicListItem();
            eraseTopic.setItemText(context.getResources().getString(R.string.clear_and_start_over));
            eraseTopic.setItemType(TOPICLIST_SETTINGS_TYPE);
            eraseTopic.setItemIndex(listItemIndex);
            eraseTopic.setHideGroupIndicator(true);
            topicListItems.add(eraseTopic);
            listItemIndex++;
        }

        // Sign Out always follows at the next free index. With Tax Home alone, no Expert Consent
        // and no clear row, the indexes run Tax Home 0, Settings 1, Sign Out 2, and the app group
        // starts at 3.
        final TopicListItem logoutTopic = new TopicListItem();
        logoutTopic.setItemText(context.getResources().getString(R.string.sign_out));
        logoutTopic.setItemType(TOPICLIST_SETTINGS_TYPE);
        logoutTopic.setItemIndex(listItemIndex);
        logoutTopic.setHideGroupIndicator(true);
        topicListItems.add(logoutTopic);
        listItemIndex += 1;
        // The helper adds to the same list and returns it, so the reassignment leaves the
        // reference unchanged.
        topicListItems = addGlobalNavAppSwitching(context, listItemIndex, topicListItems);

        return topicListItems;
    }

    /**
     * Appends the app group header with a divider, then mintListItem and taxCasterListItem, each
     * numbered upward from listItemIndex, and finally the SKU-dependent qbseListItem. The index
     * addQbseLaunchIcon returns is ignored, since no row follows it.
     */
    private static List<TopicListItem> addGlobalNavAppSwitching(Context context, int listItemIndex, List<TopicListItem> topicListItems) {
        final TopicListItem appGroup = new TopicListItem();
        appGroup.setItemText(context.getResources().getString(R.string.apps_group));
        appGroup.setItemType(TOPICLIST_SETTINGS_TYPE);
        appGroup.setItemIndex(listItemIndex);
        appGroup.setHideGroupIndicator(true);
        appGroup.setHasDivider(true);
        listItemIndex += 1;
        topicListItems.add(appGroup);

        TopicListItem mintListItem = new TopicListItem();
        mintListItem.setItemText(context.getResources().getString(R.string.mint));
        mintListItem.setItemIconRes(MINT_ICON);
        mintListItem.setItemType(TOPICLIST_SETTINGS_TYPE);
        mintListItem.setItemIndex(listItemIndex);
        mintListItem.setHideGroupIndicator(true);
        listItemIndex += 1;
        topicListItems.add(mintListItem);

        final TopicListItem taxCasterListItem = new TopicListItem();
        taxCasterListItem.setItemText(context.getResources().getString(R.string.tax_caster));
        taxCasterListItem.setItemIconRes(TAXCASTER_ICON);
        taxCasterListItem.setItemType(TOPICLIST_SETTINGS_TYPE);
        taxCasterListItem.setItemIndex(listItemIndex);
        taxCasterListItem.setHideGroupIndicator(true);
        listItemIndex += 1;
        topicListItems.add(taxCasterListItem);
        addQbseLaunchIcon(context, listItemIndex, topicListItems, AppDataModel.getInstance().getSkuInfo().getSkuId());
        return topicListItems;
    }

    /**
     * Adds qbseListItem only when SkuUtil.isSeSku accepts skuId, and returns the next free index.
     * For example, 7 becomes 8 when the row is added and stays 7 otherwise.
     */
    static int addQbseLaunchIcon(Context context, int listItemIndex, List<TopicListItem> topicListItems, int skuId) {
        if (SkuUtil.isSeSku(skuId)) {
            TopicListItem qbseListItem = new TopicListItem();
            qbseListItem.setItemText(context.getResources().getString(R.string.qbse));
            qbseListItem.setItemIconRes(QBSE_ICON);
            qbseListItem.setItemType(TOPICLIST_SETTINGS_TYPE);
            qbseListItem.setItemIndex(listItemIndex);
            qbseListItem.setHideGroupIndicator(true);
            topicListItems.add(qbseListItem);
            listItemIndex += 1;
        }
        return listItemIndex;
    }

    /**
     * Sets a font glyph only when the row text equals one of the listed titles exactly, case
     * included; any other text leaves the icon as it was. PERSONAL and FEDERAL get the same glyph.
     * The text must not be null, because a String switch throws NullPointerException on null.
     */
    private static void addIcon(TopicListItem topicListItem) {
        switch (topicListItem.getItemText()) {
            case MY_INFO:
                topicListItem.setItemFontIcon(PERSONAL_TAXES_ICON);
                break;
            case PERSONAL:
                topicListItem.setItemFontIcon(FEDERAL_TAXES_ICON);
                break;
            case BUSINESS:
                topicListItem.setItemFontIcon(BUSINESS_ICON);
                break;
            case FILE:
                topicListItem.setItemFontIcon(FILE_ICON);
                break;
            case REVIEW:
                topicListItem.setItemFontIcon(REVIEW_ICON);
                break;
            case STATE:
                topicListItem.setItemFontIcon(STATE_TAXES_ICON);
                break;
            case FEDERAL:
                topicListItem.setItemFontIcon(FEDERAL_TAXES_ICON);
                break;
            case PREVIOUS_TAXES:
                topicListItem.setItemFontIcon(PREVIOUS_TAXES_ICON);
                break;
            case MY_EXPERT:
                topicListItem.setItemFontIcon(MYEXPERT_ICON);
                break;
            case TAX_HOME:
                topicListItem.setItemFontIcon(TAX_HOME_ICON);
                break;

        }
    }

    /**
     * Builds the topic rows: Tax Home at index 0, then each optional row taking the next index
     * only when it is added, then one row per nav bar item. Example: a full-service account with
     * no extension row, no expert data and two nav items gives Tax Home 0, Previous Taxes 1, first
     * nav item 2 and second nav item 3.
     */
    static List<TopicListItem> constructTopicListForUnifiedShell() {
        final List<TopicListItem> topicListItems = new ArrayList<>();


        TopicListItem taxHomeEntry = new TopicListItem();
        taxHomeEntry.setItemText(TAX_HOME);
        taxHomeEntry.setItemType(TOPICLIST_NORMAL_TYPE);
        taxHomeEntry.setHideGroupIndicator(true);
        taxHomeEntry.setItemIndex(0);
        taxHomeEntry.setItemFontIcon(TAX_HOME_ICON);
        topicListItems.add(taxHomeEntry);

        int itemCnt = 1;
        // Full service or delegated accounts get a "Previous Taxes" entry
        if (AppDataModel.getInstance().isFullServiceOrDelegatedAccount()) {
            final TopicListItem previousTaxesEntry = new TopicListItem();
            previousTaxesEntry.setItemText(PREVIOUS_TAXES);
            previousTaxesEntry.setItemType(TOPICLIST_NORMAL_TYPE);
            previousTaxesEntry.setHideGroupIndicator(true);
            previousTaxesEntry.setItemIndex(itemCnt);
            previousTaxesEntry.setItemFontIcon(PREVIOUS_TAXES_ICON);
            topicListItems.add(previousTaxesEntry);
            itemCnt++;
        }

        // The extension row needs both its feature flag and isInMyTT true; it gets no font icon.
        if (Configuration.getFeatureFlag().isMyTTEasyExtensionActive() && UnifiedShellData.getInstance().isInMyTT()) {
            TopicListItem ezeExtensionEntry = new TopicListItem();
            ezeExtensionEntry.setItemText(EZE_EXTENSION);
            ezeExtensionEntry.setItemType(TOPICLIST_NORMAL_TYPE);
            ezeExtensionEntry.setHideGroupIndicator(true);
            ezeExtensionEntry.setItemIndex(itemCnt);
            topicListItems.add(ezeExtensionEntry);
            itemCnt++;
        }

        // This row takes its text, id and active state from the nav item data. addIcon gives it
        // the MY_EXPERT glyph only when that text equals MY_EXPERT exactly.
        final NavItemData myExpert = UnifiedShellData.getInstance().getNavItemData();
        if (myExpert != null && myExpert.getData() != null) {
            TopicListItem ezeExtensionEntry = new TopicListItem();
            ezeExtensionEntry.setItemText(myExpert.getData().getText());
            ezeExtensionEntry.setId(myExpert.getData().getId());
            ezeExtensionEntry.setActive(myExpert.getData().getActive());
            ezeExtensionEntry.setItemIndex(itemCnt);
            ezeExtensionEntry.setItemType(TOPICLIST_NORMAL_TYPE);
            ezeExtensionEntry.setHideGroupIndicator(true);
            addIcon(ezeExtensionEntry);
            topicListItems.add(ezeExtensionEntry);
            itemCnt++;
        }
        // With no payload or no item list, the result holds only the fixed rows above.
        if (UnifiedShellData.getInstance().getNavBarPayload() != null) {
            final List<NavItem> topicListTopics = UnifiedShellData.getInstance().getNavBarPayload().getNavItems();

            if (topicListTopics != null) {
                for (int navBarCategoryIdx = 0; navBarCategoryIdx < topicListTopics.size(); navBarCategoryIdx++) {
                    TopicListItem topicListItem = new TopicListItem();
                    topicListItem.setItemText(topicListTopics.get(navBarCategoryIdx).getText());

                    // Only the first nav item gets a divider, separating the payload topics from
                    // the fixed rows above.
                    if (navBarCategoryIdx == 0) {
                        topicListItem.setHasDivider(true);
                    }

                    topicListItem.setItemType(TOPICLIST_NORMAL_TYPE);
                    topicListItem.setId(topicListTopics.get(navBarCategoryIdx).getId());
                    topicListItem.setSubmitKey(topicListTopics.get(navBarCategoryIdx).getSubmitKey());
                    topicListItem.setSubmitValue(topicListTopics.get(navBarCategoryIdx).getSubmitValue());
                    // The post-increment gives this item the current count and then advances it;
                    // sub items are not numbered here.
                    topicListItem.setItemIndex(itemCnt++);
                    addIcon(topicListItem);
                    topicListItems.add(topicListItem);
                    // Items with sub items are expandable and show the group indicator; items
                    // without them hide it and act as plain rows.
                    List<NavItem> subCategories = topicListTopics.get(navBarCategoryIdx).getSub();
                    if (subCategories != null && !subCategories.isEmpty()) {
                        topicListItem.setHideGroupIndicator(false);
                        topicListItem.getChildren().addAll(topicListItem.buildSubItems(subCategories));
                    } else {
                        topicListItem.setHideGroupIndicator(true);
                    }

                }

            }
        }
        return topicListItems;
    }

    /**
     * True only when the expert consent flag is on, isInMyTT is false, the account is not full
     * service or delegated, and the SKU id is at least 5000. Because of short-circuiting,
     * getSkuInfo is read only when the earlier conditions hold.
     */
    static boolean showExpertConsentMenuItem() {
        return Configuration.getFeatureFlag().isExpertConsentEnabled() && !UnifiedShellData.getInstance().isInMyTT()
                && !AppDataModel.getInstance().isFullServiceOrDelegatedAccount() && AppDataModel.getInstance().getSkuInfo().getSkuId() >= 5000;
    }


}
