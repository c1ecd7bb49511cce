/*
 * Drives the activity's navigation drawer, an expandable list of topic items. Initialization binds
 * the views, installs an empty adapter and keeps the drawer locked closed;
 * populateTopicListForUnifiedShell later swaps in a loaded list and unlocks it, and
 * updateTopicListForUnifiedShell moves the highlighted group and child to match the tab reported
 * by UnifiedShellData. Clicks either hand the item to the activity's jumpToTopic or, for action
 * items, run selectGroupItem once the drawer has closed. lastExpandedGroupPosition and
 * currentExpandedChildPosition are shared by the listeners and the update method.
 */
package com.intuit.turbotaxuniversal.appshell.topiclist;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.Collections;
import java.util.List;

/**
 * TopicList is used to initialize the navigation drawer and set up the
 * listener for the navmenu in the case where a MenuDrawer should be used
 * for the BaseTTUActivity for a given app.
 */
public class TopicList {

    private final BaseTTUActivity activity;
    /*
     * Drawer object for handling look and feel of topic list.
     */
    private DrawerLayout drawerLayout;
    private ExpandableListView drawerList;
    private LinearLayout drawerLinearLayout;
    private TopicListActionBarDrawerToggle drawerToggle;
    private TopicListExpandableAdapter drawerAdapter;

    /**
     * -1 means no type 1 group has been expanded yet, so the expand listener has nothing to
     * collapse.
     */
    private int lastExpandedGroupPosition = -1;
    /**
     * Child index reapplied as the selection whenever a type 1 group expands; it holds the child
     * last clicked or last matched from the tab payload.
     */
    private int currentExpandedChildPosition = 0;

    public TopicList(BaseTTUActivity activity) {
        this.activity = activity;
    }

    /**
     * Initializes the TopicList.
     */
    public void initializeTopicList() {
        initializeTopicList((DrawerLayout) activity.findViewById(R.id.drawerLayout),
                (ExpandableListView) activity.findViewById(R.id.nav_left_drawer),
                (LinearLayout) activity.findViewById(R.id.topic_list));
    }

