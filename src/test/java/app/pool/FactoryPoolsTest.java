/*
 * Checks that a pool from FactoryPools.create with capacity 1 calls its factory only when it is
 * empty and hands back the object last released. It also checks that release sets the object's
 * isPooled flag and acquire clears it. Row exposes a PoolState.Flags so the test can read that
 * flag directly, and the made counter records each factory call.
 */
package app.pool;

import static org.junit.Assert.*;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static final class Row implements FactoryPools.Poolable {
        final PoolState.Flags state = new PoolState.Flags();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void handsOutPooledRowsAndKeepsTheirFlagInStep() {
        int[] made = {0};
        Pools.Pool<Row> pool = FactoryPools.create(1, () -> {
            made[0]++;
            return new Row();
        });

        Row first = pool.acquire();
        assertEquals(1, made[0]);
        assertFalse(first.state.isPooled);

        assertTrue(pool.release(first));
        assertTrue(first.state.isPooled);
        assertSame(first, pool.acquire());
        assertFalse(first.state.isPooled);
        assertEquals(1, made[0]);

        Row second = pool.acquire();
        assertNotSame(first, second);
        assertEquals(2, made[0]);

        assertTrue(pool.release(first));
        // Capacity is 1: first was just released into the only slot, so second is refused.
        assertFalse(pool.release(second)); // full
    }
}
