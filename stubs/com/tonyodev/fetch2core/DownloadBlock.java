// Stand-in for Fetch2's fetch2core DownloadBlock: a part of a download. This stand-in downloads
// each file as one block, so a download has exactly one.
package com.tonyodev.fetch2core;

public interface DownloadBlock {

    int getDownloadId();

    long getDownloadedBytes();
}
