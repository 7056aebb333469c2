package kmai.play_games.earn_money_online.withdraw

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityWithdrawBinding
import kmai.play_games.earn_money_online.databinding.DialogWithdrawBankBinding
import kmai.play_games.earn_money_online.databinding.DialogWithdrawBinanceBinding
import kmai.play_games.earn_money_online.databinding.DialogWithdrawEasypaisaBinding
import kmai.play_games.earn_money_online.databinding.DialogWithdrawJazzcashBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.WithdrawStatus
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder
import kotlinx.coroutines.launch
import unnamed.WithdrawClickListener

/**
 * Cash-out screen: asks the server whether the user may withdraw, then offers the methods (the PKR
 * ones only in Pakistan), each with its own dialog. The clicks go through
 * unnamed.WithdrawClickListener to the statics below.
 */
class ActivityWithdraw : BaseActivity() {
    lateinit var binding: ActivityWithdrawBinding
    private lateinit var viewModel: WithdrawViewModel
    private lateinit var commonDialogs: CommonDialogs
    private var status: WithdrawStatus? = null
    private var balanceOk = false
    private var withdrawDialog: Dialog? = null

    private val currentUser: Connect get() = MyApp.sessionManager.connect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw)
        setupManagers()
        setupUI()
        setupObservers()
    }

    private fun setupManagers() {
        commonDialogs = CommonDialogs(this)
        viewModel = WithdrawViewModel(WithdrawRepository(RetrofitBuilder.create()))
    }

    private fun setupUI() {
        // The layout's toolbar carries its own title and back arrow, which serves as Up.
        binding.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.tokens.text = currentUser.balance.toString()

        binding.binance.setOnClickListener(WithdrawClickListener(this, 0))
        binding.jazzcash.setOnClickListener(WithdrawClickListener(this, 1))
        binding.easypaisa.setOnClickListener(WithdrawClickListener(this, 2))
        binding.banktransfer.setOnClickListener(WithdrawClickListener(this, 3))
        binding.root.findViewById<View>(R.id.history).setOnClickListener(WithdrawClickListener(this, 4))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivityWithdraw)
                finish()
            }
        })

        binding.progress.visibility = View.VISIBLE
        viewModel.withdrawStatus()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    WithdrawViewState.Idle -> {}
                    WithdrawViewState.NetworkError -> commonDialogs.showInternetDialog({ finish() }, { finish() })
                    is WithdrawViewState.BadError -> commonDialogs.showWarningDialog(state.message, { finish() }, { finish() })
                    is WithdrawViewState.Error -> {
                        binding.progress.visibility = View.GONE
                        MyApp.showPopToast(state.message, 0)
                    }
                    is WithdrawViewState.WithdrawStatusReceived -> showStatus(state.status)
                    is WithdrawViewState.ErrorWithdraw -> {
                        withdrawDialog?.dismiss()
                        MyApp.showPopToast(state.message, 0)
                    }
                    WithdrawViewState.WithdrawSubmitted -> {
                        // The view model has saved the new balance and the pending withdrawal;
                        // the screen shows the pending state when it is opened again.
                        withdrawDialog?.dismiss()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * A pending withdrawal shows only its tokens and keeps the methods hidden. Otherwise the server
     * balance replaces the cached one, and withdrawEnabled == 0 shows how many tokens are missing.
     */
    private fun showStatus(status: WithdrawStatus) {
        this.status = status
        binding.progress.visibility = View.GONE
        if (status.pending == 1) {
            binding.pendingTokens.text = "${status.pendingTokens} Tokens"
            binding.pending.visibility = View.VISIBLE
            binding.amountProcessing.visibility = View.VISIBLE
            return
        }

        status.balance.toIntOrNull()?.let { MyApp.sessionManager.saveConnect(currentUser.copy(balance = it)) }
        binding.tokens.text = status.balance
        binding.amountUSDT.text = "USDT (${status.amountUsd})"
        binding.amountPKR.text = "PKR (${status.amountPkr})"

        if (status.withdrawEnabled == 0) {
            balanceOk = false
            binding.lowTokensText.text = "Get ${status.lowTokens} More"
            binding.lowTokens.visibility = View.VISIBLE
        } else {
            balanceOk = true
            binding.lowTokens.visibility = View.GONE
        }
        binding.methods.visibility = View.VISIBLE

        val pkrVisibility = if (currentUser.country == "Pakistan") View.VISIBLE else View.GONE
        binding.jazzcash.visibility = pkrVisibility
        binding.easypaisa.visibility = pkrVisibility
        binding.banktransfer.visibility = pkrVisibility
        binding.amountPKR.visibility = pkrVisibility
    }

    private fun canWithdraw(): Boolean {
        if (!balanceOk) MyApp.showPopToast("Low Balance", 0)
        return balanceOk
    }

    /** Full-screen dialog that back cannot close, so a running request keeps it open. */
    private fun createWithdrawDialog(root: View, close: View): Dialog {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(root)
        dialog.setCancelable(false)
        Misc.setDialogImmersive(dialog)
        close.setOnClickListener { dialog.dismiss() }
        withdrawDialog = dialog
        return dialog
    }

    /**
     * The tokens field starts at the whole balance. What the user receives is the server's amount
     * for the whole balance, scaled to the tokens typed. The status holds no fee, so the fee row
     * stays hidden.
     */
    private fun setupTokens(
        withdrawTokens: EditText, feeTitle: TextView, feeAmount: TextView,
        receiveAmount: TextView, currency: String, amount: String
    ) {
        feeTitle.visibility = View.GONE
        feeAmount.visibility = View.GONE
        val allTokens = status?.amountTokens?.toDoubleOrNull() ?: 0.0
        val allAmount = amount.toDoubleOrNull() ?: 0.0
        withdrawTokens.doAfterTextChanged {
            val tokens = it.toString().toDoubleOrNull() ?: 0.0
            val receive = if (allTokens > 0) tokens * allAmount / allTokens else 0.0
            receiveAmount.text = String.format(Locale.US, "%s (%.2f)", currency, receive)
        }
        withdrawTokens.setText(status?.amountTokens)
    }

    /** Returns the tokens typed, or null after telling the user to type them. */
    private fun tokensToWithdraw(withdrawTokens: EditText): String? {
        val tokens = withdrawTokens.text.toString()
        if ((tokens.toIntOrNull() ?: 0) <= 0) {
            MyApp.showPopToast("Type Tokens To Withdraw", 0)
            return null
        }
        return tokens
    }

    /**
     * Checks a mobile wallet's number (10 characters at least, and the linked one if the account
     * has one) and account name (4 at least), then sends the request with the tokens typed.
     */
    private fun submitWallet(
        wallet: String, numberView: EditText, nameView: EditText, linked: String, withdrawTokens: EditText,
        submit: View, progress: View, send: (number: String, name: String, tokens: String) -> Unit
    ) {
        val number = numberView.text.toString()
        val name = nameView.text.toString()
        if (number.isEmpty()) {
            MyApp.showPopToast("Type $wallet Number", 0)
        } else if (number.length < 10) {
            MyApp.showPopToast("Type Correct $wallet Number", 0)
        } else if (linked.isNotEmpty() && !number.equals(linked, ignoreCase = true)) {
            MyApp.showPopToast("Use Linked $wallet Number", 0)
        } else if (name.isEmpty()) {
            MyApp.showPopToast("Type $wallet Name", 0)
        } else if (name.length < 4) {
            MyApp.showPopToast("Type Correct $wallet Name", 0)
        } else {
            val tokens = tokensToWithdraw(withdrawTokens) ?: return
            submit.visibility = View.GONE
            progress.visibility = View.VISIBLE
            send(number, name, tokens)
        }
    }

    private fun showDialogWithdrawBinance() {
        val dialogBinding = DialogWithdrawBinanceBinding.inflate(layoutInflater)
        val dialog = createWithdrawDialog(dialogBinding.root, dialogBinding.dialogClose)
        dialogBinding.amountUSDT.text = binding.amountUSDT.text
        setupTokens(
            dialogBinding.withdrawTokens, dialogBinding.feeTitle, dialogBinding.feeAmount,
            dialogBinding.receiveAmount, "USDT", status?.amountUsd.orEmpty()
        )

        // A linked ID is filled in and is the only one accepted.
        val id = currentUser.binanceId
        if (id.isNotEmpty()) dialogBinding.binanceId.setText(id)

        dialogBinding.withdrawSubmit.setOnClickListener {
            val binanceId = dialogBinding.binanceId.text.toString()
            if (binanceId.isEmpty()) {
                MyApp.showPopToast("Type Binance ID", 0)
            } else if (binanceId.length < 6) {
                MyApp.showPopToast("Type Correct Binance ID", 0)
            } else if (id.isNotEmpty() && !binanceId.equals(id, ignoreCase = true)) {
                MyApp.showPopToast("Use Linked Binance ID", 0)
            } else {
                val tokens = tokensToWithdraw(dialogBinding.withdrawTokens) ?: return@setOnClickListener
                dialogBinding.withdrawSubmit.visibility = View.GONE
                dialogBinding.progress.visibility = View.VISIBLE
                viewModel.submitWithdraw("Binance", binanceId, "", "", "", "", "", "", "", tokens)
            }
        }
        dialog.show()
    }

    private fun showDialogWithdrawJazzCash() {
        val dialogBinding = DialogWithdrawJazzcashBinding.inflate(layoutInflater)
        val dialog = createWithdrawDialog(dialogBinding.root, dialogBinding.dialogClose)
        dialogBinding.amountPKR.text = binding.amountPKR.text
        setupTokens(
            dialogBinding.withdrawTokens, dialogBinding.feeTitle, dialogBinding.feeAmount,
            dialogBinding.receiveAmount, "PKR", status?.amountPkr.orEmpty()
        )

        val num = currentUser.jazzCashId
        if (num.isNotEmpty()) dialogBinding.jcNumber.setText(num)

        dialogBinding.withdrawSubmit.setOnClickListener {
            submitWallet("JazzCash", dialogBinding.jcNumber, dialogBinding.jcTitle, num, dialogBinding.withdrawTokens,
                dialogBinding.withdrawSubmit, dialogBinding.progress) { number, name, tokens ->
                viewModel.submitWithdraw("JazzCash", "", number, name, "", "", "", "", "", tokens)
            }
        }
        dialog.show()
    }

    private fun showDialogWithdrawEasyPaisa() {
        val dialogBinding = DialogWithdrawEasypaisaBinding.inflate(layoutInflater)
        val dialog = createWithdrawDialog(dialogBinding.root, dialogBinding.dialogClose)
        dialogBinding.amountPKR.text = binding.amountPKR.text
        setupTokens(
            dialogBinding.withdrawTokens, dialogBinding.feeTitle, dialogBinding.feeAmount,
            dialogBinding.receiveAmount, "PKR", status?.amountPkr.orEmpty()
        )

        val num = currentUser.easyPaisaId
        if (num.isNotEmpty()) dialogBinding.epNumber.setText(num)

        dialogBinding.withdrawSubmit.setOnClickListener {
            submitWallet("EasyPaisa", dialogBinding.epNumber, dialogBinding.epTitle, num, dialogBinding.withdrawTokens,
                dialogBinding.withdrawSubmit, dialogBinding.progress) { number, name, tokens ->
                viewModel.submitWithdraw("EasyPaisa", "", "", "", number, name, "", "", "", tokens)
            }
        }
        dialog.show()
    }

    private fun showDialogWithdrawBank() {
        val dialogBinding = DialogWithdrawBankBinding.inflate(layoutInflater)
        val dialog = createWithdrawDialog(dialogBinding.root, dialogBinding.dialogClose)
        dialogBinding.amountPKR.text = binding.amountPKR.text
        setupTokens(
            dialogBinding.withdrawTokens, dialogBinding.feeTitle, dialogBinding.feeAmount,
            dialogBinding.receiveAmount, "PKR", status?.amountPkr.orEmpty()
        )

        val num = currentUser.bankId
        if (num.isNotEmpty()) dialogBinding.accountNumber.setText(num)

        dialogBinding.withdrawSubmit.setOnClickListener {
            val number = dialogBinding.accountNumber.text.toString()
            val bankName = dialogBinding.bankName.text.toString()
            val accountName = dialogBinding.accountName.text.toString()
            if (number.isEmpty()) {
                MyApp.showPopToast("Type Account IBAN Number", 0)
            } else if (number.length < 24) {
                MyApp.showPopToast("Type Correct IBAN Number", 0)
            } else if (num.isNotEmpty() && !number.equals(num, ignoreCase = true)) {
                MyApp.showPopToast("Use Linked Bank IBAN Number", 0)
            } else if (bankName.isEmpty()) {
                MyApp.showPopToast("Type Bank Name", 0)
            } else if (bankName.length < 3) {
                MyApp.showPopToast("Type Correct Bank Name", 0)
            } else if (accountName.isEmpty()) {
                MyApp.showPopToast("Type Account Name", 0)
            } else if (accountName.length < 4) {
                MyApp.showPopToast("Type Correct Account Name", 0)
            } else {
                val tokens = tokensToWithdraw(dialogBinding.withdrawTokens) ?: return@setOnClickListener
                dialogBinding.withdrawSubmit.visibility = View.GONE
                dialogBinding.progress.visibility = View.VISIBLE
                viewModel.submitWithdraw("Bank Transfer", "", "", "", "", "", bankName, number, accountName, tokens)
            }
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onBinanceClick(activity: ActivityWithdraw, view: View) {
            if (activity.canWithdraw()) activity.showDialogWithdrawBinance()
        }

        @JvmStatic
        fun onJazzCashClick(activity: ActivityWithdraw, view: View) {
            if (activity.canWithdraw()) activity.showDialogWithdrawJazzCash()
        }

        @JvmStatic
        fun onEasyPaisaClick(activity: ActivityWithdraw, view: View) {
            if (activity.canWithdraw()) activity.showDialogWithdrawEasyPaisa()
        }

        @JvmStatic
        fun onBankTransferClick(activity: ActivityWithdraw, view: View) {
            if (activity.canWithdraw()) activity.showDialogWithdrawBank()
        }

        @JvmStatic
        fun onHistoryClick(activity: ActivityWithdraw, view: View) {
            activity.startActivity(Intent(activity, ActivityWithdrawHistory::class.java))
        }
    }
}
