/*
 * Shows one game's details, decoded from the JSON string in the "game" intent extra. It offers to
 * launch the installed game directly or to open its install URL. The game's linked flag chooses
 * between these two setups. A failed launch switches the screen to the install setup in place. The
 * user's balance and avatar, read from the session manager, are refreshed on every resume.
 */
package kmai.play_games.earn_money_online.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.GameDetailBinding;
import kmai.play_games.earn_money_online.model.Game;

public class ActivityGameDetail extends AppCompatActivity {
    /**
     * Both are reloaded in each onResume rather than held across pauses.
     */
    String balance,avatar;
    /**
     * Assigned in onCreate, which the lifecycle runs before onResume, so onResume can use it.
     */
    GameDetailBinding binding;

    @Override
    public void onResume() {
        super.onResume();
        // Reading the balance on every resume shows any change made while another screen, such as
        // a launched game, was in front.
        balance = String.valueOf(MyApp.Companion.getSessionManager().getConnect().getBalance());
        avatar = MyApp.Companion.getSessionManager().getConnect().getAvatar();
        binding.userBalanceView.cash.setText(balance);
        Picasso.get().load(avatar).placeholder(R.drawable.logo).into(binding.userBalanceView.drawerAvatarView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (GameDetailBinding) DataBindingUtil.setContentView(this, R.layout.game_detail);
        binding.userBalanceView.back.setOnClickListener(view -> finish());
        // Enabled from the start, so system back closes the screen just like the toolbar back
        // button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        // Gson returns null for a null string, so a missing extra leaves game null and the next
        // line fails.
        Game game = new Gson().fromJson(getIntent().getStringExtra("game"), new TypeToken<Game>() {
        }.getType());
        this.binding.titleView.setText(game.getName());
        this.binding.descView.setText(game.getDescription());
        // With 120 players this shows "120 Players".
        this.binding.players.setText(String.format(Locale.getDefault(), "%s Players", new Object[]{game.getPlayers()}));
        Picasso.get().load(game.getIcon()).placeholder(R.drawable.shape_bg).into(this.binding.logoView);
        // Only the value 1 counts as linked; any other value takes the install setup below.
        if (game.getLinked() == 1) {
            this.binding.balanceLayout.setVisibility(View.VISIBLE);
            this.binding.myTokens.setText(game.getTokens());
            this.binding.linkedText.setText("Linked Game");
            this.binding.playText.setText("Play Now");
            this.binding.userCode.setVisibility(View.GONE);
            this.binding.install.setOnClickListener(view -> {
                // Launch the game's activity directly in a new task
                Intent intent = new Intent();
                intent.setClassName(game.getPackage_id(), game.getClass_name());
                // The game's activity starts in its own task rather than on top of this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If the target package or class is absent, startActivity throws. The catch then
                // turns this screen into the unlinked state and rebinds the button to open the
                // install URL, so the next tap installs instead of retrying the launch.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Game is not installed!", Toast.LENGTH_SHORT).show();
                    this.binding.balanceLayout.setVisibility(View.GONE);
                    this.binding.linkedText.setText("Not Linked");
                    this.binding.playText.setText("Install Now");
                    this.binding.userCode.setVisibility(View.VISIBLE);
                    this.binding.userCode.setText(String.format(Locale.getDefault(), "User Code : %s", new Object[]{MyApp.Companion.getSessionManager().getConnect().getUserId()}));
                    this.binding.install.setOnClickListener(view1 -> {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(game.getInstall_url()));
                        startActivity(intent2);
                    });
                }
            });
            // Returning here stops the unlinked setup below from overwriting the linked labels and
            // listener.
            return;
        }
        this.binding.balanceLayout.setVisibility(View.GONE);
        this.binding.linkedText.setText("Not Linked");
        this.binding.playText.setText("Install Now");
        this.binding.userCode.setText(String.format(Locale.getDefault(), "User Code : %s", new Object[]{MyApp.Companion.getSessionManager().getConnect().getUserId()}));
        // ACTION_VIEW with the install URL lets the system choose which app opens the link.
        this.binding.install.setOnClickListener(view -> {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(game.getInstall_url()));
            startActivity(intent);
        });
    }
}
