/*
 * Groups ten database-facing sub-view-models behind one BaseViewModel and gives each of them the
 * same SqDataModelRepository. The constructor calls every getter once, so each holder is created
 * and wired before the constructor returns, and the getters afterwards just return that instance.
 * Callers reach a data area through its getter instead of building the sub-view-model themselves,
 * which keeps each one bound to this repository. As the db classes below show, a sub-view-model
 * that has no repository turns its calls into early returns.
 */
package com.talvofen.kernel.mutual.viewmodel;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.viewmodel.db.BloodLipidsViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.BloodSugarViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.ContactViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.DeviceDbViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.DeviceInfoViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.RecordViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.SleepRecordViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.StepRecordViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.TodayStepsViewModel;
import com.talvofen.kernel.mutual.viewmodel.db.UricAcidViewModel;

public class SqDataViewModel extends BaseViewModel {

    /**
     * This class only hands the repository to the sub-view-models and makes no calls on it itself.
     */
    private final SqDataModelRepository mSqDataRepository;

    /**
     * Each of these fields is filled by the constructor and is null only while the constructor
     * runs.
     */
    private DeviceInfoViewModel mDeviceInfoDataViewModel;
    private RecordViewModel mRecordDataViewModel;
    private SleepRecordViewModel mSleepRecordViewModel;
    private StepRecordViewModel mStepRecordViewModel;
    private TodayStepsViewModel mTodayStepsViewModel;
    private ContactViewModel mContactViewModel;
    private BloodLipidsViewModel mBloodFatViewModel;
    private BloodSugarViewModel mBloodSugarViewModel;
    private UricAcidViewModel mUricAcidViewModel;
    private DeviceDbViewModel mDeviceDbViewModel;

    /**
     * The parameter is stored before the wiring calls because each setSqDataModelRepository call
     * below reads this.mSqDataRepository. If the order were reversed, every sub-view-model would
     * receive null.
     */
    public SqDataViewModel(SqDataModelRepository DeviceRepository) {
        this.mSqDataRepository = DeviceRepository;
        // Each getter creates its instance on first call, so these ten lines both build and wire
        // the sub-view-models. A getter added later must also be wired here, or its
        // sub-view-model's methods will return early.
        getDeviceInfoViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getRecordViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getSleepRecordViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getStepRecordViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getTodayStepsViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getContactViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getBloodLipidsViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getBloodSugarViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getUricAcidViewModel().setSqDataModelRepository(this.mSqDataRepository);
        getDeviceDbViewModel().setSqDataModelRepository(this.mSqDataRepository);
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the field is set. The inner
     * test inside the lock stops two threads that both saw null from each creating an instance.
     */
    public BloodLipidsViewModel getBloodLipidsViewModel() {
        if (mBloodFatViewModel == null) {
            // Every getter locks this same SqDataViewModel monitor, so creation of different
            // sub-view-models also waits on one another.
            synchronized (SqDataViewModel.this) {
                if (mBloodFatViewModel == null) {
                    mBloodFatViewModel = new BloodLipidsViewModel();
                }
            }
        }
        return mBloodFatViewModel;
    }

    public BloodSugarViewModel getBloodSugarViewModel() {
        if (mBloodSugarViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mBloodSugarViewModel == null) {
                    mBloodSugarViewModel = new BloodSugarViewModel();
                }
            }
        }
        return mBloodSugarViewModel;
    }

    public ContactViewModel getContactViewModel() {
        if (mContactViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mContactViewModel == null) {
                    mContactViewModel = new ContactViewModel();
                }
            }
        }
        return mContactViewModel;
    }

    public DeviceDbViewModel getDeviceDbViewModel() {
        if (mDeviceDbViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mDeviceDbViewModel == null) {
                    mDeviceDbViewModel = new DeviceDbViewModel();
                }
            }
        }
        return mDeviceDbViewModel;
    }

    public DeviceInfoViewModel getDeviceInfoViewModel() {
        if (mDeviceInfoDataViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mDeviceInfoDataViewModel == null) {
                    mDeviceInfoDataViewModel = new DeviceInfoViewModel();
                }
            }
        }
        return mDeviceInfoDataViewModel;
    }

    public RecordViewModel getRecordViewModel() {
        if (mRecordDataViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mRecordDataViewModel == null) {
                    mRecordDataViewModel = new RecordViewModel();
                }
            }
        }
        return mRecordDataViewModel;
    }

    public SleepRecordViewModel getSleepRecordViewModel() {
        if (mSleepRecordViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mSleepRecordViewModel == null) {
                    mSleepRecordViewModel = new SleepRecordViewModel();
                }
            }
        }
        return mSleepRecordViewModel;
    }

    public StepRecordViewModel getStepRecordViewModel() {
        if (mStepRecordViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mStepRecordViewModel == null) {
                    mStepRecordViewModel = new StepRecordViewModel();
                }
            }
        }
        return mStepRecordViewModel;
    }

    public TodayStepsViewModel getTodayStepsViewModel() {
        if (mTodayStepsViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mTodayStepsViewModel == null) {
                    mTodayStepsViewModel = new TodayStepsViewModel();
                }
            }
        }
        return mTodayStepsViewModel;
    }

    /**
     * This getter follows the same pattern as the others. After construction it simply returns the
     * instance the constructor wired.
     */
    public UricAcidViewModel getUricAcidViewModel() {
        if (mUricAcidViewModel == null) {
            synchronized (SqDataViewModel.this) {
                if (mUricAcidViewModel == null) {
                    mUricAcidViewModel = new UricAcidViewModel();
                }
            }
        }
        return mUricAcidViewModel;
    }

}
