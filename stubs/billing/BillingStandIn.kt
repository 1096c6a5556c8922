// Stand-in for the store's billing service, which can't be had here: no purchase goes through.
package billing

import android.app.Activity
import android.os.Handler
import android.os.Looper

object BillingStandIn {
    enum class Answer { UNPAID, PENDING, PAID }

    /** What a purchase answers: unpaid, unless a test sets it for its own call. */
    var nextAnswer = Answer.UNPAID

    /** Answers on the main thread, as a billing service's result arrives after its own screen. */
    fun purchase(activity: Activity, productId: String, onResult: (Answer) -> Unit) {
        val answer = nextAnswer
        nextAnswer = Answer.UNPAID
        Handler(Looper.getMainLooper()).post { onResult(answer) }
    }
}
