package baseui;

import androidx.appcompat.app.AppCompatActivity;

/** The screens' base: AndroidX's AppCompatActivity, under the name the search and help screens extend. */
public class BaseActivity extends AppCompatActivity {
}
