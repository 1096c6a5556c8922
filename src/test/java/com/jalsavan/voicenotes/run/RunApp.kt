/*
 * Command-line entry that runs AppLauncher through JUnitCore and prints each failure's header and
 * trace to stderr. It then prints one summary line with the elapsed seconds and exits with 0 on
 * success and 1 otherwise.
 */
package com.jalsavan.voicenotes.run

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** `main` that runs the Robolectric-annotated [AppLauncher] through JUnitCore (no surefire). */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val t0 = System.nanoTime()
        // Set before the run so that Robolectric instruments the Android jars itself instead of
        // using preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        for (f in result.failures) {
            System.err.println("FAILED: " + f.testHeader)
            System.err.println(f.trace)
        }
        println("RunApp: %s, %d run, %d failed, %.1f s".format(
            if (result.wasSuccessful()) "OK" else "FAILED", result.runCount, result.failureCount,
            (System.nanoTime() - t0) / 1e9))
        // Setting the runapp.noexit property skips exitProcess, so the JVM stays up for a caller.
        if (System.getProperty("runapp.noexit") == null) exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
