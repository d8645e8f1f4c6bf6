// Stand-in for LitePal (org.litepal), which is not served: only its set-up, as the app uses no database.
package org.litepal;

import android.content.Context;

public class LitePal {
    public static void initialize(Context context) {
    }
}
