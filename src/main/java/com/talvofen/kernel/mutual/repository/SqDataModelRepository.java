/*
 * Holds one lazily created instance of each of eleven DB service classes behind a single shared
 * repository. Callers reach a service only through its getter. The first call constructs it under
 * the repository's own lock, and every later call returns that same object. No service is created
 * until asked for, and the repository does nothing with the services beyond holding the
 * references.
 */
package com.talvofen.kernel.mutual.repository;

import com.talvofen.kernel.mutual.repository.db.BloodLipidsDBService;
import com.talvofen.kernel.mutual.repository.db.BloodSugarDBService;
import com.talvofen.kernel.mutual.repository.db.ContactDBService;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.kernel.mutual.repository.db.DeviceInfoDBService;
import com.talvofen.kernel.mutual.repository.db.DeviceRenderingsDBService;
import com.talvofen.kernel.mutual.repository.db.RecordDBService;
import com.talvofen.kernel.mutual.repository.db.SleepRecordDBService;
import com.talvofen.kernel.mutual.repository.db.StepRecordDBService;
import com.talvofen.kernel.mutual.repository.db.TodayStepDBService;
import com.talvofen.kernel.mutual.repository.db.UricAcidDBService;

public class SqDataModelRepository {

    private static final String TAG = SqDataModelRepository.class.getName();

    /**
     * Volatile, so the unlocked check in getInstance never returns a partly built repository.
     */
    private static volatile SqDataModelRepository mSqDataRepository;

    /**
     * 血脂数据库
     */
    private BloodLipidsDBService mBloodLipidsDBService;
    /**
     * 血糖数据库
     */
    private BloodSugarDBService mBloodSugarDBService;
    /**
     * 联系人数据库
     */
    private ContactDBService mContactDBService;
    /**
     * 设备数据库
     */
    private DeviceDBService mDeviceDBService;
    /**
     * 设备具体信息存储库
     */
    private DeviceInfoDBService mDeviceInfoDataRepository;
    /**
     * 设备效果图数据库
     */
    private DeviceRenderingsDBService mDeviceRenderingsDBService;
    /**
     * 记录的数据库
     */
    private RecordDBService mRecordDataRepository;
    /**
     * 睡眠记录数据库
     */
    private SleepRecordDBService mSleepRecordRepository;
    /**
     * 步数记录存储库
     */
    private StepRecordDBService mStepRecordRepository;
    /**
     * 每日步数存储库
     */
    private TodayStepDBService mTodayStepsRepository;
    /**
     * 尿酸数据库
     */
    private UricAcidDBService mUricAcidRepository;

    /**
     * Private, so getInstance is the only source of the repository, and its service fields are
     * shared by all callers.
     */
    private SqDataModelRepository() {}

    /**
     * Locks on the class object, while the service getters lock on the instance, so creating the
     * repository and creating a service never wait on each other.
     */
    public static SqDataModelRepository getInstance() {
        if (mSqDataRepository == null) {
            synchronized (SqDataModelRepository.class) {
                if (mSqDataRepository == null) {
                    mSqDataRepository = new SqDataModelRepository();
                }
            }
        }
        return mSqDataRepository;
    }

    /**
     * Every getter follows this pattern: check, lock on this, check again, construct once. The
     * second check matters because two threads can both see null before either gets the lock;
     * without it, each would build its own service, and one caller would keep an object the
     * repository no longer holds.
     */
    public BloodLipidsDBService getBloodLipidsDBService() {
        if (mBloodLipidsDBService == null) {
            synchronized (this) {
                if (mBloodLipidsDBService == null) {
                    mBloodLipidsDBService = new BloodLipidsDBService();
                }
            }
        }
        return mBloodLipidsDBService;
    }

    public BloodSugarDBService getBloodSugarDBService() {
        if (mBloodSugarDBService == null) {
            synchronized (this) {
                if (mBloodSugarDBService == null) {
                    mBloodSugarDBService = new BloodSugarDBService();
                }
            }
        }
        return mBloodSugarDBService;
    }

    public ContactDBService getContactDBService() {
        if (mContactDBService == null) {
            synchronized (this) {
                if (mContactDBService == null) {
                    mContactDBService = new ContactDBService();
                }
            }
        }
        return mContactDBService;
    }

    public DeviceDBService getDeviceDBService() {
        if (mDeviceDBService == null) {
            synchronized (this) {
                if (mDeviceDBService == null) {
                    mDeviceDBService = new DeviceDBService();
                }
            }
        }
        return mDeviceDBService;
    }

    /**
     * The field is named mDeviceInfoDataRepository but holds the DeviceInfoDBService; edit this
     * getter and its field together.
     */
    public DeviceInfoDBService getDeviceInfoDBService() {
        if (mDeviceInfoDataRepository == null) {
            synchronized (this) {
                if (mDeviceInfoDataRepository == null) {
                    mDeviceInfoDataRepository = new DeviceInfoDBService();
                }
            }
        }
        return mDeviceInfoDataRepository;
    }

    public DeviceRenderingsDBService getDeviceRenderingsDBService() {
        if (mDeviceRenderingsDBService == null) {
            synchronized (this) {
                if (mDeviceRenderingsDBService == null) {
                    mDeviceRenderingsDBService = new DeviceRenderingsDBService();
                }
            }
        }
        return mDeviceRenderingsDBService;
    }

    /**
     * Returns the RecordDBService kept in mRecordDataRepository, made on the first call.
     */
    public RecordDBService getRecordDBService() {
        if (mRecordDataRepository == null) {
            synchronized (this) {
                if (mRecordDataRepository == null) {
                    mRecordDataRepository = new RecordDBService();
                }
            }
        }
        return mRecordDataRepository;
    }

    /**
     * The field mSleepRecordRepository holds the SleepRecordDBService, created once under the
     * instance lock.
     */
    public SleepRecordDBService getSleepRecordDBService() {
        if (mSleepRecordRepository == null) {
            synchronized (this) {
                if (mSleepRecordRepository == null) {
                    mSleepRecordRepository = new SleepRecordDBService();
                }
            }
        }
        return mSleepRecordRepository;
    }

    public StepRecordDBService getStepRecordDBService() {
        if (mStepRecordRepository == null) {
            synchronized (this) {
                if (mStepRecordRepository == null) {
                    mStepRecordRepository = new StepRecordDBService();
                }
            }
        }
        return mStepRecordRepository;
    }

    /**
     * The field mTodayStepsRepository holds the TodayStepDBService, built on the first call only.
     */
    public TodayStepDBService getTodayStepDBService() {
        if (mTodayStepsRepository == null) {
            synchronized (this) {
                if (mTodayStepsRepository == null) {
                    mTodayStepsRepository = new TodayStepDBService();
                }
            }
        }
        return mTodayStepsRepository;
    }

    /**
     * Last of the getters; a new service needs a field plus a getter in this same pattern, sharing
     * the instance lock.
     */
    public UricAcidDBService getUricAcidDBService() {
        if (mUricAcidRepository == null) {
            synchronized (this) {
                if (mUricAcidRepository == null) {
                    mUricAcidRepository = new UricAcidDBService();
                }
            }
        }
        return mUricAcidRepository;
    }
}
