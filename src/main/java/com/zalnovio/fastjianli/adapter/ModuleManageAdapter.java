/*
 * Shows each module in a RecyclerView row with edit, up, down and delete icons, and reports icon
 * taps to one external listener. onBindViewHolder stores the row position as the tag of each
 * clickable view. The adapter itself is the click listener for the four icons. onClick reads the
 * tag back and passes the tapped view and position to the OnItemClickListener, which can tell
 * actions apart by the view it receives. The list is held by reference, so callers must use
 * RecyclerView's notify methods after changing it.
 */
package com.zalnovio.fastjianli.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovio.fastjianli.R;
import com.zalnovio.fastjianli.bean.ModuleBean;

import java.util.List;

public class ModuleManageAdapter extends RecyclerView.Adapter<ModuleManageAdapter.ModuleManageViewHolder> implements View.OnClickListener {
    private final Context mContext;
    private final List<ModuleBean.Module> mList;
    private boolean isSorted;//是否处于排序状态

    public ModuleManageAdapter(Context context, List<ModuleBean.Module> list) {
        mContext = context;
        mList = list;
    }

    public void setMode(boolean isSorted) {
        this.isSorted = isSorted;
    }

    @Override
    public ModuleManageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_manage, parent, false);
        return new ModuleManageViewHolder(convertView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ModuleManageViewHolder holder, int position) {
        ModuleBean.Module module = mList.get(position);
        //给item设置tag值
        holder.txtModuleName.setTag(position);
        // Tags are rewritten on each bind, so rows must be rebound after items move or are
        // removed, or their tags still hold old positions.
        holder.ivDelete.setTag(position);
        holder.ivEdit.setTag(position);
        holder.ivUp.setTag(position);
        holder.ivDown.setTag(position);
        holder.txtModuleName.setText(TextUtils.isEmpty(module.title) ? module.name : module.title);
        // The delete icon is hidden on every bind, so in rows bound here only the edit, up and
        // down icons can be tapped.
        holder.ivDelete.setVisibility(View.GONE);
    }

    class ModuleManageViewHolder extends RecyclerView.ViewHolder {
        TextView txtModuleName;
        ImageView ivDelete, ivEdit, ivUp, ivDown;

        public ModuleManageViewHolder(View convertView) {
            super(convertView);
            txtModuleName = convertView.findViewById(R.id.txt_module_name);
            ivDelete = convertView.findViewById(R.id.iv_delete);
            ivEdit = convertView.findViewById(R.id.iv_edit);
            ivEdit = convertView.findViewById(R.id.iv_edit);
            ivUp = convertView.findViewById(R.id.iv_up);
            ivDown = convertView.findViewById(R.id.iv_down);

            // The adapter implements View.OnClickListener, so one handler serves all four icons of
            // every row.
            ivDelete.setOnClickListener(ModuleManageAdapter.this);
            ivEdit.setOnClickListener(ModuleManageAdapter.this);
            ivUp.setOnClickListener(ModuleManageAdapter.this);
            ivDown.setOnClickListener(ModuleManageAdapter.this);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the tapped icon view and the row position read from its tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the Integer position stored on the view in onBindViewHolder.
        int position = (int) v.getTag();
        // With no listener registered, taps are dropped without any effect.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }
}
