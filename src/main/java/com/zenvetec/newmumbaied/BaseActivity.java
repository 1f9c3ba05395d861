package com.zenvetec.newmumbaied;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. AppCompat gives them the support action bar that the dashboard sets
 * from its own Toolbar.
 */
public class BaseActivity extends AppCompatActivity {
}
