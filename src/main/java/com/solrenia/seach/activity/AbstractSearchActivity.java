/*
 * Base for the sectioned search screens. onCreate records the start time, inflates the subclass
 * layout, registers the activity in ActivityRegistry under getScanId(), builds the list and
 * adapter, then calls initPresenter, bindViews, initViews and initBilling in that order. The
 * presenter, the adapter and the bound views are shared fields that subclasses, the presenter and
 * the main-thread handler all read. Progress reaches the screen through handler messages and
 * updateProgress, and a billing purchase redraws the list. onDestroy undoes the registry and
 * billing registrations.
 */
package com.solrenia.seach.activity;

import billing.BillingListener;
import billing.BillingManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.ActivityRegistry;
import ui.ScanCallback;
import ui.UiHelper;
import app.ui.listener.CancelDialogListener;
import app.ui.listener.SearchDialogListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.billingclient.api.Purchase;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.recycle.bin.restore.data.R;
import com.jaeger.library.StatusBarUtil;
import com.solrenia.seach.model.ControllerModel;

import presenter.SearchPresenter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;

import np.NPFog;

import analytics.AnalyticsTracker;

/**
 * Search base activity
 */
public abstract class AbstractSearchActivity<T extends SearchPresenter> extends AppCompatActivity implements ScanCallback {
    /**
     * Assigned only by the subclass's initPresenter; bindViews, setSelectedIndex, updateEmptyState
     * and handler all dereference it.
     */
    public T presenter;

    /**
     * These seven views are looked up in bindViews and stay null until onCreate reaches it, so the
     * layout from getLayoutResId must contain their ids.
     */
    public TextView titleText;
    public TextView subtitleText;
    public TextView emptyText;
    public NumberProgressBar progressBar;
    public TextView progressText;
    public RelativeLayout bottomLayout;
    public RecyclerView listView;

    /**
     * Created in onCreate, handed to the presenter in bindViews and returned by getAdapter; a
     * billing purchase calls notifyDataSetChanged on it.
     */
    public SectionedRecyclerViewAdapter adapter;
    public RecyclerView recyclerView;
    public BillingManager billingManager;
    public String className;
    public long startTime;


    /**
     * Must assign presenter; it runs before bindViews, which calls presenter.init and would throw
     * on null.
     */
    public abstract void initPresenter();

    public abstract void initViews();

    public abstract int getLayoutResId();

    public boolean isInAppPurchased() {
        return ControllerModel.isInAppData();
    }

