/*
 * Shows a two-column grid of calculator tools built from ToolConfig's parallel icon and name
 * arrays. The list is filtered by BFYMethod's review and ad state before it is handed to
 * CalculatorAdapter.
 */
package com.teldatro.hslu.incometax.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.incometax.adapter.CalculatorAdapter;
import com.teldatro.hslu.incometax.bean.CalculatorTypeBean;
import com.o6w.gbcms.su7.R;

import app.core.ToolConfig;
import app.core.base.BaseFragment;
import app.ui.util.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LoanFragment extends BaseFragment {
    public Activity hostActivity;
    public CalculatorAdapter adapter;
    public List<CalculatorTypeBean> calculatorTypes;

    @BindView(R.id.iv_calpuse_ad)
    public ImageView ivCapsuleAd;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_banner)
    public LinearLayout llBanner;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hostActivity = getActivity();
        calculatorTypes = new ArrayList<>();

        // With ads shown, the loop covers every icon; otherwise it stops one short and skips the
        // last entry. toolNames must be at least as long as toolIcons.
        for (int i = 0;
             i < (!BFYMethod.isReviewState() && BFYMethod.isShowAdState() ? ToolConfig.toolIcons.length : ToolConfig.toolIcons.length - 1);
             i++) {
            CalculatorTypeBean typeBean = new CalculatorTypeBean();
            typeBean.setIcon(ToolConfig.toolIcons[i]);
            typeBean.setName(ToolConfig.toolNames[i]);
            // In review state nothing is added, so the grid is empty. Outside it, the entry named
            // 专属福利 is dropped only when ad state is off. Example: with 6 icons and ads on, all 6
            // are added; with ads off, at most 5 are added.
            if (!BFYMethod.isReviewState()) {
                if (BFYMethod.isShowAdState()
                        || !ToolConfig.toolNames[i].equals("专属福利")) {
                    calculatorTypes.add(typeBean);
                }
            }
        }

        adapter = new CalculatorAdapter(hostActivity, calculatorTypes);
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        // The first argument matches the span count of 2 set on the layout manager.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        recyclerView.setAdapter(adapter);
    }
}
