package app.tab.listener;

/**
 * 底部导航栏的选择回调
 */
public interface TabSelectListener {
    /**
     * @return true 拦截本次选择
     */
    boolean onInterruptSelect(int index);

    void onTabSelect(int index);
}
