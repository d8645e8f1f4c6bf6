// Stand-in for the AnyThink (Taku) ad SDK, which is not served: the information on a shown ad (none is read).
package com.anythink.core.api;

public class ATAdInfo {
}
