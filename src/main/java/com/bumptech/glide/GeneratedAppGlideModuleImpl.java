package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.cymeno.treadmill.trainer.custom.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

import e.h.a.a.glide.GlideRequestManager;

/**
 * What Glide's annotation processor makes from the app's module (MyAppGlideModule) when the app is
 * built with it; this build has no annotation processing, so it is written out. Glide finds it by
 * this name. Its request manager factory is what makes Glide.with(...) hand out the app's own
 * GlideRequestManager, which UserSession.getRequestManager casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * Made once in the constructor. Every override below passes straight through to it.
     */
    private final MyAppGlideModule appGlideModule;

    /**
     * Glide creates this class by reflection through a constructor that takes a Context, so that
     * signature has to stay.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // When this is false, Glide skips modules declared in the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No library modules are excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Without this override Glide would build its plain RequestManager instead of
        // GlideRequestManager.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
