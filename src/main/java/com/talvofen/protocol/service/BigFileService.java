/*
 * Declares encoders for a chunked file transfer: start, data chunks, file and group CRC checks,
 * and a restart flag.
 */
package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

public interface BigFileService extends BaseKeep {


    public byte[] runBigFile(int type, int bagSize, int crc, int fileSize);

    public byte[] fileCrcCheck(int crc, int oriIndex, int fileSize);

    public byte[] fileData(byte[] data);


    public byte[] groupCrcCheck(int fileIndex, int count, int crc);

    public byte[] otaRestartDevice(int flag);

}
