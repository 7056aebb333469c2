/*
 * Shows the user's deposit history as a paged list. setupManagers must run before setupUI, because
 * setupUI builds the adapter over myDeposits and immediately asks the view model for the first
 * page. setupObservers then collects uiState and sends each state to its handler. Every successful
 * page increments count, which is also the argument of the next request, and appends to the same
 * myDeposits list the adapter reads, while pos tracks where the next page is inserted.
 */
package kmai.play_games.earn_money_online.deposit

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
import kmai.play_games.earn_money_online.databinding.ActivityDepositHistoryBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.MyDeposit
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder

class ActivityDepositHistory : BaseActivity() {
    lateinit var binding: ActivityDepositHistoryBinding
    private lateinit var viewModel: DepositHistoryViewModel
    private lateinit var commonDialogs: CommonDialogs
    /**
     * Shared backing list: the adapter holds this same instance, so pages are appended here and
     * then announced with notify calls instead of being handed to the adapter.
     */
    var myDeposits: ArrayList<MyDeposit> = ArrayList()
    private lateinit var depositHistoryAdapter: DepositHistoryAdapter
    /**
     * Number of pages received so far; zero means the next response is treated as the first page,
     * and the value is passed to depositHistory for each request.
     */
    var count = 0
    /**
     * Adapter position where the next page starts, kept equal to myDeposits.size after each page.
     */
    var pos = 0

    /**
     * Starts a fresh load: the list is emptied and the list view hidden, so only the spinner shows
     * until the first page arrives.
     */
    private fun getHistory(){
        myDeposits.clear()
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.load.visibility = View.GONE
        viewModel.depositHistory(count)
    }

    /**
     * Requests the next page with the current count and keeps the items already shown; the load
     * button is hidden so it cannot be tapped again while the request runs.
     */
    private fun getHistoryMore(){
        binding.progress.visibility = View.VISIBLE
        binding.load.visibility = View.GONE
        viewModel.depositHistory(count)
    }

    /**
     * Chooses the handler by count: before any page has arrived the response fills the empty list,
     * after that it is appended.
     */
    fun handleHistoryAvailable(history: ArrayList<MyDeposit>) {
        if(count==0){
            handleHistoryAvailableFirst(history)
        }else{
            handleHistoryMoreAvailable(history)
        }
    }

    private fun setupManagers() {
        val repository = DepositHistoryRepository(RetrofitBuilder.create())
        commonDialogs = CommonDialogs(this)
        viewModel = DepositHistoryViewModel(repository)
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    DepositHistoryViewState.Idle -> handleIdleState()
                    is DepositHistoryViewState.HistoryAvailable -> handleHistoryAvailable(state.history)
                    is DepositHistoryViewState.Error -> showError(state.message)
                    is DepositHistoryViewState.BadError -> showBadError(state.message)
                    is DepositHistoryViewState.NetworkError -> showNetworkError()
                }
            }
        }
    }

    /**
     * The idle state changes nothing on screen.
     */
    private fun handleIdleState() {
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Deposit History"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        depositHistoryAdapter = DepositHistoryAdapter(myDeposits)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = depositHistoryAdapter
        // Back press shows the back ad and then closes the screen; the toolbar home button is
        // routed through this same callback.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivityDepositHistory)
                finish()
            }
        })
        getHistory()
        binding.load.setOnClickListener {
            getHistoryMore()
        }
    }

    /**
     * Both dialog callbacks close the screen, so a bad error ends the history view.
     */
    fun showBadError(msg: String) {
        commonDialogs.showWarningDialog(msg,{ finish()
        },{ finish() })
    }

    /**
     * The spinner is hidden, and a failed later page shows the load button again so it can be
     * retried.
     */
    fun showError(msg: String) {
        MyApp.showPopToast(msg, 0)
        binding.progress.visibility = View.GONE
        if (count > 0) binding.load.visibility = View.VISIBLE
    }

    /**
     * Either choice in the internet dialog closes the screen; nothing here retries the request.
     */
    fun showNetworkError() {
        commonDialogs.showInternetDialog({ finish() },{ finish() })
    }

    /**
     * Example: 10 items arrive, count goes from 0 to 1, pos becomes 10 and the load button
     * appears; 0 items shows the empty view and no load button.
     */
    fun handleHistoryAvailableFirst(history: ArrayList<MyDeposit>) {
        count++
        myDeposits.addAll(history)
        depositHistoryAdapter.notifyDataSetChanged()
        pos += myDeposits.size
        binding.progress.visibility = View.GONE
        if(history.isEmpty()){
            binding.empty.visibility = View.VISIBLE
        }else{
            binding.empty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // A page of exactly 10 items is taken to mean more may exist; a shorter page leaves the
        // load button hidden.
        if(history.size==10){
            binding.load.visibility = View.VISIBLE
        }
    }

    /**
     * Example: pos is 10 and 4 items arrive; they are announced as inserted at positions 10 to 13,
     * pos becomes 14, and the button stays hidden because 4 is not 10.
     */
    fun handleHistoryMoreAvailable(history: ArrayList<MyDeposit>) {
        count++
        myDeposits.addAll(history)
        depositHistoryAdapter.notifyItemRangeInserted(pos,history.size)
        pos += history.size
        binding.progress.visibility = View.GONE
        if(history.size==10){
            binding.load.visibility = View.VISIBLE
        }
    }

    /**
     * Order matters: binding must exist before the setup methods use it, and the view model must
     * exist before setupUI issues the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_history)
        setupManagers()
        setupUI()
        setupObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
