package com.zallanix.jugao.myinterface;

/**
 * The date picked in SelectDateDialog: "yyyy-MM-dd HH:mm", with its year and month (1-12).
 */
public interface SelectDateListener {
    void selectListener(String date, int year, int month);
}
