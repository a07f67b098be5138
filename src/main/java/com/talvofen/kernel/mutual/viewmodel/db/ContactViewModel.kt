/*
 * Sends contact inserts, deletes, lookups and SOS flag changes to the repository's contact
 * service. findAll(type) picks one of three live data holders, so results for delete, add and SOS
 * requests arrive on separate streams. Most methods return early without a repository, but
 * deleteByNameAndNumber and findAllSize throw NullPointerException instead. The no-argument
 * findAll skips the repository and reads the contact DAO from the AppDataBase singleton.
 */
package com.talvofen.kernel.mutual.viewmodel.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.entity.ContactEntity
import com.talvofen.kernel.enums.ContactType
import com.talvofen.kernel.mutual.repository.SqDataModelRepository
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent

class ContactViewModel {
    /**
     * The delete and sos holders are public vars for observers, while the add holder is private.
     */
    var deleteFindAllContactBeanLiveData: MutableLiveData<List<ContactEntity>> =
        SingleLiveEvent()
    private var addFindAllContactBeanLiveData: MutableLiveData<List<ContactEntity>> =
        SingleLiveEvent()
    var sosFindAllContactBeanLiveData: MutableLiveData<List<ContactEntity>> = SingleLiveEvent()

    private var mSqDataModelRepository: SqDataModelRepository? = null
    fun setSqDataModelRepository(mSqDataModelRepository: SqDataModelRepository?) {
        this.mSqDataModelRepository = mSqDataModelRepository
    }

    fun insert(contactEntity: ContactEntity) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.contactDBService.insert(contactEntity)
    }

    fun deleteAll() {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.contactDBService.deleteAll()
    }

    /**
     * There is no repository check here, so calling this before setSqDataModelRepository throws
     * NullPointerException.
     */
    fun deleteByNameAndNumber(name: String?, number: String?) {
        mSqDataModelRepository!!.contactDBService.deleteByNameAndNumber(name, number)
    }

    fun findAllSize(): Int {
        return mSqDataModelRepository!!.contactDBService.findAllSize()
    }

    fun findAll(type: ContactType) {
        if (mSqDataModelRepository == null) return
        // Both sos and other go to the sos holder; delete and add each have their own.
        when (type) {
            ContactType.delete -> mSqDataModelRepository!!.contactDBService.findAll(deleteFindAllContactBeanLiveData)
            ContactType.add -> mSqDataModelRepository!!.contactDBService.findAll(addFindAllContactBeanLiveData)
            ContactType.sos, ContactType.other -> mSqDataModelRepository!!.contactDBService.findAll(sosFindAllContactBeanLiveData)
        }
    }

    /**
     * Works even when no repository is set, but throws NullPointerException if the database
     * instance or the DAO is null.
     */
    fun findAll(): List<ContactEntity?> {
        val entity = AppDataBase.getInstance()
        val contactDao = entity!!.contactDao()
        return contactDao!!.findAll()
    }

    fun findByNameAndNumber(name: String?, number: String?): Boolean {
        // Gives false when no repository is set, the same answer as "not found".
        if (mSqDataModelRepository == null) return false
        return mSqDataModelRepository!!.contactDBService.findByNameAndNumber(name, number)
    }

    /**
     * Null means no repository; otherwise the service's list for the given flag.
     */
    fun findByOpenSos(openSos: Boolean): List<ContactEntity>? {
        if (mSqDataModelRepository == null) return null
        return mSqDataModelRepository!!.contactDBService.findByOpenSos(openSos)
    }

    fun updateByOpenSos(openSos: Boolean, name: String?, number: String?) {
        if (mSqDataModelRepository == null) return
        mSqDataModelRepository!!.contactDBService.updateByOpenSos(openSos, name, number)
    }
}
