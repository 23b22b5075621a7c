/*
 * Returns fixed placeholder results that ignore every argument passed in.
 */
package unnamed;

import android.content.Context;

class ResourceHelper {
    public String lookupString(String str) {
        return null;
    }

    /**
     * Returns 1 whatever context, package or string is given.
     */
    public int checkAccess(Context ctx, String pkg, String str) {
        return 1;
    }
}
