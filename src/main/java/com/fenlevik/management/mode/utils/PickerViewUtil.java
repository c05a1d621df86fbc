/*
 * Builds AlertDialog and DatePickerDialog pickers whose sure button reports the choice to a
 * PickerBack along with the caller's code. All list overloads lead into options, and all date
 * overloads into date. They differ only in button texts and in whether the cancel button reports
 * back. Choosing a row only checks it; nothing is answered until sure is pressed.
 */
package com.fenlevik.management.mode.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.fenlevik.management.presenter.myInterface.PickerBack;

import java.util.Calendar;
import java.util.List;

/**
 * Option lists (a single-choice dialog; the sure button answers the checked row) and a date
 * picker. The code given comes back with the answer; the cancel button of the custom pickers
 * answers optionCancel(code), the plain cancel button only closes.
 */
public class PickerViewUtil {

    private static final String SURE = "确定";
    private static final String CANCEL = "取消";

    /**
     * Lets the two-argument and three-argument forms of optionsBack share one dialog builder.
     */
    private interface OptionAnswer {
        void back(String item, int index);
    }

    public static void showOptionsList(String title, List<String> items, Activity activity, PickerBack back, int selIndex) {
        // This form answers optionsBack without a code.
        options(title, SURE, CANCEL, items, activity, selIndex, back::optionsBack, null);
    }

    public static void showOptionsList(String title, List<String> items, Activity activity, PickerBack back, int selIndex, int code) {
        showOptionsList(title, SURE, items, activity, back, selIndex, code);
    }

    public static void showOptionsList(String title, String sureText, List<String> items, Activity activity, PickerBack back, int selIndex, int code) {
        options(title, sureText, CANCEL, items, activity, selIndex, (item, index) -> back.optionsBack(item, index, code), null);
    }

    public static void showCustomOptionsList(String title, String sureText, String cancelText, List<String> items,
                                             Activity activity, PickerBack back, int selIndex, int code) {
        options(title, sureText, cancelText, items, activity, selIndex, (item, index) -> back.optionsBack(item, index, code),
                (dialog, which) -> back.optionCancel(code));
    }

    /**
     * type follows the year-month-day-hour-minute-second flags of the callers; every caller asks
     * for the date only, which is what this picker offers.
     */
    public static void showTimePicker(String title, boolean[] type, Activity activity, PickerBack back, int code) {
        date(title, SURE, CANCEL, activity, back, code, null);
    }

    public static void showTimePicker(String title, String sureText, boolean[] type, Activity activity, PickerBack back, int code) {
        date(title, sureText, CANCEL, activity, back, code, null);
    }

    public static void showCustomTimePicker(String title, String sureText, String cancelText, boolean[] type,
                                            Activity activity, PickerBack back, int code) {
        date(title, sureText, cancelText, activity, back, code, (dialog, which) -> back.optionCancel(code));
    }

    private static void options(String title, String sureText, String cancelText, List<String> items, Activity activity,
                                int selIndex, OptionAnswer answer, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), selIndex, null)
                .setPositiveButton(sureText, (dialog, which) -> {
                    // With nothing checked the position is -1, so the bounds test drops the press
                    // and nothing is answered.
                    int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    if (index >= 0 && index < items.size()) answer.back(items.get(index), index);
                })
                .setNegativeButton(cancelText, cancel)
                .show();
    }

    /**
     * Answers optionsTimeBack with the first moment of the picked day.
     */
    private static void date(String title, String sureText, String cancelText, Activity activity, PickerBack back,
                             int code, DialogInterface.OnClickListener cancel) {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        // No date-set listener is given: the positive button set below replaces the default one
        // and reads the picker itself.
        DatePickerDialog dialog = new DatePickerDialog(activity, null, now.get(Calendar.YEAR),
                now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, sureText, (d, which) -> {
            DatePicker picker = dialog.getDatePicker();
            // Clearing focus makes the picker accept a value still being typed into one of its
            // fields before it is read.
            picker.clearFocus();
            // The picker counts months from 0. The month is raised by 1 here and lowered again
            // inside getMinTimeByYMD, so a picker month of 3 reaches Calendar as 3 again.
            back.optionsTimeBack(MyTimeUtil.getMinTimeByYMD(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()), code);
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, cancel);
        dialog.show();
    }
}
