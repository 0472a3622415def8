/*
 * Draws one grid cell per Emojicon, reusing a single item layout that has an image slot and an
 * emoji text slot. getView reuses a recycled view when it gets one and keeps that view's two
 * children in a ViewHolder tag. It then picks a look from the item's runtime type: empty
 * placeholders are hidden, back and send items show their icon resource, and every other item
 * shows its emoji text. The system-default flag reaches the text view only when a view is first
 * inflated.
 */
package com.nearme.play.emojicon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nearme.play.emojicon.emoji.BackEmojicon;
import com.nearme.play.emojicon.emoji.Emojicon;
import com.nearme.play.emojicon.emoji.EmptyEmojicon;
import com.nearme.play.emojicon.emoji.SendEmojicon;

import java.util.List;

class EmojiconAdapter extends ArrayAdapter<Emojicon> {
	private boolean useSystemDefault = false;

	public EmojiconAdapter(Context context, List<Emojicon> data) {
		super(context, R.layout.emojicon_item, data);
	}

	public EmojiconAdapter(Context context, Emojicon[] data, boolean useSystemDefault) {
		super(context, R.layout.emojicon_item, data);
		this.useSystemDefault = useSystemDefault;
	}

	public EmojiconAdapter(Context context, List<Emojicon> data, boolean useSystemDefault) {
		super(context, R.layout.emojicon_item, data);
		this.useSystemDefault = useSystemDefault;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a freshly inflated view gets a ViewHolder tag; a recycled view already carries the
		// one set when it was created.
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.emojicon_item,
					null);
			ViewHolder holder = new ViewHolder();
			holder.text = (EmojiconTextView) convertView
					.findViewById(R.id.emojicon_icon);
			holder.icon = convertView.findViewById(R.id.iv_common_icon);
			holder.text.setUseSystemDefault(useSystemDefault);
			convertView.setTag(holder);
		}

		Emojicon emojicon = getItem(position);
		if (emojicon instanceof EmptyEmojicon) {
			// The holder is left untouched here, so a hidden cell keeps its old content until a
			// later bind makes it visible again.
			convertView.setVisibility(View.GONE);
		} else if (emojicon instanceof BackEmojicon) {
			// Each visible branch sets VISIBLE again because a recycled view may have been hidden
			// by an empty placeholder before.
			convertView.setVisibility(View.VISIBLE);
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.icon.setImageResource(emojicon.getIconResId());
			holder.icon.setVisibility(View.VISIBLE);
			holder.text.setVisibility(View.GONE);
		} else if (emojicon instanceof SendEmojicon) {
			convertView.setVisibility(View.VISIBLE);
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.icon.setImageResource(emojicon.getIconResId());
			holder.icon.setVisibility(View.VISIBLE);
			holder.text.setVisibility(View.GONE);
		} else {
			// Both slot visibilities are set on every bind so a recycled cell that last showed an
			// icon does not keep showing it next to the text.
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.text.setText(emojicon.getEmoji());
			convertView.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.GONE);
			holder.text.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	static class ViewHolder {
		EmojiconTextView text;
		ImageView icon;
	}
}
