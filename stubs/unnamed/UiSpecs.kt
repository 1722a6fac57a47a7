/* Stand-in: Compose's Modifier.background and the animation specs tween / infiniteRepeatable (real specs); nothing is drawn. */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

object UiSpecs {
    /** Modifier.background(color, shape): the modifier with that element. */
    @JvmStatic
    fun withBackground(modifier: Any?, color: Long, shape: Any?): ChainModifier = ChainModifier.of(modifier, arrayOf("background", color, shape))

    /** tween(durationMillis, easing = easing), the delay left at its default. */
    @JvmStatic
    fun tweenSpec(durationMillis: Int, defaults: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, easing = easing)

    /** infiniteRepeatable(animation, repeatMode), the start offset left at its default. */
    @JvmStatic
    fun repeatForever(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, repeatMode)
}
