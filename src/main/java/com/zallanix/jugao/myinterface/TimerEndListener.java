package com.zallanix.jugao.myinterface;

/**
 * TimerDialog's countdown has run out.
 */
public interface TimerEndListener {
    void finish();
}
