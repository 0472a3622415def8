// Stands in for the maker's module UI base activity, the type the application delegate makes
// activity UI controls for.
package com.nearme.module.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
