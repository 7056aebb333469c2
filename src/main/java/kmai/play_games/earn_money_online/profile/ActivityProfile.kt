/*
 * A profile screen that shows the signed-in user's details, linked payout accounts and referral
 * code. From it the user can copy or redeem a referral code, change the avatar, open the history
 * screens and log out. onCreate builds the managers and UI, then starts collecting the view
 * model's state flow, then binds data and listeners; each emitted state is turned into a dialog,
 * toast or visibility change. An avatar change goes from the photo picker through getInfo, which
 * writes a centred 500x500 JPEG into filesDir and stores its name in selectedImagePath, to
 * updateAvatar, which uploads it as multipart. currentUser re-reads the session manager on every
 * access, so anything saved there shows up on later reads.
 */
package kmai.play_games.earn_money_online.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.adjustment.ActivityAdjustments
import kmai.play_games.earn_money_online.ads.RewardAdManager
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityProfileBinding
import kmai.play_games.earn_money_online.deposit.ActivityDepositHistory
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.referral.ActivityReferrals
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder
import kmai.play_games.earn_money_online.withdraw.ActivityWithdrawHistory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream

class ActivityProfile : BaseActivity() {
    private lateinit var binding: ActivityProfileBinding
    private lateinit var viewModel: ProfileViewModel
    private lateinit var commonDialogs: CommonDialogs
    /**
     * Points to the same CommonDialogs instance as commonDialogs, since setupManagers assigns one
     * to the other.
     */
    private lateinit var dialogs: CommonDialogs

