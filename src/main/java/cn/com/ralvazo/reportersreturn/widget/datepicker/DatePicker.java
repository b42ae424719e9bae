package cn.com.ralvazo.reportersreturn.widget.datepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 日期时间选择控件：年、月、日、时、分五列滚轮，日期部分可以隐藏只选时间
 */
public class DatePicker extends LinearLayout {

    private NumberPicker mNpYear;
    private NumberPicker mNpMonth;
    private NumberPicker mNpDay;
    private NumberPicker mNpHour;
    private NumberPicker mNpMinute;
    private LinearLayout mLineDate;

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        mLineDate = new LinearLayout(context);
        mLineDate.setOrientation(HORIZONTAL);
        mLineDate.setGravity(Gravity.CENTER_VERTICAL);
        mNpYear = addPicker(mLineDate, "年");
        mNpMonth = addPicker(mLineDate, "月");
        mNpDay = addPicker(mLineDate, "日");
        addView(mLineDate);

        mNpHour = addPicker(this, ":");
        mNpMinute = addPicker(this, "");
        mNpHour.setMinValue(0);
        mNpHour.setMaxValue(23);
        mNpMinute.setMinValue(0);
        mNpMinute.setMaxValue(59);
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value < 10 ? "0" + value : String.valueOf(value);
            }
        };
        mNpHour.setFormatter(twoDigits);
        mNpMinute.setFormatter(twoDigits);
        mNpMonth.setMinValue(1);
        mNpMonth.setMaxValue(12);

        NumberPicker.OnValueChangeListener refreshDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshDayRange();
            }
        };
        mNpYear.setOnValueChangedListener(refreshDays);
        mNpMonth.setOnValueChangedListener(refreshDays);

        setStartDate(Calendar.getInstance(), 100);
    }

    private NumberPicker addPicker(LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker);
        if (unit.length() > 0) {
            TextView tv = new TextView(getContext());
            tv.setText(unit);
            parent.addView(tv);
        }
        return picker;
    }

    private void setStartDate(Calendar calendar, int yearSpan) {
        setStartDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), yearSpan);
    }

    /**
     * 设置初始显示的时间
     * @param month    月份，0 开始（与 Calendar.MONTH 相同）
     * @param yearSpan 可选年份的范围：year 前后各 yearSpan 年
     */
    public void setStartDate(int year, int month, int day, int hour, int minute, int yearSpan) {
        int span = Math.max(yearSpan, 0);
        mNpYear.setMinValue(year - span);
        mNpYear.setMaxValue(year + span);
        mNpYear.setValue(year);
        mNpMonth.setValue(month + 1);
        refreshDayRange();
        mNpDay.setValue(Math.min(day, mNpDay.getMaxValue()));
        mNpHour.setValue(hour);
        mNpMinute.setValue(minute);
    }

    /**
     * 是否显示年月日部分，不显示时只能选择时、分
     */
    public void isDateShow(boolean isShow) {
        mLineDate.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * @return 当前选择的时间（秒、毫秒为 0）
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mNpYear.getValue(), mNpMonth.getValue() - 1, mNpDay.getValue(),
                mNpHour.getValue(), mNpMinute.getValue(), 0);
        return calendar;
    }

    /** 按所选年月更新可选的天数 */
    private void refreshDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mNpYear.getValue(), mNpMonth.getValue() - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mNpDay.setMinValue(1);
        mNpDay.setMaxValue(maxDay);
    }
}
