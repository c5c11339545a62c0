/*
 * Builds a media player for a single URL inside the constructor and attaches it to the given
 * PlayerView with on-screen controls, so playback starts as soon as media is ready. On first
 * construction it creates a disk cache under the app's cache directory and keeps it in a static
 * field that every later instance reuses. Playback uses a progressive source that loads through a
 * DefaultDataSourceFactory, whose user agent carries the app's version name and the Android
 * release. A DASH source that reads through the cache is also assembled from the same URI.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class BioLinkPlayer {

    public Context context;
    /**
     * Static so that every instance shares one SimpleCache; ExoPlayer rejects a second SimpleCache
     * opened on the same folder.
     */
    public static SimpleCache downloadCache;
    public SimpleExoPlayer player;
    /**
     * The view the player is attached to in the constructor.
     */
    public PlayerView httpFactory;
    public String url;

    public BioLinkPlayer(PlayerView httpFactory, String url, Context context) {
        this.httpFactory = httpFactory;
        this.url = url;
        this.context = context;
        // Only the first instance creates the cache, and later ones reuse it; this
        // check-then-assign has no locking, so construction is expected on a single thread.
        if(downloadCache ==null) {
            File cacheDirectory = context.getCacheDir();
            File downloadContentDirectory = new File(cacheDirectory, "exoCache");
            // A no-op evictor never removes entries, so cached content stays until it is deleted
            // some other way.
            NoOpCacheEvictor cacheEvictor = new NoOpCacheEvictor();
            ExoDatabaseProvider standaloneDatabaseProvider = new ExoDatabaseProvider(context);
            downloadCache =
                    new SimpleCache(
                            downloadContentDirectory,
                            cacheEvictor,
                            standaloneDatabaseProvider);
        }
        DefaultBandwidthMeter bandwidthMeter=new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultLoadControl renderersFactory = new DefaultLoadControl();
        DefaultTrackSelector dataSourceFactory = new DefaultTrackSelector(trackSelectionFactory);
        // The local names do not match their types: renderersFactory holds the load control,
        // dataSourceFactory holds the track selector, and trackSelector holds the renderers
        // factory; they are passed to the factory in the order it expects.
        DefaultRenderersFactory trackSelector = new DefaultRenderersFactory(context);
        // the player uses the shared bandwidth meter of this context
        player =ExoPlayerFactory.newSimpleInstance(context, trackSelector, dataSourceFactory, renderersFactory);
        Uri mp4VideoUri =Uri.parse(url);
        Context appContext = this.context;

        // Stays "?" when the package lookup fails, so the user agent can still be built.
        String versionName = "?";
        try {
            String packageName = appContext.getPackageName();
            versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // do nothing
        }
        String user        = "Your App Name";
        String os          = "Android " + Build.VERSION.RELEASE;
        String application = "ExoPlayerLib/" + "2.11.3";
        // For version name V and Android release R this gives "Your App Name/V (Linux;Android R)
        // ExoPlayerLib/2.11.3".
        String mUserAgent = user + "/" + versionName + " (Linux;" + os + ") " + application;

        // DefaultDataSourceFactory chooses HTTP, file, asset or content loading from the URI's
        // scheme, so the URL may be remote or local.
        DefaultDataSourceFactory defaultHttpDataSourceFactory = new DefaultDataSourceFactory(appContext, mUserAgent);
        DefaultLoadErrorHandlingPolicy errorHandlingPolicy =new DefaultLoadErrorHandlingPolicy();
        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
        ProgressiveMediaSource mp4Source= new ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory, defaultExtractorsFactory).setLoadErrorHandlingPolicy(errorHandlingPolicy).createMediaSource(mp4VideoUri);

        SimpleCache cache = downloadCache;
        // Cache misses are read through FileDataSource, which reads local files.
        DataSource.Factory upstreamFactory = FileDataSource::new;
        CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(cache, upstreamFactory, 3);
        DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(cacheDataSourceFactory);
        DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, cacheDataSourceFactory);
        // the DASH source is built but not used; the player is prepared with mp4Source
        factory.createMediaSource(mp4VideoUri);

        // prepare the player with the progressive source
        player.prepare(mp4Source);

        // The view now renders this player and shows its transport controls.
        httpFactory.setPlayer(player);
        httpFactory.setUseController(true);
        player.setPlayWhenReady(true);
    }


}
