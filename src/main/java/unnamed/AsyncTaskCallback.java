package unnamed;

/**
 * Has no state; it only marks FetchAppsTask's public constructor.
 */
public class AsyncTaskCallback {
    public AsyncTaskCallback() {
    }
}
