/*
 * Custom view that draws an opaque cover into an off-screen bitmap and lets the user erase it with
 * a finger, revealing what lies beneath. Touch events build a smoothed path that is stroked onto
 * the bitmap with a clearing paint, and onDraw copies the bitmap to the screen. The cover bitmap
 * is rebuilt on every size change and freed on detach, and the drawable and stroke width are read
 * only at that rebuild, so their setters must be called before layout. A ScratchListener hears the
 * first touch and, on each finger lift, a measure of the cleared pixels.
 */
package kmai.play_games.earn_money_online.games.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchIt extends View {
    private Bitmap scratchBitmap;
    private Paint bitmapPaint;

    private float previousX, previousY;

    private Path scratchPath;
    private Paint scratchPaint;
    private Canvas scratchCanvas;
    /**
     * Stroke width in pixels; it reaches scratchPaint only in onSizeChanged.
     */
    private float scratchWidth;

    private Drawable scratchDrawable;

    /**
     * Never reset in this class, so onStart fires once for the life of the view.
     */
    private boolean isFirstTouch;
    private boolean isScratchable;

    private ScratchListener scratchListener;

    public ScratchIt(Context context) {
        super(context);
        initialize();
    }

    public ScratchIt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ScratchIt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        isScratchable = true;
        isFirstTouch = true;

        scratchPath = new Path();
        scratchPaint = new Paint();
        scratchPaint.setAntiAlias(true);
        scratchPaint.setDither(true);
        scratchPaint.setStyle(Paint.Style.STROKE);
        scratchPaint.setFilterBitmap(true);
        scratchPaint.setStrokeJoin(Paint.Join.ROUND);
        scratchPaint.setStrokeCap(Paint.Cap.ROUND);
        // CLEAR mode turns every pixel the stroke covers fully transparent instead of painting it,
        // which is what exposes the content behind the view.
        scratchPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        bitmapPaint = new Paint();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // After a detach the bitmap is recycled and set to null while the view keeps its size, so
        // re-attaching rebuilds the cover here, since onSizeChanged would not be called again.
        if (scratchBitmap == null && getWidth() > 0 && getHeight() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (scratchBitmap != null) {
            scratchBitmap.recycle();
            scratchBitmap = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (scratchBitmap != null) {
            scratchBitmap.recycle();
        }

        // A new bitmap also means a fresh, unscratched cover, so any earlier scratching is lost
        // when the size changes.
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchBitmap);

        if (scratchDrawable != null) {
            scratchDrawable.setBounds(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());
            scratchDrawable.draw(scratchCanvas);
        } else {
            // Plain silver cover when no drawable is set
            scratchCanvas.drawColor(0xffc0c0c0);
        }

        scratchPaint.setStrokeWidth(scratchWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isScratchable) return true;

        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isFirstTouch) {
                    isFirstTouch = false;
                    if (scratchListener != null) {
                        scratchListener.onStart();
                    }
                }

                // Each touch-down starts a new path; the whole current path is redrawn on every
                // event, which is harmless since clearing already-cleared pixels changes nothing.
                scratchPath.reset();
                scratchPath.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(touchX - previousX);
                float dy = Math.abs(touchY - previousY);

                // Moves under 4 px on both axes add no curve and keep the previous coordinates,
                // so slow drags accumulate until the threshold is met.
                if (dx >= 4 || dy >= 4) {
                    // The curve uses the last point as control and ends halfway to the new one,
                    // e.g. previous (10,10) and touch (20,10) give a curve ending at (15,10),
                    // which smooths the stroke.
                    scratchPath.quadTo(previousX, previousY, (touchX + previousX) / 2, (touchY + previousY) / 2);
                } else {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                scratchPath.lineTo(touchX, touchY);

                if (scratchListener != null) {
                    int width = scratchBitmap.getWidth();
                    int height = scratchBitmap.getHeight();
                    int transparent = 0;

                    // Samples every third column and row, counting fully transparent pixels, then
                    // divides that count by the full pixel count of the bitmap.
                    for (int x = 0; x < width; x += 3) {
                        for (int y = 0; y < height; y += 3) {
                            if (scratchBitmap.getPixel(x, y) == Color.TRANSPARENT) {
                                transparent++;
                            }
                        }
                    }

                    scratchListener.onScratch(this, 100.0f * transparent / (width * height));
                }
                break;
            default:
                break;
        }

        scratchCanvas.drawPath(scratchPath, scratchPaint);
        previousX = touchX;
        previousY = touchY;

        invalidate();
        return true;
    }

    public void setOnScratchListener(ScratchListener listener) {
        this.scratchListener = listener;
    }

    public void setScratchDrawable(Drawable drawable) {
        this.scratchDrawable = drawable;
    }

    public void setScratchWidth(float width) {
        this.scratchWidth = width;
    }

    public void setScratchable(boolean scratchable) {
        this.isScratchable = scratchable;
    }
}
