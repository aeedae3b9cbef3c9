/*
 * Static wrapper over Context.getString for a resource id.
 */
package utils;

import android.content.Context;

public final class ResourceUtils {
    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
