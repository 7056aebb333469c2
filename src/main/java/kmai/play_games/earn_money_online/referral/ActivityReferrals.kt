/*
 * Shows a paged list of referral rows with pending and received token totals, lets the user switch
 * between two filters, and lets them claim tokens from a pending row after a reward ad. onCreate
 * builds the view model from a reward ad manager and a repository, wires the list, buttons and
 * back handling, then asks for the first page. Requests go through the view model, and results
 * return as states collected from uiState, which update the totals, the shared referrals list and
 * the adapter. count, pos and a form the paging state: all three are reset when the filter
 * changes, and count advances with each page received.
 */
package kmai.play_games.earn_money_online.referral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Locale
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.ads.RewardAdManager
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityReferralsBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.dialog.ReferralDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.Referral
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder

@SuppressLint("NotifyDataSetChanged")
class ActivityReferrals : BaseActivity() {

    lateinit var binding: ActivityReferralsBinding
    private lateinit var referralDialogs: ReferralDialogs
    private lateinit var commonDialogs: CommonDialogs
    private lateinit var viewModel: ReferralViewModel
    private lateinit var referralAdapter: ReferralAdapter
    /**
     * The adapter is given this same list instance, so clearing or appending here changes what it
     * shows once notified.
     */
    var referrals = ArrayList<Referral>()

    /**
     * count is the number of pages received for the current filter and is sent as the page
     * argument; pos adds up the rows appended.
     */
    var count = 0
    var pos = 0

    // 0 = pending history, 1 = received history
    var a = 0

