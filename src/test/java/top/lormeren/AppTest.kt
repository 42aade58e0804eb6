/*
 * Robolectric test that pumps the main looper and polls captured logs until a message starting
 * with QbSdk----onViewInitFinished appears or sixty seconds pass.
 */
package top.lormeren

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startInitialisesX5() {
        val end = System.currentTimeMillis() + 60_000
        fun done() = ShadowLog.getLogs().any { it.msg.startsWith("QbSdk----onViewInitFinished") }
        while (!done() && System.currentTimeMillis() < end) {
            // Idling runs queued main-thread tasks so posted callbacks can log, and the sleep
            // gives background work time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Checks once more after the loop, so a timeout fails the test.
        assertTrue(done())
    }
}
