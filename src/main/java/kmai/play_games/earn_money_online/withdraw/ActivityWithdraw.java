/*
 * Shows the user's token balance and lets them ask to withdraw tokens through one of up to four
 * payout methods, driven by a view model whose states are collected into onState. On creation the
 * screen shows the stored balance and then asks the view model for the withdrawal status. The
 * answer either shows a pending withdrawal, or refreshes the stored balance, shows the converted
 * amounts and reveals the method buttons. The flags balanceOk and conditions, set from that
 * status, gate every method button through canWithdraw. Each method opens a full-screen dialog
 * that checks the typed payout details and passes them to withdrawRequest. The reply comes back
 * through onState, which closes the dialog held in withdrawDialog and, on success, the screen as
 * well.
 */
package kmai.play_games.earn_money_online.withdraw;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import java.util.Locale;
import java.util.Objects;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.ads.MyAds;
import kmai.play_games.earn_money_online.base.BaseActivity;
import kmai.play_games.earn_money_online.databinding.ActivityWithdrawBinding;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawBankBinding;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawBinanceBinding;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawEasypaisaBinding;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawJazzcashBinding;
import kmai.play_games.earn_money_online.dialog.CommonDialogs;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.model.Connect;
import kmai.play_games.earn_money_online.model.WithdrawStatus;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.WithdrawClickListener;

