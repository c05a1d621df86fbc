/*
 * Callbacks for picker results. Option picks report their text and index, and time picks report a
 * long value, each with or without a request code.
 */
package com.fenlevik.management.presenter.myInterface;

/**
 * 选择器的返回
 *
 */

public interface PickerBack {

     void optionsBack(String str, int index, int code);

     void optionsBack(String str, int o);

     void optionsTimeBack(long time, int code);

     void optionsTimeBack(long time);

     void optionCancel(int order);

}
