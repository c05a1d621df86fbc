/*
 * Input filter for money amounts: the DigitsKeyListener base, built unsigned with a decimal point,
 * strips other characters. filter then turns a leading point into "0.", blocks digits after a lone
 * "0" and rejects edits that leave more than digits places after the point. Returning "" drops the
 * input.
 */
package com.fenlevik.management.mode.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 金额过滤器
 */
public class MoneyValueFilter extends DigitsKeyListener
{
    private static final String TAG = "MoneyValueFilter";

    /**
     * 小数位数。默认为两位小数
     */
    private int digits = 2;

    public MoneyValueFilter()
    {
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d)
    {
        digits = d;
        return this;
    }
    /**
     * 重写父类的filter方法。
     * <p/>
     * source：输入的文字
     * start：输入字符的开始位置，从0开始
     * end：输入字符的结束位置
     * dest： 已经显示内容
     * dstart：没有输入之前，光标停留的位置
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {

        // When the base filter changed the input, the later checks work on its result instead of
        // the raw source.
        CharSequence sourceText = super.filter(source, start, end, dest, dstart, dend);
        if (sourceText != null)
        {
            start = 0;
            end = sourceText.length();
            source = sourceText;
        }

        int len = end - start;

        if (len == 0)
        {
            return source;
        }

        // 首位是点，则补全讲点转换为"0."
        if (".".equals(source.toString()) && dstart == 0)
        {
            return dest.length() - dend > digits ? "" : "0.";
        }

        // 判断首位是否是0，是不能连续输入数字
        if (!".".equals(source.toString()) && "0".equals(dest.toString()))
        {
            return "";
        }

        int dlen = dest.length();

        // 光标前已有小数点时，限制小数位数
        for (int i = 0; i < dstart; i++)
        {
            if (dest.charAt(i) == '.')
            {
                // Counts the decimals after the edit: dest "12.3" with "4" typed at the end gives
                // 1+4-3=2, accepted; a further "5" gives 3 and is rejected.
                return len + dlen - (i + 1) > digits ? "" : new SpannableStringBuilder(source, start, end);
            }
        }
        for (int i = start; i < end; i++)
        {
            if (source.charAt(i) == '.')
            {
                // Inserting a point checks the digits that would follow it: a point typed after
                // the first digit of "1234" leaves three, more than 2, so it is rejected.
                if (dlen - dend + (end - (i + 1)) > digits)
                {
                    return "";
                } else
                {
                    break;
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);

    }
}
