package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import e.k.a.b.m0;
import e.k.a.b.w0;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BioLinkPlayer {

    public Context context;
    public static e.k.a.b.l1.l0.u downloadCache;
    public w0 player;
    public e.k.a.b.k1.g_2 httpFactory;
    public String url;

    public BioLinkPlayer(e.k.a.b.k1.g_2 httpFactory, String url, Context context) {
        this.httpFactory = httpFactory;
        this.url = url;
        this.context = context;
        if(downloadCache ==null) {
            Object defaultCacheKeyFactory = e.k.a.b.l1.l0.u.k;
            File cacheDirectory = context.getCacheDir();
            File downloadContentDirectory = new File(cacheDirectory, "exoCache");
            e.k.a.b.l1.l0.s cacheEvictor = new e.k.a.b.l1.l0.s();
            e.k.a.b.b1.c_2 standaloneDatabaseProvider = new e.k.a.b.b1.c_2(context);
            downloadCache =
                    new e.k.a.b.l1.l0.u(
                            downloadContentDirectory,
                            cacheEvictor,
                            standaloneDatabaseProvider);
        }
        Object meterInstance = e.k.a.b.l1.r.s;
        SparseArray<Long> internationalSecondToBitsPerSecondMap=new SparseArray<>();
        e.k.a.b.m1.f_2 clock = e.k.a.b.m1.f_2.a;
        e.k.a.b.l1.r bandwidthMeter=new e.k.a.b.l1.r(null, internationalSecondToBitsPerSecondMap, 2000, clock, false);
        e.k.a.b.j1.a.d_2 trackSelectionFactory = new e.k.a.b.j1.a.d_2(bandwidthMeter);
        e.k.a.b.x renderersFactory = new e.k.a.b.x();
        e.k.a.b.j1.c_2 dataSourceFactory = new e.k.a.b.j1.c_2(trackSelectionFactory);
        e.k.a.b.z trackSelector = new e.k.a.b.z(context);
        int sdkInt = e.k.a.b.m1.b0.a_4;
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        e.k.a.b.z0.a analyticsCollector = new e.k.a.b.z0.a(clock);
        Map initialBitrates = e.k.a.b.l1.r.n;
        e.k.a.b.l1.r sharedBandwidthMeter;
        // lazily create the shared bandwidth meter
        synchronized (e.k.a.b.l1.r.class) {
            if (e.k.a.b.l1.r.s == null) {
                e.k.a.b.l1.r.a builder = new e.k.a.b.l1.r.a(context);
                e.k.a.b.l1.r.s = new e.k.a.b.l1.r(builder.a, builder.b, builder.c, builder.d, builder.e_4);
            }
            sharedBandwidthMeter = e.k.a.b.l1.r.s;
        }
        player =new w0(context, trackSelector, dataSourceFactory, renderersFactory, null, sharedBandwidthMeter, analyticsCollector, clock, looper);
        Uri mp4VideoUri =Uri.parse(url);
        Context appContext = this.context;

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
        String mUserAgent = user + "/" + versionName + " (Linux;" + os + ") " + application;

        e.k.a.b.l1.t defaultHttpDataSourceFactory = new e.k.a.b.l1.t(appContext, mUserAgent);
        e.k.a.b.l1.w errorHandlingPolicy =new e.k.a.b.l1.w();
        e.k.a.b.e1.f_2 defaultExtractorsFactory = new e.k.a.b.e1.f_2();
        e.k.a.b.h1.m_2 mp4Source= new e.k.a.b.h1.t(mp4VideoUri, defaultHttpDataSourceFactory, defaultExtractorsFactory, errorHandlingPolicy, null, 1024 * 1024, null, null);

        e.k.a.b.l1.l0.u cache = downloadCache;
        int fileSourceConstant = e.k.a.b.l1.x.a;
        e.k.a.b.l1.m_2.a upstreamFactory = e.k.a.b.l1.x::new;
        e.k.a.b.l1.l0.f_2 cacheDataSourceFactory = new e.k.a.b.l1.l0.f_2(cache, upstreamFactory, 3);
        e.k.a.b.h1.k0.h_2.a chunkSourceFactory = new e.k.a.b.h1.k0.h_2.a(cacheDataSourceFactory);
        DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, cacheDataSourceFactory);
        if (factory.d == null) {
            factory.d = new e.k.a.b.h1.k0.k.c_2();
        }
        // the DASH source is built but not used; the player is prepared with mp4Source
        new DashMediaSource(null, mp4VideoUri, factory.b, factory.d, factory.a, factory.e_4, factory.c, factory.f, factory.g, false, null, null);
        new ArrayList<>(1);
        new HashSet<>(1);
        new CopyOnWriteArrayList<>();
        new HashMap<>();
        e.k.a.b.k1.h_2.c(true);
        new HashMap<>();
        new HashMap<>();

        // prepare the player with the progressive source
        w0 preparedPlayer = player;
        preparedPlayer.Q();
        e.k.a.b.h1.w previousSource = preparedPlayer.y;
        if (previousSource != null) {
            previousSource.h(preparedPlayer.m);
            preparedPlayer.m.N();
        }
        preparedPlayer.y = mp4Source;
        mp4Source.g(preparedPlayer.d, preparedPlayer.m);
        e.k.a.b.r focusManager = preparedPlayer.o;
        boolean playWhenReady = preparedPlayer.k();
        int playerCommand;
        if (playWhenReady) {
            if (focusManager.d != 0) {
                focusManager.a(true);
            }
            playerCommand = 1;
        } else {
            playerCommand = -1;
        }
        preparedPlayer.P(preparedPlayer.k(), playerCommand);
        e.k.a.b.c0 internalPlayer = preparedPlayer.c;
        m0 playbackInfo = internalPlayer.b(true, false, true, 2);
        internalPlayer.p = true;
        internalPlayer.o++;
        internalPlayer.f.i.a.obtainMessage(0, 1, 0, mp4Source).sendToTarget();
        internalPlayer.N(playbackInfo, false, 4, 1, false);

        httpFactory.setPlayer(player);
        httpFactory.setUseController(true);
        player.d(true);
    }


}
