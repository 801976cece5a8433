/*
 * Base fragment that creates its ViewModel and view binding by reflection on the subclass's type
 * arguments, then runs the subclass hooks in a fixed order. onCreateView builds the ViewModel,
 * registers it as a lifecycle observer and, only while no binding is held, inflates the binding
 * and calls initView then initListener. initData runs from onResume once per load, gated by
 * isLoaded, which onDestroy clears. Clicks routed through onClick are debounced before reaching
 * onSingleClick, and loading requests are forwarded to a hosting BaseActivity.
 */
package com.mobile.vmb.chat.ai.base.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.utils.BindingReflex
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<out VB : ViewBinding, out VM : BaseViewModel> constructor() :
    Fragment(), View.OnClickListener, DefaultLifecycleObserver {

    private var _binding: @UnsafeVariance VB? = null
    private val interval: Long by lazy { 500 }
    private var lastClickTime: Long = 0
    var currentActivity: Activity? = null
    private var isLoaded = false

    lateinit var viewModel: @UnsafeVariance VM

    // Resolves the ViewModel class from the second type argument of the subclass
    @Suppress("UNCHECKED_CAST")
    private fun <T> genericViewModel(): Class<T> {
        // The subclass must directly extend BaseFragment with concrete type arguments; otherwise
        // one of these casts throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[1] as Class<T>
    }

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    private fun hasBackStack() = childFragmentManager.backStackEntryCount > 1

    val binding: @UnsafeVariance VB
        get() = _binding
            ?: BindingReflex.inflateBinding(javaClass, layoutInflater)

    open fun idFragmentContainer(): Int {
        return 0
    }

    fun <T> observe(data: MutableLiveData<T>, function: (T) -> Unit) {
        data.observe(this) {
            function.invoke(it)
        }
    }

    fun <T> MutableLiveData<T>.notifyObserver() {
        this.value = this.value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the context is not an Activity.
        currentActivity = context as Activity
    }

    open fun onBackPressed() {
        // The child back stack is popped first; only when nothing was popped does the press go to
        // the activity.
        if (!childFragmentManager.popBackStackImmediate()) {
            requireActivity().onBackPressed()
        }
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With interval 500, a click at 1000 ms after one at 700 ms is dropped (300 is not over
        // 500), while one at 1300 ms passes; lastClickTime moves only on accepted clicks.
        if (currentTime - lastClickTime > interval) {
            onSingleClick(v)
            lastClickTime = currentTime
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            viewModel = ViewModelProvider(this).get(genericViewModel<VM>())
            lifecycle.addObserver(viewModel)
            // The guard keeps initView and initListener from running again while a binding is
            // still held from an earlier onCreateView.
            if (_binding == null) {
                _binding = BindingReflex.inflateBinding(javaClass, layoutInflater) as @UnsafeVariance VB?
                initView()
                initListener()
            }
        } catch (e: Exception) {
            // Failures are only printed; the return below still goes through the binding getter.
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onDestroy() {
        // Clearing the flag lets the next onResume of this instance run initData again.
        isLoaded = false
        super<Fragment>.onDestroy()
    }

    override fun onDetach() {
        _binding = null
        lifecycle.removeObserver(this)
        super.onDetach()
    }

    override fun onResume() {
        super<Fragment>.onResume()
        // A hidden fragment does not load until a later resume finds it visible; setting isLoaded
        // right away stops repeated resumes from queueing initData again.
        if (!isLoaded && !isHidden) {
            lifecycleScope.launchWhenResumed {
                initData()
                println(buildString {
                    append("SCREEN_APP")
                    append(" ")
                    append(this@BaseFragment.javaClass.name)
                })
            }
            isLoaded = true
        }
    }

    open fun handleLoading(show: Boolean) {}
    open fun onSingleClick(v: View) {}

    fun showForceLoading(show: Boolean) {
        val parent = requireActivity()
        // Does nothing when the host activity is not a BaseActivity.
        if (parent is BaseActivity<*, *>) parent.showForceLoading(show)
    }

    fun showLoading(show: Boolean) {
        val parent = requireActivity()
        if (parent is BaseActivity<*, *>) parent.showLoading(show)
    }
}
