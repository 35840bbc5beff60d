package com.common.net.util;

import com.common.net.entity.DownLoadInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

public class FileUtil {

    /**
     * 写入文件
     * @param responseBody
     * @param file
     * @param downLoadInfo
     * @throws IOException
     */
    public static void writeCache(ResponseBody responseBody, File file, DownLoadInfo downLoadInfo) throws IOException {
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        long allLength;
        // A stored length of 0 means no total has been recorded yet, so the response's own length
        // is used. When resuming, the stored total wins.
        if (downLoadInfo.getContentLength() == 0) {
            allLength = responseBody.contentLength();
        } else {
            allLength = downLoadInfo.getContentLength();
        }
        FileChannel channelOut = null;
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
        channelOut = randomAccessFile.getChannel();
        // Only the region that has not been read yet is mapped. For a total of 1000 with 400
        // already read, the map covers bytes 400 to 999.
        MappedByteBuffer mappedBuffer = allLength < 0 ? null : channelOut.map(FileChannel.MapMode.READ_WRITE,
                downLoadInfo.getReadLength(), allLength - downLoadInfo.getReadLength());
        if (mappedBuffer == null) {
            randomAccessFile.seek(downLoadInfo.getReadLength());
        }
        byte[] buffer = new byte[1024 * 4];
        int len;
        // Each chunk is written at the current mapped position, or at the file position when the
        // total is unknown. A body longer than the mapped region makes put throw.
        while ((len = responseBody.byteStream().read(buffer)) != -1) {
            if (mappedBuffer != null) {
                mappedBuffer.put(buffer, 0, len);
            } else {
                randomAccessFile.write(buffer, 0, len);
            }
        }
        responseBody.byteStream().close();
        if (channelOut != null) {
            channelOut.close();
        }
        randomAccessFile.close();
    }
}
