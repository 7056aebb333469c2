package kmai.play_games.earn_money_online.deposit

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import java.text.NumberFormat
import java.util.Locale
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityDepositSelectBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Deposit
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class ActivityDepositSelect : BaseActivity() {
    private lateinit var binding: ActivityDepositSelectBinding
    private var depositId: String? = null
    private var cost: Int? = null
    private var bonus: Int? = null
    private var tokens: Int? = null
    private lateinit var viewModel: DepositBinanceViewModel
    private lateinit var commonDialogs: CommonDialogs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDepositSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setupManagers()
        setupUI()
        setupObservers()
    }


    private fun setupManagers() {
        val repository = DepositRepository(RetrofitBuilder.create())
        commonDialogs = CommonDialogs(this)
        viewModel = DepositBinanceViewModel(repository)
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Select Method"
            setDisplayHomeAsUpEnabled(true)
        }

        val depositJson = intent.getStringExtra("deposit")
        val data = Gson().fromJson(depositJson, Deposit::class.java)

        depositId = data.id
        cost = data.amount
        bonus = data.bonus
        tokens = data.tokens

        // Deposit id "1" shows no bonus rows.
        if (depositId == "1") {
            binding.bonusText.visibility = View.GONE
            binding.bonusView.visibility = View.GONE
            binding.bonus.visibility = View.GONE
        }

        // Locale.US fixes the grouping, for example 12500 shows as "12,500".
        binding.tokens.text = NumberFormat.getNumberInstance(Locale.US).format(tokens ?: 0)
        binding.bonus.text = NumberFormat.getNumberInstance(Locale.US).format(bonus ?: 0)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivityDepositSelect)
                finish()
            }
        })

        // Set USDT amount
        val usdtAmount = "USDT ($${cost})"
        binding.amountUSDT.text = usdtAmount

        if (MyApp.sessionManager.connect.country == "Pakistan") {
            setupPakistanMethods()
        }else{
            binding.jazzcash.visibility = View.GONE
            binding.easypaisa.visibility = View.GONE
            binding.banktransfer.visibility = View.GONE
            binding.amountPKR.visibility = View.GONE
        }

        // Hiding the other methods and this button keeps a second payment flow from starting while
        // the order request is running.
        binding.binance.setOnClickListener {
            // Disable button to prevent multiple clicks
            binding.binance.isEnabled = false
            binding.jazzcash.visibility = View.GONE
            binding.easypaisa.visibility = View.GONE
            binding.banktransfer.visibility = View.GONE
            binding.amountPKR.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
            binding.binance.visibility = View.GONE
            // A missing id is sent as "0" rather than skipping the request.
            viewModel.createBinanceOrder(depositId ?: "0")
        }
    }

    private fun setupPakistanMethods() {
        // Set PKR amount
        val exchangeRate = MyApp.sessionManager.connect.exchangeRate
        val exchangeRateDouble = exchangeRate.toDoubleOrNull()

        // The rate is rounded to a whole number before multiplying, so a rate of "280.6" becomes
        // 281 and a cost of 10 shows as 2,810. A rate that is not numeric becomes 0.
        val exchangeRateInt = exchangeRateDouble?.roundToInt() ?: 0
        val convertedCost = cost?.times(exchangeRateInt)

        val amountPKR = NumberFormat.getNumberInstance(Locale.US).format(convertedCost)
        val amountPKRText = "PKR (Rs.$amountPKR)"
        // Later screens get this already formatted text, not a number.
        val amountEPString = "Rs. $amountPKR"

        binding.amountPKR.text = amountPKRText

        if (MyApp.sessionManager.connect.jazzcashAvailable == 0){
            binding.jazzcash.visibility = View.GONE
            binding.easypaisa.visibility = View.GONE
            binding.amountPKR.visibility = View.GONE
        }else {
            binding.jazzcash.visibility = View.VISIBLE
            binding.easypaisa.visibility = View.VISIBLE
            binding.amountPKR.visibility = View.VISIBLE

            binding.jazzcash.setOnClickListener {
                // Disabled at once so a double tap cannot start the next screen twice.
                it.isEnabled = false
                navigateToJC("JazzCash", amountEPString)
            }
            binding.easypaisa.setOnClickListener {
                it.isEnabled = false
                navigateToJC("EasyPaisa", amountEPString)
            }
        }

        val depositNumericId = depositId?.toIntOrNull() ?: 0
        // Bank transfer is offered only for numeric deposit ids above 3. A non-numeric or missing
        // id counts as 0 and hides it.
        if (depositNumericId > 3) {
            binding.banktransfer.visibility = View.VISIBLE
            // The PKR amount is shown again here because bank transfer needs it even when JazzCash
            // is unavailable and the block above hid it.
            binding.amountPKR.visibility = View.VISIBLE
            binding.banktransfer.setOnClickListener {
                it.isEnabled = false
                startActivity(
                    Intent(this, ActivityDepositPreview::class.java)
                        .putExtra("depositId", depositId)
                        .putExtra("depositAmount", amountEPString)
                )
                // Finished so that back from the preview does not come back to this selection
                // screen.
                finish()
            }
        } else {
            binding.banktransfer.visibility = View.GONE
        }
    }

    private fun setupObservers() {
        // Collects for as long as the activity's lifecycle scope lives, so every state from the
        // view model drives the dialogs below.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is DepositBinanceState.Idle -> {

                    }
                    is DepositBinanceState.CreatingOrder -> {
                        commonDialogs.showLoadingDialog()
                    }
                    is DepositBinanceState.OrderCreated -> {
                        handleOrderCreated(state.checkoutUrl)
                    }
                    is DepositBinanceState.Error -> {
                        showError(state.message)
                    }
                    is DepositBinanceState.BadError -> {
                        showBadError(state.message)
                    }
                    is DepositBinanceState.NetworkError -> {
                        showNetworkError()
                    }
                }
            }
        }
    }

    fun handleOrderCreated(checkoutUrl: String?) {
        openChromeCustomTab(checkoutUrl)
    }

    private fun navigateToJC(method: String, amount: String) {
        val intent = Intent(this, ActivityDepositJc::class.java)
            .putExtra("depositId", depositId)
            .putExtra("depositAmount", amount)
            .putExtra("method", method)
        startActivity(intent)
        finish()
    }

    private fun openChromeCustomTab(url: String?) {
        // Open the checkout URL with a view intent
        val intent = Intent(Intent.ACTION_VIEW, url?.toUri())
        startActivity(intent)
        // This closes this activity and the ones below it in the task, so coming back from the
        // browser does not return to this screen.
        finishAffinity()
    }


    fun showError(error: String?) {
        MyApp.showPopToast(error.orEmpty(), 0)
        commonDialogs.dismissLoadingDialog()
        // A plain error closes the screen right after the toast. The loading dialog is dismissed
        // first so it does not outlive the activity.
        finish()
    }

    fun showBadError(error: String?) {
        // Both dialog callbacks finish, so this screen closes however the warning is dismissed.
        commonDialogs.showWarningDialog(
            error,
            { finish() },
            { finish() }
        )
    }

    fun showNetworkError() {
        commonDialogs.showInternetDialog(
            { finish() },
            { finish() }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routes the toolbar Up button through the back callback, so the back ad shows
                // here as well.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
