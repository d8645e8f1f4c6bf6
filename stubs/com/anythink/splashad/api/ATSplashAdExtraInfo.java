// Stand-in for the AnyThink (Taku) ad SDK, which is not served: extra information on a dismissed splash ad (none is read).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
