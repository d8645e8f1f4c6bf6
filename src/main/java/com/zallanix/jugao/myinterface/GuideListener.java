package com.zallanix.jugao.myinterface;

/**
 * The new-user guide's steps: next(step) when a step is tapped, dismiss() when the guide closes.
 */
public interface GuideListener {
    void next(int position);

    void dismiss();
}
