/*
 * Runs the screen for starting a conversation: the user picks one contact for a direct message, or
 * switches to group mode, picks several contacts, names the group and creates it. Two
 * ModulusAdapters drive the UI: the main list holds search, the create-group row, a header, the
 * selected-users carousel and the user rows, and a four-column grid shows the chosen group
 * members. Search text goes through a BehaviorSubject to the view model. The view model's subjects
 * push back loading state, user rows and the created channel. The creatingGroup and namingGroup
 * flags on the view model decide back navigation and menu visibility, and selectedUsersItem and
 * groupMembersAdapter must be changed together on every add or remove.
 */
package com.intuit.conversation.v2.createchannel

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.analytics.util.NewMessageAnalyticsUtil
import com.intuit.conversation.v2.chat.ChatActivity
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.module.carousel.CarouselItem
import com.intuit.conversation.v2.chat.module.carousel.CarouselModule
import com.intuit.conversation.v2.chat.plugin.ClickPluginHandler
import com.intuit.conversation.v2.core.BaseActivity
import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider
import com.intuit.conversation.v2.core.common.GlideImageLoader
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.dsl.applyDefaultSchedulers
import com.intuit.conversation.v2.createchannel.module.creategroup.CreateGroupItem
import com.intuit.conversation.v2.createchannel.module.creategroup.CreateGroupModule
import com.intuit.conversation.v2.createchannel.module.header.HeaderItem
import com.intuit.conversation.v2.createchannel.module.header.HeaderModule
import com.intuit.conversation.v2.createchannel.module.selecteduser.SelectedUserGridDecoration
import com.intuit.conversation.v2.createchannel.module.selecteduser.SelectedUserItem
import com.intuit.conversation.v2.createchannel.module.selecteduser.SelectedUserModule
import com.intuit.conversation.v2.createchannel.module.user.UserItem
import com.intuit.conversation.v2.createchannel.module.user.UserModule
import com.intuit.conversation.v2.inbox.NewMessageViewModel
import com.intuit.conversation.v2.inbox.NewMessageViewModelFactory
import com.intuit.conversation.v2.inbox.module.GenericCarouselItemDecoration
import com.intuit.conversation.v2.inbox.module.search.SearchItem
import com.intuit.conversation.v2.inbox.module.search.SearchModule
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.modulus.adapter.ModulusAdapter
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.plugin.PluginHandler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Presents a List of users that a user can create a message thread with.
 */
internal class CreateChannelActivity : BaseActivity() {

    /**
     * Filled from the extra written by buildIntent under METADATA_KEY; a missing extra, or one
     * that is not a HashMap, gives an empty map.
     */
    private val metadata: HashMap<String, String> by lazy {
        intent.getSerializableExtra(METADATA_KEY) as? HashMap<String, String> ?: hashMapOf()
    }

    /**
     * Obtained through viewModels, so the instance is scoped to this activity's ViewModelStore and
     * outlives configuration changes; the factory passes the metadata map along.
     */
    private val viewModel: NewMessageViewModel by viewModels {
        NewMessageViewModelFactory(application, config, metadata)
    }

    private val schedulerProvider = DefaultSchedulerProvider()

    private val analyticsUtil: NewMessageAnalyticsUtil by lazy { NewMessageAnalyticsUtil() }

    private val createGroupItem = CreateGroupItem()
    private val headerItem = HeaderItem(stringResourceId = R.string.cf_header_people)

    /**
     * Holds the latest raw search text; SearchItem pushes every change here and setupSearchModule
     * throttles and forwards it to the view model.
     */
    private val searchTextChangedObservable: BehaviorSubject<String> = BehaviorSubject.create()
    private val searchItem: SearchItem by lazy {
        SearchItem { searchQuery -> searchTextChangedObservable.onNext(searchQuery) }
    }

    /**
     * A var because each add or remove builds a new copy; the old instance must be removed from
     * newMessageAdapter and the copy re-inserted at the same index. Its carouselItems list holds
     * the newest selection first.
     */
    private var selectedUsersItem = CarouselItem(
        id = "carousel.users.selected",
        carouselItems = emptyList(),
        viewMoreAction = EmptyAction,
        alignment = CarouselItem.Alignment.START,
        timestamp = Timestamp.now()
    )

