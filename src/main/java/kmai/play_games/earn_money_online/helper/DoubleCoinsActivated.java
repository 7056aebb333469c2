/*
 * Full-screen confirmation shown after the double-coins ad closes. It tints both system bars,
 * shows the dialog_double_activated layout and closes when its holder view is tapped.
 */
package kmai.play_games.earn_money_online.helper;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kmai.play_games.earn_money_online.R;

public class DoubleCoinsActivated extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the navigation and status bar colours set
        // on the next two lines take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black_90));
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black_90));
        setContentView(R.layout.dialog_double_activated);
        findViewById(R.id.holder).setOnClickListener(view -> finish());
    }
}
