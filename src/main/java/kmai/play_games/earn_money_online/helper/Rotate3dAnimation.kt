/*
 * Builds a 3D transform for each frame with a Camera. It pushes the image by depthZ, tilts it by
 * the fixed rotateX, and turns it about the Y axis by an angle moving from fromDegrees to
 * toDegrees. The transform is applied around a pivot at the view's center shifted by centerX and
 * centerY. initialize sets that pivot and the starting face. applyTransformation swaps the face at
 * most once per pass, and the listener re-arms the swap on each repeat.
 */
package kmai.play_games.earn_money_online.helper

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

/**
 * Turns the image about its vertical axis from fromDegrees to toDegrees. Halfway through each pass
 * the face changes between startDrawable and endDrawable, so every repeat shows the other face.
 */
class Rotate3dAnimation(
    private val view: ImageView,
    private val startDrawable: Int,
    private val endDrawable: Int,
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val depthZ: Float,
    private val rotateX: Float,
) : Animation() {
    private val camera = Camera()
    /**
     * Set in initialize to the view center plus the offsets; for example, width 200 and centerX 0
     * give pivotX 100.
     */
    private var pivotX = 0f
    private var pivotY = 0f
    private var face = startDrawable
    private var turnedThisPass = false

    init {
        // An Animation holds a single listener. If a caller sets its own, this one is replaced,
        // and the face then swaps only on the first pass.
        setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {
                turnedThisPass = false
            }
        })
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        pivotX = width / 2f + centerX
        pivotY = height / 2f + centerY
        // initialize runs again when the animation is restarted, so each start shows startDrawable
        // first.
        face = startDrawable
        view.setImageResource(face)
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The swap happens halfway through. With fromDegrees 0 and toDegrees 180, the time 0.5
        // gives 90 degrees, where the image is edge-on and the change of face cannot be seen.
        if (interpolatedTime >= 0.5f && !turnedThisPass) {
            turnedThisPass = true
            face = if (face == startDrawable) endDrawable else startDrawable
            view.setImageResource(face)
        }
        // The angle moves linearly with interpolatedTime; for example, 0 to 180 degrees at 0.25
        // gives 45.
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        val matrix = t.matrix
        // save and restore keep the Camera's translate and rotations from accumulating across
        // frames.
        camera.save()
        camera.translate(0f, 0f, depthZ)
        camera.rotateX(rotateX)
        camera.rotateY(degrees)
        camera.getMatrix(matrix)
        camera.restore()
        // preTranslate moves the pivot to the origin before the camera transform, and
        // postTranslate moves it back, so the turn happens about the pivot instead of the view's
        // top-left corner.
        matrix.preTranslate(-pivotX, -pivotY)
        matrix.postTranslate(pivotX, pivotY)
    }
}