    /**
     * Initializes the TopicList with the given views and an empty list of items.
     */
    public void initializeTopicList(DrawerLayout drawerLayout, ExpandableListView drawerList,
                                    LinearLayout drawerLinearLayout) {
        this.drawerLayout = drawerLayout;
        this.drawerList = drawerList;
        this.drawerLinearLayout = drawerLinearLayout;

        // The empty adapter lets listeners and getters work before any items load, and the lock
        // keeps the empty drawer shut until initializeListDisplay unlocks it.
        drawerAdapter = new TopicListExpandableAdapter(activity, Collections.<TopicListItem>emptyList());
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.drawerList.setAdapter(drawerAdapter);

        // The toggle must exist before it is added as a listener, and it reads the activity's
        // toolbar, which must already be set up.
        setDrawerToggle();
        this.drawerLayout.addDrawerListener(drawerToggle);

        // Type 1 groups are selected and navigated to at once; types 2 and 4 wait until the drawer
        // is idle, and the apps heading is ignored. Returning false keeps the list's own expand
        // and collapse behaviour.
        this.drawerList.setOnGroupClickListener((parentView, view, groupPosition, id) -> {
            TopicListItem groupItem = drawerAdapter.getGroup(groupPosition);
            switch (groupItem.getItemType()) {
                case 1:
                    drawerAdapter.setCurrentSelectedGroupPosition(groupPosition);
                    selectNavItem(drawerAdapter.getGroup(groupPosition));
                    break;
                case 2:
                case 4:

                    if (!wasAppsTitleClicked(groupPosition)) {
                        // act on the item once the drawer has finished closing
                        drawerToggle.runWhenIdle(() -> selectGroupItem(groupItem));
                        this.drawerLayout.closeDrawer(this.drawerLinearLayout);
                    }
                    break;
                default:
                    break;
            }

            return false;
        });

        this.drawerList.setOnGroupExpandListener(groupPosition -> {
            TopicListItem item = drawerAdapter.getGroup(groupPosition);

            if (item.getItemType() == 1) {
                // collapse all expanded groups except the one that was just expanded
                if (lastExpandedGroupPosition != -1
                        && groupPosition != lastExpandedGroupPosition) {
                    drawerList.collapseGroup(lastExpandedGroupPosition);
                }

                lastExpandedGroupPosition = groupPosition;
                // Expanding also makes this the selected group and reapplies the remembered child,
                // so expanding group 3 after child 2 was clicked in another group highlights child
                // 2 of group 3.
                drawerAdapter.setCurrentSelectedGroupPosition(groupPosition);
                drawerAdapter.setCurrentSelectedChildPosition(currentExpandedChildPosition);
            }
        });

        this.drawerList.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {

            // The index is kept both in the adapter and here so later expansions restore it;
            // returning false leaves the click unconsumed.
            drawerAdapter.setCurrentSelectedChildPosition(childPosition);
            currentExpandedChildPosition = childPosition;
            selectNavItem(drawerAdapter.getGroup(groupPosition).getChildren().get(childPosition));
            return false;
        });
    }

    /**
     * True only when the position is inside the loaded list and that group's text equals the
     * apps_group string, ignoring case.
     */
    protected boolean wasAppsTitleClicked(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < drawerAdapter.topicListItems.size()) {

            TopicListItem item = drawerAdapter.getGroup(groupPosition);
            String appsText = activity.getString(R.string.apps_group);
            String selectedItemText = item.getItemText();

            if (item != null && appsText.equalsIgnoreCase(selectedItemText)) {
                    return true;
                }
        }
        return false;
    }

    /**
     * This method executed whenever user selects a new view on side menu.
     *
     * @param item Selected item from side menu with in depth associated view.
     */
    protected void selectNavItem(TopicListItem item) {
        // Does nothing until initializeTopicList has bound the views. Items with children leave
        // the drawer open so the children stay visible; only leaf items close it.
        if (activity != null && drawerList != null && drawerLayout != null) {
            activity.jumpToTopic(item);
            drawerList.setItemChecked(item.getItemIndex(), true);
            if (item.getChildren().isEmpty()) {
                drawerLayout.closeDrawer(drawerLinearLayout);
            }
        }
    }

    protected void selectGroupItem(int groupPosition) {
        selectGroupItem(drawerAdapter.getGroup(groupPosition));
    }

    /**
     * Chooses the action by comparing the item's display text, ignoring case, with localized
     * strings: settings starts for a result under REQUEST_CODE_SETTINGS_ACTIVITY, two fixed
     * English labels go to jumpToTopic, sign-out shows its dialog, and three labels launch an
     * external application by that same name. A null item or unmatched text does nothing.
     */
    protected void selectGroupItem(TopicListItem selectedItem) {
        if (selectedItem != null) {
            if (activity.getString(R.string.app_settings).equalsIgnoreCase(selectedItem.getItemText())) {
                Intent i = new Intent(activity.getBaseContext(), TTUSettingsActivity.class);
                activity.startActivityForResult(i, BaseTTUActivity.REQUEST_CODE_SETTINGS_ACTIVITY);

            } else if ("Expert Consent".equalsIgnoreCase(selectedItem.getItemText())
                    || "Clear & Start Over".equalsIgnoreCase(selectedItem.getItemText())) {
                activity.jumpToTopic(selectedItem);

            } else if (activity.getString(R.string.sign_out).equalsIgnoreCase(selectedItem.getItemText())) {
                activity.showFragmentDialog(TTUDialogFragment.SIGNOUT_DIALOG);
            } else if (activity.getString(R.string.mint).equalsIgnoreCase(selectedItem.getItemText())) {
                LaunchAppUtil.launchExternalApplication(activity, activity.getString(R.string.mint));
            } else if (activity.getString(R.string.tax_caster).equalsIgnoreCase(selectedItem.getItemText())) {
                LaunchAppUtil.launchExternalApplication(activity, activity.getString(R.string.tax_caster));
            } else if (activity.getString(R.string.qbse).equalsIgnoreCase(selectedItem.getItemText())) {
                LaunchAppUtil.launchExternalApplication(activity, activity.getString(R.string.qbse));
            }
        }
    }

    /**
     * private method to set the drawer toggle for the nav bar
     */
    private void setDrawerToggle() {
        Logger.d(Logger.Type.CONSOLE, "SDK23_DEP_API", "Deprecate API got updated from " +
                "<ActionBarDrawerToggle V4> to <ActionBarDrawerToggle V7> in <setDrawerToggle> of <TopicList.java> to perform this <NavigationDrawer >\"");
        // runWhenIdle on this toggle is what lets group clicks wait until the drawer has finished
        // closing.
        drawerToggle = new TopicListActionBarDrawerToggle(activity, drawerLayout,
                activity.getAppToolBar(), R.string.drawer_open, R.string.drawer_close);
    }

    /**
     * getter for drawerLayout. This object is to be used for adding the listener
     *
     * @return {@link DrawerLayout}
     */
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * if anything calls this it means we want the drawer gone NOW
     * so call the handler for closing.
     */
    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerLinearLayout);
        }
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerLinearLayout);
    }

    public void toggleNavigationDrawer() {
        if (drawerLayout != null) {
            // After opening, focus moves into the list so that key navigation starts inside the
            // drawer.
            if (!drawerLayout.isDrawerOpen(drawerLinearLayout)) {
                drawerLayout.openDrawer(drawerLinearLayout);
                drawerList.requestFocus();
            } else {
                drawerLayout.closeDrawer(drawerLinearLayout);
            }
        }
    }

    /**
     * Passes the menu item to the drawer toggle, if there is one.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no toggle the result is false, leaving the caller to handle the item.
        if (drawerToggle != null) {
            return drawerToggle.onOptionsItemSelected(item);
        }
        return false;
    }

    /**
     * Loads the topic list for the unified shell and displays it.
     */
    public void populateTopicListForUnifiedShell() {
        List<TopicListItem> topicListItems;
        topicListItems = TopicListDM.loadTopicListForUnifiedShell(activity);
        initializeListDisplay(topicListItems);
    }

    /**
     * Runs the initialization logic for the list display once the list of items
     * has been retrieved.
     *
     * @param topicListItems List of top level topic list items
     */
    protected void initializeListDisplay(List<TopicListItem> topicListItems) {
        // A fresh adapter replaces the old one, so its selected group and child positions start
        // over; the drawer unlocks only once real items are shown.
        drawerAdapter = new TopicListExpandableAdapter(activity, topicListItems);
        drawerList.setAdapter(drawerAdapter);
        drawerAdapter.notifyDataSetChanged();

        enableNavigationDrawer(true);
    }

    public List<TopicListItem> getTopicListItems() {
        return drawerAdapter.topicListItems;
    }

    /**
     * Matches the payload's current tab against group ids and its current sub-tab against that
     * group's child ids. With group ids a, b, c and current tab b, the result is 1; if b's
     * children are x, y and the sub-tab is y, the child position becomes 1. With no payload or no
     * matching tab the result is -1, which clears the group selection, and an unmatched sub-tab
     * keeps the earlier child position.
     */
    public int updateTopicListForUnifiedShell() {

        int currentSelectedParentPosition = -1;

        if(UnifiedShellData.getInstance().getNavBarPayload() != null) {
            for (int i = 0; i < drawerAdapter.getGroupCount(); i++) {
                String tabId = drawerAdapter.getGroup(i).getId();
                if (UnifiedShellData.getInstance().getNavBarPayload()
                        .getCurrentTab().equals(tabId)) {
                    currentSelectedParentPosition = i;
                    for (int j = 0; j < drawerAdapter.getChildrenCount(i); j++) {
                        String subTabId = drawerAdapter.getGroup(i).getChildren().get(j).getId();
                        if (UnifiedShellData.getInstance().getNavBarPayload()
                                .getCurrentSubTab().equals(subTabId)) {
                            currentExpandedChildPosition = j;
                            break;
                        }
                    }
                    break;
                }
            }
        }

        drawerAdapter.setCurrentSelectedGroupPosition(currentSelectedParentPosition);
        drawerAdapter.setCurrentSelectedChildPosition(currentExpandedChildPosition);

        if (currentSelectedParentPosition > -1
                && drawerAdapter.getGroup(currentSelectedParentPosition) != null
                && drawerAdapter.getGroup(currentSelectedParentPosition).getItemType() == 1) {
            // Only type 1 groups expand; expanding one fires the expand listener, which collapses
            // the previously expanded group.
            drawerList.expandGroup(currentSelectedParentPosition);
        }

        // When the selected group is the one already recorded as expanded, or both are -1,
        // expanding changes nothing, so the adapter is refreshed here to show the new selection.
        if (lastExpandedGroupPosition == currentSelectedParentPosition) {
            drawerAdapter.notifyDataSetChanged();
        }

        return currentSelectedParentPosition;
    }

    /**
     * Locked closed blocks opening by swipe; unlocked lets the user open the drawer by gesture as
     * well as through the toggle.
     */
    public void enableNavigationDrawer(boolean isEnabled) {

        if (drawerLayout != null) {
            if (isEnabled) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    /**
     * Null when there is no adapter, no selected group (position -1) or no item at that position.
     */
    public String getCurrentMainTopicText() {
        if (drawerAdapter != null) {
            int groupPosition = drawerAdapter.getCurrentSelectedGroupPosition();
            if (groupPosition >= 0) {
                TopicListItem topicListItem = drawerAdapter.getGroup(groupPosition);
                return topicListItem != null ? topicListItem.getItemText() : null;
            }
        }
        return null;
    }
}
