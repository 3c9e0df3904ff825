/*
 * Static mutable menu state: label and subtitle start empty, selectedIndex starts at 0, and tool
 * names pair by position with icon resources.
 */
package app.core;

import com.o6w.gbcms.su7.R;

public class ToolConfig {

    public static String label = "";
    public static String subtitle = "";
    // 工具入口名称，与 toolIcons 一一对应
    public static String[] toolNames = {"科学计算器", "汇率换算", "个税计算器", "房贷计算器", "专属福利"};
    public static int selectedIndex = 0;
    public static int[] toolIcons = {R.mipmap.icon_calculator, R.mipmap.icon_exchange_rate, R.mipmap.icon_icome_tax, R.mipmap.icon_house_loan, R.mipmap.icon_welfare};

}
