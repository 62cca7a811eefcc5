/*
 * Immutable record of one recycle-bin entry: every field is final, set once in the constructor,
 * and read only through getters. Being Serializable, it can be put whole into an Intent or Bundle
 * or written with object streams.
 */
package media;

import java.io.Serializable;

/**
 * A file kept in the recycle bin: a protected copy of a deleted file, with where it came from.
 * File types: 1 image, 2 video, 0 any other file.
 */
public class MediaFile implements Serializable {
    /**
     * Values for fileType; the constructor does not check that the type it is given is one of
     * these three.
     */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * A fixed id keeps serialized instances readable after edits that leave the fields compatible;
     * without it the id is computed from the class and changes with it.
     */
    private static final long serialVersionUID = 1L;

    private final String fileName;
    /** Where the file was before it was deleted. */
    private final String originalPath;
    /** The protected copy in the recycle bin. */
    private final String protectPath;
    /** Where a restore writes the file back to. */
    private final String restorePath;
    private final long fileSize;
    private final int fileType;
    private final String mimeType;
    private final long deleteTime;

    /**
     * Arguments are stored as given, with no checks, so a null name or path stays null.
     */
    public MediaFile(String fileName, String originalPath, String protectPath, String restorePath,
                     long fileSize, int fileType, String mimeType, long deleteTime) {
        this.fileName = fileName;
        this.originalPath = originalPath;
        this.protectPath = protectPath;
        this.restorePath = restorePath;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.mimeType = mimeType;
        this.deleteTime = deleteTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getProtectPath() {
        return protectPath;
    }

    public String getRestorePath() {
        return restorePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDeleteTime() {
        return deleteTime;
    }
}