    private var activityForResult: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * Holds only a file name relative to filesDir, not a full path; it stays empty until a pick
     * succeeds, and validate rejects the empty value.
     */
    private var selectedImagePath = ""
    private val currentUser: Connect get() = MyApp.sessionManager.connect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupManagers has to run first, because the lateinit viewModel and dialogs are read by
        // the steps after it and would throw if read before assignment.
        setupManagers()
        setupUI()
        setupObservers()
        initListeners()
    }

    private fun setupManagers() {
        // setup adManager
        val adManager = RewardAdManager(currentUser.adRReferralVideo)
        // setup dialogManager
        commonDialogs = CommonDialogs(this)
        dialogs = commonDialogs
        // setup viewModel
        val repository = ProfileRepository(RetrofitBuilder.create())
        // The ad manager is built from the user's adRReferralVideo value and given to the view
        // model, which decides when ad states are emitted.
        viewModel = ProfileViewModel(adManager, repository)
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Profile"
            setDisplayHomeAsUpEnabled(true)
        }
        // The image URL is storageUrl and avatar joined directly; the placeholder shows while it
        // loads or if it fails.
        Glide.with(this)
            .load(currentUser.storageUrl + currentUser.avatar)
            .circleCrop()
            .placeholder(R.drawable.avatar)
            .into(binding.avatar)
    }

    private fun setupObservers() {
        // Collection is bound to lifecycleScope, so it keeps running while the activity is stopped
        // and is cancelled only on destroy.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    ProfileViewState.Idle -> {}
                    // AvatarUpdating and Loading both open the loading dialog;
                    // handleAvatarUpdated, showRewardConfetti and showError close it.
                    ProfileViewState.AvatarUpdating -> dialogs.showLoadingDialog()
                    is ProfileViewState.AvatarUpdated -> handleAvatarUpdated(state.avatar)
                    is ProfileViewState.ReferralCodeSuccess -> handleReferralCodeSuccess(state.invitedBy)
                    ProfileViewState.ShowingAd -> dialogs.showAdLoadDialog()
                    ProfileViewState.AdDismissed -> dialogs.dismissAdLoadDialog()
                    is ProfileViewState.RewardClaimed -> showRewardConfetti(state.message)
                    is ProfileViewState.AdError -> showAdError(state.message)
                    ProfileViewState.Loading -> dialogs.showLoadingDialog()
                    is ProfileViewState.Error -> showError(state.message)
                    is ProfileViewState.ErrorReferralCode -> showErrorReferralCode(state.message)
                    is ProfileViewState.BadError -> showBadError(state.message)
                    is ProfileViewState.NetworkError -> showNetworkError()
                }
            }
        }
    }

    /**
     * An empty avatar string skips the session save but still closes the loading dialog, so the
     * spinner never stays open after an update response.
     */
    private fun handleAvatarUpdated(avatar: String) {
        if (avatar.isNotEmpty()) {
            // Saves a copy of the session user with only avatar changed, so later currentUser
            // reads return the new value.
            MyApp.sessionManager.saveConnect(
                currentUser.copy(
                    avatar = avatar
                )
            )
        }
        dialogs.dismissLoadingDialog()
    }

    /**
     * Hides the code entry so a code cannot be redeemed again on this screen, and shows the
     * returned inviter; the confetti text is always "500 Tokens".
     */
    fun handleReferralCodeSuccess(invitedBy: String?) {
        dialogs.showConfettiDialog("500 Tokens") {}
        showBonusAds()
        binding.codeHolder.visibility = View.GONE
        binding.invitedBy.text = invitedBy
    }

    fun showRewardConfetti(msg: String) {
        dialogs.dismissLoadingDialog()
        dialogs.showConfettiDialog(msg) {}
        showBonusAds()
    }

    /**
     * Reverses what addReferralCode did: the input and button come back and the progress spinner
     * is hidden so the user can retry.
     */
    fun showErrorReferralCode(msg: String) {
        MyApp.showPopToast(msg, Toast.LENGTH_SHORT)
        binding.codeInput.visibility = View.VISIBLE
        binding.codeBtn.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
    }

    /**
     * Both dialog callbacks finish the activity, so the screen closes whichever option is picked.
     */
    fun showNetworkError() =
        commonDialogs.showInternetDialog({ finish() }, { finish() })

    fun showBadError(msg: String) =
        commonDialogs.showWarningDialog(msg, { finish() }, { finish() })

    fun showAdError(msg: String) = MyApp.showPopToast(msg, Toast.LENGTH_SHORT)

    /**
     * Shows the bonus ad button only when enableRef is false and referralVideoAdsTotal is above
     * zero. The background is gold when referralVideoAdCount is above zero and white otherwise,
     * and taps play an ad only in the gold case. Example: total 3, count 0 gives a white button
     * reading "3 Ads", and a tap only shows the 24-hour toast.
     */
    private fun showBonusAds() {
        if (!currentUser.enableRef && currentUser.referralVideoAdsTotal > 0) {
            binding.referralBonusAds.background = AppCompatResources.getDrawable(
                this, if (currentUser.referralVideoAdCount > 0) {
                    R.drawable.shape_the_gold_24dp
                } else {
                    R.drawable.shape_white_24dp
                }
            )
            binding.referralBonusAds.visibility = View.VISIBLE
            binding.referralBonusAds.setOnClickListener {
                if (currentUser.referralVideoAdCount > 0) {
                    viewModel.showRewardAd()
                } else {
                    MyApp.showPopToast("More Ads After 24 Hours", Toast.LENGTH_SHORT)
                }
            }
            // The label shows the total, not the remaining count, and the singular "Ad" is used
            // only when the total is exactly 1.
            binding.remainingAds.text = currentUser.referralVideoAdsTotal.toString()
            binding.adsText.text =
                if (currentUser.referralVideoAdsTotal == 1) "Ad" else "Ads"
        } else {
            binding.referralBonusAds.visibility = View.GONE
        }
    }

    fun showError(msg: String) {
        MyApp.showPopToast(msg, Toast.LENGTH_SHORT)
        dialogs.dismissLoadingDialog()
    }

    /**
     * Returns false for a null uri, an undecodable stream, an image under 500 pixels on either
     * side, or any exception. Otherwise it cuts a centred 500x500 square and writes it as a
     * quality-100 JPEG. Example: 1200x800 gives x = 350 and y = 150.
     */
    private fun getInfo(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }

        try {
            val inputStream = contentResolver.openInputStream(uri)
            val originalBitmap = BitmapFactory.decodeStream(inputStream) ?: return false

            inputStream?.close()

            if (originalBitmap.width < 500 || originalBitmap.height < 500) {
                MyApp.showPopToast("Use Real Picture", Toast.LENGTH_SHORT)
                return false
            }

            val x = (originalBitmap.width - 500) / 2
            val y = (originalBitmap.height - 500) / 2

            val cropped = Bitmap.createBitmap(
                originalBitmap, x, y, 500, 500
            )

            // The timestamp gives each successful pick its own file name in filesDir.
            val outputFile = File(filesDir, "cropped_${System.currentTimeMillis()}.jpg")

            FileOutputStream(outputFile).use { stream ->
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }

            // updateAvatar rebuilds the File from filesDir and this name.
            selectedImagePath = outputFile.name
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


    /**
     * Besides setting listeners, this fills the profile texts from the current session user once,
     * when the screen is created.
     */
    private fun initListeners() {
        binding.name.text = currentUser.name
        binding.email.text = currentUser.email
        binding.country.text = currentUser.country
        binding.invitedBy.text = currentUser.invitedBy
        binding.myCode.text = currentUser.userId
        binding.rank.text = currentUser.activeUsers

        // Each triple pairs an account id with its row container and the text view that shows the
        // id.
        val accounts = listOf(
            Triple(currentUser.binanceId, binding.binanceHolder, binding.binance),
            Triple(currentUser.jazzCashId, binding.jazzCashHolder, binding.jazzCash),
            Triple(currentUser.easyPaisaId, binding.easyPaisaHolder, binding.easyPaisa),
            Triple(currentUser.bankId, binding.bankHolder, binding.bank)
        )

        // The linked-accounts section appears as soon as any id is non-empty, and rows whose id is
        // empty keep their layout visibility. Example: only jazzCashId set shows the section and
        // just the JazzCash row.
        accounts.forEach { (id, holder, text) ->
            if (id.isNotEmpty()) {
                binding.linkedAccounts.visibility = View.VISIBLE
                binding.linkedAccountsText.visibility = View.VISIBLE
                holder.visibility = View.VISIBLE
                text.text = id
            }
        }

        // copy referral code
        binding.myCode.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("ReferralCode", currentUser.userId)
            clipboard.setPrimaryClip(clip)
            MyApp.showPopToast("Referral Code Copied!", Toast.LENGTH_LONG)
        }
        // code buttons
        if (currentUser.enableRef) {
            // Code entry is offered only when the session flag enableRef is set; otherwise the
            // whole holder is hidden.
            binding.codeHolder.visibility = View.VISIBLE
            binding.codeBtn.setOnClickListener {
                val code = binding.codeInput.text.toString()
                // An empty input is ignored, with no message.
                if (code.isNotEmpty()) addReferralCode(code)
            }
        } else {
            binding.codeHolder.visibility = View.GONE
        }
        // pick image from gallery
        activityForResult =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null && getInfo(uri)) {
                    // The upload runs only after getInfo has written the cropped file and set
                    // selectedImagePath.
                    updateAvatar()
                }
            }
        binding.changeAvatar.setOnClickListener {
            // The picker is limited to images; a cancelled pick returns a null uri, which the
            // callback ignores.
            activityForResult?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // deposit history button
        binding.deposits.setOnClickListener {
            startActivity(Intent(this, ActivityDepositHistory::class.java))
        }
        // withdraw history button
        binding.withdraws.setOnClickListener {
            startActivity(Intent(this, ActivityWithdrawHistory::class.java))
        }
        // adjustments history button
        binding.adjustments.setOnClickListener {
            startActivity(Intent(this, ActivityAdjustments::class.java))
        }
        // referrals button
        binding.referrals.setOnClickListener {
            startActivity(Intent(this, ActivityReferrals::class.java))
        }
        // logout button
        binding.logOut.setOnClickListener {
            (application as MyApp).saveMyToken("123")
            // Clears the stored session, then finishAffinity closes this activity and those below
            // it in the task.
            MyApp.sessionManager.clearAll()
            MyApp.showPopToast("Logged Out", Toast.LENGTH_LONG)
            finishAffinity()
        }

        // Sets the bonus ad button's starting state from the stored counts.
        showBonusAds()
    }

    /**
     * Swaps the input for a spinner until the view model answers with ErrorReferralCode, which
     * restores it, or ReferralCodeSuccess, which hides the holder.
     */
    private fun addReferralCode(code: String) {
        binding.codeInput.visibility = View.GONE
        binding.codeBtn.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        viewModel.addReferralCode(code)
    }

    private fun updateAvatar() {
        // validate only checks that a file name has been set, not that the file exists.
        val errorMsg = validate(selectedImagePath)
        if (errorMsg != null) {
            MyApp.showPopToast(errorMsg, Toast.LENGTH_SHORT)
            return
        }

        val file = File(filesDir, selectedImagePath)
        // The local crop is shown right away, before the server answers.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        binding.avatar.setImageBitmap(bitmap)

        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under the form field "image" with the cropped file's name.
        val body = MultipartBody.Part.createFormData("image", file.name, requestBody)

        viewModel.avatarUpdate(body)
    }

    private fun validate(imageName: String): String? {
        if (imageName.isEmpty()) return ContextCompat.getString(this, R.string.chooseImage)
        return null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Sends the toolbar up arrow through the back dispatcher, so it behaves the same as
            // the system back action.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
