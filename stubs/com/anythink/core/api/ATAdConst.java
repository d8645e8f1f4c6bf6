// Stand-in for the AnyThink (Taku) ad SDK, which is not served: the keys of a request's local extras.
package com.anythink.core.api;

public class ATAdConst {
    public static class KEY {
        public static final String AD_WIDTH = "key_width";
        public static final String AD_HEIGHT = "key_height";
    }
}
