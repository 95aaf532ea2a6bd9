/*
 * Compares objects by random keys, so sorting with it shuffles a list. Keys are kept across calls
 * for the life of the instance, which keeps the order consistent. A new instance draws new keys.
 */
package app.ads.util;

import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;

final class RandomSignComparator implements Comparator<Object> {
    /**
     * Keyed by identity, so equal but distinct objects get separate keys.
     */
    private final Map<Object, Double> keys = new IdentityHashMap<Object, Double>();
    private final Random random;
    
    RandomSignComparator() {
        // Seeded from the clock, so each instance gives a different order.
        this.random = new Random(System.currentTimeMillis());
    }
    
    @Override
    public final int compare(Object lhs, Object rhs) {
        // Each item keeps one random key for the whole sort, so the answers stay consistent.
        if (!this.keys.containsKey(lhs)) {
            this.keys.put(lhs, this.random.nextDouble());
        }
        if (!this.keys.containsKey(rhs)) {
            this.keys.put(rhs, this.random.nextDouble());
        }
        return Double.compare(this.keys.get(lhs), this.keys.get(rhs));
    }
}
