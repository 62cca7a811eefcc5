/*
 * List adapter whose items are string resource ids, each bound as the text of its row's title
 * view.
 */
package com.solrenia.seach.dialog.action;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.recycle.bin.restore.data.R;

public class MorePopupAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MorePopupAdapter() {
        super(R.layout.ec);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer item) {
        // intValue() unboxes the item, so a null entry would throw NullPointerException.
        holder.setText(R.id.title, item.intValue());
    }
}
