// Stands in for ExoPlayer 2.11's SimpleCache (com.google.android.exoplayer2.upstream.cache; not served here).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A media cache in a folder. Only one cache may use a folder at a time: making a second one on a
 * folder that is in use throws IllegalStateException until the first is released. release() frees
 * the folder once; further calls do nothing.
 */
public final class SimpleCache {

    private static final Set<File> lockedFolders = new HashSet<>();

    private final File cacheDir;
    private final NoOpCacheEvictor evictor;
    private final ExoDatabaseProvider databaseProvider;
    private boolean released;

    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor, ExoDatabaseProvider databaseProvider) {
        File folder = cacheDir.getAbsoluteFile();
        synchronized (SimpleCache.class) {
            if (!lockedFolders.add(folder)) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + folder);
            }
        }
        this.cacheDir = folder;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
        // Unlike ExoPlayer, no index is read through the database provider.
        cacheDir.mkdirs();
    }

    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        synchronized (SimpleCache.class) {
            lockedFolders.remove(cacheDir);
        }
    }
}
