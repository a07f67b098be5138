/*
 * Binds contact entities to rows that show a name, a number and a delete area. An SOS checkbox
 * appears only when the device-support flags from KernelSpUtils report SOS. Delete taps and SOS
 * taps go to separate listeners, and both receive the whole contact list and the row position
 * rather than a single entity. setContacts replaces the list and redraws every row.
 */
package com.talvofen.imegoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.db.entity.ContactEntity;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.DeviceSupportFunBean;

import java.util.List;

import app.io.ClickUtils;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    public Context context;
    public List<ContactEntity> contacts;
    public ContactActionListener deleteListener;
    public ContactActionListener sosListener;

    public interface ContactActionListener {
        void onAction(View view, List<ContactEntity> list, int i);
    }

    public ContactAdapter(Context context2, List<ContactEntity> contacts2) {
        this.context = context2;
        this.contacts = contacts2;
    }

    public void setContacts(List<ContactEntity> contacts2) {
        this.contacts = contacts2;
        notifyDataSetChanged();
    }

    public void setSosListener(ContactActionListener sosListener2) {
        this.sosListener = sosListener2;
    }

    public void setDeleteListener(ContactActionListener deleteListener2) {
        this.deleteListener = deleteListener2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(2131493022, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactEntity entity = this.contacts.get(position);
        holder.deleteLayout.setOnClickListener(v -> ContactAdapter.this.onDeleteClick(position, v));
        holder.nameText.setText(entity.getName());
        holder.numberText.setText(entity.getNumber());
        // The support flags are read again on every bind. When none are stored, the checkbox is
        // hidden.
        DeviceSupportFunBean supportFun = KernelSpUtils.getDeviceSupportFunBean();
        if (supportFun != null && supportFun.isSos()) {
            holder.sosCheck.setVisibility(View.VISIBLE);
            holder.sosCheck.setChecked(entity.isOpenSos());
            holder.sosCheck.setOnClickListener(v -> ContactAdapter.this.onSosClick(entity, position, v));
            return;
        }
        // GONE also removes the checkbox's space from the row layout.
        holder.sosCheck.setVisibility(View.GONE);
    }

    public final void onDeleteClick(int position, View v) {
        if (this.deleteListener != null && !ClickUtils.isFastClick(v)) {
            // Passes the adapter's current list so the listener can act on the entry at the given
            // position.
            this.deleteListener.onAction(v, this.contacts, position);
        }
    }

    /**
     * The flag is flipped on the entity itself before any listener runs, so it changes even with
     * no listener set. Unlike delete, this path has no fast-click check.
     */
    public final void onSosClick(ContactEntity entity, int position, View v) {
        entity.setOpenSos(!entity.isOpenSos());
        if (this.sosListener != null) {
            this.sosListener.onAction(v, this.contacts, position);
        }
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout deleteLayout;
        public TextView nameText;
        public TextView numberText;
        public CheckBox sosCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(2131297081);
            this.numberText = (TextView) itemView.findViewById(2131297425);
            this.sosCheck = (CheckBox) itemView.findViewById(2131297362);
            this.deleteLayout = (ConstraintLayout) itemView.findViewById(2131296887);
        }
    }
}
