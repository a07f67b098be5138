/*
 * Static helpers for choosing OTA files. Enum file types map to fixed on-device paths. The version
 * bean's parallel type and size lists become a count of entries to send and a bit mask of entries
 * to upgrade. allowUpgrade weighs a flag against the upgrade file type held in OtaState.
 */
package com.talvofen.kernel.ota;

import com.talvofen.kernel.net.bean.FirmwareVersionBean;

import java.util.List;
import java.util.UUID;

import app.io.ByteUtils;
import util.Logger;

public class OtaUtils {

    /**
     * Returns false only when the flag is false and the state's file type is 1; a true flag wins
     * whatever the state holds.
     */
    public static boolean allowUpgrade(boolean isUpgradeOtaCodeBin, OtaState otaState) {
        if (isUpgradeOtaCodeBin) {
            return true;
        }
        if (otaState.getUpgradeFileType() == 1) {
            return false;
        }
        return true;
    }

    private String getBindCode() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    /**
     * A null or unlisted type gets an empty string instead of a path.
     */
    public static String getUpgradeFile(OTAUpdater.OtaFileType fileType) {
        if (fileType == OTAUpdater.OtaFileType.MAIN_RESOURCES) {
            return "/ota_code.bin";
        } else if (fileType == OTAUpdater.OtaFileType.INTERNAL_RESOURCES) {
            return "/in_res.bin";
        } else if (fileType == OTAUpdater.OtaFileType.EXTERNAL_RESOURCES) {
            return "/out_res.bin";
        }
        return "";
    }

    /**
     * 通过版本json描述后，计算可供升级的条目数量
     */
    public static int getUpgradeFileCount(FirmwareVersionBean fileVersion) {
        // Both lists are read by the same index, so the size list must be at least as long as the
        // type list; e.g. types [1,2,3] with sizes [100,50,0] count only the first entry.
        List<Integer> typeList = fileVersion.getType();
        List<Integer> sizeList= fileVersion.getSize();
        int count = 0;
        for (int i = 0; i < typeList.size(); i++) {
            Integer aType = typeList.get(i);
            Integer aSize = sizeList.get(i);
            // 忽略类型2以及大小为0的条目
            if (aType != 2 && aSize != 0) {
                count++;
            }
        }
        return count;
    }

    public static String getUpgradeFileName(OTAUpdater.OtaFileType fileType, List<String> fileNameList) {
        if (fileType == OTAUpdater.OtaFileType.MAIN_RESOURCES) {
            return "/ota_code.bin";
        } else if (fileType == OTAUpdater.OtaFileType.INTERNAL_RESOURCES) {
            return "/in_res.bin";
        } else if (fileType == OTAUpdater.OtaFileType.EXTERNAL_RESOURCES) {
            return "/out_res.bin";
        }
        return "";
    }

    /**
     * 根据升级文件类型计算升级位，类型2不置位
     */
    public static byte getUpgradeType(FirmwareVersionBean fileVersion) {
        List<Integer> typeList = fileVersion.getType();
        byte upgradeByte = 0;
        // The bit position is the list index plus one; e.g. types [1,2,3] set bits 1 and 3 and
        // leave bit 2 clear.
        for (int i = 0; i < typeList.size(); i++) {
            Integer type = typeList.get(i);
            if (type != 2){
                upgradeByte = ByteUtils.setBit(upgradeByte, i + 1);
            }
        }
        Logger.log("通过升级文件，计算得到升级项："+(int) upgradeByte);
        return upgradeByte;
    }
}
