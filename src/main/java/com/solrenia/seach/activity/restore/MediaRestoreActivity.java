/*
 * Shows a paged list of recoverable media files and lets the user select items to delete, recover
 * or share them. initViews builds the view model, the adapter and a SelectionHelper that drives
 * paging and pull-to-refresh. onViewsReady subscribes to the view model and the event bus, then
 * asks for the first page. Each loaded page goes to the empty-state check and then to the
 * SelectionHelper. Refresh events, protection changes and finished recoveries all go through
 * reloadData, which restarts from the helper's reset page. A long press enters selection mode and
 * slides a panel in; actions and back leave selection mode and slide it away.
 */
package com.solrenia.seach.activity.restore;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.enums.PopupAnimation;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.adaper.MediaRestoreAdapter;
import com.solrenia.seach.databinding.ActivityMediaRestoreBinding;
import com.solrenia.seach.dialog.FileRecoveryDialog;
import com.solrenia.seach.dialog.MediaPreviewDialog;
import com.solrenia.seach.dialog.action.MorePopupDialog;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.ConfirmDialogHelper;
import com.solrenia.seach.util.MediaShareHelper;
import com.solrenia.seach.vm.RestoreMediaVM;

import ads.AdManager;

import bus.EventBus;

import callback.DialogButtonListener;

import display.DensityUtils;

import helper.SelectionHelper;

import java.util.ArrayList;
import java.util.List;

import media.MediaFile;

import np.NPFog;

import statusbar.StatusBarHelper;

/**
 * 媒体文件恢复列表
 */
public class MediaRestoreActivity extends BaseBindingActivity<ActivityMediaRestoreBinding> implements View.OnClickListener, MediaRestoreAdapter.Listener, SelectionHelper.Listener
{

    public MediaRestoreAdapter adapter;
    public RestoreMediaVM viewModel;
    /**
     * Owns paging for the list; its page and page size feed the loadFiles calls in onViewsReady
     * and reloadData.
     */
    public SelectionHelper<MediaFile> selectionHelper;

    public static Intent newIntent(Context context)
    {
        return new Intent(context, MediaRestoreActivity.class);
    }

    public static void start(Context context)
    {
        context.startActivity(newIntent(context));
    }

    @Override
    public boolean shouldShowInsertAd()
    {
        return true;
    }

    @Override
    public void setSelectAllIcon(boolean selectAll)
    {
        binding.f.setIcon(selectAll ? R.drawable.mf : R.drawable.mh);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_media_restore;
    }

