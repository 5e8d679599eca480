/*
 * Shows a non-cancelable dialog with scroll pickers for day, month and year, where the choices
 * can't pass a maximum date. newInstance stores the type bits and two epoch times in the
 * arguments. initData reads them back, with 0 meaning the current time. initEventBinder shows the
 * pickers the bits select, fills years from 2000 to the max date's year, and seeds months and days
 * from the current date. It then wires the year and month pickers to rebuild the lists below them.
 * When the view model's confirm event fires, the dialog closes and the picked values go to the
 * listener.
 */
package com.zenvabex.app.ui.store.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.TimePickDialogBinding;
import com.zenvabex.app.view.picker.ScrollPickerView;
import com.chongmuniao.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickDialog extends AbstractDialogFragment<TimePickDialogBinding, TimePickViewModel> {
    /**
     * Upper bound for every list: years end at its year, and within that year the months and days
     * end at its month and day.
     */
    private Date maxDate;
    private Date currentDate;
    /**
     * Bit mask from newInstance that decides which pickers become visible; the bit meanings are
     * listed in initEventBinder.
     */
    private int pickerType;
    private OnTimePickedListener listener;

    //刷新天的数据
    private void refreshDays(int year, int month, int day) {
        // Rebuilds the day list, then clamps the kept day to the list's end: asking for day 31
        // when only 30 entries exist selects index 29, which is the 30th.
        List<String> data = getDays(year, month);
        binding.firstPicker.setData(data);
        int currentIndex = 0;
        if (day > data.size()) {
            currentIndex = data.size() - 1;
        } else {
            currentIndex = day - 1;
        }
        binding.firstPicker.setSelectedPosition(currentIndex);
    }

    private void refreshMonths(int year, int month) {
        List<String> data = getMonths(year);
        binding.secondPicker.setData(data);
        int currentIndex = 0;
        if (month > data.size()) {
            currentIndex = data.size() - 1;
        } else {
            currentIndex = month - 1;
        }
        binding.secondPicker.setSelectedPosition(currentIndex);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_time_pick;
    }

    /**
     * Null dates are stored as 0, which initData reads back as the current time.
     */
    public static TimePickDialog newInstance(int type, Date onDate, Date maxDate) {
        TimePickDialog dialog = new TimePickDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("date", onDate == null ? 0 : onDate.getTime());
        bundle.putLong("max", maxDate == null ? 0 : maxDate.getTime());
        dialog.setArguments(bundle);
        return dialog;
    }

    private List<String> getDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(maxDate);
        // The cutoff compares the pickers' current selections, not the arguments, so the year and
        // month pickers must be set first; with a max date of 15 March 2024 and the pickers on
        // 2024 and March, the list stops at 15日.
        int currentYear = binding.thirdPicker.getSelectedPosition() + 2000;
        int currentMonth = binding.secondPicker.getSelectedPosition() + 1;
        List<String> data = new ArrayList<>();
        int days = getDaysInMonth(year, month);
        for (int i = 1; i <= days; i++) {
            if ((currentYear == calendar.get(Calendar.YEAR) && currentMonth == calendar.get(Calendar.MONTH) + 1 && i > calendar.get(Calendar.DAY_OF_MONTH))) {
                break;
            }
            data.add(String.format(Locale.CHINA, "%d日", i));
        }
        return data;
    }

    private List<String> getMonths(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(maxDate);
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Months are cut off only in the max date's year; with a max in June, that year lists
            // 1月 to 6月 and every other year lists all twelve.
            if ((year == calendar.get(Calendar.YEAR) && i > calendar.get(Calendar.MONTH) + 1)) {
                break;
            }
            data.add(String.format(Locale.CHINA, "%d月", i));
        }
        return data;
    }

    private List<String> getYears() {
        List<String> data = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(maxDate);
        int currentYear = calendar.get(Calendar.YEAR);
        // An entry's index equals its year minus 2000, the offset the other methods use to turn a
        // picker position back into a year.
        for (int i = 2000; i <= currentYear; i++) {
            data.add(String.format(Locale.CHINA, "%d年", i));
        }
        return data;
    }

    private void onConfirm(Void v) {
        dismiss();
        // The month is passed as the zero-based picker position, while year and day are converted
        // to calendar values.
        if (listener != null)
            listener.onTimePicked(this, binding.thirdPicker.getSelectedPosition() + 2000, binding.secondPicker.getSelectedPosition(), binding.firstPicker.getSelectedPosition() + 1);
    }

    private void onYearSelected(ScrollPickerView view, int position) {
        int month = binding.secondPicker.getSelectedPosition();
        // Months are rebuilt first, so refreshDays and getDays read the already clamped month
        // selection.
        refreshMonths(position + 2000, month + 1);
        refreshDays(position + 2000, binding.secondPicker.getSelectedPosition() + 1, binding.firstPicker.getSelectedPosition() + 1);
    }

    private void onMonthSelected(ScrollPickerView view, int position) {
        int year = binding.thirdPicker.getSelectedPosition();
        refreshDays(year + 2000, position + 1, binding.firstPicker.getSelectedPosition() + 1);
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.listener = listener;
    }

    public interface OnTimePickedListener {
        void onTimePicked(TimePickDialog dialog, int year, int month, int day);
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.confirmEvent.observe(this, this::onConfirm);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            pickerType = getArguments().getInt("type");
            long time = getArguments().getLong("date");
            long max = getArguments().getLong("max");
            currentDate = time == 0 ? new Date() : new Date(time);
            maxDate = max == 0 ? new Date() : new Date(max);
        } else {
            // Without arguments there are no dates to show, so the dialog closes.
            dismiss();
        }
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();
        // type bits: 1 = day, 2 = month, 4 = year
        if ((pickerType & 1) != 0)
            binding.firstPicker.setVisibility(View.VISIBLE);
        if ((pickerType & 2) != 0)
            binding.secondPicker.setVisibility(View.VISIBLE);
        if ((pickerType & 4) != 0)
            binding.thirdPicker.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        binding.thirdPicker.setData(getYears());
        binding.thirdPicker.setSelectedPosition(calendar.get(Calendar.YEAR) - 2000);
        binding.secondPicker.setData(getMonths(calendar.get(Calendar.YEAR)));
        refreshMonths(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        refreshDays(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        binding.thirdPicker.setOnSelectedListener(this::onYearSelected);
        binding.secondPicker.setOnSelectedListener(this::onMonthSelected);
    }

    public int getDaysInMonth(int year, int month) {
        // The month is one-based; values above 12 return 0.
        if (month < 0 || month > 12) {
            return 0;
        }
        int[] daysInMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian leap rule: 2024 and 2000 gain a 29th of February, 1900 does not.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
            daysInMonth[1]++;
        return daysInMonth[month - 1];
    }
}
