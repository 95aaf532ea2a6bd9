package app.ads.util;

import java.util.Comparator;
import java.util.Random;

final class RandomSignComparator implements Comparator<Object> {
    private AdRotator host;
    private final int[] signs = new int[]{-1, 0, 1};
    private final Random random;
    
    RandomSignComparator(AdRotator adRotator) {
        this.host = adRotator;
        // Seeded from the clock at construction, so the result sequence depends on creation time.
        this.random = new Random(System.currentTimeMillis());
    }
    
    @Override
    public final int compare(Object lhs, Object rhs) {
        return signs[this.random.nextInt(this.signs.length)];
    }
}
