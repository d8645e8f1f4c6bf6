// Stand-in for the AnyThink (Taku) ad SDK, which is not served: a network's download confirmation (never sent here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
