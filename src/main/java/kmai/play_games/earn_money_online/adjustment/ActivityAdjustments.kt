/*
 * Shows a paged list of token adjustments, fetched through a view model that sits on a
 * Retrofit-backed repository. A click on the plus or minus layout sets action to 1 or 0, resets
 * paging and asks the view model again. Results arrive through the uiState flow and are appended
 * to myAdjustment, the list the adapter draws from. count is the page index sent to the server,
 * and pos tracks the rows shown so inserts can be announced. The Load button appears only when a
 * page holds exactly 10 items.
 */
package kmai.play_games.earn_money_online.adjustment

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
import kmai.play_games.earn_money_online.databinding.ActivityAdjustmentsBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Adjustment
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder

class ActivityAdjustments : BaseActivity() {

    lateinit var binding: ActivityAdjustmentsBinding
    private lateinit var viewModel: AdjustmentViewModel
    private lateinit var adjustmentAdapter: AdjustmentAdapter
    private lateinit var commonDialogs: CommonDialogs

    /**
     * The adapter holds this same list instance, so clearing or appending here changes what the
     * RecyclerView shows; it must not be reassigned.
     */
    var myAdjustment = ArrayList<Adjustment>()

    /**
     * Page index sent with each request; it rises by one after every page handled and goes back to
     * 0 when the filter changes.
     */
    var count = 0
    /**
     * Filter sent with each request; it stays 2 until a plus or minus layout is clicked.
     */
    var action = 2
    /**
     * Number of rows already shown, used as the start index for range inserts.
     */
    var pos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adjustments)

        setupManagers()
        setupUI()
        setupObservers()
    }

    /**
     * Must run before setupUI, because getHistory there calls viewModel.
     */
    private fun setupManagers() {
        val repository = AdjustmentRepository(RetrofitBuilder.create())
        commonDialogs = CommonDialogs(this)
        viewModel = AdjustmentViewModel(
            repository = repository
        )
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Adjustment History"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adjustmentAdapter = AdjustmentAdapter(myAdjustment)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adjustmentAdapter
        // Replaces the default back action: it shows an ad through MyAds and then finishes the
        // screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivityAdjustments)
                finish()
            }
        })
        // The first load goes out with count 0 and action 2.
        getHistory()

        binding.load.setOnClickListener {
            getHistoryMore()
        }

        binding.plusLayout.setOnClickListener {
            count = 0
            pos = 0
            action = 1
            getHistory()
        }
        binding.minusLayout.setOnClickListener {
            count = 0
            pos = 0
            action = 0
            getHistory()
        }
    }

    private fun setupObservers() {
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    AdjustmentViewState.Idle -> handleIdleState()
                    is AdjustmentViewState.HistoryAvailable -> handleHistoryAvailable(
                        state.subtractedTokens,
                        state.addedTokens,
                        state.history
                    )

                    is AdjustmentViewState.Error -> showError(state.message)
                    is AdjustmentViewState.BadError -> showBadError(state.message)
                    is AdjustmentViewState.NetworkError -> showNetworkError()
                }
            }
        }
    }

    private fun handleIdleState() {

    }


    /**
     * A fresh load empties the shared list and hides the list view; the adapter is only told about
     * the change in handleHistoryAvailableFirst.
     */
    private fun getHistory() {
        myAdjustment.clear()

        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.load.visibility = View.GONE

        viewModel.historyAdjustments(
            count, action
        )
    }

    /**
     * Loading more keeps the current rows on screen and asks for the page given by the current
     * count.
     */
    private fun getHistoryMore() {
        binding.progress.visibility = View.VISIBLE
        binding.load.visibility = View.GONE

        viewModel.historyAdjustments(
            count, action
        )
    }

    private fun handleHistoryAvailable(
        subtractedTokens: String?, addedTokens: String?, history: ArrayList<Adjustment>
    ) {
        binding.plus.text = addedTokens
        binding.minus.text = subtractedTokens
        // count is still 0 only for the first page after a reset, so it picks between a full
        // refresh and a range insert.
        if (count == 0) {
            handleHistoryAvailableFirst(
                history
            )
        } else {
            handleHistoryMoreAvailable(
                history
            )
        }

    }

    /**
     * Only the progress bar is hidden; the list and the Load button stay as they were.
     */
    private fun showError(message: String) {
        MyApp.showPopToast(message, 0)
        binding.progress.visibility = View.GONE
    }

    /**
     * Both dialog callbacks close the screen.
     */
    private fun showBadError(message: String) {
        commonDialogs.showWarningDialog(message, {
            finish()
        }, {
            finish()
        })
    }

    private fun showNetworkError() {
        commonDialogs.showInternetDialog({
            finish()
        }, {
            finish()
        })
    }

    fun handleHistoryAvailableFirst(
        history: ArrayList<Adjustment>

    ) {
        count++

        myAdjustment.addAll(history)
        adjustmentAdapter.notifyDataSetChanged()
        // After a full first page of 10 rows, pos becomes 10.
        pos += myAdjustment.size

        binding.progress.visibility = View.GONE

        if (history.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // A full page of 10 may mean more rows exist; a shorter page leaves Load hidden.
        if (history.size == 10) {
            binding.load.visibility = View.VISIBLE
        }
    }

    fun handleHistoryMoreAvailable(
        history: ArrayList<Adjustment>
    ) {
        count++

        myAdjustment.addAll(history)
        // Example: with pos at 10 and 10 new items, rows 10 to 19 are inserted and pos becomes 20.
        adjustmentAdapter.notifyItemRangeInserted(pos, history.size)
        pos += history.size
        binding.progress.visibility = View.GONE

        if (history.size == 10) {
            binding.load.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar up arrow through the same back callback, so it also shows the ad.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }



}
