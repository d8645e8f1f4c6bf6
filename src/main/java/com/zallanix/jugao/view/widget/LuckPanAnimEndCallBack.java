/*
 * A one-method callback that receives a winner string when an animation ends.
 */
package com.zallanix.jugao.view.widget;

public interface LuckPanAnimEndCallBack {
    void onAnimEnd(String winner);
}
