/*
 * Shows the signed-in user's referral code and token balance, both read once from the session's
 * Connect when the screen is created. It also wires the copy, share and history buttons. Each
 * share button goes through share, which first targets one messaging app's package and falls back
 * to the system chooser when that app is missing. Back and the toolbar's up arrow both end in the
 * one back callback, which calls MyAds.showBackAd and then finishes.
 */
package kmai.play_games.earn_money_online.home

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityInviteBinding
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.referral.ActivityReferrals
import java.text.NumberFormat
import java.util.Locale

/** Shows the user's referral code and shares it through WhatsApp, Telegram or Facebook. */
class ActivityInvite : BaseActivity() {
    private lateinit var binding: ActivityInviteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Invite Friends"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // connect is captured once here, so the copy and share buttons keep the userId seen at
        // creation even if the session changes later.
        val connect = MyApp.sessionManager.connect
        binding.myCode.text = connect.userId
        // Uses US grouping whatever the device locale, e.g. a balance of 12345 shows as 12,345.
        binding.userTokens.text = NumberFormat.getNumberInstance(Locale.US).format(connect.balance)
        // The friend who enters the code gets the 500 tokens the profile screen celebrates.
        binding.referralTokens.text = "500 Tokens"

        binding.refsCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // ReferralCode is only the clip's label; the text pasted elsewhere is the userId
            // alone.
            clipboard.setPrimaryClip(ClipData.newPlainText("ReferralCode", connect.userId))
            MyApp.showPopToast("Referral Code Copied!", Toast.LENGTH_LONG)
        }
        binding.whatsapp.setOnClickListener { share("com.whatsapp", connect.userId) }
        binding.telegram.setOnClickListener { share("org.telegram.messenger", connect.userId) }
        binding.facebook.setOnClickListener { share("com.facebook.katana", connect.userId) }
        binding.history.setOnClickListener { startActivity(Intent(this, ActivityReferrals::class.java)) }

        // Tied to this activity's lifecycle, the enabled callback takes over back, so the default
        // back step does not run and finish closes the screen after the ad call.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyAds.showBackAd(this@ActivityInvite)
                finish()
            }
        })
    }

    /** Opens the app of the package with the code; without that app, the system's share sheet. */
    private fun share(appPackage: String, code: String) {
        // e.g. with code abc123 the text is the my_ref_code string, a colon, a space and abc123.
        val text = getString(R.string.my_ref_code) + ": " + code
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        try {
            // The package is set on a copy, so the original intent handed to the chooser below
            // stays open to every app that accepts plain text.
            startActivity(Intent(intent).setPackage(appPackage))
        } catch (_: ActivityNotFoundException) {
            startActivity(Intent.createChooser(intent, getString(R.string.share_ref_via)))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Sends the up arrow through the same dispatcher, so it takes the back callback's
            // path, ad call included.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
