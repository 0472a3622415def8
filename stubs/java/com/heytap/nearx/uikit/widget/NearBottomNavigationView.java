// Stands in for the UI kit's bottom navigation bar: a material BottomNavigationView whose item
// selection is reported to its own listener type.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NearBottomNavigationView extends BottomNavigationView {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NearBottomNavigationView(Context context) {
        super(context);
    }

    public NearBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
