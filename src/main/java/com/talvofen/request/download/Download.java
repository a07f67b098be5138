/*
 * Fetches a file through the UrlDownload call built by RetrofitServiceManager and streams the
 * response body to destDir/fileMimeType, reporting progress, success or failure to an
 * IDownloadListener. The chain hands each ResponseBody to writeFile, which does the copying and
 * reports its own errors. The subscriber at the end only reports failures that reach it.
 */
package com.talvofen.request.download;

import a7.h;
import a7.k_2;

import c7.a_2;

import com.talvofen.request.RetrofitServiceManager;

import d7.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import util.Logger;

import okhttp3.ResponseBody;

public class Download {

    private static final String TAG = "Download";

    /**
     * The listener may be null; every callback on it is guarded.
     */
    public static synchronized void download(String fileUrl, final String destDir,final String fileMimeType, final IDownloadListener listener) {
        h<ResponseBody> observable = RetrofitServiceManager.getInstance().createApi(UrlDownload.class).download(fileUrl);
        observable.l(a8.a_2.a())
                  .g(a8.a_2.a())
                  .e(responseBody -> writeFile(responseBody, destDir, fileMimeType, listener))
                 .g(a_2.a())
                  .a(new k_2<ResponseBody>() {
                      @Override
                      public void onSubscribe(b_2 d) {
                      }

                      @Override
                      public void onNext(ResponseBody responseBody) {
                      }

                      // Errors that reach the subscriber also end in onDownloadFailed; exceptions
                      // while writing are caught inside writeFile and reported there instead.
                      @Override
                      public void onError(Throwable e) {
                          Logger.debug(TAG, "onError: " + e);
                          if (listener != null) {
                              listener.onDownloadFailed();
                          }
                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }





    /**
     * Copies the body in 2 KB chunks to a file named destDir + "/" + fileMimeType, replacing any
     * existing file, and calls onDownloadSuccess only after the last chunk is written and flushed.
     */
    private static void writeFile(ResponseBody responseBody, String destDir, String fileMimeType, IDownloadListener listener) {
        InputStream inputStream = null;
        File file;
        FileOutputStream fileOutputStream = null;
        try {
            final byte[] buf = new byte[2 * 1024];
            int len;
            long total = 0;
            long sum = 0;
            inputStream = responseBody.byteStream();
            // The length the response declares; it is the divisor for the progress percentage
            // below.
            total = responseBody.contentLength();

            file = new File(destDir+"/"+fileMimeType);
            Logger.debug(TAG, "onResponse: file = " + file.toString());

            fileOutputStream = new FileOutputStream(file);
            while ((len = inputStream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
                sum += len;
                if (listener != null) {
                    // Percentage of the declared length written so far: with total 10240 and sum
                    // 2048 it is (2048 / 10240) * 100 = 20. One call is made per read, so a 10 KB
                    // file gives at least five calls, ending at 100.
                    listener.onDownloading((int) ((sum * 1.0f / total) * 100));
                }
            }
            fileOutputStream.flush();
            if (listener != null) {
                listener.onDownloadSuccess(file);
            }
        } catch (Exception e) {
            Logger.error(TAG, "writeFile: " + e);
            if (listener != null) {
                listener.onDownloadFailed();
            }
        } finally {
            // Both streams are closed whatever happened; close errors are ignored so that one
            // failing cannot stop the other from closing.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }

    }
}
