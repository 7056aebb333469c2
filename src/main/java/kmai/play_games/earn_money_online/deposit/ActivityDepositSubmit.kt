/*
 * Reads the deposit id and payment method from the intent, then lets the user pick one image with
 * the system photo picker. The image is copied into the cache directory and previewed with Glide.
 * On submit, the id, method and file go as multipart parts to
 * DepositBankViewModel.createBankOrder. A coroutine collects the view model's uiState and maps
 * each DepositBankState to the UI: a spinner while the order is created, a toast and finish on
 * success, a toast and the button back on Error, and warning or internet dialogs on the other
 * failures. Both back and the toolbar's up arrow show a back ad and close the screen.
 */
package kmai.play_games.earn_money_online.deposit

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityDepositSubmitBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.DepositSubmitClickListener
import unnamed.DepositSubmitSupplier

/**
 * Uploads the payment screenshot of a JazzCash, EasyPaisa or bank deposit (extras "depositId" and
 * "method"). The clicks and dialog callbacks go through the unnamed dispatchers to the statics
 * below.
 */
class ActivityDepositSubmit : BaseActivity() {
    lateinit var binding: ActivityDepositSubmitBinding
    private lateinit var viewModel: DepositBankViewModel
    private lateinit var commonDialogs: CommonDialogs
    /**
     * The launcher is registered in setupUI during onCreate, because registerForActivityResult
     * must be called before the activity is started; it stays null until then.
     */
    private var activityForResult: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * Both extras are null when missing; submit then sends an empty string for them through
     * orEmpty.
     */
    private var depositId: String? = null
    private var method: String? = null
    /** The picked screenshot, copied into the cache; null until one is chosen. */
    private var screenshotFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_submit)
        depositId = intent.getStringExtra("depositId")
        method = intent.getStringExtra("method")
        // setupManagers must run first, because setupObservers reads the lateinit viewModel and
        // commonDialogs. Running it later throws UninitializedPropertyAccessException.
        setupManagers()
        setupUI()
        setupObservers()
    }

    private fun setupManagers() {
        commonDialogs = CommonDialogs(this)
        // A new repository and view model are built on every onCreate, so a recreated screen
        // starts from a fresh one.
        viewModel = DepositBankViewModel(DepositRepository(RetrofitBuilder.create()))
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Send Screenshot"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The picker hands back null when the user cancels, and that case leaves the current
        // screenshot unchanged.
        activityForResult =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) showScreenshot(uri)
            }
        binding.screenshot.setOnClickListener(DepositSubmitClickListener(this, 0))
        binding.submit.setOnClickListener(DepositSubmitClickListener(this, 1))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This callback is also reached from the toolbar up arrow, through
                // onOptionsItemSelected.
                MyAds.showBackAd(this@ActivityDepositSubmit)
                finish()
            }
        })
    }

    private fun setupObservers() {
        // lifecycleScope is cancelled only on destroy, so the collection keeps running, and can
        // call finish or show dialogs, while the screen is in the background.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    // Idle needs no UI change.
                    DepositBankState.Idle -> {}
                    DepositBankState.CreatingOrder -> showLoading()
                    DepositBankState.OrderCreated -> handleOrderCreated()
                    is DepositBankState.Error -> showError(state.message)
                    is DepositBankState.BadError -> commonDialogs.showWarningDialog(
                        state.message, DepositSubmitSupplier(this@ActivityDepositSubmit, 0),
                        DepositSubmitSupplier(this@ActivityDepositSubmit, 1)
                    )
                    // Both dialogs get a callback for each button, and every callback ends the
                    // activity.
                    DepositBankState.NetworkError -> commonDialogs.showInternetDialog(
                        DepositSubmitSupplier(this@ActivityDepositSubmit, 2),
                        DepositSubmitSupplier(this@ActivityDepositSubmit, 3)
                    )
                }
            }
        }
    }

    /** Copies the picked image into the cache, so the upload reads a plain file. */
    private fun showScreenshot(uri: Uri) {
        try {
            // Falls back to JPEG when the resolver reports no type. For example, "image/png" gives
            // "png", and no type gives "image/jpeg" and then "jpg".
            val type = contentResolver.getType(uri) ?: "image/jpeg"
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "jpg"
            // The timestamp gives each pick its own file name, so earlier picks remain in the
            // cache alongside the new one.
            val file = File(cacheDir, "screenshot_${System.currentTimeMillis()}.$extension")
            // use closes both streams. A null input stream returns early, before screenshotFile is
            // set, so the previous pick stays selected.
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return
            // This is set only after the copy has completed, so a copy that throws leaves the
            // previous file in place.
            screenshotFile = file
            Glide.with(this).load(file).into(binding.screenshotImage)
        } catch (e: Exception) {
            // Failures are only logged; the preview and the selected file stay as they were.
            e.printStackTrace()
        }
    }

    private fun submit() {
        // Copying to a local val lets the null check smart-cast the mutable property.
        val file = screenshotFile
        if (file == null) {
            MyApp.showPopToast(getString(R.string.chooseImage), 0)
            return
        }
        // The id and method go as plain-text form parts.
        val textType = "text/plain".toMediaTypeOrNull()
        val image = MultipartBody.Part.createFormData(
            "screenshot", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        viewModel.createBankOrder(
            depositId.orEmpty().toRequestBody(textType),
            method.orEmpty().toRequestBody(textType),
            image
        )
    }

    private fun showLoading() {
        // The submit button stays hidden until showError puts it back.
        binding.submit.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    private fun showError(msg: String) {
        MyApp.showPopToast(msg, 0)
        binding.progress.visibility = View.GONE
        binding.submit.visibility = View.VISIBLE
    }

    private fun handleOrderCreated() {
        // The view model has already saved the pending deposit in the session.
        MyApp.showPopToast("Deposit Submitted", 1)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routing the up arrow through the dispatcher makes it run the same back ad and finish as
        // the system back.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun onScreenshotClick(activity: ActivityDepositSubmit, view: View) {
            // ImageOnly limits the picker to images. The launcher is null only if this runs before
            // setupUI.
            activity.activityForResult?.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }

        @JvmStatic
        fun onSubmitClick(activity: ActivityDepositSubmit, view: View) {
            activity.submit()
        }

        // The dialog callbacks return a value, as a Function0 does; both buttons of each dialog
        // close the screen.
        @JvmStatic
        fun handleBadErrorFirst(activity: ActivityDepositSubmit): Any = activity.finish()

        @JvmStatic
        fun handleBadErrorSecond(activity: ActivityDepositSubmit): Any = activity.finish()

        @JvmStatic
        fun handleNetworkErrorFirst(activity: ActivityDepositSubmit): Any = activity.finish()

        @JvmStatic
        fun handleNetworkErrorSecond(activity: ActivityDepositSubmit): Any = activity.finish()
    }
}
