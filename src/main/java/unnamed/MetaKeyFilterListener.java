/*
 * Wraps another KeyListener and intercepts only key-down events for the backward and forward
 * delete keys. Each such event goes first to DeleteKeyHandler.handleDelete, with the forward flag
 * false for backward delete and true for forward delete. If the handler reports the event as
 * handled, the meta-key state in the text is advanced as after any key press and the event is
 * consumed. All other events, and any delete the handler declines, go to the wrapped listener
 * unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class MetaKeyFilterListener implements android.text.method.KeyListener {
    public final KeyListener delegate;
    public final KeyHelper metaState;

    public MetaKeyFilterListener(KeyListener listener) {
        KeyHelper stateObj = new KeyHelper(6);
        this.delegate = listener;
        this.metaState = stateObj;
    }

    @Override
    public final void clearMetaKeyState(View view, android.text.Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, android.text.Editable editable, int i, KeyEvent keyEvent) {
        KeyHelper s = this.metaState;
        s.getClass();
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (i == 67 ? DeleteKeyHandler.handleDelete(editable, keyEvent, false) : (i == 112 ? DeleteKeyHandler.handleDelete(editable, keyEvent, true) : false)) {
            // Releases one-shot meta keys such as a tapped Shift after the press, as the platform
            // does for keys it handles itself.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // Reached for every other key code and for deletes that the handler left alone.
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, android.text.Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, android.text.Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
