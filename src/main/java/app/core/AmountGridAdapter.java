/*
 * Shows up to nine red-packet amounts in a RecyclerView, each as the currency symbol followed by
 * the formatted amount, and styles an entry as selected when its RedPacketAmount says so.
 * getItemCount caps the count at nine and onBindViewHolder ignores positions above eight, so the
 * list may hold more entries than appear. A tap only reports its position to the registered
 * OnItemClickListener. The adapter does not change selection itself, so the caller must update the
 * entries and rebind.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.uiwidget.QgTextView;

import java.util.List;

public class AmountGridAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<RedPacketAmount> amounts;

    public AmountGridAdapter(List<RedPacketAmount> amounts, Context context){
        this.context = context;
        this.amounts = amounts;
    }

    @Override
    public int getItemCount() {

        if(amounts==null){
            return 0;
        }
        // Caps the count at nine: a list of 12 amounts shows 9 rows, and a list of 5 shows 5.
        return amounts.size()>9?9:amounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AmountViewHolder amountViewHolder =(AmountViewHolder)holder;
        // Matches the nine-item cap, so positions 9 and up are never filled.
        if(position>8){
            return;
        }
        amountViewHolder.amountText.setText(WalletUtils.getCurrencySymbol()+ WalletUtils.formatScaled(amounts.get(position).getAmount(),0));
        // Both branches set the colour and the selected state, so a recycled holder never keeps
        // the styling of its previous entry.
        if(amounts.get(position).isSelected()){
            amountViewHolder.amountText.setTextColor(context.getResources().getColor(R.color.color_2e87ff));
            amountViewHolder.amountText.setSelected(true);
        }else {
            amountViewHolder.amountText.setTextColor(context.getResources().getColor(R.color.color_4f4f4f));
            amountViewHolder.amountText.setSelected(false);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The position is the one captured when this row was bound.
        amountViewHolder.amountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_amount, parent, false);
        return new AmountViewHolder(view);
    }

    /**
     * Looks up the amount text view once per holder so it is not searched again on each bind.
     */
    private static class AmountViewHolder extends RecyclerView.ViewHolder{
        private QgTextView amountText;
        public AmountViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = (QgTextView) itemView.findViewById(R.id.tv_amount_text);
        }
    }

    /**
     * item点击事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Stays null until setOnItemClickListener is called; taps before then are ignored.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
