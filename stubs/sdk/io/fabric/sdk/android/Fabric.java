// Stand-in for Fabric: with() keeps the kits of its first call only; later calls change nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;
    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
        }
        return singleton;
    }

    /** The kits of the first with() call. */
    public Kit[] getKits() {
        return kits;
    }
}
