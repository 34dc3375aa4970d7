/*
 * Starts a new StringBuilder holding s1 then s2, for callers to extend.
 */
package solver;

public final class StringAppender {
    public static StringBuilder append(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }
}
