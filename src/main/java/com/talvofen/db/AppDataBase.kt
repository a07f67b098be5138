/*
 * Declares the Room database for the eleven listed entity tables and hands out one shared instance
 * of it. A caller first stores a Context through setContext. After that, getInstance, or the
 * instance property that forwards to it, builds the database from that Context on first use and
 * returns the same object afterwards. Room's generated subclass implements each abstract DAO
 * accessor.
 */
package com.talvofen.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.talvofen.db.dao.BloodLipidsDao
import com.talvofen.db.dao.BloodSugarDao
import com.talvofen.db.dao.ContactDao
import com.talvofen.db.dao.DeviceDao
import com.talvofen.db.dao.DeviceInfoDao
import com.talvofen.db.dao.DeviceRenderingsDao
import com.talvofen.db.dao.RecordDao
import com.talvofen.db.dao.SleepRecordDao
import com.talvofen.db.dao.StepRecordDao
import com.talvofen.db.dao.TodayStepDao
import com.talvofen.db.dao.UricAcidDao
import com.talvofen.db.entity.BloodLipidsEntity
import com.talvofen.db.entity.BloodSugarEntity
import com.talvofen.db.entity.ContactEntity
import com.talvofen.db.entity.DeviceEntity
import com.talvofen.db.entity.DeviceInfoEntity
import com.talvofen.db.entity.DeviceRenderingsEntity
import com.talvofen.db.entity.RecordEntity
import com.talvofen.db.entity.SleepRecordEntity
import com.talvofen.db.entity.StepRecordEntity
import com.talvofen.db.entity.TodayStepEntity
import com.talvofen.db.entity.UricAcidEntity

@Database(
    entities = [DeviceInfoEntity::class, RecordEntity::class,
        SleepRecordEntity::class, StepRecordEntity::class, TodayStepEntity::class,
        ContactEntity::class, DeviceRenderingsEntity::class, BloodLipidsEntity::class,
        BloodSugarEntity::class, UricAcidEntity::class, DeviceEntity::class
    ],
    version = AppDataBase.VERSION, exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {

    abstract fun deviceInfoDao(): DeviceInfoDao
    abstract fun recordDao(): RecordDao
    abstract fun sleepRecordDao(): SleepRecordDao
    abstract fun stepRecordDao(): StepRecordDao
    abstract fun todayStepsDao(): TodayStepDao
    abstract fun contactDao(): ContactDao
    abstract fun deviceRenderingsDao(): DeviceRenderingsDao
    abstract fun bloodFatDao(): BloodLipidsDao
    abstract fun bloodSugarDao(): BloodSugarDao
    abstract fun uricAcidDao(): UricAcidDao
    abstract fun deviceDao(): DeviceDao


    companion object {
        const val VERSION = 1
        const val DATA_BASE_NAME = "imegoo"
        /**
         * Read only when the database is first built, so a later setContext does not reopen or
         * replace an existing database.
         */
        private var mContext: Context? = null


        @Volatile
        private var mAppDataBase: AppDataBase? = null

        @JvmStatic
        fun setContext(context: Context?) {
            this.mContext = context
        }

        /** Kotlin 调用方写作 AppDataBase.instance，与 getInstance() 同一个库 */
        val instance: AppDataBase?
            @JvmName("instance") get() = getInstance()


        @JvmStatic
        fun getInstance(): AppDataBase? {
            // Returns null instead of throwing until a non-null Context has been set, so callers
            // must handle a null database.
            if (null == mContext) {
                return null
            }

            // The inner check stops two threads that both saw null from building two databases;
            // the outer check skips the lock once the database exists.
            if (mAppDataBase == null) {
                synchronized(AppDataBase::class.java) {
                    if (mAppDataBase == null) {
                        // Lets DAO calls run on the main thread without Room's main-thread check
                        // throwing.
                        mAppDataBase = Room.databaseBuilder(
                            mContext!!,
                            AppDataBase::class.java,
                            DATA_BASE_NAME
                        )
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return mAppDataBase
        }
    }
}
