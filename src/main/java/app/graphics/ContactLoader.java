package app.graphics;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chart.IndexedName;

/**
 * description ：读取手机通讯录：可添加到手表的联系人（已在手表上的不列出），按拼音首字母排序；按号码查联系人名
 */
public abstract class ContactLoader {

    public static List<IndexedName> load(Context context, SqDataViewModel viewModel, String filter, boolean checked) {
        List<IndexedName> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
                    continue;
                }
                number = number.replaceAll("[\\s-]", "");
                if (!TextUtils.isEmpty(filter) && !name.contains(filter) && !number.contains(filter)) {
                    continue;
                }
                if (viewModel.getContactViewModel().findByNameAndNumber(name, number)) {
                    continue;
                }
                contacts.add(new IndexedName(name, number, checked));
            }
        }
        // "#" 排在最后
        Collections.sort(contacts, (a, b) -> {
            boolean otherA = "#".equals(a.getIndexLetter());
            boolean otherB = "#".equals(b.getIndexLetter());
            if (otherA != otherB) {
                return otherA ? 1 : -1;
            }
            return a.pinyin.compareTo(b.pinyin);
        });
        return contacts;
    }

    public static String getContactName(Context context, String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
