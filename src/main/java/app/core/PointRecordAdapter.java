/*
 * Binds wallet point records, one row layout per record, showing a type label, a signed amount
 * with the currency symbol, and a time string. An optional header amount, set through
 * setHeaderText, appears only above row 0. A tap on that header passes the row position to
 * recordClickListener when one is set. Records are read by position from the list given to the
 * constructor.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.intl.instant.game.proto.asset.PointRecordRsp;
import com.heytap.quickgame.R;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import android.text.TextUtils;
import com.nearme.play.uiwidget.QgTextView;

import java.util.List;

public class PointRecordAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to resolve type labels.
     */
    private Context context;
    /**
     * Read by position at bind time; null counts as empty.
     */
    private List<PointRecordRsp> records;

    public PointRecordAdapter(List<PointRecordRsp> reports, Context context) {
        this.context = context;
        this.records = reports;
    }

    @Override
    public int getItemCount() {
        return null == records ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only builds RecordViewHolder.
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
        // Every row other than 0, and row 0 when TextUtils.isEmpty(headerText) is true, hides the header. This
        // also resets reused holders.
        if (!TextUtils.isEmpty(headerText) && position == 0) {
            recordViewHolder.headerLayout.setVisibility(View.VISIBLE);
            recordViewHolder.headerView.setText(WalletUtils.getCurrencySymbol() + headerText);
        } else {
            recordViewHolder.headerLayout.setVisibility(View.GONE);
        }
        // Each text is set only when its value is not empty. Otherwise the view's text
        // is cleared.
        if (!TextUtils.isEmpty(records.get(position).getChangeDesc()))
            recordViewHolder.descView.setText(WalletUtils.getLabelByType(context, records.get(position).getChangeDesc()));
        else
            recordViewHolder.descView.setText("");
        // Needs both a value and a change type; e.g. a value with a null type shows an empty
        // amount. Otherwise the text is the type's sign prefix, then the currency symbol, then the
        // value.
        if (!TextUtils.isEmpty(records.get(position).getChangeValue())
                && records.get(position).getChangeType() != null)
            recordViewHolder.valueView.setText(WalletUtils.getSignPrefix(records.get(position).getChangeType())
                    + WalletUtils.getCurrencySymbol() + records.get(position).getChangeValue());
        else
            recordViewHolder.valueView.setText("");
        if (!TextUtils.isEmpty(records.get(position).getChangeTimeStr()))
            recordViewHolder.timeView.setText(records.get(position).getChangeTimeStr());
        else
            recordViewHolder.timeView.setText("");
        // The position is captured at bind time; only row 0 can show the header, and a hidden
        // header gets no taps.
        recordViewHolder.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordClickListener != null) {
                    recordClickListener.onRecordClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One row layout for every position; viewType is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_record, parent, false);
        return new RecordViewHolder(view);
    }

    private static class RecordViewHolder extends RecyclerView.ViewHolder {

        private QgTextView descView;
        private QgTextView valueView;
        private QgTextView timeView;
        private QgTextView headerView;
        private LinearLayout headerLayout;

        public RecordViewHolder(View itemView) {
            super(itemView);
            descView = (QgTextView) itemView.findViewById(R.id.record_desc_tv);
            valueView = (QgTextView) itemView.findViewById(R.id.record_value_tv);
            timeView = (QgTextView) itemView.findViewById(R.id.record_time_tv);
            headerView = (QgTextView) itemView.findViewById(R.id.record_header_tv);
            headerLayout = (LinearLayout) itemView.findViewById(R.id.record_header_ly);
        }
    }

    /**
     * Null or empty hides the header on every row. It is read only when rows are bound, so rows
     * already shown change only after they are bound again.
     */
    private String headerText;

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    /**
     * Receives header taps; null means taps are ignored.
     */
    private OnRecordClickListener recordClickListener;

    public interface OnRecordClickListener {
        void onRecordClick(int position);
    }

}
