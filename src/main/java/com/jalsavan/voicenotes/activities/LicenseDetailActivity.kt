/*
 * Shows the license HTML pages bundled in the assets "license" folder inside a WebView, under a
 * toolbar whose back button closes the screen. onCreate runs initViews, which sets up the toolbar
 * and back button, adds side margins to the WebView, and then loadLicenseFiles sets zoom and
 * viewport options before loading the matching asset files.
 */
package com.jalsavan.voicenotes.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WebViewBinding
import java.io.IOException
import interfaces.ActivityCallback
import com.jalsavan.voicenotes.R

class LicenseDetailActivity: BaseActivity<WebViewBinding>(BindingInflater) {

    private object BindingInflater: (LayoutInflater) -> WebViewBinding {
        override fun invoke(inflater: LayoutInflater): WebViewBinding {
            return WebViewBinding.inflate(inflater)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Returns null, so this screen offers no callback to the base class.
     */
    override fun getActivityCallback(): ActivityCallback? = null


    private fun initViews(){
        val toolbar=binding.toolbar
        val mainView = binding.root
        setUpToolbar(toolbar,mainView)
        setupBackButton()
        // The cast requires the WebView's parent to supply margin layout params; the margins are
        // raw pixels, 20 on each side.
        val param =binding.webView.layoutParams as ViewGroup.MarginLayoutParams
        param.setMargins(20,0,20,0)
        binding.webView.layoutParams=param
        loadLicenseFiles()
    }


    private fun loadLicenseFiles() {
        val webView=binding.webView
        webView.clearCache(true)
        webView.settings.builtInZoomControls = true
        // setInitialScale takes a percentage, so the page starts at 2% zoom.
        webView.setInitialScale(2)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        try {
            // assets.list can return null or throw IOException; in either case nothing is loaded.
            val files = assets.list("license")
            if (files != null) {
                for(file in files) {
                    // Only non-empty names ending in .html are loaded, and each loadUrl replaces
                    // the previous page in the same WebView, so the last matching name listed is
                    // the one that stays shown.
                    if (!TextUtils.isEmpty(file) && file.endsWith(".html")) {
                        val uri = "file:///android_asset/license/$file"
                        webView.loadUrl(uri)
                    }
                }
            }
        }catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun setupBackButton(){
        binding.titleText.text= getString(R.string.license_title)
        binding.iconButton.visibility = View.VISIBLE
        binding.iconButton.setOnClickListener{
            onBackClicked()
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }
}
