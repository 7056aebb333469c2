/*
 * Runs when emoji support finishes initializing and reprocesses a TextView's current text. It does
 * so only if the view and filter are both still reachable, the filter is still installed on the
 * view, and the view is attached to a window. Weak references keep the callback from holding the
 * view or filter in memory. After replacing the text, it reapplies the selection read from the
 * processed text.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class WeakEmojiInitCallback extends EmojiInitCallback {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public WeakEmojiInitCallback(TextView textView, EmojiInputFilter inputFilter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(inputFilter);
    }

    @Override
    public final void onInitialized() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        // Either referent may have been garbage-collected, in which case nothing happens.
        if (inputFilter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return;
        }
        // The filter is matched by identity; if it is no longer among the view's filters, the loop
        // ends without any change.
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] == inputFilter) {
                // A detached view is left untouched; the method returns as soon as the filter is
                // found, whether or not the view is attached.
                if (textView.isAttachedToWindow()) {
                    CharSequence text = textView.getText();
                    EmojiSupport emojiSupport = EmojiSupport.get();
                    // Null text is processed with a length of 0.
                    int length = text == null ? 0 : text.length();
                    CharSequence processed = emojiSupport.process(text, 0, length);
                    // When process returns the same instance, setText and the selection steps are
                    // skipped.
                    if (text == processed) {
                        return;
                    }
                    // Selection ends are read from the processed text before setText and reapplied
                    // to that same object, and only when it is Spannable.
                    int selectionStart = Selection.getSelectionStart(processed);
                    int selectionEnd = Selection.getSelectionEnd(processed);
                    textView.setText(processed);
                    if (processed instanceof Spannable) {
                        Spannable spannable = (Spannable) processed;
                        // When both ends are set, the range is restored; when only one is set, the
                        // cursor collapses to it; when neither is set, nothing is selected. For
                        // example, start 3 and end 7 reselect 3 to 7, while start 3 and end -1
                        // place the cursor at 3.
                        if (selectionStart >= 0 && selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                            return;
                        } else if (selectionStart >= 0) {
                            Selection.setSelection(spannable, selectionStart);
                            return;
                        } else if (selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionEnd);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
