/*
 * Holds one scanned file plus a mutable recovered flag. Callers build it either from a type word,
 * which toFileType maps to a constant, or from one of the TYPE_ constants directly.
 */
package com.solrenia.seach.model;

/**
 * One file found by a scan. File types: 0 photo, 1 video, 2 any other file.
 */
public class ScanBean {
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_OTHER = 2;

    private final int fileType;
    private final String fileName;
    private final String filePath;
    private final long fileSize;
    private final long fileDate;
    /** Set once the file was recovered from the scan results. */
    private boolean recovery;

    /**
     * @param type "photo", "video" or anything else for other files
     * @param size the length in bytes
     * @param date the last-modified time in ms
     */
    public ScanBean(String type, String fileName, String filePath, long size, long date) {
        this(toFileType(type), fileName, filePath, size, date);
    }

    /**
     * The int is stored as given with no range check, so a value outside 0 to 2 passes through
     * unchanged.
     */
    public ScanBean(int fileType, String fileName, String filePath, long size, long date) {
        this.fileType = fileType;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = size;
        this.fileDate = date;
    }

    /**
     * Matching is exact and case-sensitive, and null is accepted because equals is called on the
     * literal. "Photo", "jpg" and null all map to TYPE_OTHER.
     */
    public static int toFileType(String type) {
        if ("photo".equals(type)) {
            return TYPE_PHOTO;
        } else if ("video".equals(type)) {
            return TYPE_VIDEO;
        }
        return TYPE_OTHER;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileDate() {
        return fileDate;
    }

    public boolean isRecovery() {
        return recovery;
    }

    /**
     * Only this flag changes after construction; the file fields are final.
     */
    public void setRecovery(boolean recovery) {
        this.recovery = recovery;
    }
}
