// Stands in for the UI kit's seek bar: a plain seek bar whose change listener is told about this
// type.
package com.heytap.nearx.uikit.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class NearSeekBar extends AppCompatSeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(NearSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(NearSeekBar seekBar);

        void onStopTrackingTouch(NearSeekBar seekBar);
    }

    public NearSeekBar(Context context) {
        super(context);
    }

    public NearSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        if (listener == null) {
            super.setOnSeekBarChangeListener(null);
            return;
        }
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(NearSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(NearSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(NearSeekBar.this);
            }
        });
    }
}
