package com.zallanix.jugao.myinterface;

/**
 * ViewBottomDialog's choice: the entry's index and its text ("3:4", "3秒", "开"...).
 */
public interface ViewBottomListener {
    void checkListener(int position, String data);
}
