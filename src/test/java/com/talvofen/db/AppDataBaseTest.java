package com.talvofen.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.talvofen.imegoo.ui.main.HomeTab.await;

import com.talvofen.db.entity.BloodSugarEntity;
import com.talvofen.db.entity.ContactEntity;
import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.db.entity.DeviceInfoEntity;
import com.talvofen.db.entity.BloodLipidsEntity;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.repository.db.BloodLipidsDBService;
import com.talvofen.kernel.mutual.repository.db.BloodSugarDBService;
import com.talvofen.kernel.mutual.repository.db.ContactDBService;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.kernel.mutual.repository.db.DeviceInfoDBService;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.rxjava3.subscribers.TestSubscriber;

/** The Room rules the device, contact and health jobs rest on, through the app's AppDataBase ("imegoo"). */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    /** The app's database is one per process, as in the app: each test starts from empty tables. */
    @Before
    public void setUp() {
        AppDataBase.setContext(RuntimeEnvironment.getApplication());
        AppDataBase.getInstance().clearAllTables();
    }

    @Test
    public void deviceRowIsFoundByAddressOnlyOnceBoundAndUnbindKeepsBoundRows() {
        DeviceDBService service = new DeviceDBService();
        service.addDeviceRecord("W1", "AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:02", "AA:BB:CC:DD:EE:03", 7, 1);
        assertFalse(service.isBind());
        assertNull(AppDataBase.getInstance().deviceDao().findByAddress("AA:BB:CC:DD:EE:01"));

        service.bindSuccess();
        assertTrue(service.isBind());
        assertEquals(7, AppDataBase.getInstance().deviceDao().findByAddress("AA:BB:CC:DD:EE:01").getPid());

        DeviceEntity unbound = new DeviceEntity();
        unbound.setAddress("AA:BB:CC:DD:EE:09");
        AppDataBase.getInstance().deviceDao().insert(unbound);
        service.deleteByUnBindDevice();
        assertEquals("AA:BB:CC:DD:EE:01", service.find().getAddress());
        assertNull(AppDataBase.getInstance().deviceDao().findByAddress("AA:BB:CC:DD:EE:09"));

        // a new record replaces the old one, unbound
        service.addDeviceRecord("W2", "AA:BB:CC:DD:EE:05", null, null, 8, 1);
        service.deleteByUnBindDevice();
        assertNull(service.find());
    }

    @Test
    public void bloodSugarUpdateHitsOnlyTheRowOfThatDateAndTime() {
        BloodSugarDBService service = new BloodSugarDBService();
        service.insert(new BloodSugarEntity(1000L, "2024-05-01", "08:00", 55, 0, 1, 1L));
        service.insert(new BloodSugarEntity(2000L, "2024-05-01", "09:30", 60, 0, 1, 1L));

        // as DataSyncCallbackImpl.historyBloodSugarData calls it: (value, state, createTime, date, time, source)
        service.updateByData(72, 1, 5L, "2024-05-01", "09:30", 1);

        List<BloodSugarEntity> day = service.findByDataList("2024-05-01");
        assertEquals(55, day.get(0).getValue());
        assertEquals(72, day.get(1).getValue());
        assertEquals(1, day.get(1).getMeasurementStatus());
        assertEquals(1, service.findByTimestampValue(2000L).size());
    }

    @Test
    public void contactIsFoundByNameAndNumberAndItsSosFlagIsUpdated() {
        ContactDBService service = new ContactDBService();
        service.insert(new ContactEntity("Ann", "123", "A", false));
        service.insert(new ContactEntity("Bob", "456", "B", false));
        assertTrue(service.findByNameAndNumber("Ann", "123"));
        assertFalse(service.findByNameAndNumber("Ann", "456"));

        service.updateByOpenSos(true, "Bob", "456");
        List<ContactEntity> sos = service.findByOpenSos(true);
        assertEquals(1, sos.size());
        assertEquals("Bob", sos.get(0).getName());

        service.deleteByNameAndNumber("Ann", "123");
        assertEquals(1, service.findAllSize());
    }

    @Test
    public void flowableQueryEmitsAgainAfterAnInsert() {
        TestSubscriber<List<DeviceInfoEntity>> subscriber =
                AppDataBase.getInstance().deviceInfoDao().findByDateListFlowable(4, "2024-05-01").test();
        subscriber.awaitCount(1);
        subscriber.assertValueAt(0, List::isEmpty);

        AppDataBase.getInstance().deviceInfoDao()
                .insert(new DeviceInfoEntity("", "W1", "AA:BB:CC:DD:EE:01", 4, "2024-05-01", 1000L, 1L));
        subscriber.awaitCount(2);
        subscriber.assertValueAt(1, list -> list.size() == 1 && "W1".equals(list.get(0).getDeviceName()));
    }

    /** A week's seven days, filled from the query each time it emits: a deleted record leaves its day. */
    @Test
    public void weekListLosesARecordOnceItIsDeleted() {
        MutableLiveData<List<DeviceInfoEntity>> week = new MutableLiveData<>();
        DeviceInfoDBService service = new DeviceInfoDBService();
        service.insert(new DeviceInfoEntity("", "W1", "AA:BB:CC:DD:EE:01", 4, "2024-05-01", 1000L, 1L));
        service.findByWeekList(4, "2024-04-29", "2024-05-05", week);
        await(() -> week.getValue() != null && week.getValue().stream().anyMatch(day -> "W1".equals(day.getDeviceName())));

        service.deleteAll();
        await(() -> week.getValue().stream().noneMatch(day -> "W1".equals(day.getDeviceName())));
        assertEquals(7, week.getValue().size());
    }

    /** Blood sugar and lipid records that the view models load reach whoever observes them. */
    @Test
    public void bloodRecordsLoadedByTheViewModelsCanBeObserved() {
        new BloodSugarDBService().insert(new BloodSugarEntity(1000L, "2024-05-01", "08:00", 55, 0, 1, 1L));
        new BloodLipidsDBService().insert(new BloodLipidsEntity(1000L, "2024-05-01", "08:00", 50, 12, 13, 27, 0, 1, 1L));
        SqDataViewModel data = new SqDataViewModel(SqDataModelRepository.getInstance());
        data.getBloodSugarViewModel().findAll();
        data.getBloodLipidsViewModel().findByDataList("2024-05-01");
        await(() -> data.getBloodSugarViewModel().getDayBloodSugarBeanLiveData().getValue() != null
                && data.getBloodLipidsViewModel().getDayAllBloodFatBeanLiveData().getValue() != null);
        assertEquals(55, data.getBloodSugarViewModel().getDayBloodSugarBeanLiveData().getValue().get(0).getValue());
        assertEquals(1, data.getBloodLipidsViewModel().getDayAllBloodFatBeanLiveData().getValue().size());
    }
}
