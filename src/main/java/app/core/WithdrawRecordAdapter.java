/*
 * Binds withdrawal records to a vertical timeline of rows, each with a title, a time, a status
 * icon and connector lines above and below. onBindViewHolder hides the outer connectors on the
 * first and last rows, then passes the record's state byte and the row position to
 * updateItemState. updateItemState picks the time text by position and sets the drawables and
 * colors by state. The title color from the first inflated holder is kept so that rows turned gray
 * can be restored on reuse.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.intl.instant.game.proto.withdraw.WithdrawRecordLogRsp;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import android.text.TextUtils;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;

import java.util.List;

public class WithdrawRecordAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<WithdrawRecordLogRsp> records;
    private Context context;
    private OnItemClickListener clickListener;
    /**
     * Captured once from the first holder created. Every state starts by restoring it, because
     * recycled holders may still carry the gray color set for an earlier record.
     */
    private ColorStateList defaultTitleColors;

    public WithdrawRecordAdapter(List<WithdrawRecordLogRsp> list, Context context) {
        this.context = context;
        this.records = list;
    }

    private static class RecordViewHolder extends RecyclerView.ViewHolder {
        private QgTextView titleText;
        private QgTextView timeText;
        private QgImageView statusIcon;
        private View topLine;
        private View bottomLine;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.titleText = (QgTextView) itemView.findViewById(R.id.title);
            this.timeText = (QgTextView) itemView.findViewById(R.id.time);
            this.statusIcon = (QgImageView) itemView.findViewById(R.id.status_icon);
            this.topLine = itemView.findViewById(R.id.top_line);
            this.bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View recordView = LayoutInflater.from(context).inflate(R.layout.item_balance_with_draw_record, parent, false);
        RecordViewHolder recordHolder = new RecordViewHolder(recordView);
        if (defaultTitleColors == null) {
            defaultTitleColors = recordHolder.titleText.getTextColors();
        }
        return recordHolder;
    }

    /**
     * State values 0 to 3 each set the title, time, icon and line drawables. Any other value
     * leaves the views as they were last bound. index is the adapter position and is used both to
     * pick the record and to choose the time field.
     */
    private void updateItemState(
            byte state,
            QgTextView title,
            QgTextView time,
            QgImageView statusIcon,
            View topLine,
            View bottomLine,
            int index) {
        String statusTime = null;// 提交审核时间和到账时间记录
        // Returns before touching any view when there are no records.
        if (records.size() == 0) {
            return;
        }
        // Only the row at position 1 takes the expected received time; every other row takes the
        // create time. statusTime stays null when the chosen field is empty.
        if (index == 1) {
            if (!TextUtils.isEmpty(records.get(index).getExpectedReceivedTime())) {
                //预计到账时间
                statusTime = records.get(index).getExpectedReceivedTime();
            }
        } else {
            if (!TextUtils.isEmpty(records.get(index).getCreateTime())) {
                //提交审核时间
                statusTime = records.get(index).getCreateTime();
            }
        }
        switch (state) {
            // Normally uses the default title color, but a list with exactly one record gets the
            // gray color instead.
            case 0:
                title.setTextColor(defaultTitleColors);
                time.setVisibility(View.VISIBLE);
                if (records.size() == 1) {
                    title.setTextColor(context.getResources().getColor(R.color.light_gray_bg));
                }
                title.setText(context.getResources().getString(R.string.with_draw));
                time.setText(statusTime);
                statusIcon.setImageResource(R.drawable.balance_with_drawed_gray_icon);
                topLine.setBackgroundResource(R.drawable.solid_line_draw_gray);
                bottomLine.setBackgroundResource(R.drawable.solid_line_draw_gray);
                break;
            case 1:
                title.setTextColor(defaultTitleColors);
                time.setVisibility(View.VISIBLE);
                // Case 1 branches on whether this row's expected received time is empty.
                if (TextUtils.isEmpty(records.get(index).getExpectedReceivedTime())) {
                    // With no expected received time, the row shows yellow lines and an empty
                    // time.
                    title.setText(context.getResources().getString(R.string.check_left_sign));
                    time.setText("");
                    statusIcon.setImageResource(R.drawable.balance_with_drawed_icon);
                    topLine.setBackgroundResource(R.drawable.solid_line_draw_yellow);
                    bottomLine.setBackgroundResource(R.drawable.solid_line_draw_yellow);
                } else {
                    // The third-stage icon and yellow lower line need more than two records, and
                    // the last record's create time must be empty.
                    if (records.size() > 2
                            && TextUtils.isEmpty(records.get(records.size() - 1).getCreateTime())) {
                        statusIcon.setImageResource(R.drawable.balance_checking_third_icon);
                        title.setTextColor(context.getResources().getColor(R.color.light_gray_bg));
                        bottomLine.setBackgroundResource(R.drawable.solid_line_draw_yellow);
                    } else {
                        statusIcon.setImageResource(R.drawable.balance_with_drawed_gray_icon);
                        bottomLine.setBackgroundResource(R.drawable.solid_line_draw_gray);
                    }
                    title.setText(context.getResources().getString(R.string.check_left_sign));
                    // The wait-to-send template is filled with statusTime. For row 1 that is the
                    // expected received time; for any other row it is the create time, or null
                    // when that is empty.
                    time.setText(WalletUtils.fillPlaceholder(
                            context.getResources().getString(R.string.with_draw_check_wait_send_cash),
                            statusTime));
                    // In this branch the upper line is always gray, whichever icon was chosen.
                    topLine.setBackgroundResource(R.drawable.solid_line_draw_gray);
                }
                break;
            case 2:
                title.setTextColor(defaultTitleColors);
                // When all three fields are empty, the row is drawn yellow and the time is
                // hidden. Otherwise it is gray and shows statusTime.
                if (TextUtils.isEmpty(records.get(index).getExpectedReceivedTime())
                        && TextUtils.isEmpty(records.get(index).getCreateTime())
                        && TextUtils.isEmpty(records.get(index).getRemark())) {
                    statusIcon.setImageResource(R.drawable.balance_with_drawed_icon);
                    topLine.setBackgroundResource(R.drawable.solid_line_draw_yellow);
                    bottomLine.setBackgroundResource(R.drawable.solid_line_draw_yellow);
                    time.setVisibility(View.GONE);
                } else {
                    statusIcon.setImageResource(R.drawable.balance_hava_with_draw_icon);
                    title.setTextColor(context.getResources().getColor(R.color.light_gray_bg));
                    topLine.setBackgroundResource(R.drawable.solid_line_draw_gray);
                    bottomLine.setBackgroundResource(R.drawable.solid_line_draw_gray);
                    time.setVisibility(View.VISIBLE);
                    time.setText(statusTime);
                }
                // The title is set after the branch, so both outcomes share the same text.
                title.setText(context.getResources().getString(R.string.check_right_signed));
                break;
            // Uses the same empty-fields test as state 2, but the non-empty branch shows the deny
            // icon and a different title.
            case 3:
                title.setTextColor(defaultTitleColors);
                if (TextUtils.isEmpty(records.get(index).getExpectedReceivedTime())
                        && TextUtils.isEmpty(records.get(index).getCreateTime())
                        && TextUtils.isEmpty(records.get(index).getRemark())) {
                    statusIcon.setImageResource(R.drawable.balance_with_drawed_icon);
                    topLine.setBackgroundResource(R.drawable.solid_line_draw_yellow);
                    bottomLine.setBackgroundResource(R.drawable.solid_line_draw_yellow);
                    time.setVisibility(View.GONE);
                } else {
                    statusIcon.setImageResource(R.drawable.balance_with_deny);
                    title.setTextColor(context.getResources().getColor(R.color.light_gray_bg));
                    topLine.setBackgroundResource(R.drawable.solid_line_draw_gray);
                    bottomLine.setBackgroundResource(R.drawable.solid_line_draw_gray);
                    time.setVisibility(View.VISIBLE);
                    time.setText(statusTime);
                }
                title.setText(context.getResources().getString(R.string.check_deny));
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        //首项隐藏上方连线，末项隐藏下方连线
        if (position == 0) {
            viewHolder.topLine.setVisibility(View.INVISIBLE);
        } else {
            // Both connectors are reset explicitly because a recycled holder may still have one
            // hidden from an earlier first or last position. updateItemState changes only their
            // backgrounds, not their visibility.
            viewHolder.topLine.setVisibility(View.VISIBLE);
        }
        if (position == records.size() - 1) {
            viewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }

        WithdrawRecordLogRsp record = records.get(position);
        updateItemState(record.getState(), viewHolder.titleText, viewHolder.timeText, viewHolder.statusIcon, viewHolder.topLine, viewHolder.bottomLine,
                position);
        // Only the title view is clickable, and it reports the position captured at bind time.
        // Nothing happens while clickListener is null.
        viewHolder.titleText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != clickListener) {
                            clickListener.onItemClick(position);
                        }
                    }
                });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
