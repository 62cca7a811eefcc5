/*
 * Popup attached to an anchor view that lists string resource ids in a vertical RecyclerView
 * through MorePopupAdapter. The list comes from the constructor and is handed to the adapter in
 * onCreate. A tap reports its row position and resource id to the optional OnItemSelectedListener
 * and then closes the popup.
 */
package com.solrenia.seach.dialog.action;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

import np.NPFog;

public class MorePopupDialog extends AttachPopupView {
    public MorePopupDialog(@NonNull Context context) {
        // Passes a null list, which onCreate later hands straight to adapter.setList.
        this(context,null);
    }
    public final List<Integer> items;

    public OnItemSelectedListener selectedListener;

    public MorePopupAdapter adapter;

    public MorePopupDialog(@NonNull Context context, List<Integer> items) {
        super(context);
        this.items=items;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.cy;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }
    @Override
    public void onCreate() {
        // Sets the navigation bar colour of the popup's window to transparent.
        dialog.getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        adapter=new MorePopupAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        RecyclerView recyclerView=findViewById(NPFog.d(2127511225));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is handed over only after the adapter and layout manager are attached to the
        // RecyclerView.
        adapter.setList(items);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (selectedListener != null) {
            // Reports both the row position and the string resource id shown in that row. The
            // listener runs before dialog.dismiss().
            selectedListener.onItemSelected(position, this.adapter.getItem(position).intValue());
        }
        dialog.dismiss();
    }

    public void setSelectedListener(OnItemSelectedListener listener) {
        this.selectedListener = listener;
    }
    public interface OnItemSelectedListener {
        /**
         * item is the string resource id shown in the chosen row.
         */
        void onItemSelected(int position, @StringRes int item);
    }
}
