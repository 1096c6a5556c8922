package core

import android.app.Application

/**
 * The Application that the app's own Application class builds on.
 */
open class CoreApplication : Application()
