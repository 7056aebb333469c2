package kmai.play_games.earn_money_online.helper

import android.content.Context
import android.content.res.Resources

/** Screen measures for views sized in code. */
object LayoutSupport {
    /** Screen width in pixels. */
    fun displayWidthContext(ctx: Context): Int = ctx.resources.displayMetrics.widthPixels

    /** Density-independent pixels to pixels. */
    fun density(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
