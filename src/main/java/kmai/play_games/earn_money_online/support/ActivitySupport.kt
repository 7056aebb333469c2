/*
 * Runs a live-chat support screen. On creation it builds a repository over the Retrofit service, a
 * view model and dialogs, asks the view model for the message history, and collects its uiState
 * flow. A history result rebuilds the whole list. Sending adds a pending row at once, and the
 * later sent or failed state updates that same row. isSending blocks a second send until one of
 * those two states arrives.
 */
package kmai.play_games.earn_money_online.support

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import java.util.ArrayList

import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivitySupportBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.SupportMessage
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder

class ActivitySupport : BaseActivity() {

    private lateinit var viewModel: SupportViewModel
    lateinit var binding: ActivitySupportBinding
    private lateinit var commonDialogs: CommonDialogs
    /**
     * Shared by scrollDown, which posts the runnable, and onDestroy, which removes it.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * These three fields point at the row of the most recent send, so the sent and failed handlers
     * update only that row.
     */
    private var msgView: TextView? = null
    private var dateView: TextView? = null
    private var imageView: ImageView? = null
    /**
     * Set true when a send starts and reset only by the sent or failed handler.
     */
    private var isSending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support)

        // setupManagers must run first, because setupUI already calls
        // viewModel.getSupportMessages.
        setupManagers()
        setupUI()
        setupObservers()
    }

    private fun setupManagers() {
        val repository = SupportRepository(RetrofitBuilder.create())
        commonDialogs = CommonDialogs(this)
        viewModel = SupportViewModel(repository)
    }

    private fun setupUI() {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Live Chat Support"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Every back path, including the toolbar home button through onOptionsItemSelected, shows
        // the back ad and then finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivitySupport)
                finish()
            }
        })
        handler = Handler(mainLooper)
        runnable = Runnable {
            // Scrolls to the newest message
            binding.supportScroll.fullScroll(View.FOCUS_DOWN)
        }
        binding.supportSendBtn.setOnClickListener {
            val msg = binding.supportInputView.text.toString()
            // Empty input is ignored without a toast. Other input needs at least 20 characters, so
            // a 19-character message only shows the toast and a 20-character message is sent.
            if (msg.isEmpty()) return@setOnClickListener
            if (msg.length < 20) {
                MyApp.showPopToast("Message is very short!", 0)
                return@setOnClickListener
            } else {
                sendSupportMessage(msg)
            }
        }

        viewModel.getSupportMessages()
    }

    fun sendSupportMessage(msg: String) {
        // Drops extra taps while a send is still pending, so only one row is in flight at a time.
        if (isSending) return
        isSending = true
        // The input is cleared before the request, so on failure the typed text survives only as
        // the failed row's text.
        binding.supportInputView.setText("")
        val view = LayoutInflater.from(this).inflate(R.layout.support_y, null)
        msgView = view.findViewById(R.id.support_msgView)
        msgView!!.text = msg
        dateView = view.findViewById(R.id.support_dateView)
        imageView = view.findViewById(R.id.support_statusView)
        // The row starts with the loading icon and "Please Wait...", which the sent or failed
        // handler later replaces.
        imageView!!.setImageResource(R.drawable.loading)
        dateView!!.text = "Please Wait..."
        binding.supportListView.addView(view)
        scrollDown()
        viewModel.sendSupportMessages(msg)
    }

    private fun scrollDown() {
        // The 200 ms delay lets the rows just added be laid out before fullScroll runs. The
        // runnable is set in setupUI, so this must not be called before it.
        handler?.postDelayed(runnable!!, 200)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
            viewModel.uiState.collect { state ->
                when (state) {
                    SupportViewState.Idle -> handleIdleState()
                    is SupportViewState.NetworkError -> showNetworkError()
                    is SupportViewState.SupportMessagesReceived -> handleSupportMessagesReceived(
                        state.messages
                    )

                    is SupportViewState.BadError -> showBadError(state.message)
                    is SupportViewState.Error -> showError(state.message)
                    is SupportViewState.SupportMessageSent -> handleSupportMessageSent(state.message)
                    is SupportViewState.SupportMessageSentFailed -> handleSupportMessageFailed(
                        state.message
                    )
                }
            }
        }
    }

    private fun handleSupportMessageFailed(message: String) {
        MyApp.showPopToast(message, 0)
        isSending = false
        // The pending row becomes a failed row: error icon, "Failed" in the date slot, and the
        // server's message in grey italics in place of the user's text.
        imageView?.setImageResource(R.drawable.ic_error)
        dateView?.text = "Failed"
        msgView?.text = message
        msgView?.setTextColor(Color.GRAY)
        msgView?.setTypeface(msgView!!.typeface, Typeface.ITALIC)
    }

    private fun handleSupportMessageSent(message: String) {
        imageView?.setImageResource(R.drawable.ic_sent)
        // The server's reply text is shown in the date slot of the pending row.
        dateView?.text = message
        isSending = false
    }

    private fun showError(message: String) {
        MyApp.showPopToast(message, 0)
    }

    private fun showBadError(message: String) {
        // Both dialog actions close the screen, so the user cannot stay on it after this error.
        commonDialogs.showWarningDialog(
            message,
            { this@ActivitySupport.finish() },
            { this@ActivitySupport.finish() })
    }

    private fun showNetworkError() {
        commonDialogs.showInternetDialog(
            { this@ActivitySupport.finish() },
            { this@ActivitySupport.finish() })
    }

    private fun handleIdleState() {
    }

    override fun onDestroy() {
        // Removes any pending scroll so it does not run after the view is torn down.
        handler?.removeCallbacks(runnable!!)
        super.onDestroy()
    }

    private fun handleSupportMessagesReceived(messages: ArrayList<SupportMessage>) {
        // Each history result replaces every shown row, including a pending send row.
        binding.supportListView.removeAllViews()
        if (messages.isEmpty()) {
            // With no history, one staff-style row shows a greeting instead of an empty list.
            val view = LayoutInflater.from(this).inflate(R.layout.support_a, null)
            val dateView = view.findViewById<TextView>(R.id.support_dateView)
            val msgView = view.findViewById<TextView>(R.id.support_msgView)
            dateView.text = "Hello"
            msgView.text =
                "Type your message in detail. Our support staff will reply you soon."
            binding.supportListView.addView(view)
        } else {
            val count = messages.count()
            for (i in 0 until count) {
                // isStaff picks the layout: staff messages use support_a and the user's own
                // messages use support_y, the same layout a new send uses.
                val view: View = if (messages[i].isStaff) {
                    LayoutInflater.from(this).inflate(R.layout.support_a, null)
                } else {
                    LayoutInflater.from(this).inflate(R.layout.support_y, null)
                }
                val dateView = view.findViewById<TextView>(R.id.support_dateView)
                val msgView = view.findViewById<TextView>(R.id.support_msgView)
                dateView.text = messages[i].date
                msgView.text = messages[i].message
                binding.supportListView.addView(view)
            }
        }
        scrollDown()
    }
}
