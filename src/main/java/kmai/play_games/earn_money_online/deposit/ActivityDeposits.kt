/*
 * Lists token packages through a DepositAdapter over a local copy of the session Connect's deposit
 * list, which is made once in setupUI. A tap on a card starts ActivityDepositSelect with that
 * package as JSON. The pending-deposit banner is read from the session again on each resume,
 * unlike the list. Both back and the toolbar up arrow show a back ad and finish.
 */
package kmai.play_games.earn_money_online.deposit

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityDepositBinding
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Deposit

/**
 * Lists the token packages of the session's Connect; a tapped package goes on to
 * ActivityDepositSelect as Gson JSON in the "deposit" extra.
 */
class ActivityDeposits : BaseActivity() {
    lateinit var binding: ActivityDepositBinding
    private lateinit var depositAdapter: DepositAdapter
    /**
     * The list is filled once in setupUI, so later changes to the session's deposit list reach the
     * adapter only when the activity is created again.
     */
    private val deposits: ArrayList<Deposit> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit)
        setupUI()
    }

    /**
     * The pending banner is refreshed here, so a deposit submitted from this flow shows on return.
     */
    override fun onResume() {
        super.onResume()
        // The Connect is fetched again on each resume rather than kept from onCreate, so a flag
        // changed elsewhere is picked up.
        val connect = MyApp.sessionManager.connect
        if (connect.pendingDeposit) {
            // For example, pendingDepositTokens 500 shows "500 Tokens".
            binding.pendingTokens.text = "${connect.pendingDepositTokens} Tokens"
            binding.pending.visibility = View.VISIBLE
        } else {
            binding.pending.visibility = View.GONE
        }
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Buy Tokens"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        deposits.addAll(MyApp.sessionManager.connect.deposit)
        depositAdapter = DepositAdapter(deposits)
        depositAdapter.setOnCardClickListener { deposit ->
            startActivity(
                Intent(this, ActivityDepositSelect::class.java)
                    .putExtra("deposit", Gson().toJson(deposit))
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = depositAdapter

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivityDeposits)
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up arrow goes through the dispatcher, so it runs the same ad-then-finish
            // callback as the system back.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
