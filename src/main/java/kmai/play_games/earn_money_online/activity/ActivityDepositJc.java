/*
 * Shows payment instructions for a deposit made through a mobile wallet method. It takes
 * `depositId`, `depositAmount` and `method` from the launching intent, and the till id from the
 * session `Connect`. A general instructions dialog opens as soon as the screen is created. The
 * user can read method-specific payment steps, copy the till id, or go on to
 * `ActivityDepositSubmit` with the deposit id and method, which closes this screen.
 */
package kmai.play_games.earn_money_online.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.ActivityJcDepositPreviewBinding;

public class ActivityDepositJc extends AppCompatActivity {

    ActivityJcDepositPreviewBinding binding;
    String accountNumber, balance, avatar, noticeMessage, noticeTitle, noticeOkay, howToPayTitle, howToPayMessage, tillIdCopied;

    @Override
    public void onResume() {
        super.onResume();

        // The header balance and avatar are reloaded on every resume so they match the current
        // session.
        balance = MyApp.sessionManager.getConnect().getBalance();
        avatar = MyApp.sessionManager.getConnect().getAvatar();
        binding.userBalanceView.cash.setText(balance);

        Picasso.get().load(avatar).into(binding.userBalanceView.drawerAvatarView);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jc_deposit_preview);

        // `method` must be supplied by the caller, because `equals` is called on it below.
        String depositId = getIntent().getStringExtra("depositId");
        String depositAmount = getIntent().getStringExtra("depositAmount");
        String method = getIntent().getStringExtra("method");
        binding.jazzCashPayment.setText(method);

        noticeTitle = MyApp.getRes().getString(R.string.instructionsTitle);
        noticeMessage = MyApp.getRes().getString(R.string.instructionsMessage);
        noticeOkay = MyApp.getRes().getString(R.string.okay);
        accountNumber = MyApp.getRes().getString(R.string.tillId);
        tillIdCopied = MyApp.getRes().getString(R.string.tillIdCopied);
        howToPayTitle = MyApp.getRes().getString(R.string.howToPay);

        // Only the exact text "JazzCash" selects the JC steps; every other method gets the EP
        // steps.
        if (method.equals("JazzCash")) {
            howToPayMessage = MyApp.getRes().getString(R.string.howToPayMessageJC);
        } else {
            howToPayMessage = MyApp.getRes().getString(R.string.howToPayMessageEP);
        }

        binding.amount.setText(depositAmount);
        // The till id shown and copied comes from the session, not from resources. The `tillId`
        // resource string is used only as the clipboard label.
        binding.accountNumberText.setText(MyApp.sessionManager.getConnect().getJazzcash_till_id());

        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(noticeTitle);
        builder.setMessage(noticeMessage);
        builder.setCancelable(true);

        builder.setPositiveButton(noticeOkay, (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        // This dialog appears once per creation; the read-instructions button opens the separate
        // how-to-pay dialog.
        dialog.show();

        binding.readInstructions.setOnClickListener(view -> howToPay());

        binding.copyTillId.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(accountNumber, MyApp.sessionManager.getConnect().getJazzcash_till_id());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(ActivityDepositJc.this, tillIdCopied, Toast.LENGTH_LONG).show();
        });

        binding.sendScreenshot.setOnClickListener(view -> {
            // The deposit id and method are passed on so the submit screen knows which deposit the
            // screenshot is for; finishing here means back from that screen does not return to
            // this one.
            startActivity(new Intent(this, ActivityDepositSubmit.class).putExtra("depositId", depositId).putExtra("method", method));
            finish();
        });

        // Both back paths simply close the screen, with no ad shown.
        binding.userBalanceView.back.setOnClickListener(view -> finish());

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    /**
     * Builds a new dialog on every tap, using the title and message chosen in `onCreate`.
     */
    private void howToPay() {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(howToPayTitle);
        builder.setMessage(howToPayMessage);
        builder.setCancelable(true);

        builder.setPositiveButton(noticeOkay, (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
