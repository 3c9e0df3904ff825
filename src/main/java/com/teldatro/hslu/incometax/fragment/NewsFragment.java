/*
 * Inflates fragment_news and, once the title view is bound, sets its text to the news string
 * resource; the fragment does nothing else.
 */
package com.teldatro.hslu.incometax.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.o6w.gbcms.su7.R;

import app.core.base.BaseFragment;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.news);
    }
}
