package com.talvofen.imegoo.ui.device.contact;

import static com.talvofen.imegoo.ui.device.BoundWatch.idle;
import static com.talvofen.imegoo.ui.device.BoundWatch.row;
import static com.talvofen.imegoo.ui.device.BoundWatch.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.talvofen.db.entity.ContactEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.device.BoundWatch;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.repository.db.ContactDBService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.chart.IndexedName;

/** Contacts and SOS from the Device tab's contacts item, against the watch stand-in and the phone's address book. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /** The phone's address book. */
    public static class AddressBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"张三", "138 0000 0001"});
            cursor.addRow(new Object[]{"Bob", "10086"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private BoundWatch bound;
    private ContactDBService contacts;

    @Before
    public void setUp() {
        bound = BoundWatch.bind();
        contacts = SqDataModelRepository.getInstance().getContactDBService();
        contacts.deleteAll();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        bound.release();
    }

    /** A name whose first character has several readings keeps it, under its first reading. */
    @Test
    public void aNameStartingWithAPolyphonicCharacterIsIndexedByIt() {
        assertEquals("Z", new IndexedName("重阳", "13800000002", false).getIndexLetter());
    }

    @Test
    public void pickedPhoneContactsGoToTheWatchAsTheContactFileAndIntoRoom() {
        ActivityController<ContactActivity> onWatch = Robolectric.buildActivity(ContactActivity.class).setup();
        tap(onWatch.get().getBinding().titleView.binding.addImage);
        Intent toPick = shadowOf(onWatch.get()).getNextStartedActivity();
        ContactManagementActivity pick = Robolectric.buildActivity(ContactManagementActivity.class, toPick).setup().get();
        List<String> letters = new ArrayList<>();
        for (IndexedName name : pick.adapter.getContacts()) {
            letters.add(name.getIndexLetter() + " " + name.getName());
        }
        assertEquals(List.of("B Bob", "Z 张三"), letters);

        pick.getBinding().checkBox.performClick(); // select all
        tap(pick.getBinding().addButton);
        idle();

        assertTrue(pick.isFinishing());
        assertTrue(bound.watch.received().stream().anyMatch(f -> f[0] == (byte) 0xD2 && f[7] == 4)); // the contact file
        List<String> stored = new ArrayList<>();
        for (ContactEntity entity : contacts.findAll()) {
            stored.add(entity.getName() + " " + entity.getNumber());
        }
        assertEquals(List.of("Bob 10086", "张三 13800000001"), stored);
        onWatch.pause().resume();
        idle();
        assertEquals(2, onWatch.get().getBinding().slideRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theSosSwitchGivesTheWatchOneSosContactAndMovesOrClearsIt() {
        RecyclerView list = bobAndAmyListed().getBinding().slideRecyclerView;
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.sos_check).getVisibility()); // the watch supports SOS

        tap(row(list, 0).findViewById(R.id.sos_check));
        idle();
        assertArrayEquals(new byte[]{3, 'B', 'o', 'b', 5, '1', '0', '0', '8', '6'}, bound.lastSent(0x04, 0x02));
        assertEquals(List.of("Bob"), names(contacts.findByOpenSos(true)));

        tap(row(list, 1).findViewById(R.id.sos_check));
        idle();
        assertArrayEquals(new byte[]{3, 'A', 'm', 'y', 3, '1', '1', '2'}, bound.lastSent(0x04, 0x02));
        assertEquals(List.of("Amy"), names(contacts.findByOpenSos(true)));

        tap(row(list, 1).findViewById(R.id.sos_check));
        idle();
        assertArrayEquals(new byte[]{0, 0}, bound.lastSent(0x04, 0x02));
        assertEquals(List.of(), names(contacts.findByOpenSos(true)));
    }

    /** Bob and Amy in Room, listed on the contacts screen. */
    private ContactActivity bobAndAmyListed() {
        contacts.insert(new ContactEntity("Bob", "10086", "B", false));
        contacts.insert(new ContactEntity("Amy", "112", "A", false));
        ContactActivity onWatch = Robolectric.buildActivity(ContactActivity.class).setup().get();
        idle();
        return onWatch;
    }

    private static List<String> names(List<ContactEntity> entities) {
        List<String> names = new ArrayList<>();
        entities.forEach(c -> names.add(c.getName()));
        return names;
    }

    @Test
    public void deletingOneContactSendsTheRestAndRemovesIt() {
        tap(row(bobAndAmyListed().getBinding().slideRecyclerView, 0).findViewById(R.id.delete_layout_2));
        tap(((PromptDialog) ShadowDialog.getLatestDialog()).binding.secondButton);
        idle();

        assertTrue(bound.watch.file(4) != null); // the contact file without Bob
        assertEquals(List.of("Amy"), names(contacts.findAll()));
    }
}
