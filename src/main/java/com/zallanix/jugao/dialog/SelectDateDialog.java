/*
 * Shows a bottom sheet with five looping wheels for year, month, day, hour and minute, each
 * starting at the values passed to the constructor. Each wheel's selection listener copies the
 * chosen label into a matching string field, so those five fields hold the current picks. When the
 * confirm button is tapped, the day is clamped to the chosen month's length and every part except
 * the year is zero-padded to two digits. The result goes to the SelectDateListener as "yyyy-MM-dd
 * HH:mm", together with the numeric year and month, and then the sheet closes.
 */
package com.zallanix.jugao.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.MyWheelAdapter;
import com.zallanix.jugao.myinterface.SelectDateListener;
import com.wx.wheelview.widget.WheelView;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class SelectDateDialog extends BottomSheetDialog {
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    private WheelView wvHour;
    private WheelView wvMinute;
    private List<String> years;
    private List<String> monthAll;
    private List<String> days;
    private List<String> hours;
    private List<String> minutes;
    /**
     * These hold the current pick of each wheel as text. They start as the constructor arguments
     * and are read only when confirm is tapped.
     */
    private String yearStr;
    private String monthStr;
    private String dayStr;
    private String hourStr;
    private String minuteStr;

    public SelectDateDialog(Context context, int year, int month, int day, int hour, int minute, SelectDateListener selectDateListener) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_select_date_layout);
        yearStr = year+"";
        monthStr = month+"";
        dayStr = day+"";
        hourStr = hour+"";
        minuteStr = minute+"";
        years = new ArrayList<>();
        monthAll = new ArrayList<>();
        days = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        // Inserting at index 0 reverses the loop, so years run oldest to newest: for year Y the
        // list goes from Y-19 up to Y, and Y is the last entry.
        for (int i = 0; i <20 ; i++) {
            years.add(0, (year-i)+"");
        }
        // The same front insertion gives months "1".."12", so month m sits at index m-1.
        for (int i = 0; i <12 ; i++) {
            monthAll.add(0, (12-i)+"");
        }
        // Days are always "1".."31" whatever the month. A day the month doesn't have is corrected
        // on confirm.
        for (int i = 0; i <31 ; i++) {
            days.add(0, (31-i)+"");
        }
        // Hours run "0".."23" and minutes "0".."59", so each value is its own index.
        for (int i = 0; i <24 ; i++) {
            hours.add(0, (23-i)+"");
        }
        for (int i = 0; i <60 ; i++) {
            minutes.add(0, (59-i)+"");
        }


        wvYear = findViewById(R.id.wv_year);
        wvMonth = findViewById(R.id.wv_month);
        wvDay = findViewById(R.id.wv_day);
        wvHour = findViewById(R.id.wv_hour);
        wvMinute = findViewById(R.id.wv_minute);

        // Each start index must match the list layout above: the passed year is the last entry,
        // month and day shift down by one, and hour and minute map directly. No year later than
        // the passed one is offered.
        setWV(wvYear, years, years.size()-1);
        setWV(wvMonth, monthAll, month-1);
        setWV(wvDay, days, day-1);
        setWV(wvHour, hours, hour);
        setWV(wvMinute, minutes, minute);

        // Each listener indexes the same list that was handed to setWV, so the adapter position
        // maps straight back to its label.
        wvYear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object o) {
                yearStr = years.get(index);
            }
        });

        wvMonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object o) {
                monthStr = monthAll.get(index);
            }
        });

        wvDay.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object o) {
                dayStr = days.get(index);
            }
        });

        wvHour.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object o) {
                hourStr = hours.get(index);
            }
        });

        wvMinute.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object o) {
                minuteStr = minutes.get(index);
            }
        });
        findViewById(R.id.btn_enter_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A day past the chosen month's end becomes its last day (31 in June gives 30).
                dayStr = Math.min(Integer.parseInt(dayStr), YearMonth.of(Integer.parseInt(yearStr), Integer.parseInt(monthStr)).lengthOfMonth()) + "";
                // Padding checks string length, which works because every label is a plain decimal
                // without leading zeros. For example, month "3" becomes "-03" while "11" stays
                // "-11".
                String timeStr = yearStr;
                if (monthStr.length() == 1){
                    timeStr += "-0"+monthStr;
                }else{
                    timeStr += "-"+monthStr;
                }
                if (dayStr.length() == 1){
                    timeStr += "-0"+dayStr;
                }else{
                    timeStr += "-"+dayStr;
                }

                if (hourStr.length() == 1){
                    timeStr += " 0"+hourStr;
                }else{
                    timeStr += " "+hourStr;
                }

                if (minuteStr.length() == 1){
                    timeStr += ":0"+minuteStr;
                }else{
                    timeStr += ":"+minuteStr;
                }

                // Year and month are parsed back to ints for the callback. Day, hour and minute
                // reach the listener only inside timeStr.
                selectDateListener.selectListener(timeStr, Integer.parseInt(yearStr) ,Integer.parseInt(monthStr));
                dismiss();
            }
        });
    }

    /**
     * Applies the shared wheel setup: a fresh MyWheelAdapter, five visible rows, looping, the
     * start selection, and a black-on-transparent style with a highlighted colour for the selected
     * row. setSelection comes after setWheelData, once the list it indexes is loaded.
     */
    private void setWV(WheelView wheelView, List<String> data, int index){
        MyWheelAdapter wheelAdapter = new MyWheelAdapter(getContext());
        wheelView.setWheelAdapter(wheelAdapter);
        wheelView.setWheelSize(5);
        wheelView.setWheelData(data);
        wheelView.setClickable(true);
        wheelView.setLoop(true);
        wheelView.setSelection(index);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = Color.BLACK;
        style.backgroundColor = Color.TRANSPARENT;
        style.selectedTextColor = 0xffffb641;
        wheelView.setStyle(style);
    }
}