    /**
     * Shared by the main adapter and the carousel module inside it, so clicks in both go through
     * the same handler.
     */
    private val pluginHandlers: List<PluginHandler<*>> = listOf(ClickPluginHandler())

    private val imageLoader: GlideImageLoader by lazy { GlideImageLoader(context = this) }

    /**
     * Lazy so the RecyclerView lookup runs only after setContentView; it holds only
     * SelectedUserItem entries, which handleCreateItemClick relies on when it casts them to read
     * member ids.
     */
    private val groupMembersAdapter by lazy {
        ModulusAdapter.Builder(findViewById(R.id.groupMembersRecyclerView))
            .addModule(SelectedUserModule(imageLoader) { selectedUserItem ->
                onSelectedUserModuleTapped(selectedUserItem)
            })
            .addPluginHandler(ClickPluginHandler())
            .build()
    }

    /**
     * Module order covers every row type the main list can hold; tapping the create-group row
     * switches to group mode, and tapping a user row goes to onUserModuleTapped.
     */
    private val newMessageAdapter by lazy {
        val themeColor = ConversationFramework.getThemeColor(context = this)
        ModulusAdapter.Builder(findViewById(R.id.newMessageRecyclerView))
            .addModule(SearchModule(themeColor))
            .addModule(CreateGroupModule { configureForGroupMessage() })
            .addModule(HeaderModule())
            .addModule(
                CarouselModule(
                    modules = listOf(SelectedUserModule(imageLoader) { selectedUserItem ->
                        onSelectedUserModuleTapped(selectedUserItem)
                    }),
                    itemDecoration = GenericCarouselItemDecoration(applicationContext),
                    themeColor,
                    pluginHandlers
                )
            )
            .addModule(UserModule(themeColor, imageLoader) { userItem: UserItem -> onUserModuleTapped(userItem) })
            .addPluginHandlers(pluginHandlers)
            .build()
    }

