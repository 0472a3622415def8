/*
 * Binds withdraw records to rows of the wallet record layout. The caller owns the list and the
 * optional tap listener, and each row shows the masked account, the amount as a debit and the
 * time.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.intl.instant.game.proto.withdraw.WithdrawRecordRsp;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.uiwidget.QgTextView;

import java.util.List;

/**
 * The user's withdraw records (amount, account, time); a tap on a record goes to the item click
 * listener with its position.
 */
public class BillingRecordAdapter extends RecyclerView.Adapter<BillingRecordAdapter.RecordViewHolder> {

    /**
     * Held by reference, so changes the caller makes show up after a notify call.
     */
    private final List<WithdrawRecordRsp> records;
    private final Context context;
    /**
     * May stay null; taps then do nothing.
     */
    private OnItemClickListener listener;

    public BillingRecordAdapter(List<WithdrawRecordRsp> records, Context context) {
        this.records = records;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        WithdrawRecordRsp record = records.get(position);
        holder.descView.setText(WalletUtils.maskPhoneNumber(record.getAccount()));
        // The amount is always shown as a debit: symbol S and amount 5 give "-S5".
        holder.valueView.setText("-" + WalletUtils.getCurrencySymbol() + record.getAmount());
        holder.timeView.setText(record.getTime());
        // Set again on every bind, since recycled views keep the listener of the row they showed
        // before.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // right after items move; RecyclerView gives -1 while a layout is pending.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return records == null ? 0 : records.size();
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        final QgTextView descView;
        final QgTextView valueView;
        final QgTextView timeView;

        RecordViewHolder(View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.record_desc_tv);
            valueView = itemView.findViewById(R.id.record_value_tv);
            timeView = itemView.findViewById(R.id.record_time_tv);
            // The shared record layout has header parts that this list never uses, so they are
            // hidden once per holder.
            itemView.findViewById(R.id.record_header_tv).setVisibility(View.GONE);
            itemView.findViewById(R.id.record_header_ly).setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
