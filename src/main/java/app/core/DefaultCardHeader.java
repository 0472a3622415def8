/*
 * Builds and fills the header row of a card. createView inflates the layout without a parent, and
 * bindData shows or hides the row and its parts from the card's data, so the same view can be
 * rebound to another card.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header a card gets unless it overrides onCreateCardHeader: the card's main title, and a
 * "more" view shown when the card has a header action. A card without a title hides the header.
 */
public class DefaultCardHeader extends CardHeader {

    public DefaultCardHeader(Context context) {
        super(context);
    }

    @Override
    public View createView(int position) {
        // The throwaway LinearLayout only supplies layout params for the root; attachToRoot is
        // false, so the inflated view comes back on its own.
        return LayoutInflater.from(getContext()).inflate(R.layout.second_page_header, new LinearLayout(getContext()), false);
    }

    @Override
    public void onCardHeaderCreated(View headerView) {
    }

    @Override
    public void bindData(final View headerView, final CardDto cardDto, final CardCallback cardCallback) {
        if (headerView == null || cardDto == null) {
            return;
        }
        // An empty title hides the whole row and returns early, so the more view keeps whatever
        // state it had.
        if (TextUtils.isEmpty(cardDto.getMainTitle())) {
            headerView.setVisibility(View.GONE);
            return;
        }
        headerView.setVisibility(View.VISIBLE);
        TextView titleView = headerView.findViewById(R.id.header_title);
        titleView.setText(cardDto.getMainTitle());
        View moreView = headerView.findViewById(R.id.header_more);
        if (TextUtils.isEmpty(cardDto.getHeaderAction())) {
            moreView.setVisibility(View.GONE);
            // Clearing the listener matters on rebinding: a card without an action must not keep
            // the previous card's click handler.
            moreView.setOnClickListener(null);
        } else {
            moreView.setVisibility(View.VISIBLE);
            moreView.setOnClickListener(v -> {
                if (cardCallback != null) {
                    cardCallback.onHeaderActionClick(headerView, cardDto.getHeaderAction(), cardDto);
                }
            });
        }
    }
}
