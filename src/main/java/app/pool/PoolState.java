package app.pool;

/**
 * What a Poolable reports about itself. FactoryPools sets Flags.isPooled when the object goes
 * into the pool and clears it when the object is handed out.
 */
public abstract class PoolState {

    public static final class Flags extends PoolState {
        public volatile boolean isPooled;
    }
}
