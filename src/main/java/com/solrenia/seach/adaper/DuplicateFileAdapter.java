/*
 * Shows the duplicate groups that setGroups receives, one row per group plus a closing row after
 * the last group. Group rows are GroupHolders built entirely in code, and each bind rebuilds the
 * photo cells with an image loaded by Glide and a check box that mirrors the bean's chosen flag.
 * The adapter never changes chosen itself: a cell tap goes to the callback, which flips the flag
 * and asks for the row to be redrawn, and getChosenItems then collects the flagged beans across
 * all groups.
 */
package com.solrenia.seach.adaper;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrenia.seach.databinding.ItemLastDuplicateBinding;
import com.solrenia.seach.model.duplicate.DuplicateBean;

import java.util.ArrayList;
import java.util.List;

import display.DensityUtils;
import t9.FileSizeFormatter;

/**
 * Lists groups of duplicate photos, one row per group with its photos side by side, then the
 * closing item (item_last_duplicate). A tap on a photo is reported to the callback with the
 * group's position; the check box shows whether the photo is chosen.
 */
public class DuplicateFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_LAST = 1;

    public interface DuplicateItemCallback {
        void onItemChosen(int groupPos, DuplicateBean item);
    }

    /**
     * Only the outer list is copied; the bean objects are shared with the caller, so chosen flags
     * set elsewhere are seen here.
     */
    public final List<List<DuplicateBean>> groups = new ArrayList<>();
    public final DuplicateItemCallback callback;

    public DuplicateFileAdapter(DuplicateItemCallback callback) {
        this.callback = callback;
    }

    public void setGroups(List<List<DuplicateBean>> data) {
        groups.clear();
        groups.addAll(data);
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Every chosen photo of all groups, in list order.
     */
    public List<DuplicateBean> getChosenItems() {
        // A new list per call; later changes to the groups do not alter one already returned.
        List<DuplicateBean> chosen = new ArrayList<>();
        for (List<DuplicateBean> group : groups) {
            for (DuplicateBean bean : group) {
                if (bean.chosen) {
                    chosen.add(bean);
                }
            }
        }
        return chosen;
    }

    @Override
    public int getItemCount() {
        // Example: two groups give three items, positions 0 and 1 for groups and 2 for the closing
        // row; with no groups even the closing row is hidden.
        return groups.isEmpty() ? 0 : groups.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < groups.size() ? TYPE_GROUP : TYPE_LAST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LAST) {
            View view = ItemLastDuplicateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            // ViewHolder is abstract, so the closing row uses an empty anonymous subclass; it has
            // nothing to bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new GroupHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupHolder) {
            ((GroupHolder) holder).bind(groups.get(position), position);
        }
    }

    /**
     * A group row built in code: a header with the count and size, then a horizontal strip of
     * photo cells.
     */
    public class GroupHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;
        public final LinearLayout cells;

        public GroupHolder(ViewGroup parent) {
            // The row is a vertical LinearLayout passed up as itemView and cast back to add
            // children.
            super(new LinearLayout(parent.getContext()));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = DensityUtils.dp2px(12);
            // No bottom padding; the cells' own bottom margin ends the row.
            root.setPadding(padding, padding, padding, 0);
            headerText = new TextView(parent.getContext());
            root.addView(headerText);
            HorizontalScrollView scrollView = new HorizontalScrollView(parent.getContext());
            cells = new LinearLayout(parent.getContext());
            cells.setOrientation(LinearLayout.HORIZONTAL);
            scrollView.addView(cells);
            root.addView(scrollView);
        }

        public void bind(List<DuplicateBean> group, int groupPos) {
            // All beans in a group have equal content, so the first one's size stands for each; an
            // empty group shows 0.
            long size = group.isEmpty() ? 0 : group.get(0).size;
            // Example: three photos give a header of 3 × followed by the formatted size.
            headerText.setText(group.size() + " × " + FileSizeFormatter.format(size));
            // A recycled holder may still hold another group's cells, so they are removed before
            // adding these.
            cells.removeAllViews();
            int cellSize = DensityUtils.dp2px(96);
            int margin = DensityUtils.dp2px(4);
            for (DuplicateBean bean : group) {
                FrameLayout cell = new FrameLayout(itemView.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellSize, cellSize);
                // Only the right margin separates cells; the first cell sits flush with the row
                // padding.
                params.setMargins(0, margin, margin, margin);
                ImageView imageView = new ImageView(itemView.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(imageView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                CheckBox checkBox = new CheckBox(itemView.getContext());
                checkBox.setChecked(bean.chosen);
                // The cell takes the tap; the box only shows the state.
                checkBox.setClickable(false);
                cell.addView(checkBox, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.END));
                // Glide loads the file path asynchronously into the view.
                Glide.with(imageView).load(bean.path).into(imageView);
                // The listener captures groupPos and the bean from this bind, so the callback gets
                // the row position as last bound.
                cell.setOnClickListener(v -> {
                    // Without a callback a tap does nothing.
                    if (callback != null) {
                        callback.onItemChosen(groupPos, bean);
                    }
                });
                cells.addView(cell, params);
            }
        }
    }
}
