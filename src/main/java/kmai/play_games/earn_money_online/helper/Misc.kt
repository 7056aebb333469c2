package kmai.play_games.earn_money_online.helper

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import kmai.play_games.earn_money_online.R
import java.io.File
import java.io.FileOutputStream

/** Checks and view helpers shared by the screens. */
object Misc {
    /** True when the device has a connected network. */
    @JvmStatic
    fun isInternetAvailable(): Boolean {
        val manager = MyApp.appContext.getSystemService(ConnectivityManager::class.java)
        // This returns false also when the connectivity service is not available.
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** True when traffic goes through a VPN, or when a bot (an automated monkey) drives the app. */
    @JvmStatic
    fun isSuspiciousEnvironment(): Boolean {
        val manager = MyApp.appContext.getSystemService(ConnectivityManager::class.java)
        // A null active network or null capabilities count as no VPN.
        val vpn = manager?.getNetworkCapabilities(manager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        return vpn || ActivityManager.isUserAMonkey()
    }

    /** A loading dialog (the dialog_loading spinner), not shown yet; the caller shows and dismisses it. */
    @JvmStatic
    fun loadingDiag(activity: Activity): Dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
        setContentView(R.layout.dialog_loading)
        // The dialog is not cancelable, so the back key cannot dismiss it while work is in
        // progress.
        setCancelable(false)
    }

    /** Lets a dialog cover the whole screen with the system bars hidden. */
    @Suppress("DEPRECATION")
    fun setDialogImmersive(dialog: Dialog) {
        dialog.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /** Shares a picture of the view with the text through the apps that take images. */
    fun shareGameResultScreenshot(view: View, activity: AppCompatActivity, text: String) {
        // createBitmap throws on a width or height of zero, which a view has before layout. The
        // 1-pixel minimum avoids that.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The fixed name means each share overwrites the previous picture.
        val file = File(activity.cacheDir, "game_result.png")
        // PNG is lossless, so the quality of 100 is ignored.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match a FileProvider declared as packageName + ".provider", or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val share = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(share, "Share"))
    }

    /** A short grow-and-back pulse of the view. */
    fun animatePop(view: View) {
        // The pulse lasts 200 ms in total: 100 ms up to 1.2 and 100 ms back to 1.
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
    }
}
