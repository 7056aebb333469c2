/*
 * Gives a button a press effect: a touch listener set in both constructors shrinks the view to 90%
 * on finger down and restores full size on release or cancel, each over 50 ms.
 */
package kmai.play_games.earn_money_online.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

public final class BounceButton extends AppCompatButton {
	public BounceButton(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		init();
	}

	@SuppressLint("ClickableViewAccessibility")
	private void init() {
		setOnTouchListener(BounceButton::onTouchBounce);
	}

	public static boolean onTouchBounce(View it, MotionEvent event) {
		return animateTouch(it, event);
	}

	public BounceButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		init();
	}

	private static final boolean animateTouch(
			View it,
			MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				it.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
				break;
			case MotionEvent.ACTION_UP:
			// Cancel shares the restore step so a gesture taken over by a parent does not leave
			// the button shrunk.
			case MotionEvent.ACTION_CANCEL:
				it.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
				break;
		}
		// Returning false leaves the event unconsumed, so normal pressed-state and click handling
		// still run.
		return false;
	}
}
