/*
 * Abstract base for the app's screens, built on BillingBaseActivity, that inflates a view binding,
 * obtains a view model and ties the view model to the activity lifecycle. onCreate sets the
 * content, runs the subclass hooks initView, initListener and initData in that order, and routes
 * the view model's loading flag to showLoading. The permission helpers store one shared callback,
 * run it at once when access is already granted, and otherwise may start a request whose result
 * comes back through EasyPermissions to onPermissionsGranted. Back presses go through a dispatcher
 * callback that pops fragments before finishing.
 */
package com.mobile.vmb.chat.ai.base.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.session.SessionManager
import unnamed.AdsInfoDialog
import unnamed.PaymentSuccessDialog
import unnamed.BaseUtils
import com.mobile.vmb.chat.ai.utils.BindingReflex
import com.mobile.vmb.chat.ai.utils.LanguageUtils
import unnamed.PermissionRequester
import com.melnovio.mod.base.BillingBaseActivity

import java.io.File

import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BillingBaseActivity(), View.OnClickListener,
    EasyPermissions.PermissionCallbacks {
    /**
     * Inflated on first access, which is setContentView in onCreate; the NONE mode adds no
     * locking, so it must only be touched from the main thread.
     */
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        BindingReflex.inflateBinding(javaClass, layoutInflater)
    }
    /**
     * The view model is scoped to this activity, so it survives configuration changes; its class
     * comes from BaseUtils, and the cast to VM is unchecked.
     */
    open val viewModel: VM by lazy {
        ViewModelProvider(this).get(
            BaseUtils.getViewModelClass(
                this,
                1
            )
        ) as VM
    }

    open fun idFragmentContainer(): Int = 0

    /**
     * Shared by all three permission checks: each call replaces the previous callback, and it is
     * only invoked later for request code 1234.
     */
    private var onPermissionsGranted: (() -> Unit)? = null

    open fun showLoading(isShow: Boolean){

    }

    open fun showForceLoading(isShow: Boolean) {

    }

    override fun onClick(v: View) {

    }

    /**
     * Wrapping happens before the context is attached, so every resource lookup in this activity
     * uses the wrapped language context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LanguageUtils.getInstance().wrap(newBase)
        )
    }

    /**
     * The configuration change resets the locale, so the language wrapping is applied again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageUtils.getInstance().wrap(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        setContentView(binding.root)

        // lifecycleScope dispatches on the main thread immediately, and these hooks do not
        // suspend, so they run synchronously, in this order, inside onCreate.
        lifecycleScope.launch {
            initView()
            initListener()
            initData()
        }

        viewModel.isLoading.observe(this) {
            showLoading(it)
        }

        onBackPressedDispatcher()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    /** Đồng bộ công dụng notifyPropertyChanged */
    fun <T> MutableLiveData<T>.notifyObserver() {
        // Assigning the same value still notifies every active observer; this setter must be
        // called on the main thread.
        this.value = this.value
    }

    /**
     * Only checks and never requests: if the camera permission is missing it just returns false,
     * and the stored callback runs only if a later request with code 1234 succeeds.
     */
    fun hasPermissionsCamera(onPermissionsGranted: (() -> Unit)? = null): Boolean {
        this.onPermissionsGranted = onPermissionsGranted

        return if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            onPermissionsGranted?.invoke()
            true
        } else {
            false
        }
    }

    /**
     * When reading storage is missing, a request is started and false is returned; the callback
     * then waits for onPermissionsGranted.
     */
    fun hasPermissionsStorage(onPermissionsGranted: (() -> Unit)? = null): Boolean {
        this.onPermissionsGranted = onPermissionsGranted

        return if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onPermissionsGranted?.invoke()
            true
        } else {
            PermissionRequester.requestPermissions(this)
            false
        }
    }

    open fun hasAllPermissionsCamera(onPermissionsGranted: (() -> Unit)? = null): Boolean {
        this.onPermissionsGranted = onPermissionsGranted

        // From API 33, images, audio and video must all be granted; if any is missing it returns
        // false without requesting. Older versions check write storage and request it when
        // missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val readImages =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
            val readAudio =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)
            val readVideo =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO)

            if (readImages == PackageManager.PERMISSION_GRANTED &&
                readAudio == PackageManager.PERMISSION_GRANTED &&
                readVideo == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionsGranted?.invoke()
                true
            } else {
                false
            }
        } else {
            val writeStorage =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (writeStorage == PackageManager.PERMISSION_GRANTED) {
                onPermissionsGranted?.invoke()
                true
            } else {
                PermissionRequester.requestPermissions(this)
                false
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Observes the provided LiveData with a lambda explicitly defined.
     */
    fun <T : Any> MutableLiveData<T>.observe(function: ((T) -> Unit)) {
        // Observation is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        observe(this@BaseActivity) { function(it) }
    }

    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 1234) {
            onPermissionsGranted?.invoke()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // When a denial is permanent, the system dialog can no longer appear, so the user is sent
        // to the app settings screen instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    fun doSendBroadcast(filePath: String) {
        val fullPath: File = File(filePath)
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fullPath)))
    }

    open fun onBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * Enabled from construction. With fragments on the activity back stack, a fragment that has
     * its own child back stack gets onBackPressed; otherwise the top fragment is popped. With an
     * empty back stack, the activity finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount > 0) {
                BaseUtils.getCurrentFragment(this@BaseActivity).apply {
                    if (childFragmentManager.backStackEntryCount > 0) {
                        onBackPressed()
                    } else {
                        BaseUtils.popFragment(this@BaseActivity)
                    }
                }
            } else finish()
        }
    }

    fun showDialogInfoAds() {
        // Posting to the UI thread lets billing or ad callbacks on other threads call this safely.
        this.runOnUiThread {
            AdsInfoDialog().show(this.supportFragmentManager, AdsInfoDialog::class.java.name)
        }
    }

    fun showDialogPaymentSuccess() {
        this.runOnUiThread {
            // The VIP flag is saved before the dialog appears, so it is stored even if showing the
            // dialog fails.
            SessionManager.getInstance().saveVip(true)
            PaymentSuccessDialog().show(this.supportFragmentManager, PaymentSuccessDialog::class.java.name)
        }
    }
}
