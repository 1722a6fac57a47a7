/*
 * Checks that MainActivity, built and set up under Robolectric, ends in the resumed state; use
 * closes the controller once the check ends.
 */
package com.renrilin.app

import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherActivityStartsAndResumes() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        }
    }
}
