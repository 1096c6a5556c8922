/*
 * Runs the home screen. It lists up to two of the most recent notes from NotesDatabase through
 * NotesAdapter, sends toolbar and slot clicks to other screens or dialogs, and starts the ad,
 * update-check, reminder and permission work. onCreate calls initViews once, which must create
 * notesDatabase and notesAdapter before onResume runs, because onResume queries the notes again
 * and pushes them into the adapter each time the screen returns. Ad format is picked only after
 * layout, from measured heights. Shared-preference flags decide whether the fourth toolbar icon,
 * the purchase dialog and the DemoActivity redirect appear.
 */
package com.jalsavan.voicenotes.activities

import interfaces.ActivityCallback
import interfaces.ClickableCallback
import logging.Logger
import app.ads.AdManager
import com.common.module.utils.SCREEN_HEIGHT
import app.ads.AppRatingUtils
import app.ads.Dialogs
import app.ads.PermissionUtils
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.common.module.storage.AppPref
import com.jalsavan.voicenotes.R
import app.databinding.ContentListBinding
import com.jalsavan.voicenotes.datalayers.roomdatabase.ListOfNotesModel
import com.jalsavan.voicenotes.datalayers.roomdatabase.NotesDatabase
import com.jalsavan.voicenotes.datalayers.serverad.OnAdLoaded
import com.jalsavan.voicenotes.notification.workmanager.NotificationWorkManager
import com.module.activities.ExitActivity
import com.module.utils.showDialogBuyAdFree
import com.module.utils.showRateAppDialog
import app.adapter.NotesAdapter
import app.utils.backgroundColorKey
import app.utils.descriptionKey
import app.utils.fontSizeKey
import app.utils.fontStyleKey
import app.utils.idKey
import app.utils.isEditKey
import app.utils.textColorKey
import app.utils.titleColorKey
import app.utils.titleKey
import app.versioncheck.PackageVersionChecker
import app.versioncheck.PlayStoreVersionCallback
import java.util.concurrent.TimeUnit

/**
 * Registers itself as the click listener for the toolbar and slot views. Through ClickableCallback
 * it receives note taps from NotesAdapter.
 */
