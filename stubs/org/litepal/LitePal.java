// Stand-in for LitePal (org.litepal), which is not served: only its set-up, as the app uses no database.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
