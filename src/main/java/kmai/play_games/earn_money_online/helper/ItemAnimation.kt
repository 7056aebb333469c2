package kmai.play_games.earn_money_online.helper

import android.view.View

/** Entrance animation of list rows. */
object ItemAnimation {
    /** Type 2 fades the row in from below; a position of -1 starts it at once, else rows follow one another. */
    @JvmStatic
    fun animate(view: View, position: Int, type: Int) {
        if (type != 2) return
        view.alpha = 0f
        view.translationY = 60f
        // Rows start 60 ms apart. For example, position 3 starts after 180 ms.
        view.animate().alpha(1f).translationY(0f).setDuration(300)
            .setStartDelay(if (position == -1) 0 else position * 60L).start()
    }
}
