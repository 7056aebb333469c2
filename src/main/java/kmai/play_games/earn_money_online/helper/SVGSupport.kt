/*
 * Plays an SVGA animation stored in assets: it opens the file by path, lets SVGAParser decode it,
 * and in the completion callback sets the result as the view's drawable and starts the animation.
 */
package kmai.play_games.earn_money_online.helper

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.IOException
import java.io.InputStream

object SVGSupport {
    /**
     * Phát file SVG từ thư mục assets
     */
    fun playSVG(str : String, sVGAImageView: SVGAImageView){
        try {
            val svgaParser = SVGAParser(MyApp.appContext)
            val inputStream: InputStream = MyApp.appContext.assets.open(str)
            // Parse errors are ignored, and so are missing assets via the IOException catch, so
            // the view stays unchanged.
            svgaParser.decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    sVGAImageView.setImageDrawable(drawable)
                    sVGAImageView.startAnimation()
                }

                override fun onError() {
                }
            }, true)
        } catch (_: IOException){

        }
    }
}
