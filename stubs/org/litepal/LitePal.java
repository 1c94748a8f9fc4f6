/*
 * Stand-in for LitePal (not served here): the app stores nothing through it and only initialises
 * it, which keeps the application context for later database use.
 */
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
