/*
 * Shared base for the photo and video scan pages: it builds a five-column list with a hidden
 * header, appends scan results on the UI thread, and opens a tapped item, showing a preloaded
 * interstitial first when one is ready. Photos open in a viewer dialog and videos in
 * ViewerActivity; recover requests start RecoveringActivity, and positions posted on the
 * item_position bus go to a PositionObserver. Static helpers let callback classes in other
 * packages reach private methods.
 */
package com.solrenia.seach.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.recycle.bin.restore.data.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.solrenia.seach.activity.ViewerActivity;
import com.solrenia.seach.activity.restore.RecoveringActivity;
import com.solrenia.seach.adaper.ScanAdapter;
import com.solrenia.seach.dialog.ViewerDialog;
import com.solrenia.seach.model.ScanBean;

import ads.AdManager;
import ads.AdSlot;

import java.util.ArrayList;

import listener.OnRecoverListener;

import np.NPFog;

import popups.PopupFactory;

import callbacks.AdClosedHandler;
import callbacks.ItemClickHandler;
import callbacks.PositionObserver;

public class ScanBaseFragment extends BaseFragment implements OnRecoverListener {

    /**
     * Set in onAttach; the methods that build views, ads or activities use it, so they need the
     * fragment attached.
     */
    public Activity activity;
    public ScanAdapter adapter;
    public int position;
    public ScanCallback callback;
    public String sourceTag;

    private void clickAfterAd(View view, String tag, int position, InterstitialAd ad) {
        openItem(view, tag, position);
    }

    /**
     * Shows the interstitial only if one is already loaded under insert_view, which addHeader
     * requests; otherwise the tap opens the item at once without waiting.
     */
    private void showInsertAdThenOpen(String tag, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AdSlot adSlot = AdManager.getInstance(activity).getLoadedAd("insert_view");
        if (adSlot == null) {
            // Directly open item if no ad slot
            openItem(view, tag, position);
            return;
        }

        // AdClosedHandler is given the fragment, view, tag and position that openItem takes.
        AdManager.getInstance(activity).showInterstitial(activity, adSlot, new AdClosedHandler(this,view,tag,position));
    }

    private void onRecoverPosition(Integer position) {
        // A position of -1 is ignored; any other value must be a valid data index, or
        // markRecovered throws.
        if (position == -1) return;

        markRecovered(position);
    }

    public static void openWithInsertAd(ScanBaseFragment fragment, String tag, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.showInsertAdThenOpen(tag, baseQuickAdapter, view, position);
    }

    public static void openAfterAd(ScanBaseFragment fragment, View view, String tag, int position, InterstitialAd ad) {
        fragment.openItem(view, tag, position);
    }

    public static void recoverAt(ScanBaseFragment fragment, Integer position) {
        fragment.onRecoverPosition(position);
    }

    public static ScanAdapter getScanAdapter(ScanBaseFragment fragment) {
        return fragment.adapter;
    }

    public void setItemClickListener(String tag) {
        adapter.setOnItemClickListener(new ItemClickHandler(this, tag));
    }

    /**
     * Replaces adapter with a new, empty one on each call, so it must run before addHeader and
     * setItemClickListener, which both read adapter.
     */
    public void setupList(RecyclerView recyclerView, String tag) {
        // Five columns, filled row by row from the top.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList<ScanBean> data = new ArrayList<>();
        adapter = new ScanAdapter(R.layout.e7, data, activity);
        recyclerView.setAdapter(adapter);
        setItemClickListener(tag);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public final void markRecovered(int position) {
        adapter.getData().get(position).setRecovery(true);
        // The list has a header view, so adapter positions are shifted by one
        adapter.notifyItemChanged(position + 1);
    }

    /**
     * openItem passes this fragment as recoverListener, so a recover action in the dialog reaches
     * onRecover. The source view is the ImageView found inside the tapped item, and the save
     * button is hidden.
     */
    public final void showViewer(View view, String str, int currentItemIndex, OnRecoverListener recoverListener) {
        ViewerDialog viewerDialog = new ViewerDialog(activity, currentItemIndex, "photo", str, recoverListener);
        viewerDialog.setSourceView((ImageView) view.findViewById(NPFog.d(2127509652)), str).setImageLoader(new SmartGlideImageLoader()).setShowSave(false);
        viewerDialog.popupInfo = new PopupFactory.Builder(getContext()).options;
        viewerDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with this fragment as owner; PositionObserver receives each Integer posted
        // under item_position.
        bus.EventBus.get("item_position", Integer.class).observe(ScanBaseFragment.this, new PositionObserver(this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void addScanItem(final ScanBean bean){
        // Posting to the UI thread lets callers on any thread add items; an exception is logged
        // and dropped, so one failed add does not stop later ones.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    getScanAdapter(ScanBaseFragment.this).addData(bean);

                }catch (Exception e){
                    e.printStackTrace();

                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    public int getPosition(){
        return position;
    }

    @Override
    public void onRecover(int position, String fileType, String path){
        RecoveringActivity.start(activity,fileType,path,position);
    }

    public final void openItem(View view, String tag, int position) {
        // position indexes adapter.getData() directly.
        String path = adapter.getData().get(position).getFilePath();

        // Only "photo" and "video" open anything; any other tag leaves the tap without effect.
        if ("photo".equals(tag)) {
            showViewer(view,path,position,this);
        } else if ("video".equals(tag)) {
            ViewerActivity.startViewer(activity, path, tag, position);
        }
    }

    public void addHeader(){
        View header = LayoutInflater.from(activity).inflate(R.layout.gg, null, false);
        // Kept GONE, so the header takes no space but still holds adapter position 0.
        header.setVisibility(View.GONE);
        adapter.setHeaderView(header);

        // Preloads the insert_view ad so that a later tap can find it ready.
        AdManager.getInstance(activity).loadAd("insert_view");
    }

    /**
     * Set by the host through setCallback; the photo and video fragments pass type 0 to both count
     * methods they call.
     */
    public interface ScanCallback {
        void onItemChanged(int moved, int total);

        void onFoundCountChanged(int count, int type);

        void onScanFinished(int found, int type);

        void onEmptyChanged(boolean isEmpty);

        void onConfirmExit();
    }
}
