package io.reader;

import logging.LogHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * IO相关的公共方法类
 */
public final class IoUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    //递归删除给定目录中的所有内容，若删除失败则抛出异常
    public static void deleteRecursively(File file) throws IOException {
        //获取文件夹中所有文件
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            throw new IOException(LogHelper.concat("not a readable directory: ", file));
        }
        //遍历删除文件夹中的文件
        for (File fileItem : files) {
            //当前文件为文件夹时采取递归删除
            if (fileItem.isDirectory()) {
                // A directory must be emptied before its own delete can succeed.
                deleteRecursively(fileItem);
            }
            //执行删除操作
            if (!fileItem.delete()) {
                throw new IOException(LogHelper.concat("failed to delete file: ", fileItem));
            }
        }
    }
}
