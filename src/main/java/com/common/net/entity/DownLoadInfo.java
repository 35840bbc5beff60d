package com.common.net.entity;

/**
 * Progress of one download: the total length (0 while unknown) and the bytes already written.
 */
public class DownLoadInfo {

    /**
     * Both are byte counts. readLength over contentLength gives the progress, e.g. 512 of 2048 is
     * 25%; check that contentLength is not 0 before dividing.
     */
    private long contentLength;
    private long readLength;

    public long getContentLength() {
        return contentLength;
    }

    public long getReadLength() {
        return readLength;
    }
}
