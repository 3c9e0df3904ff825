// Stand-in for the app's absent :jptabbar module (com.jpeng.jptabbar.JPTabBar): a row of tabs,
// each an icon above its title; the selected tab shows its selected icon and a highlighted title.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tab.listener.TabSelectListener;

public class JPTabBar extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#757575");
    private static final int COLOR_SELECTED = Color.parseColor("#2178F3");

    private String[] titles;
    private int[] normalIcons;
    private int[] selectedIcons;
    private TabSelectListener listener;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setNormalIcons(int[] icons) {
        normalIcons = icons;
    }

    public void setSelectedIcons(int[] icons) {
        selectedIcons = icons;
    }

    public void setTabListener(TabSelectListener listener) {
        this.listener = listener;
    }

    /** Builds one tab per title; tab 0 starts selected. */
    public void generate() {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(12);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (!listener.onInterruptSelect(index)) {
                    setSelectTab(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        showSelected(0);
    }

    public void setSelectTab(int index) {
        showSelected(index);
        listener.onTabSelect(index);
    }

    private void showSelected(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, i == index ? selectedIcons[i] : normalIcons[i], 0, 0);
            tab.setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
