/*
 * Hands out reusable objects: acquire takes one from the wrapped pool or, when that is empty,
 * builds a new one with the Factory, and release runs the Resetter before handing the object back
 * to the wrapped pool. create builds this over a SynchronizedPool of the given capacity with a
 * resetter that does nothing. For Poolable objects, the PoolState is cast to PoolState.Flags on
 * both paths.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Wraps an inner pool and falls back to the factory when the inner pool's acquire() returns null.
 * It also keeps each Poolable's isPooled flag in step with where the object is.
 */
public final class FactoryPools {

    public static <T extends Poolable>Pools.Pool<T> create(int size, Factory<T> factory) {
        // The cast through Resetter<?> lets the one shared Object resetter stand in for any T; it
        // is unchecked, and reset never reads its argument.
        return new FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {

            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // Null here means the wrapped pool held nothing to reuse.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((PoolState.Flags) ((Poolable) result).getPoolState()).isPooled = false;
            }
            return result;

        }

        @Override
        public boolean release(T element) {
            if (element instanceof Poolable) {
                ((PoolState.Flags) ((Poolable) element).getPoolState()).isPooled = true;
            }
            // Reset runs before the object re-enters the wrapped pool, so the next acquire gets it
            // already reset; the wrapped pool's boolean result is returned unchanged.
            resetter.reset(element);

            return pool.release(element);
        }
    }

    public interface Poolable {
        PoolState getPoolState();
    }
    public interface Factory<T> {
        T create();
    }
    private static final String TAG = "FactoryPools";

    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };
    public interface Resetter<T> {

        void reset(T object);
    }
}
