package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.adapter.GlideRequestManager;
import app.ui.adapter.StorageGlideModule;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for the app's @GlideModule, kept by hand: Glide loads it
 * by this name, runs StorageGlideModule through it and builds every RequestManager as the app's
 * GlideRequestManager (the processor would hand out its own generated request API instead).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final StorageGlideModule appGlideModule = new StorageGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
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
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
