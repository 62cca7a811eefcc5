/*
 * Keeps copies of found files in ControllerModel.recoverPath, plus a private preference file
 * mapping each copy's name to its source path. copyIntoRecoverPath, also called by FileVM, picks a
 * free name, copies the file and records the source. loadFiles turns one page of the folder into
 * MediaFile items whose restore path comes from that map. recoverFiles copies items back, and
 * deleteFiles drops copies and their map entries. Public actions run on the background worker and
 * report through postValue.
 */
package com.solrenia.seach.vm;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.BackgroundTasks;
import com.solrenia.seach.util.MediaFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.MediaFile;
import si.BackgroundTask;

/**
 * The recovered files kept in ControllerModel.recoverPath (the recycle bin): copies files into it,
 * lists it page by page, and restores or deletes its files. Work runs on the background worker;
 * results arrive through the LiveData fields.
 */
public class RestoreMediaVM extends AndroidViewModel {

    /** Preferences that map a copy's name in the recover folder to the path it was copied from. */
    private static final String SOURCES = "recover_sources";

    /** One page of the recover folder, newest first. */
    public final MutableLiveData<List<MediaFile>> files = new MutableLiveData<>();
    /** How many files the last restore wrote back. */
    public final MutableLiveData<Integer> recoveredCount = new MutableLiveData<>();
    /** True after files were deleted, so the list reloads. */
    public final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    /** Path of the copy made by recoverFile, or null when copying failed. */
    private final MutableLiveData<String> recoverResult = new MutableLiveData<>();

    public RestoreMediaVM(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> getRecoverResult() {
        return recoverResult;
    }

    /**
     * Copies the found photo or video ("photo"/"video" type) into the recover folder.
     */
    public void recoverFile(String type, String path) {
        run(() -> recoverResult.postValue(copyIntoRecoverPath(getApplication(), new File(path))));
    }

    /**
     * Loads one page (from 0) of the recover folder's files into files.
     */
    public void loadFiles(int page, int pageSize) {
        run(() -> {
            // listFiles returns null when the folder is missing or cannot be read, which gives an
            // empty page.
            File[] all = new File(ControllerModel.recoverPath).listFiles();
            List<File> list = new ArrayList<>();
            if (all != null) {
                for (File file : all) {
                    if (file.isFile() && !file.getName().startsWith(".")) {
                        list.add(file);
                    }
                }
            }
            // A copy's modification time is when it was written, so the most recent copies come
            // first.
            Collections.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            SharedPreferences sources = sources(getApplication());
            List<MediaFile> result = new ArrayList<>();
            // With pageSize 20, page 2 covers indexes 40 to 59, cut off at the list's end; a page
            // past the end posts an empty list.
            for (int i = page * pageSize; i < list.size() && i < (page + 1) * pageSize; i++) {
                result.add(toMediaFile(list.get(i), sources));
            }
            files.postValue(result);
        });
    }

    /**
     * Writes each file back to where it was copied from, unless a file is already there.
     */
    public void recoverFiles(List<MediaFile> list) {
        // The snapshot is taken on the caller's thread, so later changes to the caller's list do
        // not reach the worker.
        final List<MediaFile> items = new ArrayList<>(list);
        run(() -> {
            int count = 0;
            for (MediaFile item : items) {
                File target = new File(item.getRestorePath());
                if (target.exists()) {
                    continue;
                }
                try {
                    // The copy in the recover folder stays, and so does its entry in the source
                    // map.
                    copy(new File(item.getProtectPath()), target);
                    count++;
                } catch (IOException e) {
                    // Removes a partly written file, so a retry does not find it and skip it as
                    // already there.
                    target.delete();
                }
            }
            recoveredCount.postValue(count);
        });
    }

    public void restore(MediaFile file) {
        recoverFiles(Collections.singletonList(file));
    }

    /**
     * Deletes the files' copies from the recover folder.
     */
    public void deleteFiles(List<MediaFile> list) {
        final List<MediaFile> items = new ArrayList<>(list);
        run(() -> {
            // Only copies that were actually deleted lose their map entry; apply writes the edits
            // in the background after the loop.
            SharedPreferences.Editor editor = sources(getApplication()).edit();
            for (MediaFile item : items) {
                File copy = new File(item.getProtectPath());
                if (copy.delete()) {
                    editor.remove(copy.getName());
                }
            }
            editor.apply();
            // Posted even when no copy could be deleted, so the list reloads either way.
            refreshEvent.postValue(true);
        });
    }

    public void delete(MediaFile file) {
        deleteFiles(Collections.singletonList(file));
    }

    /**
     * Copies the file into ControllerModel.recoverPath under a free name and remembers where it
     * came from. Returns the copy's path, or null when it could not be copied.
     */
    static String copyIntoRecoverPath(Context context, File source) {
        File dir = new File(ControllerModel.recoverPath);
        String name = source.getName();
        String ext = MediaFileUtils.getExtension(name);
        // Takes the name without its extension and the dot before it. If getExtension gives "mp4"
        // for clip.mp4, base is clip, and the loop below tries clip(1).mp4, clip(2).mp4 and so on
        // until one is free.
        String base = ext.isEmpty() ? name : name.substring(0, name.length() - ext.length() - 1);
        File target = new File(dir, name);
        for (int i = 1; target.exists(); i++) {
            target = new File(dir, base + "(" + i + ")" + (ext.isEmpty() ? "" : "." + ext));
        }
        try {
            copy(source, target);
        } catch (IOException e) {
            // A failed copy leaves no partial file and no map entry.
            target.delete();
            return null;
        }
        // Keyed by the copy's bare name, which the free-name loop keeps unique within the folder.
        sources(context).edit().putString(target.getName(), source.getAbsolutePath()).apply();
        return target.getPath();
    }

    private static MediaFile toMediaFile(File file, SharedPreferences sources) {
        // Without a map entry the original falls back to the copy's own path; recoverFiles then
        // finds that file existing and skips it.
        String original = sources.getString(file.getName(), file.getPath());
        int type = MediaFile.TYPE_OTHER;
        if (MediaFileUtils.isImageFile(file)) {
            type = MediaFile.TYPE_IMAGE;
        } else if (MediaFileUtils.isVideoFormat(file)) {
            type = MediaFile.TYPE_VIDEO;
        }
        String mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MediaFileUtils.getExtension(file.getName()));
        return new MediaFile(file.getName(), original, file.getPath(), original, file.length(), type,
                mime == null ? "*/*" : mime, file.lastModified());
    }

    private static SharedPreferences sources(Context context) {
        return context.getSharedPreferences(SOURCES, Context.MODE_PRIVATE);
    }

    private static void copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            // Creates the recover folder on first use; if that fails, opening the output stream
            // throws IOException.
            parent.mkdirs();
        }
        // Both streams close even when reading or writing throws; the data moves in 8 KiB chunks
        // until read returns -1.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static void run(Runnable work) {
        // Hands the work to the shared BackgroundTasks worker, so no public call here blocks the
        // caller's thread.
        BackgroundTasks.getInstance().submit(new BackgroundTask<Void>() {
            @Override
            public void run() {
                work.run();
            }
        });
    }
}