    /**
     * Both parts run together: the name layout slides in from the end over 750 ms while the user
     * list fades over 250 ms. showNameGroupLayout starts it before changing visibility.
     */
    private val nameGroupTransition by lazy {
        TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(
                Slide(Gravity.END).apply {
                    duration = 750
                    addTarget(findViewById<ConstraintLayout>(R.id.nameGroupLayout))
                }
            )
            addTransition(
                Fade().apply {
                    duration = 250
                    addTarget(R.id.newMessageRecyclerView)
                }
            )
        }
    }

    /**
     * Mirror of nameGroupTransition: the user list slides back from the start over 750 ms and the
     * name layout fades over 250 ms.
     */
    private val cancelNameTransition by lazy {
        TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(
                Slide(Gravity.START).apply {
                    duration = 750
                    addTarget(findViewById<RecyclerView>(R.id.newMessageRecyclerView))
                }
            )
            addTransition(
                Fade().apply {
                    duration = 250
                    addTarget(R.id.nameGroupLayout)
                }
            )
        }
    }

    /**
     * setContentView must come first because the lazy adapters look up views.
     * constructModulusAdapter must run before observeViewModels so the fixed rows sit ahead of the
     * user rows that arrive later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cf_activity_new_message)
        analyticsUtil.sendDMCreateLaunched()
        setupToolbar()
        constructModulusAdapter()
        setupGroupMembersRecyclerView()
        setupSearchModule()
        setupGroupNameListener()
        observeViewModels()
        applyThemeColor()
    }

    /**
     * Runs on first display and after each invalidateOptionsMenu. Example: group mode, two users
     * selected, not naming: Next is shown and Create is hidden. Once naming starts with members
     * present, Create is shown and Next is hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.cf_create_menu, menu)

        val nextMenuItem = menu?.findItem(R.id.nextMenuItem)
        (nextMenuItem?.icon as? LayerDrawable)
            ?.findDrawableByLayerId(R.id.nextIconBackgroundLayer)
            ?.apply {
                // mutate gives this drawable its own state, so tinting it does not change other
                // uses of the same resource.
                mutate()
                DrawableCompat.setTint(this, ConversationFramework.getThemeColor(this@CreateChannelActivity))
            }
        nextMenuItem?.isVisible = viewModel.creatingGroup &&
                selectedUsersItem.carouselItems.isNotEmpty() &&
                !viewModel.namingGroup

        val createMenuItem = menu?.findItem(R.id.createMenuItem)
        (createMenuItem?.icon as LayerDrawable?)
            ?.findDrawableByLayerId(R.id.createIconBackgroundLayer)
            ?.apply {
                mutate()
                DrawableCompat.setTint(this, ConversationFramework.getThemeColor(this@CreateChannelActivity))
            }
        // Reads groupMembersAdapter, so the grid adapter is created here if no member has been
        // added yet.
        createMenuItem?.isVisible = viewModel.namingGroup && groupMembersAdapter.items.isNotEmpty()

        return true
    }

    /**
     * Next moves to the naming step; Create checks the name and requests the group.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.nextMenuItem -> {
                showNameGroupLayout()
                true
            }
            R.id.createMenuItem -> {
                handleCreateItemClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads users on every resume; results arrive through userItemsRxSubject, which replaces
        // the user rows.
        viewModel.refreshUserItems()
    }

    override fun onDestroy() {
        // Logs the close event before the base class tears down.
        analyticsUtil.sendPageClosedEvent(Property.Screen.DM_CREATE)
        super.onDestroy()
    }

    /**
     * Back steps out one level at a time: naming returns to group selection, group selection
     * returns to direct-message mode, and only then does the activity close.
     */
    override fun onBackPressed() {
        when {
            viewModel.namingGroup -> hideNameGroupLayout()
            viewModel.creatingGroup -> configureForDirectMessage()
            else -> super.onBackPressed()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun constructModulusAdapter() {
        newMessageAdapter.addItem(searchItem)
        newMessageAdapter.addItem(createGroupItem)
        newMessageAdapter.addItem(headerItem)
        newMessageAdapter.addItem(selectedUsersItem)
    }

    private fun setupGroupMembersRecyclerView() {
        findViewById<RecyclerView>(R.id.groupMembersRecyclerView).apply {
            // Vertical grid of four columns for the member thumbnails shown on the naming screen.
            layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            addItemDecoration(
                SelectedUserGridDecoration(
                    context,
                    R.dimen.cf_spacing_xsmall
                )
            )
            // Without an item animator, member thumbnails appear and disappear immediately.
            itemAnimator = null
            setHasFixedSize(true)
        }
    }

    /**
     * throttleLast emits the latest query at most once per second. Trimming comes before
     * distinctUntilChanged, so "bob" followed by "bob " triggers only one search. Errors are
     * ignored, and the subscription is disposed with compositeDisposable.
     */
    private fun setupSearchModule() {
        searchTextChangedObservable
            .throttleLast(1, TimeUnit.SECONDS)
            .map { searchQuery -> searchQuery.trim() }
            .distinctUntilChanged()
            .subscribeBy(
                onError = { },
                onNext = { searchQuery -> viewModel.searchUsers(searchQuery) })
            .addTo(compositeDisposable)
    }

    /**
     * Shows the group-name error while the field is blank (empty or whitespace only) and clears it
     * once any visible character is typed.
     */
    private fun setupGroupNameListener() {
        findViewById<TextInputEditText>(R.id.groupNameInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                when {
                    text.isNotBlank() -> findViewById<TextInputLayout>(R.id.groupNameInputContainer).error = null
                    text.isBlank() ->
                        findViewById<TextInputLayout>(R.id.groupNameInputContainer).error =
                            getString(R.string.cf_name_group_error)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Subscribes to the view model's three streams on the default schedulers; each subscription is
     * added to compositeDisposable.
     */
    private fun observeViewModels() {
        viewModel.apply {
            loadingVisibleRxSubject
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy(onError = { }) { isLoading ->
                    findViewById<ProgressBar>(R.id.loadingIndicator).run {
                        visibility = when {
                            isLoading -> View.VISIBLE
                            else -> View.GONE
                        }
                    }
                }
                .addTo(compositeDisposable)

            // Replaces the user rows but keeps the fixed rows. Example: [search, createGroup,
            // header, u1, u2] gives index 3, so the first three rows are kept and the new list is
            // appended. When no user row exists yet (index -1), the new rows are simply appended.
            userItemsRxSubject
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy(onError = { }) { userItems ->
                    val userItemIndex = newMessageAdapter.items.indexOfFirst { it is UserItem }
                    when (userItemIndex) {
                        -1 -> newMessageAdapter.addItems(userItems)
                        else -> {
                            val itemsToRefresh = mutableListOf<ModuleItem>()

                            newMessageAdapter.items.forEachIndexed { index, moduleItem ->
                                if (index < userItemIndex) itemsToRefresh.add(moduleItem)
                            }

                            itemsToRefresh.addAll(userItems)

                            // Everything from the first UserItem to the end is dropped, so any row
                            // placed after the user rows would be lost here.
                            newMessageAdapter.clearAllItems()
                            newMessageAdapter.addItems(itemsToRefresh)
                        }
                    }

                    // The empty-list message is visible only when the latest user list is empty.
                    findViewById<TextView>(R.id.emptyContactList).run {
                        visibility = when {
                            userItems.isNotEmpty() -> View.GONE
                            else -> View.VISIBLE
                        }
                    }
                }
                .addTo(compositeDisposable)

            // Opens the chat for the new channel and finishes, so back from the chat does not
            // return to this screen.
            createdChannelRxSubject
                .applyDefaultSchedulers(schedulerProvider)
                .subscribeBy { channel ->
                    startActivity(ChatActivity.buildIntent(this@CreateChannelActivity, channel.channelId))
                    finish()
                }
                .addTo(compositeDisposable)
        }
    }

    /**
     * Tints the toolbar's navigation and overflow icons; whichever icon is null is skipped.
     */
    private fun applyThemeColor() {
        val themeColor = ConversationFramework.getThemeColor(context = this)
        arrayOf<Drawable?>(findViewById<Toolbar>(R.id.toolbar).navigationIcon, findViewById<Toolbar>(R.id.toolbar).overflowIcon)
            .filterNotNull()
            .forEach {
                it.mutate()
                DrawableCompat.setTint(it, themeColor)
            }
    }

    /**
     * Leaves group mode. Every UserItem from the first user row to the end gets groupMode false.
     * The carousel row is removed, but selectedUsersItem and groupMembersAdapter keep their
     * selections.
     */
    private fun configureForDirectMessage() {
        analyticsUtil.sendPageClosedEvent(Property.Screen.GROUP_CREATE)
        viewModel.creatingGroup = false

        findViewById<TextView>(R.id.toolbarTextView).apply {
            text = resources.getString(R.string.cf_new_message_title)
        }

        invalidateOptionsMenu()

        // The comment refers to the -1 case: with no user rows there is nothing to reset.
        val userModuleStartIndex = newMessageAdapter.items.indexOfFirst { it is UserItem }
        // no user items are listed yet
        if (userModuleStartIndex != -1) {
            newMessageAdapter.items.subList(
                userModuleStartIndex,
                newMessageAdapter.itemCount
            ).forEach { moduleItem ->
                (moduleItem as? UserItem)?.groupMode = false
            }
        }

        val searchIndex = newMessageAdapter.items.indexOf(searchItem)
        val startIndex = searchIndex + 1

        // Reassigning the adapter makes the RecyclerView drop its current views and bind them
        // again, so the rows show the new groupMode.
        findViewById<RecyclerView>(R.id.newMessageRecyclerView).apply {
            adapter = newMessageAdapter
        }

        newMessageAdapter.removeItem(selectedUsersItem)
        // Both inserts use the same index, so the order ends up createGroup then header. Example:
        // search at 0 gives startIndex 1; header goes to 1, then createGroup takes 1 and pushes
        // header to 2.
        newMessageAdapter.addItem(startIndex, headerItem)
        newMessageAdapter.addItem(startIndex, createGroupItem)
    }

    /**
     * Enters group mode: the user rows get groupMode true, and the carousel takes the position of
     * the create-group row, which is then removed together with the header.
     */
    private fun configureForGroupMessage() {
        analyticsUtil.sendCreateGroupClick()
        analyticsUtil.sendGroupCreateLaunched()

        viewModel.creatingGroup = true

        findViewById<TextView>(R.id.toolbarTextView).apply {
            text = resources.getString(R.string.cf_create_group_title)
        }

        invalidateOptionsMenu()

        val userModuleStartIndex = newMessageAdapter.items.indexOfFirst { it is UserItem }
        // no user items are listed yet
        if (userModuleStartIndex != -1) {
            newMessageAdapter.items.subList(
                userModuleStartIndex,
                newMessageAdapter.itemCount
            ).forEach { moduleItem ->
                (moduleItem as? UserItem)?.groupMode = true
            }
        }

        // Example: [search, createGroup, header, users...] gives index 1, and the list becomes
        // [search, carousel, users...].
        val index = newMessageAdapter.items.indexOf(createGroupItem)

        findViewById<RecyclerView>(R.id.newMessageRecyclerView).apply {
            adapter = newMessageAdapter
        }

        newMessageAdapter.addItem(index, selectedUsersItem)
        newMessageAdapter.removeItem(createGroupItem)
        newMessageAdapter.removeItem(headerItem)
    }

    /**
     * beginDelayedTransition must be called before the visibility changes so the transition
     * records the starting state. The menu is invalidated so Next gives way to Create.
     */
    private fun showNameGroupLayout() {
        analyticsUtil.sendGroupNameCreateLaunched()
        viewModel.namingGroup = true
        TransitionManager.beginDelayedTransition(
            findViewById<CoordinatorLayout>(R.id.newMessageCoordinatorLayout),
            nameGroupTransition
        )
        findViewById<ConstraintLayout>(R.id.nameGroupLayout).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.newMessageRecyclerView).visibility = View.GONE
        invalidateOptionsMenu()
    }

    /**
     * Mirror of showNameGroupLayout; the menu is invalidated so Next can show again.
     */
    private fun hideNameGroupLayout() {
        analyticsUtil.sendPageClosedEvent(Property.Screen.GROUP_NAME_CREATE)
        viewModel.namingGroup = false
        TransitionManager.beginDelayedTransition(
            findViewById<CoordinatorLayout>(R.id.newMessageCoordinatorLayout),
            cancelNameTransition
        )
        findViewById<RecyclerView>(R.id.newMessageRecyclerView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.nameGroupLayout).visibility = View.GONE
        invalidateOptionsMenu()
    }

    /**
     * A blank name only shows the error and nothing is requested. Otherwise the member ids come
     * from the grid adapter, and the result arrives through createdChannelRxSubject.
     */
    private fun handleCreateItemClick() {
        val groupName = findViewById<TextInputEditText>(R.id.groupNameInput).text.toString()
        when {
            groupName.isBlank() -> findViewById<TextInputLayout>(R.id.groupNameInputContainer).apply {
                error = getString(R.string.cf_name_group_error)
            }
            else -> {
                analyticsUtil.sendGroupChannelCreated()
                val members = groupMembersAdapter.items
                    .map { selectedUserItem -> (selectedUserItem as SelectedUserItem).userId }
                viewModel.createGroupMessage(groupName, members)
            }
        }
    }

    /**
     * In group mode, isSelected true adds the user and false removes them. In direct-message mode,
     * a tap either opens an existing channel or asks the view model to create one.
     */
    private fun onUserModuleTapped(userItem: UserItem) {
        when {
            viewModel.creatingGroup -> when (userItem.isSelected) {
                true -> {
                    analyticsUtil.sendUserSelected(Property.Screen.GROUP_CREATE)
                    addUserToGroupCarousel(userItem)
                }
                else -> {
                    analyticsUtil.sendUserRemoved(Property.Component.CHECKMARK_OPTION)
                    removeUserFromGroupCarousel(userId = userItem.user.userId)
                }
            }
            else -> {
                analyticsUtil.sendUserSelected(Property.Screen.DM_CREATE)
                // check if dm channel exists before attempting creation
                viewModel.getDMChannelId(userItem).takeIf {
                    it.isNotBlank()
                }?.also { channel ->
                    startActivity(ChatActivity.buildIntent(this, channel))
                    finish()
                } ?: viewModel.createDirectMessage(listOf(userItem.user.userId))
            }
        }
    }

    /**
     * Removes the thumbnail's user from both the carousel and the grid, then refreshes the member
     * count, so the header reflects the size after removal.
     */
    private fun onSelectedUserModuleTapped(selectedUserItem: SelectedUserItem) {
        analyticsUtil.sendUserRemoved(Property.Component.THUMBNAIL_X_BUTTON)
        removeUserFromGroupCarousel(userId = selectedUserItem.userId)
        findViewById<TextView>(R.id.membersHeader).apply {
            text =
                getString(R.string.cf_name_group_members_header, groupMembersAdapter.items.size)
        }

        // The tapped thumbnail may have no matching UserItem in the main list. If the user list
        // was refreshed without that user, there is no row to deselect.
        val userItemToDeselect = newMessageAdapter.items.find { moduleItem ->
            moduleItem is UserItem && moduleItem.user.userId == selectedUserItem.userId
        } as? UserItem
        // Clearing the flag on the matching row keeps the list checkmark consistent with the
        // carousel.
        userItemToDeselect?.isSelected = false
    }

    /**
     * The new user goes to the front of the carousel but to the end of the grid. The first-name
     * label takes the text before the first space: "Ana Lopez" gives "Ana", and a name with no
     * space is kept whole.
     */
    private fun addUserToGroupCarousel(userItem: UserItem) {
        val index = newMessageAdapter.items.indexOf(selectedUsersItem)
        val carouselItem = SelectedUserItem(
            userId = userItem.user.userId,
            imageUrl = userItem.user.imageUrl,
            name = userItem.user.displayName.substringBefore(' ')
        )

        newMessageAdapter.removeItem(selectedUsersItem)

        selectedUsersItem = selectedUsersItem.copy(
            carouselItems = selectedUsersItem.carouselItems.toMutableList().apply {
                add(0, carouselItem)
            }
        )

        // Re-inserted at the carousel's old index because the copy is a different object from the
        // one just removed.
        newMessageAdapter.addItem(index, selectedUsersItem)

        groupMembersAdapter.addItems(listOf(carouselItem))

        findViewById<TextView>(R.id.membersHeader).apply {
            text =
                getString(R.string.cf_name_group_members_header, groupMembersAdapter.items.size)
        }

        // Only the change from zero to one selection can change Next's visibility, so the menu is
        // rebuilt only then.
        if (selectedUsersItem.carouselItems.size == 1) {
            invalidateOptionsMenu()
        }
    }

    /**
     * Looks up the entry by user id. If none matches, remove(null) leaves the carousel unchanged
     * and the grid is not touched.
     */
    private fun removeUserFromGroupCarousel(userId: String) {
        val index = newMessageAdapter.items.indexOf(selectedUsersItem)
        val selectedUserItem = selectedUsersItem.carouselItems.find { item ->
            (item as SelectedUserItem).userId == userId
        }

        newMessageAdapter.removeItem(selectedUsersItem)

        selectedUsersItem = selectedUsersItem.copy(
            carouselItems = selectedUsersItem.carouselItems.toMutableList().apply {
                remove(selectedUserItem)
            }
        )

        newMessageAdapter.addItem(index, selectedUsersItem)

        selectedUserItem?.also { groupMembersAdapter.removeItem(it) }

        // Rebuilding the menu after the last removal hides Next again.
        if (selectedUsersItem.carouselItems.isNullOrEmpty()) {
            invalidateOptionsMenu()
        }
    }

    companion object {
        private const val METADATA_KEY = "metadata.key"

        /**
         * Packs the metadata map under METADATA_KEY, where the lazy metadata property reads it
         * back.
         */
        fun buildIntent(context: Context, metadata: HashMap<String, String>): Intent {
            return Intent(context, CreateChannelActivity::class.java).apply {
                putExtra(METADATA_KEY, metadata)
            }
        }
    }
}
