/*
 * Shows how to pay for a deposit described by the depositId, depositAmount and method extras from
 * the previous screen. On creation it fills in the amount, the method and the till id from the
 * session, and shows a notice dialog at once. The text of the instruction dialog is chosen by
 * method. The copy button puts the session till id on the clipboard, and the screenshot button
 * forwards depositId and method to ActivityDepositSubmit and closes this screen.
 */
package kmai.play_games.earn_money_online.deposit

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityJcDepositPreviewBinding
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import androidx.activity.OnBackPressedCallback

class ActivityDepositJc : BaseActivity() {
    /**
     * Dialog texts read from resources in onCreate; all are set before any listener can use them.
     */
    private lateinit var noticeTitle: String
    private lateinit var noticeMessage: String
    private lateinit var noticeOkay: String
    /**
     * Used only as the clipboard label; both the copied text and the displayed number come from
     * the session.
     */
    private lateinit var accountNumber: String
    private lateinit var howToPayTitle: String
    private lateinit var howToPayMessage: String
    lateinit var binding: ActivityJcDepositPreviewBinding

    /**
     * Builds the how-to-pay dialog from texts set in onCreate, so it must only run after those
     * assignments; the dialog is made immersive after it is shown.
     */
    private fun howToPay() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(howToPayTitle)
        builder.setMessage(howToPayMessage)
        builder.setCancelable(true)
        builder.setPositiveButton(noticeOkay) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val alert: AlertDialog = builder.create()
        alert.show()
        Misc.setDialogImmersive(alert)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jc_deposit_preview)
        val depositId = intent.getStringExtra("depositId")
        val depositAmount = intent.getStringExtra("depositAmount")
        val method = intent.getStringExtra("method")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Submit Payment"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.jazzCashPayment.text = method
        noticeTitle = getString(R.string.instructionsTitle)
        noticeMessage = getString(R.string.instructionsMessage)
        noticeOkay = getString(R.string.okay)
        accountNumber = getString(R.string.tillId)
        howToPayTitle = getString(R.string.howToPay)
        // checkNotNull throws IllegalStateException when the method extra is missing; any method
        // other than the single literal checked here gets the second message.
        howToPayMessage = if(checkNotNull(method).equals("JazzCash")){
            getString(R.string.howToPayMessageJC)
        }else{
            getString(R.string.howToPayMessageEP)
        }
        binding.amount.text = depositAmount
        // The displayed till id comes from the session's connect data, not from the tillId
        // resource.
        binding.accountNumberText.text = MyApp.sessionManager.getConnect().jazzCashTillId
        // This notice dialog opens each time the screen is created, before the user can tap
        // anything.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(noticeTitle)
        builder.setMessage(noticeMessage)
        builder.setCancelable(true)
        builder.setPositiveButton(noticeOkay) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val alert: AlertDialog = builder.create()
        alert.show()
        Misc.setDialogImmersive(alert)

        binding.readInstructions.setOnClickListener {
            howToPay()
        }

        binding.copyTillId.setOnClickListener {
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The till id is read again at click time, so whatever value the session holds then is
            // what gets copied.
            val clip = ClipData.newPlainText(accountNumber, MyApp.sessionManager.getConnect().jazzCashTillId)
            clipboard.setPrimaryClip(clip)
            val msg = getString(R.string.tillIdCopied)
            MyApp.showPopToast(msg,1)
        }

        binding.sendScreenshot.setOnClickListener {
            // Only depositId and method are passed on; the amount is not forwarded.
            startActivity(Intent(this, ActivityDepositSubmit::class.java).putExtra("depositId", depositId).putExtra("method", method))
            // Finishing here takes this screen off the back stack, so back from the submit screen
            // does not return to it.
            finish()
        }

        // Back shows the back ad before closing; the toolbar home button goes through this same
        // callback.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivityDepositJc)
                finish()
            }
        })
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
