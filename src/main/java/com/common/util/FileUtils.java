package com.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the saved resumes.
 */
public class FileUtils {

    /**
     * Copies a file. Any failure, a missing source or a write error, comes out as a
     * FileNotFoundException carrying the reason.
     */
    public static void copyFile(String oldPath, String newPath) throws FileNotFoundException {
        File target = new File(newPath);
        // Missing parent folders are created. The mkdirs result is not checked, so a failure only
        // shows when the output is opened.
        if (target.getParentFile() != null && !target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        // Both streams are closed even when the copy fails. An existing target is overwritten from
        // the start.
        try (InputStream in = new FileInputStream(oldPath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            // Already the declared type, so it is passed on unchanged.
            throw e;
        } catch (IOException e) {
            FileNotFoundException failure = new FileNotFoundException(e.getMessage());
            // Keeps the original IOException as the cause.
            failure.initCause(e);
            throw failure;
        }
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete fails on a folder that is not empty.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null on an I/O error; delete below then simply tries the folder.
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // The result is ignored, so a file that cannot be deleted stays without notice.
        file.delete();
    }
}
