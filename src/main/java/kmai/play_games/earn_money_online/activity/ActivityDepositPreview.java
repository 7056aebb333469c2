/*
 * Shows payment instructions for a bank transfer deposit. The amount comes from the intent, and
 * the bank name and account number come from the session `Connect`. The instructions dialog is
 * built once, shown at start and shown again from a button. The user can copy the account number
 * or continue to `ActivityDepositSubmit` with the deposit id and the fixed method "Bank Transfer",
 * which closes this screen.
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
import kmai.play_games.earn_money_online.databinding.ActivityDepositPreviewBinding;

public class ActivityDepositPreview extends AppCompatActivity {

    ActivityDepositPreviewBinding binding;
    String accountNumber, accountNumberCopied, balance, avatar, noticeMessage, noticeTitle, noticeOkay;

    /**
     * Loads the dialog and toast texts from resources. `onCreate` calls it before building the
     * dialog, which reads these fields.
     */
    private void initUI() {

        noticeTitle = MyApp.getRes().getString(R.string.instructionsTitle);
        noticeMessage = MyApp.getRes().getString(R.string.instructionsMessage);
        noticeOkay = MyApp.getRes().getString(R.string.okay);
        accountNumber = MyApp.getRes().getString(R.string.accountNumber);
        accountNumberCopied = MyApp.getRes().getString(R.string.accountNumberCopied);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume so the header follows balance or avatar changes made elsewhere.
        balance = MyApp.sessionManager.getConnect().getBalance();
        avatar = MyApp.sessionManager.getConnect().getAvatar();
        binding.userBalanceView.cash.setText(balance);

        Picasso.get().load(avatar).into(binding.userBalanceView.drawerAvatarView);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_preview);

        String depositId, depositAmount;

        // `depositId` is only passed along to the submit screen; `depositAmount` is only
        // displayed.
        depositId = getIntent().getStringExtra("depositId");
        depositAmount = getIntent().getStringExtra("depositAmount");

        binding.amount.setText(depositAmount);


        binding.bankNameText.setText(MyApp.sessionManager.getConnect().getBank_name());
        binding.accountNumberText.setText(MyApp.sessionManager.getConnect().getBank_account_number());


        initUI();

        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(noticeTitle);
        builder.setMessage(noticeMessage);
        builder.setCancelable(true);

        builder.setPositiveButton(noticeOkay, (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        dialog.show();

        // Reopens the same dialog instance built above, rather than building a new one.
        binding.readInstructions.setOnClickListener(view -> dialog.show());

        binding.copyNumber.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The resource string is only the clip label; the copied text is the account number
            // from the session.
            ClipData clip = ClipData.newPlainText(accountNumber, MyApp.sessionManager.getConnect().getBank_account_number());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, accountNumberCopied, Toast.LENGTH_LONG).show();
        });

        binding.sendScreenshot.setOnClickListener(view -> {
            // The method is fixed here, unlike the wallet screen, which forwards the method it was
            // given.
            startActivity(new Intent(this, ActivityDepositSubmit.class).putExtra("depositId", depositId).putExtra("method", "Bank Transfer"));
            finish();
        });

        // Both back paths close the screen without showing an ad.
        binding.userBalanceView.back.setOnClickListener(view -> finish());

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }
}
