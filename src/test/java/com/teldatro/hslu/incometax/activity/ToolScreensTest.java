/*
 * Robolectric tests of the tool screens: storage-unit conversion, base conversion on the octal
 * tab, temperature conversion, and writing an amount in Chinese capitals from the keypad. Each
 * test types by setting text directly and clicks with the main looper idled afterwards. Invalid
 * input is expected to toast and to leave the earlier results on screen.
 */
package com.teldatro.hslu.incometax.activity;

import static com.teldatro.hslu.incometax.TaxScreens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.o6w.gbcms.su7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The tool screens started from their intents. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Idles the main looper after the click so that any work the click posted has run.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void capacityConvertsFromLastEditedField() {
        CapacityActivity a = Robolectric.setupActivity(CapacityActivity.class);
        // 16 bits is 2.0 bytes. Then 1 kilobyte converts to 8192.0 bits (1024 bytes × 8), taken
        // from the field edited last.
        type(a, R.id.tv_bit, "16");
        click(a, R.id.tv_equal);
        assertEquals("2.0", text(a, R.id.tv_byte));
        type(a, R.id.tv_kilobyte, "1");
        click(a, R.id.tv_equal);
        assertEquals("8192.0", text(a, R.id.tv_bit));
        // Both "" and "." are rejected, and the byte field keeps the 1024.0 from the kilobyte
        // conversion.
        for (String input : new String[]{"", "."}) {
            ShadowToast.reset();
            type(a, R.id.tv_bit, input);
            click(a, R.id.tv_equal);
            assertEquals("请输入要换算的数值", ShadowToast.getTextOfLatestToast());
            assertEquals("1024.0", text(a, R.id.tv_byte));
        }
    }

    @Test
    public void systemConvertsOctalTabAndRejectsDigit8() {
        SystemActivity a = Robolectric.setupActivity(SystemActivity.class);
        // Selecting the octal tab sets currentIndex to 1.
        click(a, R.id.octalBut);
        assertEquals(1, a.currentIndex);
        // Octal 17 is decimal 15, binary 1111 and hex F.
        type(a, R.id.octal_customEditTextAsKeyboard, "17");
        click(a, R.id.tv_equal);
        assertEquals("1111", text(a, R.id.octal_binaryTextView));
        assertEquals("15", text(a, R.id.octal_decimalTV));
        assertEquals("F", text(a, R.id.octal_hexadecimalView));
        // "18" contains the digit 8, which octal lacks, so it toasts and keeps the earlier
        // results.
        type(a, R.id.octal_customEditTextAsKeyboard, "18");
        click(a, R.id.tv_equal);
        assertEquals("请输入正确的八进制数", ShadowToast.getTextOfLatestToast());
        assertEquals("1111", text(a, R.id.octal_binaryTextView));
    }

    @Test
    public void temperatureConvertsBothWays() {
        TemperatureActivity a = Robolectric.setupActivity(TemperatureActivity.class);
        // "", "-" and "." are each rejected as non-numbers.
        for (String input : new String[]{"", "-", "."}) {
            ShadowToast.reset();
            type(a, R.id.et_input, input);
            click(a, R.id.celsius_to_fahren);
            assertEquals("请输入温度数值", ShadowToast.getTextOfLatestToast());
        }
        // 100 °C gives 212.0, and -40 °F gives -40.0, where the two scales meet.
        type(a, R.id.et_input, "100");
        click(a, R.id.celsius_to_fahren);
        assertEquals("212.0", text(a, R.id.tv_result));
        type(a, R.id.et_input, "-40");
        click(a, R.id.fahren_to_celsius);
        assertEquals("-40.0", text(a, R.id.tv_result));
    }

    @Test
    public void amountTypedOnKeypadShowsCapitals() {
        AmountUppercseActivity a = Robolectric.setupActivity(AmountUppercseActivity.class);
        // "10005.08" shows 零 for skipped places, ".5" shows 伍角, and "1.999" keeps two decimals, so
        // the third 9 is ignored.
        String[][] cases = {{"1234.56", "壹仟贰佰叁拾肆元伍角陆分"}, {"100", "壹佰元整"},
                {"10005.08", "壹万零伍元零捌分"}, {".5", "伍角"}, {"1.999", "壹元玖角玖分"}};
        int[] digits = {R.id.calc_0, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4,
                R.id.calc_5, R.id.calc_6, R.id.calc_7, R.id.calc_8, R.id.calc_9};
        for (String[] c : cases) {
            click(a, R.id.calc_clear);
            for (char ch : c[0].toCharArray()) {
                // The digit's button is found by its offset from '0'.
                click(a, ch == '.' ? R.id.calc_point : digits[ch - '0']);
            }
            assertEquals(c[1], text(a, R.id.calc_capital));
        }
        // Only two decimals were accepted, so the number reads 1.99; delete removes the last
        // digit, leaving 1.9, shown as 壹元玖角.
        assertEquals("1.99", text(a, R.id.calc_number));
        click(a, R.id.calc_delete);
        assertEquals("壹元玖角", text(a, R.id.calc_capital));
    }
}
