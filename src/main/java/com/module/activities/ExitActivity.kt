package com.module.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.jalsavan.voicenotes.R

/**
 * Asks whether to leave: yes closes the app, no returns to the screen below.
 */
class ExitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit)
        // finishAffinity also closes the activities below this one in the task, so the whole app
        // leaves, not just this screen.
        findViewById<AppCompatTextView>(R.id.tvYes).setOnClickListener { finishAffinity() }
        // finish alone only pops this screen off.
        findViewById<AppCompatTextView>(R.id.tvNo).setOnClickListener { finish() }
    }
}
