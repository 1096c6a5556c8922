/*
 * Builds a settings panel of rows, and each row starts one action when clicked: going back, a
 * confirm dialog, the license screen, the privacy policy, rating, the app link, the remove-ads row
 * and an ad-free purchase. setupViews hides rows according to stored preference flags, loads ads,
 * routes every click to the single onClick dispatcher and then passes the toolbar and progress
 * layout to setUpToolbar. onComplete is reached because this activity returns itself from
 * getActivityCallback. It re-applies the ad state and the stored purchase flags. Actions that need
 * the network first check AppRatingUtils.isOnline and show Dialogs.showSimpleDialog when offline.
 */
package com.jalsavan.voicenotes.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import interfaces.ActivityCallback
import com.common.module.storage.AppPref
import com.jalsavan.voicenotes.R
import app.databinding.LinearPanelBinding
import com.module.utils.showDialogBuyAdFree
import com.module.utils.showRateAppDialog
import app.ads.AdManager
import app.ads.AppRatingUtils
import app.ads.Dialogs

/**
Class that creates a setting page for this app
 */
class SettingActivity : BaseActivity<LinearPanelBinding>(LinearPanelBinding::inflate), ActivityCallback,
    View.OnClickListener {
    override fun getActivityCallback(): ActivityCallback? {
        return this
    }

    /**
     * Runs the default back handling first, then asks AdManager for an interstitial, which loadAds
     * requested earlier through loadInterstitial.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

    public override fun onComplete() {
        // When ads are disabled, both the banner container and rowTwo are hidden. A stored
        // REMOVE_ADS_KEY also hides rowThree, even if setupViews left it visible.
        if (AdManager.adsEnabled) loadAds()
        else {
            binding.includeProgress.contentLayout.visibility = View.GONE
            binding.rowTwo.visibility = View.GONE
        }
        if (AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)) {
            binding.rowThree.visibility = View.GONE
        }
        if (AppPref.getInstance().sharedPreferences.getBoolean("IS_PURCHASE_PENDING", false)) {
            Dialogs.showSimpleDialog(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.includeBar.firstIcon.visibility = View.VISIBLE
        binding.includeBar.titleText.text = getString(R.string.settings)
        binding.includeBar.secondIcon.visibility = View.GONE
        binding.includeBar.thirdIcon.visibility = View.GONE
        binding.includeBar.root.setBackgroundColor(
            getResources().getColor(R.color.toolbar_color)
        )
        binding.includeBar.fourthIcon.visibility = View.INVISIBLE
        binding.includeBar.firstIcon.setImageResource(R.drawable.ic_back)
        binding.includeBar.firstIcon.contentDescription = getString(R.string.back)

        // If REMOVE_ADS_KEY is true, rows two and three are hidden. If it is false and
        // IS_FROM_PLAY_STORE is false, both are also hidden. Only when it is false and that flag
        // is true do both stay. The EEA_USER check below then hides row two again, so row two
        // shows only for a store install that has no ad removal and an EEA user.
        if (!AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)) {
            if (!AppPref.getInstance().sharedPreferences.getBoolean("IS_FROM_PLAY_STORE", false)) {
                binding.rowTwo.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
            }
        } else {
            binding.rowTwo.visibility = View.GONE
            binding.rowThree.visibility = View.GONE
        }

        if (!AppPref.getInstance().sharedPreferences.getBoolean("EEA_USER", false)) {
            binding.rowTwo.visibility = View.GONE
        }
        // Here ads load whatever AdManager.adsEnabled says; only onComplete checks that flag.
        loadAds()
        setClickListeners()
        setUpToolbar(
            binding.includeBar.root,
            binding.includeProgress.contentLayout
        )
    }

    /**
     * Function to set on click listeners for panel items
     */
    private fun setClickListeners() {
        binding.includeBar.firstIcon.setOnClickListener(this)
        binding.rowOne.setOnClickListener(this)
        binding.rowFour.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.rowTwo.setOnClickListener(this)
        binding.rowSix.setOnClickListener(this)
        binding.rowSeven.setOnClickListener(this)
        binding.rowThree.setOnClickListener(this)
    }

    /**
     * Function to load ads
     */
    private fun loadAds() {
        AdManager.showStatusBanner(this, binding.includeProgress.contentLayout)
        AdManager.loadInterstitial(this)
    }

    public override fun onClick(v: View?) {
        var id: Int? = null
        // A null view leaves id null, which matches no branch, so the click does nothing.
        if (v != null) id = v.id
        if (id == R.id.toolbarFirstIcon) onBackPressed()
        else if (id == R.id.rowOne) Dialogs.showConfirmDialog(this)
        else if (id == R.id.rowFour) openLicense()
        else if (id == R.id.rowSeven) {
            val text = getString(R.string.app_link)
            AppRatingUtils.openUrl(this, text)
        } else if (id == R.id.rowFive) openPrivacyPolicyIfConsented()
        else if (id == R.id.rowTwo) checkRemoveAdsState()
        else if (id == R.id.rowSix) showRateAppDialog(this) { view -> this.rateApp(view) }
        else if (id == R.id.rowThree) {
            // The purchase dialog opens only when online, and its confirm callback reaches
            // buyAdFree and then startPurchase.
            if (AppRatingUtils.isOnline(this))
                showDialogBuyAdFree(this) { view -> this.buyAdFree(view) }
            else Dialogs.showSimpleDialog(this)
        }
    }

    private fun rateApp(v: View?) {
        AppRatingUtils.openRateApp(this)
    }

    private fun buyAdFree(v: View?) {
        this.startPurchase()
    }

    /**
     * Function to open LICENSE detail activity
     */
    private fun openLicense() {
        this.startActivity(
            Intent(
                this,
                LicenseDetailActivity::class.java
            )
        )
    }

    /**
     * Function to open PrivacyPolicyActivity activity
     */
    private fun openPrivacyPolicy() {
        val intent = Intent(
            this,
            PrivacyPolicyActivity::class.java
        )
        // The address goes under the "url" key, which PrivacyPolicyActivity reads for loadUrl.
        intent.putExtra("url", "https://policy.example:8081/consent/policy/APP")
        startActivity(intent)
    }

    /**
     * Function to to check whether ads are applied on the app or not
     */
    private fun checkRemoveAdsState() {
        // Online with ads not yet removed, this loads banner ads. If ads are already removed, it
        // only hides rowTwo. Offline, it shows the simple dialog instead.
        if (AppRatingUtils.isOnline(this)) {
            if (!AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)) {
                loadBannerAds()
            } else binding.rowTwo.visibility = View.GONE
        } else Dialogs.showSimpleDialog(this)
    }

    /**
     * Function to open PrivacyPolicyActivity based on network availability
     */
    private fun openPrivacyPolicyIfConsented() {
        // The only check is connectivity: online opens the policy screen, and offline shows the
        // simple dialog.
        if (AppRatingUtils.isOnline(this)) openPrivacyPolicy()
        else Dialogs.showSimpleDialog(this)
    }
}
