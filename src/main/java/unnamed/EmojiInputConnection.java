/*
 * Wraps an editor's input connection so that deletions are first offered to emoji-aware logic, and
 * publishes emoji metadata to the keyboard through the editor info extras. The constructor fills
 * the extras only when the emoji manager exists and reports load state 1. Both delete methods run
 * EmojiDelegate.deleteSurrounding on the editor's current text and fall back to the wrapped
 * connection when it declines.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {

     public final TextView editText;

     public final EmojiDelegate emojiHelper;

     public EmojiInputConnection(final EditText editText, final InputConnection inputConnection, EditorInfo outAttrs) {
          // Passing false as the mutable flag fixes the wrapped target for this wrapper's whole
          // life.
          super(inputConnection, false);
          EmojiDelegate emojiHelper = new EmojiDelegate(5);
          this.editText = editText;
          this.emojiHelper = emojiHelper;
          if (EmojiManager.instance != null) {
               EmojiManager emojiCompat = EmojiManager.getInstance();
               if (emojiCompat.getLoadState() == 1) {
                    // Without editor info there is nowhere to publish the metadata, so the
                    // constructor stops here.
                    if (outAttrs == null) {
                         return;
                    }
                    if (outAttrs.extras == null) {
                         outAttrs.extras = new Bundle();
                    }
                    EmojiMetadataLoader metadataLoader = emojiCompat.loader;
                    metadataLoader.getClass();
                    BaseBundle info = outAttrs.extras;
                    BufferTable bufferAccessor = ((EmojiMetadataTable) metadataLoader.metadataRepo.metadataList);
                    // A zero offset means the table lacks this field, and 0 is published;
                    // otherwise the int is read at the offset plus the table's position.
                    int offset = bufferAccessor.fieldOffset(4);
                    info.putInt("android.support.text.emoji.emojiCompat_metadataVersion", offset != 0 ? ((ByteBuffer) bufferAccessor.buffer).getInt(offset + bufferAccessor.position) : 0);
                    outAttrs.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
               }
          }
     }

     @Override
     public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
          Editable content = this.editText.getEditableText();
          this.emojiHelper.getClass();
          // Emoji-aware deletion gets the first chance, and the wrapped connection runs only when
          // it returns false. This method passes false and the code-point variant below passes
          // true, matching the units of each InputConnection method.
          return EmojiDelegate.deleteSurrounding(this, content, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
     }

     @Override
     public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
          Editable content = this.editText.getEditableText();
          this.emojiHelper.getClass();
          return EmojiDelegate.deleteSurrounding(this, content, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
     }
}
