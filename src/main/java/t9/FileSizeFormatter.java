/*
 * Delegates byte-count formatting to ConvertUtils.byte2FitMemorySize, which picks the unit.
 */
package t9;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Byte counts as short readable sizes ("512B", "1.500KB", "2.250MB").
 */
public final class FileSizeFormatter {

    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes);
    }
}
