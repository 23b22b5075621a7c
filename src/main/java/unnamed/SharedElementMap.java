package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

/**
 * Shared element views by transition name, in the order they were found.
 */
public class SharedElementMap extends LinkedHashMap<String, View> {
}