public class ActivityWithdraw extends BaseActivity {
    ActivityWithdrawBinding binding;
    /**
     * Holds the stored balance as text so it can be shown before the status request answers;
     * checkLimitBalance later replaces what is displayed.
     */
    private String balance;
    private String token;
    /**
     * Both flags stay false until a non-pending status arrives, and canWithdraw reads them on
     * every method click. When withdrawEnabled is 0, conditions keeps its old value, but
     * canWithdraw checks balanceOk first, so that value is never used.
     */
    boolean balanceOk = false;
    boolean conditions = false;
    private final CommonDialogs commonDialogs = new CommonDialogs(this);
    private WithdrawViewModel viewModel;
    /**
     * Holds only the most recently opened method dialog, because each show method overwrites it.
     * onState cancels whichever dialog this holds when a withdraw reply arrives.
     */
    private Dialog withdrawDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);

        token = MyApp.Companion.getMyToken();
        // A new view model and repository are built on each creation, so after recreate() the
        // screen starts from scratch and sends a fresh status request.
        viewModel = new WithdrawViewModel(new WithdrawRepository(RetrofitBuilder.create()));

        findViewById(R.id.history).setOnClickListener(new WithdrawClickListener(this, 4));

        // The session's stored balance is shown at once; checkLimitBalance overwrites both the
        // stored and the displayed value with the server's figure.
        balance = String.valueOf(MyApp.Companion.getSessionManager().getConnect().getBalance());
        binding.tokens.setText(balance);

        binding.back.setOnClickListener(v -> {
            // Both back paths, the on-screen arrow here and the system back below, show the back
            // ad before closing the screen.
            MyAds.showBackAd(this);
            finish();
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MyAds.showBackAd(ActivityWithdraw.this);
                finish();
            }
        });

        // The view model's states are collected once, for as long as the screen lives.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.getUiState().collect((state, c) -> {
                    onState(state);
                    return Unit.INSTANCE;
                }, continuation));
        // The request is sent only after collection has been launched, and its answer reaches the
        // screen through onState.
        withdrawStatus();
    }

    public void withdrawStatus() {
        // The spinner stays visible until onState hides it on an error or checkLimitBalance hides
        // it after a status arrives.
        binding.progress.setVisibility(View.VISIBLE);
        viewModel.withdrawStatus();
    }

    /** Handles what the status and withdraw requests answer. */
    private void onState(WithdrawViewState state) {
        if (state instanceof WithdrawViewState.WithdrawStatusReceived received) {
            // Every status answer goes straight to checkLimitBalance, which decides between the
            // pending view and the method list.
            checkLimitBalance(received.getStatus());
        } else if (state instanceof WithdrawViewState.Error error) {
            binding.progress.setVisibility(View.GONE);
            Toast.makeText(ActivityWithdraw.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (state == WithdrawViewState.NetworkError.INSTANCE) {
            binding.progress.setVisibility(View.GONE);
            // The no-connection dialog's retry opens the screen again, which repeats the whole
            // status request.
            commonDialogs.showInternetDialog(() -> {
                finish();
                return Unit.INSTANCE;
            }, () -> {
                recreate();
                return Unit.INSTANCE;
            });
        } else if (state instanceof WithdrawViewState.BadError error) {
            // A VPN or a bot may not withdraw: the reason is shown and the screen closes.
            Toast.makeText(ActivityWithdraw.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        } else if (state instanceof WithdrawViewState.ErrorWithdraw error) {
            // The server refused the request. Its message is shown and the dialog is closed, but
            // the user stays on this screen and can try again.
            Toast.makeText(ActivityWithdraw.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            // The cancelled dialog is the last one opened. A new click on a method builds a fresh
            // dialog, so the hidden submit button of the old one does not matter.
            withdrawDialog.cancel();
        } else if (state == WithdrawViewState.WithdrawSubmitted.INSTANCE) {
            // The view model has saved the new balance and the pending withdrawal. The activity
            // is finished, so the user must reopen this screen to see the new pending state.
            withdrawDialog.cancel();
            finish();
        }
    }

    void checkLimitBalance(WithdrawStatus status) {
        // Only the exact value 1 counts as pending. In that case the method list is never shown
        // and no method listeners are set, so a user with a pending withdrawal cannot start
        // another from this screen instance.
        boolean pending = status.getPending() == 1;
        if (pending) {
            // For example, a pendingTokens of 500 is shown as "500 Tokens". The early return also
            // leaves the stored balance untouched.
            binding.pendingTokens.setText(String.format(Locale.getDefault(), "%s Tokens", status.getPendingTokens()));
            binding.progress.setVisibility(View.GONE);
            binding.pending.setVisibility(View.VISIBLE);
            binding.amountProcessing.setVisibility(View.VISIBLE);
            return;
        }

        // Update local balance
        String getBalance = status.getBalance();
        Connect connect = MyApp.Companion.getSessionManager().getConnect();
        // The server balance must be plain integer text. Text such as "12.5" or an empty string
        // makes parseInt throw, before the method buttons are set up.
        connect.setBalance(Integer.parseInt(getBalance));
        MyApp.Companion.getSessionManager().saveConnect(connect);
        binding.tokens.setText(getBalance);

        // These strings are shown unchanged in the dialogs of the methods below.
        String amountUSD = String.format(Locale.getDefault(), "USDT (%s)", status.getAmountUsd());
        String amountPKR = String.format(Locale.getDefault(), "PKR (%s)", status.getAmountPkr());
        binding.amountUSDT.setText(amountUSD);
        binding.amountPKR.setText(amountPKR);

        // withdrawEnabled == 0 means the balance is too low. The shortfall is displayed.
        if (status.getWithdrawEnabled() == 0) {
            balanceOk = false;
            // For example, a lowTokens of 300 is shown as "Get 300 More".
            binding.lowTokensText.setText(String.format(Locale.getDefault(), "Get %s More", status.getLowTokens()));
            binding.lowTokens.setVisibility(View.VISIBLE);
        } else {
            binding.lowTokens.setVisibility(View.GONE);
            balanceOk = true;

            // limit == 1 means the server considers every withdrawal condition met. Otherwise
            // the methods answer "Complete Limits".
            boolean limit = status.getLimit() == 1;
            if (limit) {
                conditions = true;
            } else {
                conditions = false;
            }
        }
        binding.progress.setVisibility(View.GONE);
        binding.methods.setVisibility(View.VISIBLE);

        // The USDT method is wired for every country, so at least one method button can always be
        // clicked once a non-pending status arrives.
        binding.binance.setOnClickListener(new WithdrawClickListener(this, 0));

        // The PKR methods appear only when the stored country is exactly this string. For any
        // other country the PKR buttons and amount stay hidden and get no click listeners, so only
        // the USDT method remains.
        if (MyApp.Companion.getSessionManager().getConnect().getCountry().equals("Pakistan")) {
            binding.jazzcash.setVisibility(View.VISIBLE);
            binding.easypaisa.setVisibility(View.VISIBLE);
            binding.banktransfer.setVisibility(View.VISIBLE);
            binding.amountPKR.setVisibility(View.VISIBLE);
            binding.jazzcash.setOnClickListener(new WithdrawClickListener(this, 1));
            binding.easypaisa.setOnClickListener(new WithdrawClickListener(this, 2));
            binding.banktransfer.setOnClickListener(new WithdrawClickListener(this, 3));

        } else {
            binding.jazzcash.setVisibility(View.GONE);
            binding.easypaisa.setVisibility(View.GONE);
            binding.banktransfer.setVisibility(View.GONE);
            binding.amountPKR.setVisibility(View.GONE);
        }
    }

    /** The check of every method button: enough tokens, and the withdrawal conditions met. */
    private boolean canWithdraw() {
        // The balance is checked first, so a user short of tokens who also lacks the conditions
        // sees only "Low Balance".
        if (!balanceOk) {
            Toast.makeText(this, "Low Balance", Toast.LENGTH_SHORT).show();
        } else if (!conditions) {
            Toast.makeText(this, "Complete Limits", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    public static void onBinanceClick(ActivityWithdraw activity, View view) {
        // Each method click passes the amount label currently shown on the screen, so USDT methods
        // get the USDT text and the PKR methods the PKR text.
        if (activity.canWithdraw()) activity.showDialogWithdrawBinance(activity.binding.amountUSDT.getText().toString());
    }

    public static void onJazzCashClick(ActivityWithdraw activity, View view) {
        if (activity.canWithdraw()) activity.showDialogWithdrawJazzCash(activity.binding.amountPKR.getText().toString());
    }

    public static void onEasyPaisaClick(ActivityWithdraw activity, View view) {
        if (activity.canWithdraw()) activity.showDialogWithdrawEasyPaisa(activity.binding.amountPKR.getText().toString());
    }

    public static void onBankTransferClick(ActivityWithdraw activity, View view) {
        if (activity.canWithdraw()) activity.showDialogWithdrawBank(activity.binding.amountPKR.getText().toString());
    }

    public static void onHistoryClick(ActivityWithdraw activity, View view) {
        // History opens without the balance or condition checks, so it works even while a
        // withdrawal is pending.
        activity.startActivity(new Intent(activity, ActivityWithdrawHistory.class));
    }

    private Dialog createWithdrawDialog(ViewBinding binding) {
        // The translucent, title-less theme lets the dialog layout fill the screen.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside touches do not close the dialog, so while a request is in
        // flight it only closes through onState or the close icon.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // getWindow can return null, so the bar colours are applied only when a window exists.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // Every dialog layout passed here must contain a view with the id dialog_close. Without it
        // findViewById returns null and the next line throws.
        ImageView dialogClose = binding.getRoot().findViewById(R.id.dialog_close);
        // dismiss, unlike the cancel used in onState, is only the user's own choice to close the
        // dialog without sending a request.
        dialogClose.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private void showDialogWithdrawBinance(String amountUSDT) {
        DialogWithdrawBinanceBinding binanceBinding = DialogWithdrawBinanceBinding.inflate(getLayoutInflater());
        withdrawDialog = createWithdrawDialog(binanceBinding);

        binanceBinding.amountUSDT.setText(amountUSDT);

        // A linked ID is prefilled, and the submit check later compares against this value as it
        // was when the dialog opened.
        String id = MyApp.Companion.getSessionManager().getConnect().getBinanceId();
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
                // Hiding the submit button before sending stops a second tap from sending the same
                // request twice; the spinner shows until onState closes the dialog.
                binanceBinding.withdrawSubmit.setVisibility(View.GONE);
                binanceBinding.progress.setVisibility(View.VISIBLE);
                // The token count is sent as the text shown in the dialog, without a check here,
                // so an empty field would be sent as an empty string.
                withdrawRequest("Binance", binanceID, "", "", "", "", "", "", "", binanceBinding.withdrawTokens.getText().toString());
            }
        });

        withdrawDialog.show();
    }

    private void showDialogWithdrawJazzCash(String amountPKR) {
        DialogWithdrawJazzcashBinding jcBinding = DialogWithdrawJazzcashBinding.inflate(getLayoutInflater());
        withdrawDialog = createWithdrawDialog(jcBinding);
        jcBinding.amountPKR.setText(amountPKR);

        String num = MyApp.Companion.getSessionManager().getConnect().getJazzCashId();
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
                // The name is checked only after the number passes, so one tap reports at most one
                // problem.
                String name = Objects.requireNonNull(jcBinding.jcTitle.getText()).toString();
                if (name.isEmpty()) {
                    Toast.makeText(this, "Type JazzCash Name", Toast.LENGTH_SHORT).show();
                } else if (name.length() < 4) {
                    Toast.makeText(this, "Type Correct JazzCash Name", Toast.LENGTH_SHORT).show();
                } else {
                    jcBinding.withdrawSubmit.setVisibility(View.GONE);
                    jcBinding.progress.setVisibility(View.VISIBLE);
                    // Only the number and name fields are filled, in their positions in the
                    // ten-field request.
                    withdrawRequest("JazzCash", "", number, name, "", "", "", "", "", jcBinding.withdrawTokens.getText().toString());
                }
            }
        });

        withdrawDialog.show();
    }

    private void showDialogWithdrawEasyPaisa(String amountPKR) {
        DialogWithdrawEasypaisaBinding epBinding = DialogWithdrawEasypaisaBinding.inflate(getLayoutInflater());
        withdrawDialog = createWithdrawDialog(epBinding);
        epBinding.amountPKR.setText(amountPKR);

        String num = MyApp.Companion.getSessionManager().getConnect().getEasyPaisaId();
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
                    epBinding.progress.setVisibility(View.VISIBLE);
                    // This method fills the fifth and sixth fields, the ones the other wallet
                    // leaves empty.
                    withdrawRequest("EasyPaisa", "", "", "", number, name, "", "", "", epBinding.withdrawTokens.getText().toString());
                }
            }
        });

        withdrawDialog.show();
    }

    private void showDialogWithdrawBank(String amountPKR) {
        DialogWithdrawBankBinding bankBinding = DialogWithdrawBankBinding.inflate(getLayoutInflater());
        withdrawDialog = createWithdrawDialog(bankBinding);
        bankBinding.amountPKR.setText(amountPKR);

        String num = MyApp.Companion.getSessionManager().getConnect().getBankId();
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
                        bankBinding.progress.setVisibility(View.VISIBLE);
                        // The bank branch fills only the three bank fields. The method label
                        // passed here is what the server receives, so it decides how the request
                        // is classified.
                        withdrawRequest("Bank Transfer", "", "", "", "", "", bankName, number, accountName, bankBinding.withdrawTokens.getText().toString());
                    }
                }
            }
        });

        withdrawDialog.show();
    }

    /**
     * Every method sends the same ten-field request and fills only its own fields and the tokens
     * to withdraw, leaving the rest as empty strings. The argument order must match submitWithdraw
     * exactly, because all fields are Strings and a swap would still compile.
     */
    public void withdrawRequest(String method, String binanceID, String jcNumber, String jcName, String epNumber, String epName, String bankName, String bankNum, String accountName, String tokens) {
        // Only delegates. The answer arrives later as an ErrorWithdraw or WithdrawSubmitted state
        // in onState, or as another error state from the view model.
        viewModel.submitWithdraw(method, binanceID, jcNumber, jcName, epNumber, epName, bankName, bankNum, accountName, tokens);
    }
}
