/*
 * Wraps java.io for paths given as strings: existence checks, creating and deleting single files,
 * and reading or overwriting whole text files in UTF-8. The boolean and null-returning methods log
 * failures and swallow them, while writeFile throws IOException instead, so callers of one style
 * must check the result and callers of the other must catch.
 */
package com.garretix.library.utils;

import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * description: 文件工具 (text files are UTF-8)
 */
public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private FileUtils() {
    }

    /** 外部存储是否已挂载 */
    public static boolean isSdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** 删除文件（或空目录）; true when it no longer exists */
    public static boolean deleteFile(String path) {
        if (isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // A path that doesn't exist counts as deleted; File.delete fails on a non-empty directory,
        // which then gives false.
        return !file.exists() || file.delete();
    }

    /** 创建空文件（及其父目录）; true when the file exists afterwards */
    public static boolean createFile(String path) {
        if (isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        // Missing parent directories are made first, since createNewFile would otherwise throw
        // IOException.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.e(TAG, "can't create directory " + parent);
            return false;
        }
        try {
            // createNewFile returns false when the file appeared after the exists check, so the
            // second test still reports success in that case.
            return file.createNewFile() || file.exists();
        } catch (IOException e) {
            Log.e(TAG, "can't create file " + path + ": " + e.getMessage());
            return false;
        }
    }

    /** 目录是否存在 */
    public static boolean checkDirectoryExists(String path) {
        return !isEmpty(path) && new File(path).isDirectory();
    }

    /** 读取文本文件，文件不存在或读取失败时返回 null */
    public static String readFile(String path) {
        if (isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // isFile rules out directories and missing paths, and both give null.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The whole file is held in memory; bytes that aren't valid UTF-8 become replacement
            // characters rather than an error.
            return new String(out.toByteArray(), UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "can't read " + path + ": " + e.getMessage());
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /** 写入文本文件 dir/name（覆盖），目录不存在时创建 */
    public static void writeFile(String dir, String name, String content) throws IOException {
        File directory = new File(dir);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("can't create directory " + dir);
        }
        // append=false truncates an existing file; a null content leaves it empty.
        OutputStream out = new FileOutputStream(new File(directory, name), false);
        try {
            out.write((content == null ? "" : content).getBytes(UTF_8));
        } finally {
            // Closing in finally releases the file when write throws; an exception from close then
            // replaces the one from write.
            out.close();
        }
    }

    private static boolean isEmpty(String path) {
        return path == null || path.length() == 0;
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
