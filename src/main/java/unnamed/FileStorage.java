/*
 * Abstract FileResource subtype whose constructor only passes its File upward.
 */
package unnamed;

import java.io.File;

public abstract class FileStorage extends FileResource {
   public FileStorage(File file) {
      super(file);
   }
}
