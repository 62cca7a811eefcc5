/*
 * Scans for files of the type passed in the launching intent and shows the results in a list. When
 * they are sorted by path afterwards, the list is refreshed. onViewsReady shows a progress dialog,
 * then collects the view model's flow and hands each emitted batch to the selection helper on the
 * main thread. When the flow ends, scanFileSorted closes the dialog and replaces the adapter's
 * data with a path-sorted copy. adapter and recyclerHelper are lateinit, so initViews must run
 * before any batch arrives. onDestroy dismisses the dialog and cancels the scan job.
 */
package com.solrenia.seach.activity.file

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.recycle.bin.restore.data.R
import com.solrenia.seach.activity.FileDetailActivity
import com.solrenia.seach.activity.ViewerActivity
import com.solrenia.seach.activity.base.BaseBindingActivity
import com.solrenia.seach.activity.restore.RecoveringActivity
import com.solrenia.seach.databinding.ActivityDocScanBinding
import com.solrenia.seach.dialog.ViewerDialog
import com.solrenia.seach.dialog.builder.ScanningProgressDialog
import com.solrenia.seach.model.ScanBean
import com.solrenia.seach.vm.FileVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

class FileScanActivity : BaseBindingActivity<ActivityDocScanBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(
            FileVM::class.java
        )
    }
    /**
     * Null until onViewsReady launches the scan; kept so onDestroy can cancel the collection.
     */
    private var scanJob: Job? = null

    /**
     * Built on first use by showScanningDialog and reused after that; onDestroy dismisses it and
     * clears it.
     */
    private var scanDialog: ScanningProgressDialog? = null

    private lateinit var adapter: FileScanAdapter
    private lateinit var recyclerHelper: helper.SelectionHelper<ScanBean>

    override fun getLayoutId(): Int {
        return R.layout.activity_doc_scan
    }

    override fun onDestroy() {
        super.onDestroy()
        if (scanDialog != null) {
            scanDialog!!.dismiss()
            scanDialog = null
        }
        // Cancelling stops the flow collection, so no more batches reach recyclerHelper once the
        // activity is gone.
        scanJob?.cancel()
    }

    override fun onViewsReady() {
        showScanningDialog()
        // Read under the same key that start() writes; a missing extra gives 0.
        val type = intent.getIntExtra("key_scan_type", 0)
        scanJob = lifecycleScope.launch {
            // flowOn moves the upstream scan and the onCompletion step onto IO, while collect
            // stays in lifecycleScope. That is why each batch is switched back to Main before it
            // is handed on.
            viewModel.scanFiles(type)
                .onCompletion { scanFileSorted() }.flowOn(Dispatchers.IO)
                .collect(object : FlowCollector<List<ScanBean>> {
                    // Called once per list the view model emits; a scan can emit several lists
                    // before it completes.
                    override suspend fun emit(value: List<ScanBean>) {
                        withContext(Dispatchers.Main) {
                            recyclerHelper.onDataLoaded(value)
                        }
                    }
                })
        }
    }

    override fun initViews() {
        statusbar.StatusBarHelper.fitToolbar(binding.toolbar)
        setupToolbar(binding.toolbar)
        adapter = FileScanAdapter()
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }
        recyclerHelper = helper.SelectionHelper.Builder(this, binding.recyclerView, adapter, null).build()
        loadNativeAd()
    }

    override fun shouldShowInsertAd(): Boolean {
        return true
    }

    private fun loadNativeAd() {
        AdManager.getInstance(this).showNative("native_other", binding.adView)
    }

    // Photos open in the viewer (after an interstitial when one is ready), videos in the player, others in details
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the activity's adapter field, not the parameter of the same name.
        val item = this.adapter.getItem(position)
        val type = item.fileType
        val path = item.filePath

        when (type) {
            ScanBean.TYPE_PHOTO -> {
                // A null slot means no interstitial is loaded, so the viewer opens at once.
                // Otherwise it opens from the interstitial's callback, whose argument is ignored.
                var slot = AdManager.getInstance(this).getLoadedAd("insert_other")
                if (slot != null) {
                    AdManager.getInstance(this).showInterstitial(
                        this,
                        slot
                    ) { _ -> showViewerDialog(view, path) }
                } else {
                    showViewerDialog(view , path)
                }
            }

            ScanBean.TYPE_VIDEO -> {
                // Opens the video in ViewerActivity; like the other branch, it hands the
                // "insert_other" placement to startActivityWithPlacement.
                startActivityWithPlacement(ViewerActivity.createIntent(this, path, "video", -1), "insert_other")
            }

            else -> {
                startActivityWithPlacement(FileDetailActivity.createIntent(this, path), "insert_other" )
            }
        }
    }

    fun showViewerDialog(view: View, path: String) {
        // When the user recovers from the viewer, the reported index, type and path are forwarded
        // to RecoveringActivity.
        var viewer = ViewerDialog(this, -1, "photo", path, object : listener.OnRecoverListener {
            override fun onRecover(index: Int, fileType: String?, filePath: String?) {
                RecoveringActivity.start(this@FileScanActivity, fileType, filePath, index)
            }
        })

        // The source image is looked up inside the tapped row's view, and saving is turned off in
        // this viewer.
        viewer.setSourceView(view.findViewById<ImageView>(NPFog.d(2127509756)), path).setImageLoader(com.lxj.xpopup.util.SmartGlideImageLoader()).setShowSave(false)
        viewer.popupInfo = popups.PopupFactory.Builder(this).options
        viewer.show()
    }

    private fun showScanningDialog() {
        if (scanDialog == null) {
            scanDialog = ScanningProgressDialog.Builder(this).build()
        }
        scanDialog?.show()
    }

    /**
     * Runs from onCompletion, so it runs after normal completion, an error or a cancellation.
     */
    private fun scanFileSorted() {
        scanDialog?.dismiss()
        ToastUtils.showShort(getString(NPFog.d(2128033828)))
        lifecycleScope.launch(Dispatchers.IO) {
            // Sorts a copy of the adapter's current data by filePath, so "a/y" comes before "b/x".
            // compareValues puts null paths first.
            var sortedList = adapter.data.sortedWith(Comparator { first, second ->
                compareValues(first.filePath, second.filePath)
            })
            withContext(Dispatchers.Main) {
                // setList swaps the whole list for the sorted copy on the main thread.
                adapter.setList(sortedList)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(ctx: Activity, type: Int) {
            val intent = Intent(ctx, FileScanActivity::class.java)
            intent.putExtra("key_scan_type", type)
            ctx.startActivity(intent)
        }
    }
}
