/*
 * A ConstraintLayout panel that shows the signed-in user's avatar initial, name and user id, and
 * opens the account info sheet when tapped. XML attributes are read once at construction, then
 * applied as dp margins and fonts by configureView each time init runs. The caller passes a user
 * and sign-out listener through configure, but data loading only starts once the view is attached,
 * because init needs the lifecycle owner that onAttachedToWindow resolves. View model updates go
 * through panelObserver into accountInfoObserver, and identity events can refresh the panel or
 * trigger sign-out. Detaching removes the observer and cancels the event collection.
 */
package com.intuit.identity.accountinfo

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.intuit.identity.IdentityUser
import com.intuit.identity.InternalEvent
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.accountinfo.model.AccountInfoPanel
import com.intuit.identity.accountinfo.model.AccountInfoPanelViewModel
import com.intuit.identity.accountinfo.ui.AccountInfoPanelSheetActivity
import com.intuit.iip.common.setFont
import com.intuit.iip.common.toDp
import com.intuit.iip.common.util.lifecycleOwner
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.AccountInfoViewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An Account info panel view which can be configured to display relevant information
 * about the current signed in user.
 */
class AccountInfoPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Holds the caller's listener, since the overridden setOnClickListener stores it here rather
     * than replacing this view's own handler; onClick forwards to it last.
     */
    private var wrappedOnClickListener: OnClickListener? = null
    /**
     * Each view owns its view model; loadUserInfo is expected to publish through
     * accountInfoPanelLiveData, which panelObserver consumes.
     */
    private val viewModel: AccountInfoPanelViewModel = AccountInfoPanelViewModel()
    /**
     * Set only by configure; while null, clicks, sign-out handling, event collection and user info
     * loading all do nothing.
     */
    private var _identityUser: IdentityUser? = null
    /**
     * handleSignOut reads this only after _identityUser is non-null, and configure assigns this
     * field before the user, so it is initialized whenever it is read.
     */
    private lateinit var accountInfoSignOutListener: AccountInfoPanelSignOutListener

    /**
     * Lifecycle owner resolved from the view's context once it is attached to a window.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Raw integers from XML, converted with toDp in configureView; a missing attribute keeps the
     * matching constant at the bottom of the file.
     */
    private var avatarMarginEnd: Int = AVATAR_DEFAULT_MARGIN_END_DP
    private var avatarMarginTop: Int = AVATAR_DEFAULT_MARGIN_TOP
    private var primaryLabelMarginBottom: Int = PRIMARY_LABEL_DEFAULT_MARGIN_BOTTOM
    private var primaryImageMarginStart: Int = PRIMARY_TRAILING_IMAGE_DEFAULT_START_MARGIN
    /**
     * Font names for the three labels; initAttributes falls back to string resources when the XML
     * attribute is absent.
     */
    private lateinit var avatarLabelFontTypeface: String
    private lateinit var primaryLabelFontTypeface: String
    private lateinit var secondaryLabelFontTypeface: String
    private var eventsJob: Job? = null
    /**
     * A single observer instance lets observeLiveData remove it before re-adding, so repeated init
     * calls never stack observers; null panels are skipped.
     */
    private val panelObserver = Observer<AccountInfoPanel?> { it?.let { accountInfoObserver(it) } }

    /**
     * Inflated without attaching to the parent; the init block adds the root explicitly.
     */
    private val viewBinding: AccountInfoViewBinding =
        AccountInfoViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        initAttributes(attrs)
        addView(viewBinding.root)
        // Registers this view itself as the click handler, which the overridden setOnClickListener
        // never does.
        super.setOnClickListener(this)
    }

    /**
     * Example: with avatar_margin_end unset, getInt returns 8, which configureView applies as
     * 8.toDp(context).
     */
    private fun initAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.AccountInfoPanelView).also { typedArray ->
            avatarMarginEnd =  typedArray.getInt(
                R.styleable.AccountInfoPanelView_avatar_margin_end,
                AVATAR_DEFAULT_MARGIN_END_DP
            )

            avatarMarginTop =  typedArray.getInt(
                R.styleable.AccountInfoPanelView_avatar_margin_top,
                AVATAR_DEFAULT_MARGIN_TOP
            )

            primaryLabelMarginBottom =  typedArray.getInt(
                R.styleable.AccountInfoPanelView_primary_label_margin_bottom,
                PRIMARY_LABEL_DEFAULT_MARGIN_BOTTOM
            )

            primaryImageMarginStart =  typedArray.getInt(
                R.styleable.AccountInfoPanelView_trailing_image_margin_start,
                PRIMARY_TRAILING_IMAGE_DEFAULT_START_MARGIN
            )

            // getString returns null for an unset attribute, so the elvis picks the string
            // resource.
            avatarLabelFontTypeface =  typedArray.getString(R.styleable.AccountInfoPanelView_avatar_typeface)
                ?: context.getString(R.string.authclient_account_manager_access_point_avatar_label_font)

            primaryLabelFontTypeface =  typedArray.getString(R.styleable.AccountInfoPanelView_primary_label_typeface)
                ?: context.getString(R.string.authclient_account_manager_access_point_primary_label_font)

            secondaryLabelFontTypeface =  typedArray.getString(R.styleable.AccountInfoPanelView_secondary_label_typeface)
                ?: context.getString(R.string.authclient_account_manager_access_point_secondary_label_font)

            // The TypedArray must not be read after this recycle, so every attribute is read above
            // it.
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws during attach when the context yields no lifecycle owner, so the view can only
        // live in contexts where lifecycleOwner() resolves one.
        lifecycleOwner = context.lifecycleOwner() ?: run {
            throw IntuitIdentityException(
                message = "Unable to attach the view to the provided context"
            )
        }
        // Restarts event collection and reruns init now that the owner is known, because both do
        // nothing while lifecycleOwner is null.
        listenToIdentityEvents()
        init()
    }

    private fun listenToIdentityEvents() {
        // Cancelling first leaves one collector even though configure and onAttachedToWindow both
        // call this.
        eventsJob?.cancel()
        // When there is no owner yet, eventsJob becomes null and the attach path starts collection
        // later; with no user, the coroutine ends at once.
        eventsJob = lifecycleOwner?.lifecycleScope?.launch {
            _identityUser?.identityClient?.internalEvents?.collect { event ->
                when (event) {
                    is InternalEvent.AccountInfo.UserInfoFetchComplete -> {
                        // A finished user info fetch reruns init, which re-registers the observer,
                        // reloads user info and reapplies styling.
                        init()
                    }

                    is InternalEvent.AccountInfo.SignOut -> handleSignOut()

                    else -> Unit
                }
            }
        }
    }

    /**
     * Shows a confirmation dialog when the listener supplies content, otherwise signs out
     * directly; the confirm button calls performSignOut and the cancel button reopens the account
     * info sheet.
     */
    @VisibleForTesting
    fun handleSignOut() {

        // With no configured user there is no offering id for metrics, so nothing happens, not
        // even performSignOut.
        val identityUser = _identityUser ?: return
        val listener = accountInfoSignOutListener

        // The dialog's button taps and its screen-loaded event share this context, so they report
        // the same screen id and offering.
        val signOutDialogMetricsContext = MetricsContext(
            screenId = MetricsScreenId.ACCOUNT_INFO_SIGN_OUT_CONFIRMATION_DIALOG.value,
            offeringId = identityUser.identityClient.configuration.assetAlias.value
        )
        // ConfirmationContent supplies the caller's title and message; Default takes both from
        // string resources.
        listener.signOutConfirmationContent?.let { signOutConfirmationContent ->
            val (title, message) = when (signOutConfirmationContent) {
                is AccountInfoPanelSignOutConfirmationContent.ConfirmationContent -> Pair(
                    signOutConfirmationContent.title,
                    signOutConfirmationContent.message
                )

                is AccountInfoPanelSignOutConfirmationContent.Default -> Pair(
                    context.getString(R.string.intuit_identity_account_info_sign_out_dialog_default_title),
                    context.getString(R.string.intuit_identity_account_info_sign_out_dialog_default_message)
                )
            }
            AlertDialog.Builder(context).apply {
                // A null or blank title skips setTitle, leaving a dialog with only the message.
                title?.let {
                    if (it.isNotBlank()) {
                        setTitle(it)
                    }
                }
                setMessage(message)
                setPositiveButton(
                    context.getString(R.string.intuit_identity_account_info_bottom_sheet_sign_out_dialog_positive_button_title)
                ) { dialog, _ ->
                    signOutDialogMetricsContext.broadcastTap(LABEL_SIGN_OUT)
                    dialog.dismiss()
                    listener.performSignOut()
                }
                setNegativeButton(
                    context.getString(R.string.intuit_identity_account_info_bottom_sheet_sign_out_dialog_negative_button_title)
                ) { dialog, _ ->
                    signOutDialogMetricsContext.broadcastTap(LABEL_CANCEL)
                    dialog.dismiss()
                    // Cancelling starts AccountInfoPanelSheetActivity again instead of only
                    // closing the dialog.
                    context.startActivity(
                        Intent(context, AccountInfoPanelSheetActivity::class.java)
                    )
                }
                create()
            }.show()
            // Sent after show, with the displayed message attached as an attribute.
            signOutDialogMetricsContext.broadcastScreenLoaded(
                mapOf(
                    MetricsAttributeName.ACCOUNT_INFO_SIGN_OUT_CONFIRMATION_MSG to message
                )
            )
        } ?: run {
            // With no confirmation content, sign-out runs at once with no dialog and no metrics.
            listener.performSignOut()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Counterpart to attach: a later reattach re-registers through init and restarts
        // collection.
        viewModel.accountInfoPanelLiveData.removeObserver(panelObserver)
        eventsJob?.cancel()
    }

    /**
     * Clones the layout's current constraints, overrides margins from the XML values in dp,
     * applies them back, then sets the three fonts.
     */
    private fun configureView() {
        val constraintSet: ConstraintSet = ConstraintSet().also {
            it.clone(viewBinding.accountInfoConstraintLayout)
            it.setMargin(R.id.accountInfoAvatarTextView, END, avatarMarginEnd.toDp(context))
            it.setMargin(R.id.accountInfoFullNameTextView, BOTTOM, primaryLabelMarginBottom.toDp(context))

            // The top margin and a bottom-to-parent connection are added only for non-default
            // values: avatar_margin_top=4 gives a 4dp top margin and pins the avatar's bottom,
            // while 0 keeps the layout file's constraints.
            if (avatarMarginTop != AVATAR_DEFAULT_MARGIN_TOP) {
                it.setMargin(R.id.accountInfoAvatarTextView, TOP, avatarMarginTop.toDp(context))
                it.connect(R.id.accountInfoAvatarTextView, BOTTOM, PARENT_ID, BOTTOM)
            }

            it.setMargin(
                R.id.accountInfoTrailingImageView,
                START,
                primaryImageMarginStart.toDp(context)
            )
        }
        constraintSet.applyTo(viewBinding.accountInfoConstraintLayout)
        viewBinding.accountInfoAvatarTextView.setFont(avatarLabelFontTypeface)
        viewBinding.accountInfoFullNameTextView.setFont(primaryLabelFontTypeface)
        viewBinding.accountInfoUserIdTextView.setFont(secondaryLabelFontTypeface)
    }

    private fun observeLiveData(
        lifecycleOwner: LifecycleOwner
    ) {
        // Runs on the main dispatcher because LiveData observe and removeObserver must be called
        // on the main thread.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.accountInfoPanelLiveData.apply {
                // Remove-then-observe keeps exactly one registration for panelObserver however
                // often init runs.
                removeObserver(panelObserver)
                observe(lifecycleOwner, panelObserver)
            }
        }
    }

    /**
     * Picks one of three layouts by comparing primaryText with the default title resource: default
     * title alone, user id beside the avatar, or name and id stacked.
     */
    @VisibleForTesting
    fun accountInfoObserver(accountInfoPanel: AccountInfoPanel) {

        // Default title with no secondary text, or with no avatar initial: shows the default
        // avatar background and the title, hides the user id, and leaves the avatar text as it
        // was.
        if (accountInfoPanel.primaryText == context.getString(
                R.string.intuit_identity_account_info_default_title
            )
        ) {
            if (accountInfoPanel.secondaryText.isNullOrBlank()) {
                viewBinding.accountInfoAvatarTextView.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.authclient_account_info_avatar_background_default
                )
                viewBinding.accountInfoFullNameTextView.visibility = VISIBLE
                viewBinding.accountInfoFullNameTextView.text = accountInfoPanel.primaryText
                viewBinding.accountInfoUserIdTextView.visibility = GONE
                return
            } else if (accountInfoPanel.avatarInitial.isNullOrBlank()) {
                viewBinding.accountInfoAvatarTextView.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.authclient_account_info_avatar_background_default
                )
                viewBinding.accountInfoFullNameTextView.visibility = VISIBLE
                viewBinding.accountInfoFullNameTextView.text = accountInfoPanel.primaryText
                viewBinding.accountInfoUserIdTextView.visibility = GONE
                return
            }
        }

        // Reached only with a non-blank initial, since the block above returned otherwise; the
        // name row hides and the user id alone spans from the parent's top to the avatar's bottom.
        if (accountInfoPanel.primaryText == context.getString(
                R.string.intuit_identity_account_info_default_title
            ) && !accountInfoPanel.secondaryText.isNullOrBlank()
        ) {
            viewBinding.accountInfoAvatarTextView.background = AppCompatResources.getDrawable(
                context,
                R.drawable.authclient_account_info_avatar_background
            )
            viewBinding.accountInfoAvatarTextView.text = accountInfoPanel.avatarInitial

            viewBinding.accountInfoFullNameTextView.visibility = GONE

            viewBinding.accountInfoUserIdTextView.visibility = VISIBLE
            viewBinding.accountInfoUserIdTextView.text = accountInfoPanel.secondaryText

            val constraintSet = ConstraintSet()
            constraintSet.clone(viewBinding.accountInfoConstraintLayout)
            constraintSet.connect(R.id.accountInfoUserIdTextView, TOP, PARENT_ID, TOP)
            constraintSet.connect(
                R.id.accountInfoUserIdTextView,
                BOTTOM,
                R.id.accountInfoAvatarTextView,
                BOTTOM
            )
            constraintSet.applyTo(viewBinding.accountInfoConstraintLayout)
            return
        }

        // Any other primary text shows initial, name and id stacked; the id stays visible even
        // when secondaryText is null or blank.
        viewBinding.accountInfoAvatarTextView.background = AppCompatResources.getDrawable(
            context,
            R.drawable.authclient_account_info_avatar_background
        )
        viewBinding.accountInfoAvatarTextView.text = accountInfoPanel.avatarInitial

        viewBinding.accountInfoFullNameTextView.visibility = VISIBLE
        viewBinding.accountInfoFullNameTextView.text = accountInfoPanel.primaryText

        viewBinding.accountInfoUserIdTextView.visibility = VISIBLE
        viewBinding.accountInfoUserIdTextView.text = accountInfoPanel.secondaryText

        val constraintSet = ConstraintSet()
        constraintSet.clone(viewBinding.accountInfoConstraintLayout)
        // The name spans from the parent's top to the avatar's bottom, and the id hangs below the
        // name down to the parent's bottom.
        constraintSet.connect(R.id.accountInfoFullNameTextView, TOP, PARENT_ID, TOP)
        constraintSet.connect(
            R.id.accountInfoFullNameTextView,
            BOTTOM,
            R.id.accountInfoAvatarTextView,
            BOTTOM
        )
        constraintSet.connect(
            R.id.accountInfoUserIdTextView,
            TOP,
            R.id.accountInfoFullNameTextView,
            BOTTOM
        )
        constraintSet.connect(R.id.accountInfoUserIdTextView, BOTTOM, PARENT_ID, BOTTOM)
        constraintSet.applyTo(viewBinding.accountInfoConstraintLayout)
    }

    override fun onClick(view: View) {
        // Clicks are ignored until configure supplies a user; after that the sheet opens, the tap
        // is logged, and the caller's listener runs last.
        val identityUser = _identityUser ?: return
        context.startActivity(
            Intent(
                context,
                AccountInfoPanelSheetActivity::class.java
            )
        )
        MetricsContext(
            screenId = MetricsScreenId.ACCOUNT_INFO_VIEW.value,
            offeringId = identityUser.identityClient.configuration.assetAlias.value
        ).broadcastTap(LABEL_LAUNCH_ACCOUNT_INFO)
        wrappedOnClickListener?.onClick(view)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Passing null clears only the forwarded listener; the view keeps handling its own clicks.
        wrappedOnClickListener = listener
    }

    @VisibleForTesting
    fun init() {
        // Does nothing until attach has set lifecycleOwner; runs from onAttachedToWindow,
        // configure and UserInfoFetchComplete events.
        lifecycleOwner?.let { owner ->
            observeLiveData(
                lifecycleOwner = owner,
            )

            _identityUser?.let { user ->
                viewModel.loadUserInfo(user.identityClient)
            }
            configureView()
        }
    }

    /**
     * Configures and initializes the Account Info Panel View with its key respective data
     *
     * @param accountManagerExtraParameters supported url parameters
     * @param identityUser The [IdentityUser] instance
     */
    fun configure(
        identityUser: IdentityUser?,
        accountInfoSignOutListener: AccountInfoPanelSignOutListener,
        accountManagerExtraParameters: Map<String, String>? = null
    ) {
        // The listener is stored before the user, so handleSignOut, which checks the user first,
        // never reads it uninitialized.
        this.accountInfoSignOutListener = accountInfoSignOutListener
        this._identityUser = identityUser?.also {
            // Copies the extra parameters to the authorization client when one exists, so a null
            // map overwrites any earlier value.
            it.identityClient.authorizationClient?.accountManagerExtraParameters = (
                accountManagerExtraParameters
            )
        }
        _identityUser?.identityClient?.let {
                // A screen-loaded event is sent on every configure call with a non-null user,
                // whether or not the view is attached.
                MetricsContext(
                    screenId = MetricsScreenId.ACCOUNT_INFO_VIEW.value,
                    offeringId = it.configuration.assetAlias.value
                ).broadcastScreenLoaded()
        }
        // Running these again makes a later configure with another user restart collection and
        // reload; before attach, init does nothing and the collection launches nothing.
        listenToIdentityEvents()
        init()
    }
}

/**
 * Margin defaults in dp as applied by toDp; a top margin of 0 marks "not set" in configureView.
 */
private const val AVATAR_DEFAULT_MARGIN_END_DP = 8
private const val AVATAR_DEFAULT_MARGIN_TOP = 0
private const val PRIMARY_LABEL_DEFAULT_MARGIN_BOTTOM = 0
private const val PRIMARY_TRAILING_IMAGE_DEFAULT_START_MARGIN = 10
/**
 * Tap labels sent with the sign-out dialog and click metrics.
 */
private const val LABEL_SIGN_OUT = "Sign Out Confirmation"
private const val LABEL_CANCEL = "Cancel"
private const val LABEL_LAUNCH_ACCOUNT_INFO = "Launch Account Info Sheet View"
