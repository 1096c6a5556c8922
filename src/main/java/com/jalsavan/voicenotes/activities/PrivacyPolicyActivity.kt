/*
 * Shows a web page whose address arrives in the "url" intent extra, inside a screen with the
 * shared toolbar, a title and a back button. onCreate runs setupViews, which registers the toolbar
 * through setUpToolbar, sets the title, gives the web view side margins and then loads the page.
 */
package com.jalsavan.voicenotes.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import interfaces.ActivityCallback
import com.jalsavan.voicenotes.R
import app.databinding.WebViewBinding

class PrivacyPolicyActivity :
    BaseActivity<WebViewBinding>(WebViewBinding::inflate) {
    /**
     * Returns no callback, unlike SettingActivity, which returns itself so that it receives
     * onComplete.
     */
    override fun getActivityCallback(): ActivityCallback? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val toolbar: Toolbar = binding.toolbar
        val contentView: RelativeLayout = binding.root
        setUpToolbar(toolbar, contentView)
        setupTitleAndBack()
        var params: ViewGroup.LayoutParams = binding.webView.getLayoutParams()
        val paramsMargin = params as ViewGroup.MarginLayoutParams
        // setMargins takes raw pixels, so the 20-pixel inset looks narrower on denser screens.
        paramsMargin.setMargins(20, 0, 20, 0)
        binding.webView.setLayoutParams(params)
        loadPolicyPage()
    }

    private fun setupTitleAndBack() {
        binding.titleText.setText(getString(R.string.privacy_policy))
        binding.iconButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadPolicyPage() {
        // Any exception while configuring or loading, including a missing "url" extra hitting the
        // !! operators, is swallowed, so the screen stays open with an empty web view.
        try {
            if (getIntent() == null) finish()
            binding.webView.clearCache(true)
            binding.webView.getSettings().setJavaScriptEnabled(true)
            binding.webView.getSettings().setBuiltInZoomControls(true)
            // Scale 1, overview mode and a wide viewport together make the page start zoomed out
            // to the page width, and the built-in zoom controls let the user zoom back in.
            binding.webView.setInitialScale(1)
            binding.webView.getSettings().setLoadWithOverviewMode(true)
            binding.webView.getSettings().setUseWideViewPort(true)
            binding.webView
                .loadUrl(getIntent()!!.getStringExtra("url")!!)
        } catch (ignored: Exception) {
        }
    }
}
