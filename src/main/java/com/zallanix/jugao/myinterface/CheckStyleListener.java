package com.zallanix.jugao.myinterface;

/**
 * CheckStyleDialog's choice, 0 to 3.
 */
public interface CheckStyleListener {
    void checkListener(int position);
}