    /**
     * Dispatches on the clicked view's id. The more-menu and select-all branches return at once.
     * Delete and recover return early when nothing is selected, and delete, recover and share all
     * return when ControllerModel.checkSubsAndOpen gives false. Otherwise, and for any other id,
     * control falls through to leave selection mode.
     */
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.n8)
        {
            // A one-entry menu; the chosen entry's string id reaches onMenuItemAction.
            ArrayList<Integer> menuItems = new ArrayList<>();
            menuItems.add(R.string.b0);
            MorePopupDialog morePopupDialog = new MorePopupDialog(this, menuItems);
            morePopupDialog.setSelectedListener(this::onMenuItemAction);
            popups.PopupFactory.Builder popupBuilder = new popups.PopupFactory.Builder(this);
            popupconfig.PopupOptions popupInfo = popupBuilder.options;
            popupInfo.atView = v;//设置依附的View
            popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;//设置动画,有多种可选
            popupInfo.animationDuration = 200;
            // With this false, the back key does not close the popup.
            popupInfo.dismissOnBackPressed = Boolean.FALSE;
            // Converts 2dp to pixels so the vertical offset scales with screen density.
            int offset = DensityUtils.dp2px(2.0f);
            popupInfo.offsetY = offset;
            morePopupDialog.popupInfo = popupInfo;
            morePopupDialog.show();
            return;
        }
        else if (v.getId() == R.id.oh)
        {//全选事件
            adapter.toggleSelectAll();
            return;
        }
        else if (v.getId() == R.id.o6)
        {//删除选中
            List<MediaFile> selectedList = adapter.getSelectedItems();
            // An empty selection ends the click here, so selection mode stays on.
            if (selectedList.size() == 0)
            {
                return;
            }
            // When the check fails the click ends here and selection mode stays on.
            if (!ControllerModel.checkSubsAndOpen(this))
            {
                return;
            }
            // The listener keeps this list, so a later confirm deletes exactly these items even
            // though selection mode is cleared right after the dialog opens.
            ConfirmDialogHelper.show(this, R.string.l3, new MediaRestoreDeleteBtnListener(selectedList));
        }
        else if (v.getId() == R.id.oa)
        {
            List<MediaFile> selectedList = adapter.getSelectedItems();
            if (selectedList.size() == 0 || !ControllerModel.checkSubsAndOpen(this))
            {
                return;
            }
            viewModel.recoverFiles(selectedList);
        }
        else if (v.getId() == R.id.on)
        {
            if (!ControllerModel.checkSubsAndOpen(this))
            {
                return;
            }

            // More than one path is shared in one call, exactly one through shareFile. With none,
            // nothing is shared but selection mode still ends.
            List<String> selectedPaths = adapter.getSelectedPaths();
            if (selectedPaths.size() > 1)
            {
                MediaShareHelper.shareFiles(this, selectedPaths);
            }
            else if (selectedPaths.size() > 0)
            {
                MediaShareHelper.shareFile(this, selectedPaths.get(0));
            }
        }

        // Leave selection mode after an action on the selected items
        adapter.setSelectMode(false);
        animateBottomPanel(false);
    }

    @Override
    public void onSelectionChanged(int selectedCount, int totalCount)
    {
        viewModel.loadFiles(selectedCount, totalCount);
    }

    /**
     * Carries the selection taken at click time into the confirm dialog; cancelling does nothing.
     */
    private class MediaRestoreDeleteBtnListener implements DialogButtonListener
    {
        private final List<MediaFile> selectedList;

        public MediaRestoreDeleteBtnListener(List<MediaFile> selectedList)
        {
            this.selectedList = selectedList;
        }

        @Override
        public void onConfirm(Dialog dialog)
        {
            viewModel.deleteFiles(selectedList);
        }

        @Override
        public void onCancel(Dialog dialog)
        {
        }
    }


    @Override
    public void onViewsReady()
    {
        showInsertAd();
        // Each post on this key reloads the list; the Boolean itself is ignored.
        EventBus.get("protect_file_change", Boolean.class).observe(this, this::onProtectStateChanged);
        viewModel.refreshEvent.observe(this, this::onRefreshRequested);
        viewModel.recoveredCount.observe(this, this::showRecoveredDialog);
        viewModel.files.observe(this, this::onFilesRecovered);


        // The first request uses the helper's starting page and page size.
        viewModel.loadFiles(selectionHelper.getPage(), selectionHelper.getPageSize());
    }

    public final void showInsertAd()
    {
        AdManager.getInstance(this).showInterstitial("insert_other");
    }

    /**
     * Any emission, true or false, triggers a full reload.
     */
    private void onRefreshRequested(Boolean refresh)
    {
        reloadData();
    }

    /**
     * 处理 恢复的文件
     *
     * @param files 恢复的文件
     */
    private void onFilesRecovered(List<MediaFile> files)
    {
        // updateEmptyView reads the helper's first-page state before onDataLoaded is given the
        // page.
        updateEmptyView(files.size());
        selectionHelper.onDataLoaded(files);
    }

    /**
     * 显示恢复对话框
     *
     * @param value 恢复数量
     */
    private void showRecoveredDialog(Integer value)
    {
        // The list is rebuilt first, then the count is reported.
        reloadData();

        // Counts above 1 pick the first string and any other count picks the second, e.g. 3 takes
        // the first, 1 takes the second.
        String text = value > 1 ? getString(NPFog.d(2128034022)) : getString(NPFog.d(2128034023));
        // The message is formatted with the count and the chosen word.
        String recoveredMessage = getString(NPFog.d(2128034683), value, text);
        FileRecoveryDialog.Builder builder = new FileRecoveryDialog.Builder(this);
        builder.messageView.setText(recoveredMessage);
        builder.show();
    }


    /**
     * Any protection change reloads the list; the value is ignored.
     */
    private void onProtectStateChanged(Boolean value)
    {
        reloadData();
    }

    /**
     * viewModel, adapter and selectionHelper are created here; onViewsReady and the click handlers
     * depend on them.
     */
    @Override
    public void initViews()
    {
        StatusBarHelper.fitToolbar(binding.j);
        binding.j.setNavigationOnClickListener(view -> handleBack());
        viewModel = new ViewModelProvider(this).get(RestoreMediaVM.class);
        // All five views share onClick, which tells them apart by view id.
        binding.c.setOnClickListener(this);
        binding.e.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.g.setOnClickListener(this);
        binding.f.setOnClickListener(this);


        adapter = new MediaRestoreAdapter();

        adapter.setListener(this);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        adapter.setOnItemClickListener(this::onItemClick);
        // The helper takes over binding.i and the adapter, with load-more and refresh both
        // enabled.
        SelectionHelper.Builder<MediaFile> builder = new SelectionHelper
                .Builder<>(this, binding.i, adapter, null);
        builder.listener = this;
        builder.loadMoreEnabled = true;
        builder.refreshEnabled = true;
        selectionHelper = builder.build();

    }


    /**
     * A long press enters selection mode only when it is off, selects the pressed item and shows
     * the panel. In selection mode it does nothing, yet returning true still consumes the press,
     * so no click follows.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position)
    {
        if (!this.adapter.isSelectMode())
        {
            this.adapter.setSelectMode(true);
            this.adapter.toggleSelected(position);
            animateBottomPanel(true);
        }
        return true;
    }

    /**
     * In selection mode a tap toggles the item; otherwise it opens a preview of that file.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        if (this.adapter.isSelectMode())
        {
            this.adapter.toggleSelected(position);
        }
        else
        {
            MediaFile file = this.adapter.getItem(position);
            MediaPreviewDialog.newInstance(file).show(getSupportFragmentManager());
        }
    }

    /**
     * Only R.string.b0 is handled. It deletes every item loaded in the adapter, not just the
     * selection, and the subscription check runs at confirm time rather than before the dialog
     * opens.
     */
    private void onMenuItemAction(int index, int itemResId)
    {
        if (itemResId == R.string.b0)
        {
            ConfirmDialogHelper.show(this, R.string.l3, new DialogButtonListener()
            {
                @Override
                public void onConfirm(Dialog dialog)
                {
                    if (!ControllerModel.checkSubsAndOpen(MediaRestoreActivity.this))
                    {
                        return;
                    }
                    viewModel.deleteFiles(adapter.getData());
                }

                @Override
                public void onCancel(Dialog dialog)
                {
                }
            });
        }
    }


    /**
     * The adapter's list is emptied directly, and the helper is reset before getPage is read, so
     * the request starts from the reset page.
     */
    public final void reloadData()
    {
        adapter.getData().clear();
        selectionHelper.reset();
        viewModel.loadFiles(selectionHelper.getPage(), selectionHelper.getPageSize());
    }

    /**
     * Example: 0 files on the first page shows binding.b and hides binding.i. 0 files on a later
     * page leaves the list visible.
     */
    public final void updateEmptyView(int fileCount)
    {
        // The empty view is only shown when the first load returned nothing
        boolean emptyListLoaded = fileCount == 0 && selectionHelper.isFirstPage();
        binding.b.setVisibility(emptyListLoaded ? View.VISIBLE : View.GONE);
        binding.i.setVisibility(emptyListLoaded ? View.GONE : View.VISIBLE);
    }


    public final void animateBottomPanel(boolean show)
    {
        if (show)
        {
            // Show the bottom panel and animate its opening
            binding.h.setVisibility(View.VISIBLE);
            int height = binding.h.getHeight();
            // Slides the view up from one view-height below its place to its resting position.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.h, "translationY", height, 0);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(300L);
            animator.start();
        }
        else
        {
            // Animate the closing of the bottom panel and hide it.
            int height = binding.h.getHeight();
            // Slides the view down by its own height; the listener below decides whether it is
            // then hidden.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.h, "translationY", 0, height);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(300L);
            // The panel is hidden only once the slide ends. Hiding it sooner would make it vanish
            // before it moves. If selection mode came back meanwhile, the panel stays.
            animator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    if (!adapter.isSelectMode())
                    {
                        binding.h.setVisibility(View.GONE);
                    }
                }
            });
            animator.start();
        }
    }

    /**
     * 处理返回事件
     */
    @Override
    public void handleBack()
    {
        // While the bottom action panel is shown, leave selection mode instead of going back
        if (binding.h.getVisibility() == View.VISIBLE)
        {
            adapter.setSelectMode(false);
            animateBottomPanel(false);
        }
        else
        {
            super.handleBack();
        }
    }

}