    /**
     * Totals as comma-grouped strings; handleReferralBonus parses them, so a history result must
     * have set them before a bonus arrives.
     */
    var pending: String? = null
    var received: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referrals)

        setupManagers()
        setupUI()
        setupObservers()
    }

    private fun getCurrentUser(): Connect = MyApp.sessionManager.getConnect()

    /**
     * Starts a fresh load: clears rows, hides the list and Load button, shows the spinner and asks
     * for page count with filter a, so callers reset count first.
     */
    private fun getHistory() {
        referrals.clear()
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.load.visibility = View.GONE
        viewModel.referralHistory(count, a)
    }

    /**
     * Keeps existing rows and asks for the next page, since count was already advanced by the
     * previous result.
     */
    private fun getHistoryMore() {
        binding.progress.visibility = View.VISIBLE
        binding.load.visibility = View.GONE
        viewModel.referralHistory(count, a)
    }

    private fun setupManagers() {
        // The reward ad manager is built from the current session's adRReferralVideo value.
        val manager = RewardAdManager(getCurrentUser().adRReferralVideo)
        val repository = ReferralRepository(RetrofitBuilder.create())
        commonDialogs = CommonDialogs(this)
        referralDialogs = ReferralDialogs(this)
        viewModel = ReferralViewModel(manager, repository)
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Referral History"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        referralAdapter = ReferralAdapter(referrals).apply {
            // Status 0 marks tokens still to claim and starts the ad-then-bonus flow; any other
            // status opens an info dialog for that status.
            setOnCardClickListener { tid, status, tokens, position ->
                if (status == 0) {
                    tokensRewardAdLoad(tid, tokens, position)
                } else {
                    referralDialogs.showInfoReferralGamesDialog(status)
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ActivityReferrals)
            adapter = referralAdapter
        }

        // Both system back and the toolbar Up arrow end here: a back ad is shown, then the
        // activity finishes.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivityReferrals)
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        getHistory()

        binding.load.setOnClickListener {
            getHistoryMore()
        }

        // Switching filter resets paging so the first page of the other filter replaces the list
        // rather than extending it.
        binding.receivedLayout.setOnClickListener {
            count = 0
            pos = 0
            a = 1
            getHistory()
        }

        binding.pendingLayout.setOnClickListener {
            count = 0
            pos = 0
            a = 0
            getHistory()
        }
    }

    private fun setupObservers() {
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed; each
        // state maps to one dialog or view update.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    ReferralViewState.Idle -> {
                        handleIdleState()
                    }
                    ReferralViewState.Loading -> {
                        commonDialogs.showLoadingDialog()
                    }
                    ReferralViewState.ShowingAd -> {
                        commonDialogs.showAdLoadDialog()
                    }
                    ReferralViewState.AdDismissed -> {
                        commonDialogs.dismissAdLoadDialog()
                    }
                    is ReferralViewState.AdError -> {
                        showError(state.message)
                    }
                    is ReferralViewState.ReferralBonusReceived -> {
                        handleReferralBonus(state.tokens, state.position)
                    }
                    is ReferralViewState.ReferralHistoryAvailable -> {
                        handleReferralHistoryAvailable(state.pendingTokens, state.receivedTokens, state.history)
                    }
                    is ReferralViewState.Error -> {
                        showError(state.message)
                    }
                    is ReferralViewState.BadError -> {
                        showBadError(state.message)
                    }
                    is ReferralViewState.NetworkError -> {
                        showNetworkError()
                    }
                }
            }
        }
    }

    private fun showError(error: String?) {
        // A null message becomes an empty toast, and open dialogs are closed.
        MyApp.showPopToast(error.orEmpty(), 0)
        commonDialogs.cleanup()
        // A failed history page hides its spinner, and a failed later page can be asked for again.
        if (binding.progress.visibility == View.VISIBLE) {
            binding.progress.visibility = View.GONE
            // count grows only on success: a failed first page (count 0) leaves Load hidden, while
            // a failed second page (count 1) shows Load to retry page 1.
            if (count > 0) binding.load.visibility = View.VISIBLE
        }
    }

    private fun showBadError(error: String?) {
        // Both buttons of the warning dialog finish the activity.
        commonDialogs.showWarningDialog(error, { finish() }, { finish() })
    }

    private fun showNetworkError() {
        // Either choice in the connection dialog finishes the activity.
        commonDialogs.showInternetDialog({ finish() }, { finish() })
    }

    private fun handleIdleState() {
        commonDialogs.cleanup()
    }

    fun tokensRewardAdLoad(tid: Int, tokens: String, position: Int) {
        viewModel.showRewardAd(tid, tokens, position)
    }

    fun handleReferralBonus(tokens: String, position: Int) {
        // Example: pending "1,250", received "300", tokens "50" gives pending "1,200" and received
        // "350", regrouped with US separators.
        val tok = tokens.replace(",", "").toInt()
        val pend = pending!!.replace(",", "").toInt()
        val rece = received!!.replace(",", "").toInt()
        val nfN = NumberFormat.getNumberInstance(Locale.US)
        pending = nfN.format((pend - tok).toLong())
        received = nfN.format((rece + tok).toLong())
        binding.pending.text = pending
        binding.received.text = received
        // position comes from the card click and indexes referrals, so it holds only while the
        // list has not been reloaded since that click.
        val tempView = referrals[position]
        // Only rows with status 0 are flipped to status 1, so the card shows as received and later
        // taps take the other branch.
        if (tempView.status == 0) {
            tempView.status = 1
            tempView.statusDetails = "Tokens Received"
            referralAdapter.notifyItemChanged(position)
        }
        commonDialogs.cleanup()
    }

    fun handleReferralHistoryAvailable(pendingTokens: String, receivedTokens: String, history: ArrayList<Referral>) {
        pending = pendingTokens
        received = receivedTokens
        binding.pending.text = pending
        binding.received.text = received
        // Advanced before the next request, so Load asks for the following page.
        count++
        referrals.addAll(history)
        referralAdapter.notifyDataSetChanged()
        pos += history.size
        binding.progress.visibility = View.GONE
        if (history.isEmpty()) binding.empty.visibility = View.VISIBLE
        else {
            binding.empty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // Only a full page of 10 shows Load; a shorter page leaves it hidden, as both loaders hide
        // it before requesting.
        if (history.size == 10) binding.load.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routed through the back dispatcher so Up runs the same ad-then-finish callback.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
