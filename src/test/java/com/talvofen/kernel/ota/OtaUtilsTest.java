package com.talvofen.kernel.ota;

import static org.junit.Assert.assertEquals;

import com.talvofen.kernel.net.bean.FirmwareVersionBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which files of a release are upgraded: type 2 entries are skipped, empty files are not counted. */
@RunWith(RobolectricTestRunner.class)
public class OtaUtilsTest {

    @Test
    public void typeTwoFilesAreNeitherCountedNorFlagged() {
        FirmwareVersionBean release = new FirmwareVersionBean();
        release.setName(List.of("ota_code.bin", "in_res.bin", "out_res.bin"));
        release.setType(List.of(1, 2, 0));
        release.setSize(List.of(256, 128, 0));
        assertEquals(1, OtaUtils.getUpgradeFileCount(release));
        assertEquals(0b1010, OtaUtils.getUpgradeType(release)); // bit 1 main, bit 3 external; the type-2 file unflagged
    }
}
