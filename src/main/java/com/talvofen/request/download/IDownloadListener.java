package com.talvofen.request.download;

import java.io.File;

// 下载监听器
public interface IDownloadListener {
    // 下载成功
    void onDownloadSuccess(File file);
    // 下载中，提供进度
    void onDownloading(int progress);
    // 下载失败
    void onDownloadFailed();
}
