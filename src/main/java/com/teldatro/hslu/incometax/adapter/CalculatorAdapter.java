/*
 * Binds a list of CalculatorTypeBean items to item_calculator rows. Each ViewHolder caches its
 * icon and name views, so binding only sets the image resource and the text.
 */
package com.teldatro.hslu.incometax.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.hslu.incometax.bean.CalculatorTypeBean;
import com.o6w.gbcms.su7.R;

import java.util.List;

/**
 * 工具宫格：每项显示图标和名称。
 */
public class CalculatorAdapter extends RecyclerView.Adapter<CalculatorAdapter.ViewHolder> {
    public final Context context;
    /**
     * The list is kept by reference, so changes made through it show only after the owner calls a
     * notify method.
     */
    public final List<CalculatorTypeBean> list;

    public CalculatorAdapter(Context context, List<CalculatorTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calculator, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CalculatorTypeBean bean = list.get(position);
        holder.iv_icon.setImageResource(bean.getIcon());
        holder.tv_name.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iv_icon;
        public final TextView tv_name;

        public ViewHolder(View itemView) {
            // findViewById runs once per holder here, not on every bind.
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
