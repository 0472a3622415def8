/*
 * Binds a card header view: createView inflates the header layout, and bindData sets the title.
 * bindData shows the "more" view only when the card has a non-empty header action, and makes a
 * click on it pass the action, the root view and the card to the callback.
 */
package com.nearme.play.card.impl.view;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardHeader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nearme.play.card.impl.R;

public class SecondPageHeader extends CardHeader {

    public SecondPageHeader(Context context) {
        super(context);
    }

    @Override
    public void onCardHeaderCreated(View textView) {
    }

    @Override
    public void bindData(final View view, final CardDto dto, final CardCallback callback) {
        TextView textView = view.findViewById(R.id.header_title);
        textView.setText(dto.getMainTitle());
        View moreView = view.findViewById(R.id.header_more);

        // An empty or null action hides the view with GONE, so it also takes no layout space.
        if (TextUtils.isEmpty(dto.getHeaderAction())) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setVisibility(View.VISIBLE);
            moreView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onHeaderActionClick(view, dto.getHeaderAction(), dto);
                }
            });
        }
    }

    @Override
    public View createView(int viewType) {
        // The temporary LinearLayout parent lets the inflater build layout params without
        // attaching the view.
        return LayoutInflater.from(getContext()).inflate(R.layout.second_page_header, new LinearLayout(getContext()), false);
    }

}
