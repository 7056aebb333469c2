package kmai.play_games.earn_money_online.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;
import java.util.Objects;

import kmai.play_games.earn_money_online.History;
import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.adsCode.MyAds;
import kmai.play_games.earn_money_online.databinding.ActivityWithdrawBinding;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawBankBinding;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawBinanceBinding;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawEasypaisaBinding;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawJazzcashBinding;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.model.Basic;
import kmai.play_games.earn_money_online.model.Connect;
import kmai.play_games.earn_money_online.model.WithdrawStatus;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityWithdraw extends AppCompatActivity {
    ActivityWithdrawBinding binding;
    private String balance;
    private String token;
    boolean balanceOk = false;
    boolean conditions = false;
    private Dialog conDiag;
    private Dialog withdrawDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);

        token = MyApp.sessionManager.getConnect().getToken();

        // This opens the history screen with "pos" set to 5, which selects its entry for the
        // redeemed list.
        binding.giftGoRedeemed.setOnClickListener(v -> {
            Intent intent = new Intent(this, History.class);
            intent.putExtra("pos", 5);
            startActivity(intent);
        });

        // The cached balance is shown immediately and replaced once withdrawStatus returns fresh
        // data.
        balance = MyApp.sessionManager.getConnect().getBalance();
        binding.tokens.setText(balance);

        // Both the back arrow and system back show the interstitial ad before the activity
        // finishes.
        binding.back.setOnClickListener(v -> {
            MyAds.ShowInterDialogAd(this);
            finish();
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MyAds.ShowInterDialogAd(ActivityWithdraw.this);
                finish();
            }
        });

        withdrawStatus();
    }

    /**
     * The spinner stays up until a status reply either shows a message or fills the methods panel.
     */
    public void withdrawStatus() {
        binding.progress.setVisibility(View.VISIBLE);
        Call<WithdrawStatus> call = RetrofitBuilder.create().withdrawStatus(token);
        call.enqueue(new Callback<WithdrawStatus>() {

            @Override
            public void onResponse(Call<WithdrawStatus> call, Response<WithdrawStatus> response) {
                // Only a 200 reply is handled. For any other code the progress bar stays visible
                // and no methods are shown.
                if (response.code() == 200) {
                    WithdrawStatus status = response.body();
                    int responseStatus = status.getStatus();
                    if (responseStatus == 0) {
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(ActivityWithdraw.this, status.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (responseStatus == 1) {
                        checkLimitBalance(status);
                    }
                }
            }

            @Override
            public void onFailure(Call<WithdrawStatus> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                // The no-connection dialog offers a retry that dismisses it and repeats the whole
                // status request. The same conDiag instance is passed in so it can be reused
                // across retries.
                conDiag = Misc.noConnection(conDiag, ActivityWithdraw.this, () -> {
                    conDiag.dismiss();
                    withdrawStatus();
                });
            }
        });
    }

    void checkLimitBalance(WithdrawStatus status) {
        // A pending withdrawal short-circuits everything else. The balance is not refreshed, the
        // methods panel stays hidden and no method listeners are attached, so the user can only
        // see the pending amount.
        boolean pending = status.getPending() == 1;
        if (pending) {
            binding.pendingTokens.setText(String.format(Locale.getDefault(), "%s Tokens", status.getPendingTokens()));
            binding.progress.setVisibility(View.GONE);
            binding.pending.setVisibility(View.VISIBLE);
            binding.amountProcessing.setVisibility(View.VISIBLE);
            return;
        }

        // Update local balance
        String getBalance = status.getBalance();
        // The server balance overrides the cached one, both in the session and on screen, so later
        // screens start from this value.
        Connect connect = MyApp.sessionManager.getConnect();
        connect.setBalance(getBalance);
        MyApp.sessionManager.saveConnect(connect);
        binding.tokens.setText(getBalance);

        // These strings are captured by the method listeners below and shown unchanged in the
        // dialogs.
        String amountUSD = String.format(Locale.getDefault(), "USDT (%s)", status.getAmountUsd());
        String amountPKR = String.format(Locale.getDefault(), "PKR (%s)", status.getAmountPkr());
        binding.amountUSDT.setText(amountUSD);
        binding.amountPKR.setText(amountPKR);

        // withdrawEnabled == 0 means the balance is too low. The shortfall is displayed, and the
        // limit rows are left exactly as they were.
        if (status.getWithdrawEnabled() == 0) {
            balanceOk = false;
            binding.lowTokensText.setText(String.format(Locale.getDefault(), "Get %s More", status.getLowTokens()));
            binding.lowTokens.setVisibility(View.VISIBLE);
        } else {
            binding.lowTokens.setVisibility(View.GONE);
            balanceOk = true;

            // limit == 1 means the server considers every withdrawal condition met, so the
            // per-condition rows are not evaluated at all. Otherwise each limitN flag of 1 hides
            // the row for a condition that is already satisfied.
            boolean limit = status.getLimit() == 1;
            if (limit) {
                binding.withdrawConditions.setVisibility(View.GONE);
                conditions = true;
            } else {
                binding.withdrawConditions.setVisibility(View.VISIBLE);
                conditions = false;
                binding.limit1.setVisibility(status.getLimit1() == 1 ? View.GONE : View.VISIBLE);
                // The singular word is chosen only when the count text is exactly "1". For example
                // "1" gives "Get 1 More Referral", while "2" or "01" gives the plural.
                binding.limit1Text.setText(String.format(Locale.getDefault(), "Get %s More %s", status.getLimit1Text(), status.getLimit1Text().equals("1") ? "Referral" : "Referrals"));
                binding.limit2.setVisibility(status.getLimit2() == 1 ? View.GONE : View.VISIBLE);
                binding.limit2Text.setText(String.format(Locale.getDefault(), "Daily Reward %s More %s", status.getLimit2Text(), status.getLimit2Text().equals("1") ? "Day" : "Days"));
                binding.limit3.setVisibility(status.getLimit3() == 1 ? View.GONE : View.VISIBLE);
                binding.limit3Text.setText(String.format(Locale.getDefault(), "Watch %s More %s", status.getLimit3Text(), status.getLimit3Text().equals("1") ? "Ad" : "Ads"));
                binding.limit4.setVisibility(status.getLimit4() == 1 ? View.GONE : View.VISIBLE);
                binding.limit4Text.setText(String.format(Locale.getDefault(), "Play Games %s More %s", status.getLimit4Text(), status.getLimit4Text().equals("1") ? "Time" : "Times"));
                binding.limit5.setVisibility(status.getLimit5() == 1 ? View.GONE : View.VISIBLE);
                binding.limit5Text.setText(String.format(Locale.getDefault(), "Add %s More %s", status.getLimit5Text(), status.getLimit5Text().equals("1") ? "Token" : "Tokens"));
                binding.limit6.setVisibility(status.getLimit6() == 1 ? View.GONE : View.VISIBLE);
                binding.limit6Text.setText(String.format(Locale.getDefault(), "Get %s More %s", status.getLimit6Text(), status.getLimit6Text().equals("1") ? "Token" : "Tokens"));
                binding.limit7.setVisibility(status.getLimit7() == 1 ? View.GONE : View.VISIBLE);
                binding.limit7Text.setText(String.format(Locale.getDefault(), "Get %s More %s", status.getLimit7Text(), status.getLimit7Text().equals("1") ? "Referral" : "Referrals"));
            }
        }
        binding.progress.setVisibility(View.GONE);
        binding.methods.setVisibility(View.VISIBLE);

        // These listeners read balanceOk and conditions when tapped, not when attached. The checks
        // therefore follow whatever values checkLimitBalance last stored.
        binding.binance.setOnClickListener(v -> {
            if (!balanceOk) {
                Toast.makeText(this, "Low Balance", Toast.LENGTH_SHORT).show();
            } else if (!conditions) {
                Toast.makeText(this, "Complete Limits", Toast.LENGTH_SHORT).show();
            } else {
                showDialogWithdrawBinance(amountUSD);
            }
        });

        binding.metamask.setOnClickListener(v -> {
            if (!balanceOk) {
                Toast.makeText(this, "Low Balance", Toast.LENGTH_SHORT).show();
            } else if (!conditions) {
                Toast.makeText(this, "Complete Limits", Toast.LENGTH_SHORT).show();
            } else {
                showDialogWithdrawMetaMask(status.getAmountTokens());
            }
        });

        // The PKR methods appear only when the stored country is exactly this string. For any
        // other country the PKR buttons and amount stay hidden and get no click listeners, so only
        // the two USDT and token methods remain.
        if (MyApp.sessionManager.getConnect().getCountry().equals("Pakistan")) {
            binding.jazzcash.setVisibility(View.VISIBLE);
            binding.easypaisa.setVisibility(View.VISIBLE);
            binding.banktransfer.setVisibility(View.VISIBLE);
            binding.amountPKR.setVisibility(View.VISIBLE);
            binding.jazzcash.setOnClickListener(v -> {
                if (!balanceOk) {
                    Toast.makeText(this, "Low Balance", Toast.LENGTH_SHORT).show();
                } else if (!conditions) {
                    Toast.makeText(this, "Complete Limits", Toast.LENGTH_SHORT).show();
                } else {
                    showDialogWithdrawJazzCash(amountPKR);
                }
            });
            binding.easypaisa.setOnClickListener(v -> {
                if (!balanceOk) {
                    Toast.makeText(this, "Low Balance", Toast.LENGTH_SHORT).show();
                } else if (!conditions) {
                    Toast.makeText(this, "Complete Limits", Toast.LENGTH_SHORT).show();
                } else {
                    showDialogWithdrawEasyPaisa(amountPKR);
                }
            });
            binding.banktransfer.setOnClickListener(v -> {
                if (!balanceOk) {
                    Toast.makeText(this, "Low Balance", Toast.LENGTH_SHORT).show();
                } else if (!conditions) {
                    Toast.makeText(this, "Complete Limits", Toast.LENGTH_SHORT).show();
                } else {
                    showDialogWithdrawBank(amountPKR);
                }
            });

        } else {
            binding.jazzcash.setVisibility(View.GONE);
            binding.easypaisa.setVisibility(View.GONE);
            binding.banktransfer.setVisibility(View.GONE);
            binding.amountPKR.setVisibility(View.GONE);
        }
    }

    /**
     * This is shared setup for the binding-based dialogs: a full-screen translucent dialog that
     * the back key cannot dismiss, leaving the close icon as the only way out. Each layout must
     * contain a view with id dialog_close.
     */
    private Dialog createWithdrawDialog(ViewBinding binding) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        // Because the dialog is not cancelable, it cannot be dismissed with back while a request
        // is pending.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // getWindow may return null, so the system bar colouring is applied only when a window
        // exists.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        ImageView dialogClose = binding.getRoot().findViewById(R.id.dialog_close);
        dialogClose.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private void showDialogWithdrawBinance(String amountUSDT) {
        DialogWithdrawBinanceBinding binanceBinding = DialogWithdrawBinanceBinding.inflate(getLayoutInflater());
        // The dialog is kept in a field so that withdrawRequest can close whichever dialog is
        // currently open when the reply arrives.
        withdrawDialog = createWithdrawDialog(binanceBinding);

        binanceBinding.amountUSDT.setText(amountUSDT);

        String id = MyApp.sessionManager.getConnect().getBinance();
        // A non-empty stored ID is pre-filled and also acts as the required value in the submit
        // check.
        if (!id.isEmpty()) {
            binanceBinding.binanceId.setText(id);
        }

        binanceBinding.withdrawSubmit.setOnClickListener(v -> {
            String binanceID = Objects.requireNonNull(binanceBinding.binanceId.getText()).toString();
            if (binanceID.isEmpty()) {
                Toast.makeText(this, "Type Binance ID", Toast.LENGTH_SHORT).show();
            } else if (binanceID.length() < 6) {
                Toast.makeText(this, "Type Correct Binance ID", Toast.LENGTH_SHORT).show();
            } else if (!id.isEmpty() && !binanceID.equalsIgnoreCase(id)) {
                Toast.makeText(this, "Use Linked Binance ID", Toast.LENGTH_SHORT).show();
            } else {
                // The submit button is hidden and a spinner is shown before the request starts, so
                // a second tap cannot send a duplicate request while this one is in flight.
                binanceBinding.withdrawSubmit.setVisibility(View.GONE);
                binanceBinding.progressDialog.setVisibility(View.VISIBLE);
                withdrawRequest("Binance", binanceID, "", "", "", "", "", "", "", "");
            }
        });

        withdrawDialog.show();
    }

    private void showDialogWithdrawMetaMask(String amountKMAI) {
        // This dialog is built by hand instead of through createWithdrawDialog, but it uses the
        // same theme, non-cancelable setting and bar colours.
        withdrawDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_metamask, null);
        withdrawDialog.setContentView(view);
        withdrawDialog.setCancelable(false);
        Window window = withdrawDialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        ImageView dialogClose = view.findViewById(R.id.dialog_close);
        ProgressBar progressBar = view.findViewById(R.id.progressDialog);
        TextView withdrawSubmit = view.findViewById(R.id.withdrawSubmit);
        TextInputEditText walletAddress = view.findViewById(R.id.walletAddress);
        TextView amountKMAITV = view.findViewById(R.id.amountTokens);

        amountKMAITV.setText(String.format(Locale.getDefault(), "%s KMAI", amountKMAI));

        withdrawSubmit.setOnClickListener(v -> {
            String address = Objects.requireNonNull(walletAddress.getText()).toString();
            if (address.isEmpty()) {
                Toast.makeText(this, "Type Wallet Address", Toast.LENGTH_SHORT).show();
            } else if (address.length() < 20) {
                Toast.makeText(this, "Type Correct Wallet Address", Toast.LENGTH_SHORT).show();
            } else {
                withdrawSubmit.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // This method passes only the wallet address, in the final parameter. The dialog
                // shows the token amount from the status rather than a currency amount.
                withdrawRequest("MetaMask", "", "", "", "", "", "", "", "", address);
            }
        });

        dialogClose.setOnClickListener(v -> withdrawDialog.cancel());

        withdrawDialog.show();
    }

    private void showDialogWithdrawJazzCash(String amountPKR) {
        DialogWithdrawJazzcashBinding jcBinding = DialogWithdrawJazzcashBinding.inflate(getLayoutInflater());
        withdrawDialog = createWithdrawDialog(jcBinding);
        jcBinding.amountPKR.setText(amountPKR);

        String num = MyApp.sessionManager.getConnect().getJazzCash();
        if (!num.isEmpty()) {
            jcBinding.jcNumber.setText(num);
        }

        jcBinding.withdrawSubmit.setOnClickListener(c -> {
            String number = Objects.requireNonNull(jcBinding.jcNumber.getText()).toString();
            if (number.isEmpty()) {
                Toast.makeText(this, "Type JazzCash Number", Toast.LENGTH_SHORT).show();
            } else if (number.length() < 10) {
                Toast.makeText(this, "Type Correct JazzCash Number", Toast.LENGTH_SHORT).show();
            } else if (!num.isEmpty() && !number.equalsIgnoreCase(num)) {
                Toast.makeText(this, "Use Linked JazzCash Number", Toast.LENGTH_SHORT).show();
            } else {
                String name = Objects.requireNonNull(jcBinding.jcTitle.getText()).toString();
                if (name.isEmpty()) {
                    Toast.makeText(this, "Type JazzCash Name", Toast.LENGTH_SHORT).show();
                } else if (name.length() < 4) {
                    Toast.makeText(this, "Type Correct JazzCash Name", Toast.LENGTH_SHORT).show();
                } else {
                    jcBinding.withdrawSubmit.setVisibility(View.GONE);
                    jcBinding.progressDialog.setVisibility(View.VISIBLE);
                    withdrawRequest("JazzCash", "", number, name, "", "", "", "", "", "");
                }
            }
        });

        withdrawDialog.show();
    }

    private void showDialogWithdrawEasyPaisa(String amountPKR) {
        DialogWithdrawEasypaisaBinding epBinding = DialogWithdrawEasypaisaBinding.inflate(getLayoutInflater());
        withdrawDialog = createWithdrawDialog(epBinding);
        epBinding.amountPKR.setText(amountPKR);

        String num = MyApp.sessionManager.getConnect().getEasyPaisa();
        if (!num.isEmpty()) {
            epBinding.epNumber.setText(num);
        }

        epBinding.withdrawSubmit.setOnClickListener(c -> {
            String number = Objects.requireNonNull(epBinding.epNumber.getText()).toString();
            if (number.isEmpty()) {
                Toast.makeText(this, "Type EasyPaisa Number", Toast.LENGTH_SHORT).show();
            } else if (number.length() < 10) {
                Toast.makeText(this, "Type Correct EasyPaisa Number", Toast.LENGTH_SHORT).show();
            } else if (!num.isEmpty() && !number.equalsIgnoreCase(num)) {
                Toast.makeText(this, "Use Linked EasyPaisa Number", Toast.LENGTH_SHORT).show();
            } else {
                String name = Objects.requireNonNull(epBinding.epTitle.getText()).toString();
                if (name.isEmpty()) {
                    Toast.makeText(this, "Type EasyPaisa Name", Toast.LENGTH_SHORT).show();
                } else if (name.length() < 4) {
                    Toast.makeText(this, "Type Correct EasyPaisa Name", Toast.LENGTH_SHORT).show();
                } else {
                    epBinding.withdrawSubmit.setVisibility(View.GONE);
                    epBinding.progressDialog.setVisibility(View.VISIBLE);
                    withdrawRequest("EasyPaisa", "", "", "", number, name, "", "", "", "");
                }
            }
        });

        withdrawDialog.show();
    }

    private void showDialogWithdrawBank(String amountPKR) {
        DialogWithdrawBankBinding bankBinding = DialogWithdrawBankBinding.inflate(getLayoutInflater());
        withdrawDialog = createWithdrawDialog(bankBinding);
        bankBinding.amountPKR.setText(amountPKR);

        String num = MyApp.sessionManager.getConnect().getBankAccount();
        if (!num.isEmpty()) {
            bankBinding.accountNumber.setText(num);
        }

        bankBinding.withdrawSubmit.setOnClickListener(c -> {
            String number = Objects.requireNonNull(bankBinding.accountNumber.getText()).toString();
            if (number.isEmpty()) {
                Toast.makeText(this, "Type Account IBAN Number", Toast.LENGTH_SHORT).show();
            } else if (number.length() < 24) {
                Toast.makeText(this, "Type Correct IBAN Number", Toast.LENGTH_SHORT).show();
            } else if (!num.isEmpty() && !number.equalsIgnoreCase(num)) {
                Toast.makeText(this, "Use Linked Bank IBAN Number", Toast.LENGTH_SHORT).show();
            } else {
                String bankName = Objects.requireNonNull(bankBinding.bankName.getText()).toString();
                if (bankName.isEmpty()) {
                    Toast.makeText(this, "Type Bank Name", Toast.LENGTH_SHORT).show();
                } else if (bankName.length() < 3) {
                    Toast.makeText(this, "Type Correct Bank Name", Toast.LENGTH_SHORT).show();
                } else {
                    String accountName = Objects.requireNonNull(bankBinding.accountName.getText()).toString();
                    if (accountName.isEmpty()) {
                        Toast.makeText(this, "Type Account Name", Toast.LENGTH_SHORT).show();
                    } else if (accountName.length() < 4) {
                        Toast.makeText(this, "Type Correct Account Name", Toast.LENGTH_SHORT).show();
                    } else {
                        bankBinding.withdrawSubmit.setVisibility(View.GONE);
                        bankBinding.progressDialog.setVisibility(View.VISIBLE);
                        // The bank branch fills only the last three bank fields. The method label
                        // passed here is what the server receives, so it decides how the request
                        // is classified.
                        withdrawRequest("EasyPaisa", "", "", "", "", "", bankName, number, accountName, "");
                    }
                }
            }
        });

        withdrawDialog.show();
    }

    /**
     * Every method sends the same ten-field request and fills only its own fields, leaving the
     * rest as empty strings. The argument order must match submitWithdraw exactly, because all
     * fields are Strings and a swap would still compile.
     */
    public void withdrawRequest(String method, String binanceID, String jcNumber, String jcName, String epNumber, String epName, String bankName, String bankNum, String accountName, String metaMaskAddress) {
        Call<Basic> call = RetrofitBuilder.create().submitWithdraw(token, method, binanceID, jcNumber, jcName, epNumber, epName, bankName, bankNum, accountName, metaMaskAddress);
        call.enqueue(new Callback<Basic>() {

            @Override
            public void onResponse(Call<Basic> call, Response<Basic> response) {
                if (response.code() == 200) {
                    Basic basic = response.body();
                    int responseStatus = basic.getStatus();
                    // Status 0 means the server refused the request. Its message is shown and the
                    // dialog is closed, but the user stays on this screen and can try again.
                    if (responseStatus == 0) {
                        Toast.makeText(ActivityWithdraw.this, basic.getMessage(), Toast.LENGTH_SHORT).show();
                        withdrawDialog.cancel();
                    } else if (responseStatus == 1) {
                        String getBalance = basic.getBalance();

                        // Update local balance
                        Connect connect = MyApp.sessionManager.getConnect();
                        connect.setBalance(getBalance);
                        MyApp.sessionManager.saveConnect(connect);
                        binding.tokens.setText(getBalance);

                        withdrawDialog.cancel();
                        // The activity is finished, so the user must reopen this screen to see the
                        // new pending state.
                        finish();
                    }
                } else {
                    withdrawDialog.cancel();
                    Toast.makeText(ActivityWithdraw.this, MyApp.getRes().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Basic> call, Throwable t) {
                withdrawDialog.cancel();
                Toast.makeText(ActivityWithdraw.this, MyApp.getRes().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