class MainActivity : BaseActivity<ContentListBinding>(ContentListBinding::inflate),ActivityCallback, OnAdLoaded,
    View.OnClickListener, ClickableCallback{
    private lateinit var notesDatabase: NotesDatabase
    lateinit var notesAdapter: NotesAdapter

    /**
     * Replaced with a new list on each query rather than changed in place. The cast expects the
     * DAO to return an ArrayList.
     */
    private var  notesList = ArrayList<ListOfNotesModel>()
    private val notificationPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    /**
     * True whenever the intent carries a "comeFromDemo" extra, whatever its value. While it is
     * true, adLoad never redirects to DemoActivity.
     */
    private var isFromDemo = false

    private fun openSettings(){
        startActivity(Intent(this, SettingActivity::class.java))
    }

    private fun openInfo(){
        startActivity(Intent(this, InfoActivity::class.java))
    }

    private fun openCreateNote(){
        startActivity(Intent(this, CreateNewNoteActivity::class.java))
    }

    private fun openDisplayNotes(){
        startActivity(Intent(this, DisplayNotesActivity::class.java))
    }

    override fun getActivityCallback(): ActivityCallback {
       return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       initViews()
    }

    private fun setClickListeners(){
        binding.run {
            includeBar.firstIcon.setOnClickListener(this@MainActivity)
            includeBar.secondIcon.setOnClickListener(this@MainActivity)
            includeBar.thirdIcon.setOnClickListener(this@MainActivity)
            includeBar.fourthIcon.setOnClickListener(this@MainActivity)
            slotOne.setOnClickListener(this@MainActivity)
            slotSix.setOnClickListener(this@MainActivity)
        }

    }
    override fun onResume() {
        if (AdManager.adsEnabled) {
            // Old ad views are cleared first so the ad loaded after layout replaces the previous
            // one instead of adding to it.
            binding.slotThree.removeAllViews()
            observeAdLayout()
        } else {
            binding.slotThree.visibility = View.GONE
        }
        // showToolbarButtons made the fourth icon visible in initViews. Either of these two flags
        // hides it again: ads already removed, or not marked as coming from the Play Store.
        if (AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)) {
            binding.includeBar.fourthIcon.visibility = View.GONE
        }
        if (!AppPref.getInstance().sharedPreferences.getBoolean(
                "IS_FROM_PLAY_STORE", false)) {
            binding.includeBar.fourthIcon.visibility = View.GONE
        }
        super.onResume()
        // A resume always leaves selection mode, so a half-finished multi-select from before is
        // dropped.
        notesAdapter.isSelectionMode = false
        notesList = notesDatabase.notesDAO().getOnlyLastTwoNotes() as ArrayList<ListOfNotesModel>
        // slotFive acts as the empty-state view. It is hidden first and shown again only when the
        // query returns no notes.
        binding.slotFive.visibility = View.INVISIBLE
        notesAdapter.updateNotes(notesList)
        if (notesList.isEmpty()){
            binding.slotFive.visibility = View.VISIBLE
        }
    }
    override fun onClick(view: View?) {
        // Dispatches on the clicked view's id. Ids without a branch, including a null view, do
        // nothing.
        when (view?.id) {
            R.id.toolbarFirstIcon ->
                openSettings()
            R.id.toolbarSecondIcon ->
                openInfo()
            R.id.slotOne ->
                openCreateNote()
            R.id.slotSix ->
                openDisplayNotes()
            R.id.toolbarThirdIcon ->
                showRateDialog()
            R.id.toolbarFourthIcon -> onRemoveAdsClicked()
        }
    }

    private fun onRemoveAdsClicked() {
        // Offline, a close dialog is shown and the purchase dialog is skipped.
        if (!AppRatingUtils.isOnline(this)) {
            Dialogs.showCloseDialog(this)
            return
        }
        showDialogBuyAdFree(this) { v -> onBuyAdFreeConfirmed(this, v) }
    }

    private fun onBuyAdFreeConfirmed(activity: MainActivity, v: android.view.View) {
        activity.startPurchase()
    }

    private fun showRateDialog() {
        showRateAppDialog(this) { v -> onRateConfirmed(this, v) }
    }

    private fun onRateConfirmed(activity: MainActivity, v: android.view.View) {
        AppRatingUtils.openRateApp(activity)
    }

    private fun loadLastTwoNotes() {
        // Load last two notes
        notesList = notesDatabase.notesDAO().getOnlyLastTwoNotes() as ArrayList<ListOfNotesModel>
        binding.recyclerView.adapter = notesAdapter
        // On first creation the empty state appears at once, before onResume runs its own check.
        if (notesList.isEmpty()) {
            binding.slotFive.visibility = View.VISIBLE
        }
    }

    private fun observeAdLayout() {
        // The heights read below are only valid once layout has happened. The listener removes
        // itself on its first call, so each call to observeAdLayout places exactly one ad.
        binding.slotFour.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val observer = binding.slotFour.viewTreeObserver
                if (null != observer)
                    observer.removeOnGlobalLayoutListener(this)
                val sHeight = SCREEN_HEIGHT
                val reqSpace =
                    binding.run { includeBar.root.height + slotFour.height }
                // The medium rectangle ad is only used when the free space can hold it
                val remainingSpace =
                    sHeight - (reqSpace + getStatusBarHeight(this@MainActivity)
                            + getNavigationBarHeight(this@MainActivity) + resources.getDimensionPixelSize(
                        R.dimen.ad_space_margin
                    ))
                val recAd = resources.getDimensionPixelSize(R.dimen.medium_rectangle_height)
                // Example: screen 2000 px, toolbar 150, slotFour 600, status bar 66, navigation
                // bar 126, margin 40 leaves 2000 − 982 = 1018. If the rectangle height is 750,
                // then 1018 > 750 and the medium rectangle is shown; otherwise the banner is
                // shown.
                if (remainingSpace > recAd) {
                    AdManager.showMediumRectangleAd(this@MainActivity, binding.slotThree)
                } else
                    AdManager.showStatusBanner(this@MainActivity, binding.slotThree)
            }
        })
    }

    private fun showStartupAd() {
        loadAd(this@MainActivity)
    }

    private fun showToolbarButtons() {
        binding.includeBar.fourthIcon.visibility = View.VISIBLE
        binding.includeBar.thirdIcon.visibility = View.VISIBLE
    }

    private fun requestNotificationPermission() {
        // Runtime notification permission exists only on API 33 and above. Older versions skip the
        // request. Request code 1234 is used only if the permission is not already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.hasPermissions(this, notificationPermissions)) {
                PermissionUtils.requestPermissions(this, notificationPermissions, 1234)
            }
        }
    }

    private fun checkPurchasePending() {
        val isPurchasePending = AppPref.getInstance().sharedPreferences.getBoolean(
            "IS_PURCHASE_PENDING", false
        )
        // Also called from onComplete, so the pending-purchase dialog can appear again after ads
        // finish loading.
        if (isPurchasePending)
            Dialogs.showSimpleDialog(this)
    }

    private fun checkForAppUpdate() {
        val vc = PackageVersionChecker(this)
        var info: PackageInfo? = null
        try {
            info = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The check runs asynchronously, and its result arrives later through the callback. If the
        // store reports a published version, the update dialog's action opens the store page
        // through openRateApp and then finishes this activity.
        vc.startAsyncCheck(info!!, object : PlayStoreVersionCallback {
            override fun onVersionResult(
                packageInfo: PackageInfo,
                remoteVersionName: String?,
                remoteVersionDate: String?,
                isPublished: Boolean
            ) {
                Logger.log("playStoreVersion", remoteVersionName!!)
                Logger.log("playStoreDate", remoteVersionDate!!)
                Logger.log("isPublish", "" + isPublished)
                if (isPublished) Dialogs.showUpdateDialog(
                    this@MainActivity,
                    remoteVersionName
                ) { view: View? ->
                    AppRatingUtils.openRateApp(
                        this@MainActivity
                    )
                    finish()
                }
            }
        })
    }

    override fun onBackPressed() {
        // super is not called, so back never closes this activity directly; leaving the app goes
        // through ExitActivity.
        startActivity(Intent(this, ExitActivity::class.java))
    }

    private fun initAds() {
        showStartupAd()
    }

    private fun initViews() {
        // Order matters. Click listeners, toolbar icons, background work and ads are set up first,
        // then the database and adapter are created. setUpToolbar comes last and receives the ad
        // slot.
        isFromDemo = intent.hasExtra("comeFromDemo")
        setClickListeners()
        showToolbarButtons()
        scheduleNotificationWork()
        checkForAppUpdate()
        initAds()
        checkPurchasePending()
        notesDatabase = NotesDatabase.getInstance(this)
        // The adapter starts with the empty list. loadLastTwoNotes attaches it, and onResume
        // supplies the rows through updateNotes.
        notesAdapter = NotesAdapter(notesList, this)
        loadLastTwoNotes()
        requestNotificationPermission()
        setUpToolbar(binding.includeBar.root, binding.slotThree)
    }

    override fun adLoad(flag: Boolean) {
        // Redirects to DemoActivity when the "isStatusChanged" flag is set and the screen was not
        // opened from the demo. finish keeps this screen out of the back stack.
        if (!isFromDemo) {
            if (AppPref.getInstance().sharedPreferences
                    .getBoolean("isStatusChanged", false)
            )
                if (AppPref.getInstance().sharedPreferences
                        .getBoolean("isStatusChanged", false)
                ) {
                    startActivity(Intent(this, DemoActivity::class.java))
                    finish()
                }
        }
    }

    override fun onComplete() {
        // Repeats the ad and icon checks from onResume, but does not clear slotThree first.
        if (AdManager.adsEnabled) {
            observeAdLayout()
        } else {
            binding.slotThree.visibility = View.GONE
        }
        if (AppPref.getInstance().sharedPreferences.getBoolean(
                "REMOVE_ADS_KEY", false
            )
        ) binding.includeBar.fourthIcon.visibility = View.GONE
        checkPurchasePending()
    }

    override fun onPositionChanged(position: Int) {

    }

    override fun onNoteClicked(position: Int, listOfNotesModel: ListOfNotesModel) {
        notesAdapter.isSelectionMode = false
        // Sends every stored field, plus isEdit set to true, so CreateNewNoteActivity opens as an
        // editor. The id tells it which row to update.
        val intent = Intent(this, CreateNewNoteActivity::class.java)
        intent.putExtra(descriptionKey(), listOfNotesModel.description)
        intent.putExtra(titleKey(), listOfNotesModel.title)
        intent.putExtra(isEditKey(), true)
        intent.putExtra(backgroundColorKey(), listOfNotesModel.backGroundColor)
        intent.putExtra(textColorKey(), listOfNotesModel.textColor)
        intent.putExtra(fontSizeKey(), listOfNotesModel.fontSize)
        intent.putExtra(fontStyleKey(), listOfNotesModel.fontStyle)
        intent.putExtra(titleColorKey(), listOfNotesModel.titleColor)
        intent.putExtra(idKey(), listOfNotesModel.id)
        startActivity(intent)
        notesAdapter.notifyDataSetChanged()
    }

    private fun scheduleNotificationWork() {
        // Runs every six hours. The unique name plus KEEP means later launches do not restart or
        // replace a schedule that already exists.
        val workRequest = PeriodicWorkRequest.Builder(
            NotificationWorkManager::class.java, 6, TimeUnit.HOURS
        ).addTag(NotificationWorkManager::class.java.name).build()
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            NotificationWorkManager::class.java.name, ExistingPeriodicWorkPolicy.KEEP, workRequest
        )
    }

   /**
    * Returns the platform navigation_bar_height dimension only when the display's real height
    * differs from the height getSize reports. Otherwise it returns 0.
    */
   fun getNavigationBarHeight(context: Activity) : Int {
        val usableHeight: Point = Point()
        val realHeight: Point = Point()

        val metrics: DisplayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getRealMetrics(metrics)
        usableHeight.x = metrics.widthPixels
        usableHeight.y = metrics.heightPixels
        // getSize fills realHeight despite the name, and getRealMetrics filled usableHeight above.
        // The comparison below relies on this pairing.
        context.windowManager.defaultDisplay.getSize(realHeight)

        if (usableHeight.y != realHeight.y) {
            val resources = context.resources
            val resourceId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId)
            }
        }
        return 0
    }
    fun getStatusBarHeight(activity: Activity) : Int {
        var result = 0
        val resources = activity.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Uses the platform status_bar_height dimension when it exists. Otherwise it falls back to
        // 24 dp rounded up, for example 24 × 2.75 = 66 px.
        result = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            Math.ceil((24 * resources.displayMetrics.density).toDouble()).toInt()
        }
        return result
    }
}
