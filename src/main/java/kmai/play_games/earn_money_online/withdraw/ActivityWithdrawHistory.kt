/*
 * Shows a paged list of the user's withdrawals, and a dialog with each entry's details when a row
 * is tapped. onCreate wires the toolbar, back handling, list, view model and observer, then
 * requests page 0; the load button requests the next page. Results arrive through the view model's
 * uiState flow and are routed to append rows, show a toast, or open a dialog whose buttons close
 * the screen. pageCount and myWithdraws are shared between the request methods and the result
 * handler.
 */
package kmai.play_games.earn_money_online.withdraw

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityWithdrawHistoryBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.MyWithdraw
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder

class ActivityWithdrawHistory : BaseActivity() {

    /**
     * Reset to 0 on a fresh fetch and set to the row count after each loaded page.
     */
    private var insertPosition = 0
    /**
     * Number of the next page to request; it starts at 0 and rises only when a page arrives, so a
     * request after a failed one asks for the same page again.
     */
    private var pageCount = 0
    /**
     * The list given to the adapter; each change here is followed by a notify call so the visible
     * rows match it.
     */
    private val myWithdraws: MutableList<MyWithdraw> = mutableListOf()
    private lateinit var binding: ActivityWithdrawHistoryBinding
    private lateinit var commonDialogs: CommonDialogs
    private lateinit var viewModel: WithdrawHistoryViewModel
    private lateinit var withdrawHistoryAdapter: WithdrawHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_history)
        commonDialogs = CommonDialogs(this)

        // Order matters: the adapter must exist before fetchWithdrawHistory calls
        // notifyDataSetChanged, and the view model before the observer collects from it or a page
        // is requested, or the lateinit fields throw.
        setupToolbar()
        setupBackHandler()
        setupRecyclerView()
        setupViewModel()
        setupObservers()

        // Fetch data
        fetchWithdrawHistory()

        binding.load.setOnClickListener { fetchMoreWithdrawHistory() }
    }

    /**
     * Keeps the rows already shown and asks for the page after the last one loaded.
     */
    private fun fetchMoreWithdrawHistory() {
        showLoading()
        viewModel.withdrawHistory(pageCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fetchWithdrawHistory() {
        // Starts over from page 0; the whole-list notify is used because every row is removed at
        // once.
        pageCount = 0; insertPosition = 0
        myWithdraws.clear()
        withdrawHistoryAdapter.notifyDataSetChanged()
        showLoading()
        viewModel.withdrawHistory(pageCount)
    }

    /**
     * Every dialog outcome handled below, including the network dialog's retry, closes the screen.
     */
    private fun finishOnBadErrorConfirm() {
        finish()
    }

    private fun finishOnBadErrorDismiss() {
        finish()
    }

    private fun finishOnNetworkErrorDismiss() {
        finish()
    }

    private fun finishOnNetworkErrorRetry() {
        finish()
    }

    private fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up arrow goes through the same back callback, so it also shows the back ad
            // before closing.
            onBackPressedDispatcher.onBackPressed(); true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Appends one page. An empty first page shows the empty view and stops, while an empty later
     * page falls through, inserts nothing and hides the load button. Example: 10 rows on page 0
     * insert positions 0 to 9, set pageCount to 1 and show the button; 4 rows next insert at 10,
     * set pageCount to 2 and hide it.
     */
    fun onWithdrawHistoryLoaded(withdraws: List<MyWithdraw>) {
        hideLoading()
        if (withdraws.isEmpty()) {
            if (pageCount == 0) {
                binding.empty.visibility = View.VISIBLE
                return
            }
        }
        // Taken before addAll so the inserted range points at the new rows.
        val startPosition = myWithdraws.size
        myWithdraws.addAll(withdraws)
        withdrawHistoryAdapter.notifyItemRangeInserted(startPosition, withdraws.size)
        binding.recyclerView.visibility = View.VISIBLE
        binding.empty.visibility = View.GONE
        pageCount++
        insertPosition = myWithdraws.size
        // A full page of 10 means more history may be available
        binding.load.visibility = if (withdraws.size != 10) View.GONE else View.VISIBLE
    }

    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MyAds.showBackAd(this@ActivityWithdrawHistory)
                    finish()
                }
            }
        )
    }

    private fun setupObservers() {
        // Collection starts with the flow's current value, Idle at first, which does nothing, and
        // ends when lifecycleScope is cancelled with the activity.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    WithdrawHistoryViewState.Idle -> {}
                    WithdrawHistoryViewState.NetworkError -> showNetworkError()
                    is WithdrawHistoryViewState.Error -> showError(state.message)
                    is WithdrawHistoryViewState.BadError -> showBadError(state.message)
                    is WithdrawHistoryViewState.HistoryAvailable -> onWithdrawHistoryLoaded(
                        state.history
                    )
                }
            }
        }
    }

    private fun setupRecyclerView() {
        withdrawHistoryAdapter =
            WithdrawHistoryAdapter(myWithdraws) { showWithdrawDetails(this, it) }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ActivityWithdrawHistory)
            adapter = withdrawHistoryAdapter
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Withdraw History"
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupViewModel() {
        // A new view model is made on each onCreate, so after the activity is recreated its state
        // starts at Idle again.
        val repository = WithdrawHistoryRepository(RetrofitBuilder.create())
        viewModel = WithdrawHistoryViewModel(repository)
    }

    private fun showBadError(message: String) {
        commonDialogs.showWarningDialog(message,
            { finishOnBadErrorConfirm() }, { finishOnBadErrorDismiss() })
    }

    private fun showError(message: String) {
        MyApp.showPopToast(message, 0)
        hideLoading()
        // A failed later page can be asked for again.
        if (pageCount > 0) binding.load.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.progress.visibility = View.VISIBLE
        // The load-more button stays hidden while a request is running and is shown again by
        // onWithdrawHistoryLoaded, or by showError when a later page failed.
        binding.load.visibility = View.GONE
    }

    private fun showNetworkError() {
        commonDialogs.showInternetDialog({ finishOnNetworkErrorDismiss() },
            { finishOnNetworkErrorRetry() })
    }

    /**
     * The activity argument is force-unwrapped; the only caller passes this.
     */
    private fun showWithdrawDetails(activity: ActivityWithdrawHistory?, withdraw: MyWithdraw) {
        val builder = AlertDialog.Builder(
            activity!!
        )
        builder.setTitle("Details")
        builder.setMessage(withdraw.details)
        builder.setCancelable(true)
        builder.setPositiveButton("Okay") { dialog, id -> dismissDialog(dialog, id) }
        val alertDialog = builder.create()
        alertDialog.show()
        Misc.setDialogImmersive(alertDialog)
    }

    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }
}
