/*
 * Applies the quick-deduction method. bracket() picks a rate index shared by both public methods,
 * which return amount times rate minus that index's deduction.
 */
package com.teldatro.hslu.incometax.utils;

/**
 * 个人所得税计算：起征点 5000 元/月，七级超额累进税率表（月度）。
 */
public class TaxCalculator {
    // 月应纳税所得额上限（最后一级不设上限）、税率、速算扣除数
    private static final double[] LIMITS = {3000, 12000, 25000, 35000, 55000, 80000};
    private static final double[] RATES = {0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45};
    private static final double[] DEDUCTIONS = {0, 210, 1410, 2660, 4410, 7160, 15160};

    /**
     * Returns the index of the first limit at or above taxable, or 6 above 80000; exactly 3000
     * stays at index 0.
     */
    private static int bracket(double taxable) {
        int i = 0;
        while (i < LIMITS.length && taxable > LIMITS[i]) i++;
        return i;
    }

    /** 月工资应缴个税，例如 10000 -> 290 */
    public static double monthlyTax(double salary) {
        double taxable = salary - 5000;
        if (taxable <= 0) return 0;
        int i = bracket(taxable);
        // For example, 20000 gives taxable 15000, index 2, and 3000 - 1410 = 1590.
        return taxable * RATES[i] - DEDUCTIONS[i];
    }

    /** 年终奖单独计税：奖金 / 12 确定税率，税额 = 奖金 x 税率 - 速算扣除数，例如 50000 -> 4790 */
    public static double bonusTax(double bonus) {
        int i = bracket(bonus / 12);
        return bonus * RATES[i] - DEDUCTIONS[i];
    }
}
