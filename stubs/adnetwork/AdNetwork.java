// Shared by the two ad SDK stand-ins, which reach no ad network: when and how an ad load ends.
package adnetwork;

import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {

    /** Runs failed when the id is null or empty, else loaded, on the main thread after this returns. */
    public static void load(String id, Runnable loaded, Runnable failed) {
        post(id == null || id.isEmpty() ? failed : loaded);
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static String headline(String id) {
        return "Test ad: " + id;
    }
}
