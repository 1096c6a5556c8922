/*
 * Robolectric tests of the reminder worker and of ExitActivity's two answers. TestWorkerBuilder
 * builds NotificationWorkManager, and the test calls doWork() directly on its own thread. The
 * posted notification is then read back from the shadow NotificationManager, including where its
 * content intent leads.
 */
package com.jalsavan.voicenotes.reminder

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.testing.TestWorkerBuilder
import com.jalsavan.voicenotes.R
import com.jalsavan.voicenotes.activities.MainActivity
import com.jalsavan.voicenotes.notification.workmanager.NotificationWorkManager
import com.jalsavan.voicenotes.support.TestApp
import com.module.activities.ExitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ReminderAndExitTest {
    @Before
    fun setUp() {
        TestApp.setUp()
    }

    @Test
    fun reminderWorkerPostsANotificationThatOpensHome() {
        val app = TestApp.app
        val worker = TestWorkerBuilder.from(app, NotificationWorkManager::class.java, Executors.newSingleThreadExecutor()).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(R.string.notification_title), shadowOf(posted).contentTitle.toString())
        assertEquals(app.getString(R.string.notification_text), shadowOf(posted).contentText.toString())
        // The PendingIntent's shadow gives back the Intent it wraps, whose component must be
        // MainActivity.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
    }

    @Test
    fun exitScreenClosesOnBothAnswers() {
        // Each answer gets a fresh activity, and both tvNo and tvYes must finish it.
        val stay = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        stay.findViewById<View>(R.id.tvNo).performClick()
        assertTrue(stay.isFinishing)

        val leave = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        // This check shows that setup alone does not finish the screen, so the finish below comes
        // from tvYes.
        assertFalse(leave.isFinishing)
        leave.findViewById<View>(R.id.tvYes).performClick()
        assertTrue(leave.isFinishing)
    }
}
