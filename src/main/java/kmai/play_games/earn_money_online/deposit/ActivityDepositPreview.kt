/*
 * Shows a bank-transfer deposit summary: the amount comes from the launching intent, and the bank
 * name and account number come from the session's connect data. onCreate fills the views, loads
 * dialog strings through initUI, then builds an instructions dialog and shows it at once. The
 * read-instructions button can reopen that dialog. Copying puts the account number on the
 * clipboard, and sending a screenshot forwards the deposit id to ActivityDepositSubmit. Back, by
 * gesture or toolbar arrow, shows a back ad and finishes.
 */
package kmai.play_games.earn_money_online.deposit

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityDepositPreviewBinding
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp

class ActivityDepositPreview : BaseActivity() {

    //ui
    lateinit var binding: ActivityDepositPreviewBinding

    //vars
    var noticeTitle: String? = null
    var noticeMessage: String? = null
    var noticeOkay: String? = null
    var accountNumber: String? = null
    var accountNumberCopied: String? = null
    var avatar: String? = null
    var balance: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@ActivityDepositPreview, R.layout.activity_deposit_preview)

        // Either extra may be null: the amount view then shows empty text, and a null depositId is
        // passed on unchanged.
        val depositId = intent.getStringExtra("depositId")
        val depositAmount = intent.getStringExtra("depositAmount")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Check Payment Details"
            setDisplayHomeAsUpEnabled(true)
        }

        binding.amount.text = depositAmount
        binding.bankNameText.text = MyApp.sessionManager.connect.bankName
        binding.accountNumberText.text = MyApp.sessionManager.connect.bankAccountNumber

        // Must run before the builder below, which reads noticeTitle, noticeMessage and noticeOkay
        // when it is built; later changes to those fields would not reach the dialog.
        initUI()

        val noticeDialog = AlertDialog.Builder(this@ActivityDepositPreview)
            .setTitle(noticeTitle)
            .setMessage(noticeMessage)
            .setCancelable(true)
            .setPositiveButton(noticeOkay) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create()
        noticeDialog.show()
        Misc.setDialogImmersive(noticeDialog)

        // Reopens the same dialog instance, so it shows the same texts without being rebuilt.
        binding.readInstructions.setOnClickListener {
            noticeDialog.show()
        }

        binding.copyNumber.setOnClickListener {
            val clipboard: ClipboardManager =
                this@ActivityDepositPreview.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the localized account-number string; the copied value is read from
            // the session, not from the displayed text view.
            val clip =
                ClipData.newPlainText(
                    accountNumber,
                    MyApp.sessionManager.connect.bankAccountNumber
                )
            clipboard.setPrimaryClip(clip)
            val copied = getString(R.string.accountNumberCopied)
            MyApp.showPopToast(copied, 1)
        }

        binding.sendScreenshot.setOnClickListener {
            startActivity(
                Intent(
                    this@ActivityDepositPreview,
                    ActivityDepositSubmit::class.java
                ).also {
                    it.putExtra("depositId", depositId)
                    // The method is fixed because this screen presents only bank details.
                    it.putExtra("method", "Bank Transfer")
                }
            )
            // Finishing removes the preview from the back stack, so going back from the submit
            // screen does not return here.
            finish()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // This enabled callback replaces the default back handling, so every back press
                // shows the ad and then finishes.
                override fun handleOnBackPressed() {
                    MyAds.showBackAd(this@ActivityDepositPreview)
                    finish()
                }
            }
        )
    }

    /**
     * Copies the string resources into the fields that the dialog and the clipboard label read.
     */
    private fun initUI() {
        noticeTitle = getString(R.string.instructionsTitle)
        noticeMessage = getString(R.string.instructionsMessage)
        noticeOkay = getString(R.string.okay)
        accountNumber = getString(R.string.accountNumber)
        accountNumberCopied = getString(R.string.accountNumberCopied)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the toolbar up arrow through the dispatcher, so it takes the same
                // ad-then-finish path as the callback registered in onCreate.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
