package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their content view themselves, without data binding or view model.
 */
public class BaseSimpleActivity extends AppCompatActivity {
}
