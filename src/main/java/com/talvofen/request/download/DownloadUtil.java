/*
 * Downloads a URL to a local file through a Retrofit streaming endpoint and reports progress and
 * the result to an IDownloadListener on the Android main thread. download subscribes on the IO
 * scheduler, and writeFile runs inside doOnNext on that IO thread. writeFile copies the response
 * stream in 2048-byte chunks and posts each progress value and the final success or failure to the
 * main thread itself. The subscriber's onError handles only errors that escape the pipeline, such
 * as a failed request, and it also calls onDownloadFailed.
 */
package com.talvofen.request.download;

import com.talvofen.request.RetrofitServiceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import util.Logger;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

// 下载工具类
public class DownloadUtil {

    private static final String TAG = "Download";

    // 下载文件的方法
    public static synchronized void download(String url, final String destFileDir, final String destFileName, final IDownloadListener listener) {
        // 使用 Retrofit 创建下载接口实例
        IUrlDownload downloadRequest = RetrofitServiceManager.getInstance().createApi(IUrlDownload.class);

        // 发起下载请求
        downloadRequest.download(url)
                .subscribeOn(Schedulers.io())  // 在 IO 线程执行网络请求
                .observeOn(Schedulers.io())
                .doOnNext(responseBody -> {
                    // writeFile catches its own read and write exceptions and reports them through
                    // the listener, so those failures do not reach onError below.
                    writeFile(responseBody, destFileDir, destFileName, listener);
                })
                .observeOn(AndroidSchedulers.mainThread())  // 回调到主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // 不需要处理 onNext
                    }

                    // Reached when the request itself fails or something thrown outside
                    // writeFile's try block escapes doOnNext.
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "文件下载出错: " + e.getMessage());
                        if (listener != null) {
                            listener.onDownloadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 不需要处理 onComplete
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // 不需要处理 onSubscribe
                    }
                });
    }

    // 将 HTTP 返回的文件内容写入本地文件
    private static void writeFile(ResponseBody body, String filePath, String fileName, IDownloadListener listener) {
        InputStream is = null;  // 输入流
        byte[] buf = new byte[2048];  // 缓冲区
        int len = 0;  // 每次读取的字节数
        FileOutputStream fos = null;  // 输出流
        // Set to true only after every chunk is written and flushed, so any exception during the
        // copy leaves it false.
        boolean written = false;  // 是否写入成功
        File file = new File(filePath);  // 创建文件对象
        if (!file.exists()) {
            // 如果目录不存在，创建目录
            boolean success = file.mkdirs();
            if (success) {
                Logger.info(TAG, "目录不存在，创建目录：" + filePath);
            } else {
                Logger.error(TAG, "创建目录失败：" + filePath);
            }
        }
        // Plain concatenation adds no separator, so destFileDir must end with one; for example
        // "/data/dl/" + "a.apk" gives "/data/dl/a.apk".
        String fullPath = filePath + fileName;  // 文件的完整路径
        File outputFile = new File(fullPath);  // 创建输出文件对象
        try {
            is = body.byteStream();  // 获取输入流
            long total = body.contentLength();  // 获取文件总字节数
            long current = 0;  // 当前已读取的字节数
            fos = new FileOutputStream(outputFile);  // 创建输出流
            // 循环读取输入流数据并写入文件
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);  // 写入文件
                current += len;  // 更新当前读取的字节数
                // 调用监听器提供进度更新
                if (listener != null) {
                    // For example, with total 4096 and 1024 bytes read so far, 1024 / 4096 * 100
                    // gives 25.
                    final int progress = (int) (current * 1.0f / total * 100);
                    // The copy loop runs on an IO thread, so each chunk's progress value is posted
                    // to the main thread, where the listener's callbacks are delivered.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onDownloading(progress));
                }
            }
            fos.flush();  // 刷新输出流
            written = true;
        } catch (Exception e) {
            Logger.error(TAG, "写入文件失败: " + fullPath + " 错误：" + e.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();  // 关闭输入流
                }
                if (fos != null) {
                    fos.close();  // 关闭输出流
                }
            } catch (IOException e) {
                Logger.error(TAG, "关闭流异常: " + e.getMessage());
            }
        }
        if (listener != null) {
            // written is reassigned above, so its value is copied into an effectively final local
            // that the lambda can capture.
            final boolean ok = written;
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (ok) {
                    listener.onDownloadSuccess(outputFile);
                } else {
                    listener.onDownloadFailed();
                }
            });
        }
    }
}
