/*
 * Turns taps on a 13-key pad into an amount string and shows it both as digits and as Chinese
 * capital money text. The constructor looks up the displays and keys in the activity, whose layout
 * must already be set. Each click edits the shared input buffer in onClick, and show() then
 * renders it through the static toCapital().
 */
package com.teldatro.hslu.incometax.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.o6w.gbcms.su7.R;

/**
 * 计算器键盘：数字、小数点、删除、清空键拼出金额（最多两位小数，小于一万亿），
 * 显示在 calc_number，并在 calc_capital 显示中文大写金额（模式 1，大写金额页用的唯一模式）。
 */
public class StandardCalculator implements View.OnClickListener {
    public static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
    public static final String UNITS = "拾佰仟";
    /**
     * Every id must exist in the activity's layout, or the constructor's setOnClickListener call
     * hits null.
     */
    public static final int[] KEYS = {R.id.calc_0, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4,
            R.id.calc_5, R.id.calc_6, R.id.calc_7, R.id.calc_8, R.id.calc_9,
            R.id.calc_point, R.id.calc_delete, R.id.calc_clear};

    /** 1 = 大写金额 */
    public final int mode;
    public final TextView numberView;
    public final TextView capitalView;
    public final StringBuilder input = new StringBuilder();

    public StandardCalculator(Activity activity, int mode) {
        this.mode = mode;
        numberView = activity.findViewById(R.id.calc_number);
        capitalView = activity.findViewById(R.id.calc_capital);
        for (int id : KEYS) {
            activity.findViewById(id).setOnClickListener(this);
        }
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int point = input.indexOf(".");
        if (id == R.id.calc_clear) {
            input.setLength(0);
        } else if (id == R.id.calc_delete) {
            if (input.length() > 0) input.setLength(input.length() - 1);
        } else if (id == R.id.calc_point) {
            // A second point is ignored, and a point on empty input becomes "0.".
            if (point < 0) input.append(input.length() == 0 ? "0." : ".");
        } else {
            // 整数部分最多 12 位，小数最多 2 位；开头的 0 被新数字替换
            if (point >= 0 ? input.length() - point > 2 : input.length() >= 12) return;
            if (input.toString().equals("0")) input.setLength(0);
            // Appends the key's own label, so each digit key must be a TextView showing its digit.
            input.append(((TextView) v).getText());
        }
        show();
    }

    public final void show() {
        // An empty buffer renders as "0" and 零元整; a trailing point such as "12." renders as 壹拾贰元整.
        String amount = input.length() == 0 ? "0" : input.toString();
        numberView.setText(amount);
        capitalView.setText(toCapital(amount));
    }

    /**
     * 例：1234.56 -> 壹仟贰佰叁拾肆元伍角陆分，100 -> 壹佰元整，10005.08 -> 壹万零伍元零捌分，0.5 -> 伍角。
     */
    public static String toCapital(String amount) {
        int point = amount.indexOf('.');
        String integer = point < 0 ? amount : amount.substring(0, point);
        // Padding with "00" lets a single typed decimal still supply a fen digit: "1.5" becomes
        // "500", giving jiao 5 and fen 0.
        String decimal = point < 0 ? "" : amount.substring(point + 1) + "00";
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        boolean section = false;
        for (int i = 0; i < integer.length(); i++) {
            int d = integer.charAt(i) - '0';
            int pos = integer.length() - 1 - i;
            if (d == 0) {
                // Leading zeros are skipped because zero is set only once sb holds text. A run of
                // inner zeros gives a single 零, written just before the next non-zero digit, so 10
                // gives 壹拾元整.
                zero = sb.length() > 0;
            } else {
                if (zero) sb.append('零');
                zero = false;
                section = true;
                sb.append(DIGITS.charAt(d));
                if (pos % 4 > 0) sb.append(UNITS.charAt(pos % 4 - 1));
            }
            // 每四位一节：节内有数字才写 万 / 亿
            if (pos % 4 == 0 && pos > 0) {
                // A section of four zeros gets no marker: 100000000 gives 壹亿元整, not 壹亿万, and
                // 100010000 gives 壹亿零壹万元整.
                if (section) sb.append(pos == 8 ? '亿' : '万');
                section = false;
            }
        }
        boolean hasYuan = sb.length() > 0;
        if (hasYuan) sb.append('元');
        int jiao = decimal.isEmpty() ? 0 : decimal.charAt(0) - '0';
        int fen = decimal.isEmpty() ? 0 : decimal.charAt(1) - '0';
        if (jiao == 0 && fen == 0) {
            return hasYuan ? sb.append('整').toString() : "零元整";
        }
        if (jiao > 0) {
            sb.append(DIGITS.charAt(jiao)).append('角');
        } else if (hasYuan) {
            // With no jiao, a yuan part gets 零 before the fen, while pure fen such as "0.05" gives
            // just 伍分.
            sb.append('零');
        }
        if (fen > 0) sb.append(DIGITS.charAt(fen)).append('分');
        return sb.toString();
    }
}
