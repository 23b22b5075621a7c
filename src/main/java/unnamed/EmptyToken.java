/*
 * Carries no data; only passed as a constructor argument marker.
 */
package unnamed;

public class EmptyToken {
    public EmptyToken() {
    }
}
