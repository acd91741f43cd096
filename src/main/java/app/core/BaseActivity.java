package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens: an AppCompatActivity, so screens get the support fragment
 * manager and the AppCompat theme.
 */
public class BaseActivity extends AppCompatActivity {
}
