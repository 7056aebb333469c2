/*
 * Sets up app-wide helpers when the process starts and exposes them through static companion
 * members: Firebase, shared preferences, a sound player, the vibrator, a custom top-of-screen
 * toast, and AES-GCM encryption for a stored token. onCreate must run before any lateinit
 * companion field or appContext is read. At startup it decrypts a saved token into myToken on an
 * IO coroutine. saveMyToken writes the token back in encrypted form. encryptToken and decryptToken
 * share one format: Base64 of a 12-byte IV followed by the ciphertext and tag.
 */
package kmai.play_games.earn_money_online.helper

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.firebase.FirebaseApp

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

import kmai.play_games.earn_money_online.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


class MyApp: Application() {
    companion object {
        /**
         * Assigned only in onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sessionManager: SharedPref
            private set
        lateinit var soundClass: SoundClass
            private set
        lateinit var vibrator: Vibrator
            private set
        private lateinit var instance: MyApp
        /**
         * Holds the last toast shown, so each new toast or clearPopToast cancels it and at most
         * one stays visible.
         */
        private var currentToast: Toast? = null
        /**
         * Replaced by the decrypted stored token after startup and by saveMyToken. Set back to
         * this initial value whenever encryption or decryption throws.
         */
        var myToken = "123"

        fun getInstance(): MyApp {
            return instance
        }
        val appContext: Context
            get() = instance.applicationContext
        fun playSound(type: Int){
            soundClass.chooseSound(type)
        }
        /**
         * Posts to the main looper, so callers on any thread can show the toast, since toast views
         * are built and shown there.
         */
        fun showPopToast( message: String,type: Int) {
            Handler(
                Looper.getMainLooper()
            ).post {
                showStatusToast(type,message)
            }
        }
        private fun showStatusToast(type: Int,text: String) {
            buildPopToast(text, type)
        }

        private fun buildPopToast( text: String,type: Int) {
            // Hủy Toast trước
            currentToast?.cancel()
            val toast = Toast(appContext)

            // Chuyển đổi lớp XML thành đối tượng Xem
            val parentView = LayoutInflater.from(appContext).inflate(R.layout.toast_common, null)
            val cardView = parentView.findViewById<CardView>(R.id.card_view)
            val title = parentView.findViewById<TextView>(R.id.tv_single_title)
            val icon = parentView.findViewById<ImageView>(R.id.img_icon)

            title.text = text

            // A type of 1 shows the correct icon, and any other value shows the fault icon.
            if (type == 1) {
                icon.setImageResource(R.drawable.icon_new_correct)
            } else {
                icon.setImageResource(R.drawable.icon_new_fault)
            }
            val cardViewParams = cardView.layoutParams as ConstraintLayout.LayoutParams
            // The card is as wide as the display from LayoutSupport minus
            // LayoutSupport.density(20).
            cardViewParams.width = LayoutSupport.displayWidthContext(appContext) - LayoutSupport.density(20)
            cardViewParams.height = LayoutSupport.density(60) // Chuyển đổi chiều cao
            cardView.layoutParams = cardViewParams
            toast.duration = Toast.LENGTH_SHORT
            // Đặt đối tượng Chế độ xem tùy chỉnh
            toast.view = parentView
            // Hiển thị Toast ở trên cùng
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            // Hiển thị Toast
            toast.show()
            // Lưu trữ tham chiếu của Toast vào biến thành viên
            currentToast = toast
        }
        fun clearPopToast(){
            currentToast?.cancel()
        }
        fun vibrate(){
            // API 26 and above use VibrationEffect. Older versions use the plain duration
            // overload, and both give a 30 ms pulse.
            if (Build.VERSION.SDK_INT >= 26){
                vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
            } else{
                vibrator.vibrate(30)
            }
        }

        /**
         * Reverses encryptToken by splitting the decoded bytes into the IV prefix and the
         * ciphertext, then decrypting with the same key. It throws on bad Base64, on input shorter
         * than 12 bytes (BufferUnderflowException) or on a tag mismatch (AEADBadTagException).
         */
        @Throws(Exception::class)
        fun decryptToken(encryptedToken: String?): String {
            val combined = Base64.decode(encryptedToken, Base64.DEFAULT)
            val secretKey = TokenEncryptionHelper.INSTANCE.getOrCreateSecretKey()

            val byteBuffer = ByteBuffer.wrap(combined)
            // Must equal the length of the IV that encryptToken writes in front of the ciphertext.
            val iv = ByteArray(12) // 12 bytes for GCM IV
            byteBuffer.get(iv)
            val encrypted = ByteArray(byteBuffer.remaining())
            byteBuffer.get(encrypted)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv) // 128-bit auth tag length
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
            // doFinal checks the tag, so altered data or a different key makes it throw instead of
            // returning bytes.
            val decryptedBytes = cipher.doFinal(encrypted)

            return String(decryptedBytes, StandardCharsets.UTF_8)
        }
        /**
         * Initialising without an IV lets the cipher make a fresh one on each call, so the same
         * token gives different output each time. For a 10-byte token, the 12-byte IV plus 26
         * bytes of ciphertext and tag give 38 bytes before Base64.
         */
        @Throws(Exception::class)
        fun encryptToken(token: String): String {
            val secretKey = TokenEncryptionHelper.INSTANCE.getOrCreateSecretKey()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val iv = cipher.iv // 12 bytes IV for GCM
            val encrypted = cipher.doFinal(token.toByteArray(StandardCharsets.UTF_8))

            val combined = ByteBuffer.allocate(iv.size + encrypted.size)
            combined.put(iv)
            combined.put(encrypted)
            // DEFAULT flags insert line breaks, which decryptToken's DEFAULT decode accepts.
            return Base64.encodeToString(combined.array(), Base64.DEFAULT)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Set before anything that reads appContext or getInstance.
        instance = this
        FirebaseApp.initializeApp(this)
        sessionManager = SharedPref(this)

        // Init SoundClass
        val listSoundID = intArrayOf(
            R.raw.lost,
            R.raw.win,
            R.raw.tap,
            R.raw.confettie,
            R.raw.coin_flip
        )
        soundClass = SoundClass()
        soundClass.initSounds(
            this,
            listSoundID
        )
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Runs off the main thread, so until it finishes myToken keeps its initial value. A
        // corrupt entry or changed key falls back to that value.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val myEncryptedToken = sessionManager.getStringValue("myToken")
                if (!myEncryptedToken.isNullOrEmpty()){
                    myToken = decryptToken(myEncryptedToken)
                }
            } catch (_: Exception) {
                myToken = "123"
            }
        }
    }

    /**
     * The in-memory token changes only after the encrypted copy is saved. A failure resets it to
     * the initial value.
     */
    fun saveMyToken(serverToken: String){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mytoken  = encryptToken(serverToken!!) // Mã hóa chuỗi ID
                sessionManager.saveStringValue("myToken",mytoken )
                myToken = serverToken
            } catch (_: Exception) {
                myToken = "123"
            }
        }
    }
}
