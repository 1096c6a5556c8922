/*
 * Shows a full-screen promo built from the stored ad JSON: a logo, a description and one or two
 * button labels. It sends the user either to the store URL or on to MainActivity. onCreate calls
 * loadAdData, which parses the file into adDataResponse and only then attaches the click
 * listeners, so onClick can read the same parsed data.
 */
package com.jalsavan.voicenotes.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.common.module.model.AdDataResponse
import com.google.gson.Gson
import com.jalsavan.voicenotes.R
import app.databinding.PageItemBinding
import interfaces.ActivityCallback
import app.ads.FileStorage

class DemoActivity : BaseActivity<PageItemBinding>(PageItemBinding::inflate), View.OnClickListener {

    /**
     * Set in loadAdData and read again in onClick to get the store URL.
     */
    private lateinit var adDataResponse: AdDataResponse

    private fun openPlayStore(url: String?) {
        // A null url does nothing; otherwise the parsed URL goes to whatever app handles
        // ACTION_VIEW.
        url?.let {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        }
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // The extra tells MainActivity it was started from here, and finish removes this screen so
        // back does not return to it.
        intent.putExtra("comeFromDemo", true)
        startActivity(intent)
        finish()
    }

    private fun setClickListeners() {
        binding.labelTertiary.setOnClickListener(this)
        binding.labelQuaternary.setOnClickListener(this)
    }

    private fun loadAdData() {
        val json: String? = FileStorage.readDataFile(this)
        val gson = Gson()
        adDataResponse = gson.fromJson(json, AdDataResponse::class.java)

        val advertData = adDataResponse.changeStatus

        try {
            Glide.with(this).load(advertData?.appLogo)
                .into(binding.iconImage)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.labelPrimary.text = advertData?.description

        // The button text may hold two labels separated by "##"
        val buttonText = advertData?.buttonText
        if (buttonText != null) {
            // dropLastWhile removes trailing empty pieces. "Install##Skip" gives two labels, with
            // secondary "Install" and tertiary "Skip". "Install##" becomes ["Install"], so the
            // else branch shows the whole "Install##" text.
            val split = buttonText.split("##".toRegex()).dropLastWhile { it.isEmpty() }
            if (split.size == 2) {
                binding.labelSecondary.text = split[0]
                binding.labelTertiary.text = split[1]
            } else {
                binding.labelTertiary.text = advertData?.buttonText
            }
        } else {
            binding.labelTertiary.text = advertData?.buttonText
        }

        // Listeners are attached only after every field has been filled from the parsed data.
        setClickListeners()
    }

    override fun getActivityCallback(): ActivityCallback? = null

    override fun onBackPressed() {
       // Closes this activity and those below it in the task with the same affinity, instead of
       // returning to an earlier screen.
       finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadAdData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.labelTertiary -> {
                val advertData = adDataResponse.changeStatus
                openPlayStore(advertData?.playStoreUrl)
            }
            R.id.textQuaternary -> {
                openMainActivity()
            }
        }
    }
}
