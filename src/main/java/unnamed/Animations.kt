/*
 * Sets an animator's duration and start delay in milliseconds, then starts it; AnimatorHelper only
 * forwards here.
 */
package unnamed

import android.animation.Animator

object Animations {
    fun play(animator: Animator, duration: Long, delay: Long) {
        animator.duration = duration
        animator.startDelay = delay
        animator.start()
    }
}

object AnimatorHelper {
    fun playWithDelay(animator: Animator, duration: Long, delay: Long) = Animations.play(animator, duration, delay)
}
