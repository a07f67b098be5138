/*
 * Captures 16 kHz mono 16-bit PCM on one background thread, passing each chunk to a
 * RecordListener, optionally appending it to a file and reporting a 0–100 loudness level.
 * startRecording builds a fresh AudioRecord and submits recordLoop; finish runs stopRecording and
 * then closeOutput. The loop thread and callers share the recorder, the stream and the recording
 * flag, so read, write, release and close all lock on this instance.
 */
package audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.io.FileUtils;
import util.Logger;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

public class AudioRecorder {
    public final Context context;
    public final RecordListener listener;
    /**
     * Volatile because the loop tests it outside the lock while another thread clears it.
     */
    public volatile boolean recording = false;
    public AudioRecord audioRecord;
    public ExecutorService executor;

    public int bufferSize = 1024; // 默认值，将动态计算
    /**
     * Set only when the reported level changes, so the interval counts from the last change, not
     * from the last calculation; a zero or negative interval turns volume reporting off.
     */
    public long lastVolumeChangeTime = 0;
    public long volumeIntervalMs = 0;
    public int volumeLevel;

    public FileOutputStream outputStream;
    public String outputPath;

    public AudioRecorder(Context context, RecordListener listener,long volumeIntervalMs,String outputPath) {
        this.context = context;
        this.listener = listener;
        this.volumeIntervalMs = volumeIntervalMs;
        this.outputPath = outputPath;

        if (!TextUtils.isEmpty(outputPath)) {
            FileUtils.createFile(outputPath);
        }
    }

    /**
     * Recomputes the buffer size and creates the recorder only with microphone permission; without
     * it, onError(1) is sent and audioRecord stays null, which startRecording treats as failure.
     */
    @SuppressLint("MissingPermission")
    public final void initAudioRecord() {
        // ✅ 动态计算缓冲区大小
        bufferSize = AudioRecord.getMinBufferSize(
                16000,
                android.media.AudioFormat.CHANNEL_IN_MONO,
                android.media.AudioFormat.ENCODING_PCM_16BIT
        );

        Logger.info("initAudioRecorder minBufferSize=" + bufferSize);

        // ✅ 检查权限
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            Logger.warn("没有录音权限");
            listener.onError(1);
            return;
        }
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                16000,
                android.media.AudioFormat.CHANNEL_IN_MONO,
                android.media.AudioFormat.ENCODING_PCM_16BIT,
                bufferSize
        );
    }



    public void startRecording() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        // ✅ 确保之前的实例被释放
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }

        initAudioRecord();  // 确保每次开始前都初始化

        // ✅ 再次检查是否初始化成功
        if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            // An uninitialized recorder is released and capture does not start, with no error
            // callback.
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            return;
        }

        audioRecord.startRecording();
        recording = true;

        executor.execute(this::recordLoop);
    }

    public final void recordLoop() {
        byte[] buffer = new byte[bufferSize];

        while (recording) {
            int read;
            synchronized (this) {
                // Re-checked under the lock because stopRecording may have released the recorder
                // since the loop test.
                if (!recording || audioRecord == null) {
                    break;
                }
                read = audioRecord.read(buffer, 0, buffer.length);
            }
            if (read > 0) {
                // Copied because buffer is overwritten by the next read.
                byte[] data = new byte[read];
                System.arraycopy(buffer, 0, data, 0, read);
                ByteString byteString = ByteString.of(data);

                // 采集数据
                listener.onAudioData(byteString);

                long currentTime = System.currentTimeMillis();
                if (volumeIntervalMs > 0 && currentTime - lastVolumeChangeTime >= volumeIntervalMs) {
                    updateVolume(computeVolume(buffer, read));
                }

                // Checked under the lock so nothing is written once stopRecording has run, and
                // closeOutput, also locked, cannot close the stream mid-write.
                synchronized (this) {
                    if (recording) {
                        writeToFile(data); // 这里写入文件
                    }
                }
            }
        }
    }

    public void finish() {
        stopRecording();
        closeOutput();
    }

    /**
     * Opens the stream on the first chunk, truncating any existing file; if opening fails it logs
     * and retries on the next chunk.
     */
    public final void writeToFile(byte[] data) {
        if (TextUtils.isEmpty(outputPath)) {
            return;
        }

        if (outputStream == null) {
            try {
                outputStream = new FileOutputStream(outputPath);
            } catch (FileNotFoundException e) {
                Logger.error("创建音频流失败: {}", e.getMessage());
            }
        }
        if (outputStream == null) {
            return;
        }

        try {
            outputStream.write(data);
        } catch (IOException e) {
            Logger.error("写入音频数据失败: {}", e.getMessage());
        }
    }

    public synchronized void closeOutput() {
        if (outputStream != null) {
            try {
                outputStream.close();
                outputStream = null;
                Logger.info("音频保存成功:" + outputPath);
            } catch (IOException e) {
                Logger.error("关闭音频流失败: {}", e.getMessage());
            }
        }
    }

    public void stopRecording() {
        // Cleared before locking so the loop exits at its next check; the lock then waits for any
        // read in progress before the recorder is released.
        recording = false;
        synchronized (this) {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * Little-endian samples give an RMS amplitude, converted to dB relative to 32768, then -90..0
     * dB is mapped onto 0..100 and clamped. Example: amplitude 32768 gives 0 dB and 100; about
     * 1036 gives about -30 dB and 66; silence gives the -100 placeholder and 0.
     */
    public final int computeVolume(byte[] buffer, int length) {
        double sum = 0;
        int sampleCount = length / 2; // 16-bit PCM

        for (int i = 0; i < sampleCount; i++) {
            // 小端序解析 16-bit PCM 数据
            short sample = (short) ((buffer[i * 2 + 1] << 8) | (buffer[i * 2] & 0xFF));
            // The short is promoted to int, and 32768 squared still fits.
            sum += sample * sample; // 计算平方和
        }

        double amplitude = Math.sqrt(sum / (double) sampleCount); // 均方根（RMS）
        // With fewer than two bytes sampleCount is zero, the mean is NaN, the test fails and the
        // level ends at 0.
        double decibels = amplitude > 0 ? 20 * Math.log10(amplitude / 32768.0) : -100;

        double normalizedVolume = Math.max(0, Math.min(100, (decibels + 90) * (100 / 90.0))); // 调整范围

        return (int) normalizedVolume;
    }
    public final void updateVolume(int level) {
        // An unchanged level is neither reported nor restarts the interval.
        if (level == volumeLevel) return;

        lastVolumeChangeTime = System.currentTimeMillis();
        this.volumeLevel = level;
        listener.onVolumeChanged(level);
    }
}
