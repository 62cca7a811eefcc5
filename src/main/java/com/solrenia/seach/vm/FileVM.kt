/*
 * Walks the files below ControllerModel.startScanFile as a cold Flow that sends matches in lists
 * of up to BATCH_SIZE, each file turned into a ScanBean by its media kind. The walk runs afresh on
 * every collection, in the collector's context, since no dispatcher is set here. restoreFile hands
 * a file to RestoreMediaVM.copyIntoRecoverPath on an IO coroutine and posts whether that returned
 * a path.
 */
package com.solrenia.seach.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrenia.seach.model.ControllerModel
import com.solrenia.seach.model.ScanBean
import com.solrenia.seach.util.MediaFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.io.File

/**
 * Finds private and recent files under ControllerModel.startScanFile, and restores a document into
 * the recover folder (see RestoreMediaVM).
 */
class FileVM(application: Application) : AndroidViewModel(application) {

    private val restoreResult = MutableLiveData<Boolean>()

    /** True once restoreFile copied its file, false when copying failed. */
    fun getRestoreResult(): LiveData<Boolean> = restoreResult

    /**
     * Walks the storage and emits the matching files in batches. Type 0: private files, those
     * hidden themselves or inside a hidden folder. Type 1: recent files, those outside hidden
     * folders changed in the last RECENT_DAYS days.
     */
    fun scanFiles(type: Int): Flow<List<ScanBean>> = flow {
        val root = File(ControllerModel.startScanFile)
        // The 24L makes the product a Long, so 7 days give 604,800,000 ms before now.
        val since = System.currentTimeMillis() - RECENT_DAYS * 24L * 60 * 60 * 1000
        val walk = if (type == 0) {
            root.walkTopDown()
        } else {
            // Recent mode skips hidden folders and everything in them, but always enters the root
            // even when its own name starts with a dot.
            root.walkTopDown().onEnter { it == root || !it.name.startsWith(".") }
        }
        var batch = ArrayList<ScanBean>()
        for (file in walk) {
            if (!file.isFile) continue
            val matches = if (type == 0) {
                // The root's path is removed first so only hidden names below it count: with root
                // /sdcard, the file /sdcard/a/.b/c.jpg leaves /a/.b/c.jpg and matches.
                file.path.removePrefix(root.path).contains("/.")
            } else {
                // onEnter prunes only folders, so hidden files lying in visible folders are
                // dropped here.
                !file.name.startsWith(".") && file.lastModified() >= since
            }
            if (!matches) continue
            batch.add(toScanBean(file))
            if (batch.size >= BATCH_SIZE) {
                emit(batch)
                // A fresh list for each batch, so the list already emitted to the collector is not
                // changed afterwards.
                batch = ArrayList()
            }
        }
        if (batch.isNotEmpty()) emit(batch)
    }

    /**
     * Copies the file into the recover folder on an IO thread, then posts the outcome.
     */
    fun restoreFile(file: File) {
        viewModelScope.launch(Dispatchers.IO) {
            restoreResult.postValue(RestoreMediaVM.copyIntoRecoverPath(getApplication(), file) != null)
        }
    }

    private fun toScanBean(file: File): ScanBean {
        val fileType = when {
            MediaFileUtils.isImageFile(file) -> ScanBean.TYPE_PHOTO
            MediaFileUtils.isVideoFile(file) -> ScanBean.TYPE_VIDEO
            else -> ScanBean.TYPE_OTHER
        }
        return ScanBean(fileType, file.name, file.path, file.length(), file.lastModified())
    }

    private companion object {
        const val BATCH_SIZE = 50
        const val RECENT_DAYS = 7
    }
}
