package unnamed;

/**
 * Values kept for one fragment transition; none are recorded yet.
 */
public class TransitionValues {
}
