package com.jalsavan.voicenotes.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import interfaces.ActivityCallback
import com.jalsavan.voicenotes.R
import app.databinding.WebViewBinding as CommanActivityWebviewAllBinding

class PrivacyPolicyActivity :
    BaseActivity<CommanActivityWebviewAllBinding>(CommanActivityWebviewAllBinding::inflate) {
    /**
     * Returning null opts this screen out of the ad host callbacks.
     */
    protected override fun getAdHost(): ActivityCallback? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val toolbar: Toolbar = (binding as CommanActivityWebviewAllBinding).toolbar
        val contentView: RelativeLayout = (binding as CommanActivityWebviewAllBinding).root
        setupToolbar(toolbar, contentView)
        setupTitleAndBack()
        // The cast to MarginLayoutParams assumes the WebView's parent supplies margin-capable
        // params; otherwise it throws and stops setupViews.
        var params: ViewGroup.LayoutParams = (binding as CommanActivityWebviewAllBinding).webView.getLayoutParams()
        val paramsMargin = params as ViewGroup.MarginLayoutParams
        // Margins are in raw pixels, not dp, so the visible inset varies with screen density.
        paramsMargin.setMargins(20, 0, 20, 0)
        (binding as CommanActivityWebviewAllBinding).webView.setLayoutParams(params)
        loadPolicyPage()
    }

    private fun setupTitleAndBack() {
        (binding as CommanActivityWebviewAllBinding).titleText.setText(getString(R.string.privacy_policy))
        (binding as CommanActivityWebviewAllBinding).iconButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Any failure while configuring or loading, including a missing "url" extra, is swallowed and
     * leaves a blank page.
     */
    private fun loadPolicyPage() {
        try {
            // Finishing here does not return, so the later getIntent()!! dereference still runs;
            // the catch below absorbs any resulting exception.
            if (getIntent() == null) finish()
            (binding as CommanActivityWebviewAllBinding).webView.clearCache(true)
            (binding as CommanActivityWebviewAllBinding).webView.getSettings().setJavaScriptEnabled(true)
            (binding as CommanActivityWebviewAllBinding).webView.getSettings().setBuiltInZoomControls(true)
            (binding as CommanActivityWebviewAllBinding).webView.setInitialScale(1)
            (binding as CommanActivityWebviewAllBinding).webView.getSettings().setLoadWithOverviewMode(true)
            (binding as CommanActivityWebviewAllBinding).webView.getSettings().setUseWideViewPort(true)
            (binding as CommanActivityWebviewAllBinding).webView
                .loadUrl(getIntent()!!.getStringExtra("url")!!)
        } catch (ignored: Exception) {
        }
    }
}
