/*
 * Registers a Glide loader that turns a Firebase StorageReference into an image stream.
 * registerComponents installs a factory that builds a StorageLoader. For each request, the loader
 * keys the cache by the reference's path and hands Glide a StorageFetcher. The fetcher downloads
 * the object's bytes and passes them on as an InputStream, or reports the failure.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The app's Glide module: a StorageReference loads as an image from the bytes stored at its path.
 */
@GlideModule
public final class StorageGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend places this factory ahead of any other loader registered for StorageReference to
        // InputStream, so it is tried first.
        registry.prepend(StorageReference.class, InputStream.class, new ModelLoaderFactory<StorageReference, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new StorageLoader();
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With manifest parsing off, Glide takes its setup only from this annotated module, not
        // from modules declared in the manifest.
        return false;
    }

    public static final class StorageLoader implements ModelLoader<StorageReference, InputStream> {
        @Nullable
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height, @NonNull Options options) {
            // The path is the cache key, so two references to the same path share cached results;
            // width and height are ignored and the whole object is downloaded.
            return new LoadData<>(new ObjectKey(reference.getPath()), new StorageFetcher(reference));
        }

        @Override
        public boolean handles(@NonNull StorageReference reference) {
            // Accepts every reference, so no other loader is ever asked for one.
            return true;
        }
    }

    public static final class StorageFetcher implements DataFetcher<InputStream> {
        public final StorageReference reference;

        public StorageFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // Tasks.await blocks until getBytes finishes; Long.MAX_VALUE as the size limit means
            // the object's size never makes the download fail.
            try {
                // Glide calls this off the main thread, so waiting for the download is allowed.
                callback.onDataReady(new ByteArrayInputStream(Tasks.await(reference.getBytes(Long.MAX_VALUE))));
            } catch (Exception e) {
                // Any error, including an interrupted wait, is reported to Glide as a failed load
                // rather than thrown.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the data came over the network, which its disk cache strategy
            // takes into account.
            return DataSource.REMOTE;
        }
    }
}
