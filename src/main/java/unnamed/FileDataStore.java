/*
 * Creates file-backed store connections while making sure one process holds no more than one
 * active store per file path. The target path is resolved lazily through a FileDataStoreAction,
 * and create checks it against a static registry under a shared lock. On success it builds a
 * FileConnection from the file system, the path, a process coordinator and a second action.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FileDataStore implements StoreProvider {
    /**
     * Paths of files that already have an active store, shared by all instances and read or
     * changed only while holding activeFilesLock.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet();
    public static final Monitor activeFilesLock = new Monitor(14);
    public final FileSystemAccess fileSystem;
    public final LazyRef file;
    public final BinaryFunction initializer;
    public final ValueSerializer serializer;

    public FileDataStore(FileSystemAccess fileSystem, ValueSerializer serializer) {
        BinaryFunction multiProcessCoordinatorFactory = DefaultCoordinatorFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
        this.initializer = multiProcessCoordinatorFactory;
        this.serializer = serializer;
        // The path is computed on the first getValue call and reused after that, so create reads
        // the same value three times.
        this.file = Lazies.of(new FileDataStoreAction(this, 0));
    }

    public final FileConnection create() {
        String path = ((StoragePath)this.file.getValue()).location.asString();
        Object object = activeFilesLock;
        synchronized (object) {
            Set set = activeFiles;
            // The check and the insert run under one lock, so two threads creating for the same
            // path cannot both pass. Calling create twice for one path throws on the second call
            // while the path is still registered.
            if (!set.contains(path)) {
                set.add(path);
            } else {
                object = "There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                throw new IllegalStateException(object.toString());
            }
        }
        // The coordinator comes from DefaultCoordinatorFactory invoked with the path and the file
        // system.
        return new FileConnection(this.fileSystem, (StoragePath)this.file.getValue(), (ProcessCoordinator)this.initializer.invoke((StoragePath)this.file.getValue(), this.fileSystem), new FileDataStoreAction(this, 1));
    }
}
