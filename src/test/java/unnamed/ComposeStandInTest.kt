/*
 * Checks that ComposeUtils.rememberEffect, composed inside MainActivity's content, gives back the
 * same state object after a recomposition, and that its effect moves that state with the press
 * interactions emitted on an EffectKey. The test idles the main looper after setup and after each
 * emit so that queued work has run before each assert.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import com.renrilin.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** ComposeUtils.rememberEffect (remember + LaunchedEffect) composed from MainActivity through the composer stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComposeStandInTest {
    @Test
    fun composableRunsKeepsItsStateAndRunsItsEffect() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val source = EffectKey()
            val states = ArrayList<SnapshotMutableStateImpl>()
            // The lambda records the returned state on every composition, so one initial
            // composition plus the explicit recompose() leaves exactly two entries.
            val composer = controller.get().composeContent { c, _ -> states.add(ComposeUtils.rememberEffect(source, c as Composer, 0)) }
            ShadowLooper.idleMainLooper()
            composer.recompose()
            assertEquals(2, states.size)
            // The same instance on both passes shows that the state was remembered and not rebuilt
            // on recomposition.
            assertSame(states[0], states[1])
            assertEquals(false, states[1].value)

            val press = PressInteraction.Press(Offset.Zero)
            source.tryEmit(press)
            ShadowLooper.idleMainLooper()
            assertEquals(true, states[1].value)
            // The Release wraps the earlier Press, so it ends that press and the state goes back
            // to false.
            source.tryEmit(PressInteraction.Release(press))
            ShadowLooper.idleMainLooper()
            assertEquals(false, states[1].value)
        }
    }
}