    @Override
    public boolean isSelectable(int sectionItemPosition) {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public SectionedRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void onScanMessage(Message msg) {
    }


    @Override
    public int getScanId() {
        // Key under which onCreate registers and onDestroy unregisters this activity;
        // ContactsActivity uses 4 and CalllogsActivity uses 5.
        return 0;
    }

    @Override
    public void onCancelScan() {
    }

    @Override
    public void onPauseScan() {
    }

    @Override
    public void onResumeScan() {
    }

    @Override
    public void onStopScan() {
    }

    @Override
    public void dispatchEvent(int event, Object object) {
        UiHelper.dispatch(this, event, object);
    }

    @Override
    public void setBottomEnabled(boolean enabled) {
        // Only the alpha changes, to 1 or 0.1; the layout stays visible and its click handling is
        // not touched here.
        if (enabled) {
            bottomLayout.setAlpha(1);
        } else {
            bottomLayout.setAlpha(0.1f);
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onScanStart() {

    }

    @Override
    public void updateProgress(int size, int max) {
        // Percentage truncated toward zero from a float division: size 3 of max 8 gives 37.5,
        // stored as 37. With size and max both 0 the result is NaN, which casts to 0, and the
        // completed branch runs.
        int v = (int) (size / (max * 1.f) * 100);
        progressBar.setProgress(v);

        if (size == max) {
            progressText.setText(R.string.py);
        } else {
            // replaceAll swaps every "0" character in the resource text for the percentage, so
            // with 37 each "0" becomes "37".
            progressText.setText(getString(NPFog.d(2128033855)).replaceAll("0", v + ""));
        }

        // Each "0 file" in the resource text becomes the raw size followed by " item"; the pattern
        // has no regex metacharacters, so it matches literally.
        subtitleText.setText(getString(NPFog.d(2128033849)).replaceAll("0 file", size + " item"));
    }

    @Override
    public void setSelectedIndex(int index) {
        presenter.selectedIndex = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();

        setContentView(getLayoutResId());
        // Registration is keyed by getScanId(), so the detail screens can later fetch this
        // instance by the same id.
        ActivityRegistry.getInstance().register(getScanId(), this);

        setupActionBar(R.layout.hm);

        StatusBarUtil.setColor(this, getResources().getColor(NPFog.d(2126723809)));

        adapter = new SectionedRecyclerViewAdapter();
        recyclerView = setupRecyclerView(adapter, R.id.vz, 1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The presenter has to exist before bindViews, which initializes it and binds the adapter
        // created above.
        initPresenter();

        bindViews();
        // The views used by initViews() are only available once bound
        initViews();
        // Runs last, once the adapter exists, because the billing listener's onPurchase redraws it
        // through getAdapter.
        initBilling();
    }

    /**
     * Looks the list up by id, gives it a vertical LinearLayoutManager and the adapter, and stores
     * it in recyclerView as well as returning it.
     */
    public RecyclerView setupRecyclerView(SectionedRecyclerViewAdapter adapter, int resId,
                                          int cacheSize) {
        recyclerView = findViewById(resId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }


    /**
     * Must run after setContentView and initPresenter. It finds the views in the current layout,
     * then initializes the presenter and connects it to the shared adapter.
     */
    public final void bindViews() {
        titleText = (TextView) findViewById(NPFog.d(2127510125));
        subtitleText = (TextView) findViewById(NPFog.d(2127511265));

        emptyText = (TextView) findViewById(NPFog.d(2127511470));
        progressBar = (NumberProgressBar) findViewById(NPFog.d(2127511274));
        progressText = (TextView) findViewById(NPFog.d(2127511270));
        bottomLayout = (RelativeLayout) findViewById(NPFog.d(2127511211));
        listView = (RecyclerView) findViewById(NPFog.d(2127511208));

        presenter.init();
        presenter.bindAdapter(adapter);
    }

    /**
     * Replaces the bar content with the given custom layout and shows the up arrow, which
     * onOptionsItemSelected receives as android.R.id.home. With no support action bar it does
     * nothing and returns null.
     */
    public ActionBar setupActionBar(int resId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(resId);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0);
        }

        return actionBar;
    }

    public void updateEmptyState(boolean show, int size) {
        if (show) {
            emptyText.setVisibility(View.VISIBLE);
            listView.setVisibility(View.INVISIBLE);
        } else {
            emptyText.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.VISIBLE);
        }

        // Either branch prefixes a "0" to the resource string and turns every "0" into the
        // presenter's count plus a space, so a count of 12 gives "12 " followed by the string.
        if (show || presenter.count != size) {
            subtitleText.setText(("0" + getString(R.string.q_)).replaceAll("0", presenter.count + " "));
        } else {
            subtitleText.setText(("0" + getString(R.string.q_)).replaceAll("0", presenter.count + " "));
        }
    }

    public void showErrorDialog(int errorCode) {
        String message;
        // Codes 1, 2 and 3 each select their own message; any other value, including 0 or a
        // negative code, selects the fourth.
        if (errorCode == 1) {
            message = getResources().getString(NPFog.d(2128033793));
        } else if (errorCode == 2) {
            message = getResources().getString(NPFog.d(2128033799));
        } else if (errorCode == 3) {
            message = getResources().getString(NPFog.d(2128033796));
        } else {
            message = getResources().getString(NPFog.d(2128033798));
        }

        className = getClass().getName();

        // Cancel is handled by CancelDialogListener and confirm by a SearchDialogListener given
        // this activity.
        new SweetAlertDialog(this, 4)
                .setTitleText(getResources().getString(NPFog.d(2128034676)))
                .setContentText(message)
                .setCancelText(getResources().getString(NPFog.d(2128034469)))
                .setConfirmText(getResources().getString(NPFog.d(2128034027)))
                .showCancelButton(true)
                .setCancelClickListener(new CancelDialogListener())
                .setConfirmClickListener(new SearchDialogListener(this))
                .show();
    }


    @Override
    public void onDestroy() {
        // After this, a detail screen that looks the activity up by its id finds nothing and
        // closes itself.
        BillingManager.getInstance().removeListener(this);
        ActivityRegistry.getInstance().unregister(getScanId());
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean acceptFile(File file) {
        return false;
    }

    @Override
    public FileFilter getFileFilter() {
        return null;
    }

    @Override
    public void onScanComplete() {
    }

    public void onSelectionChanged(int count) {

    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled. Its obj must be a String or the cast throws, and messages
            // that arrive while presenter is still null are dropped.
            if (msg.what == 1) {
                if (presenter != null) {
                    presenter.onProgressMessage(adapter, (String) msg.obj);
                }
            }
        }
    };

    public void initBilling() {
        billingManager = BillingManager.getInstance();
        billingManager.addListener(this, new BillingListener() {
            @Override
            public void onBillingError(@NonNull String errMsg, boolean isLoadingError) {

            }


            @Override
            public void onError(@NonNull BillingManager.BillingTag tag, int responseCode, boolean isError) {
                HashMap<String, String> params = new HashMap<>();
                params.put("responseCode", responseCode + "");
                params.put("tag", tag + "");
            }

            @Override
            public boolean onPurchase(@NonNull Purchase purchase, boolean isValid) {
                // Redraws every row after a purchase, then returns whatever BillingListener's own
                // onPurchase returns.
                getAdapter().notifyDataSetChanged();
                return super.onPurchase(purchase, isValid);
            }

        });
    }

    /**
     * Needs initBilling to have run on activity, since the purchase is launched through its billingManager.
     */
    public static void handleRestorePrice(AbstractSearchActivity activity, SweetAlertDialog dialog) {
        activity.onRestorePriceClicked(dialog);
    }

    private void onRestorePriceClicked(SweetAlertDialog dialog) {
        // The dialog is dismissed before the purchase flow for product id "restore_data_price"
        // starts, and the click is logged afterwards.
        dialog.dismiss();
        billingManager.launchPurchase(this, "restore_data_price");
        AnalyticsTracker.getInstance().logEvent("in_app_purchase_click");
    }
}
