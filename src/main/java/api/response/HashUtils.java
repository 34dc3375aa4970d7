/*
 * Mixes an object's hash code with a seed and a multiplier.
 */
package api.response;

public final class HashUtils {
    public static int combineHash(Object obj, int seed, int multiplier) {
        // Example: hashCode 5, seed 3, multiplier 31 gives (5+3)*31 = 248; a null obj throws
        // NullPointerException.
        return (obj.hashCode() + seed) * multiplier;
    }
}
