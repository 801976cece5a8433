/*
 * Shows a category's keyword list in a vertical RecyclerView and hands a picked keyword to whoever
 * set keywordCallback. The data comes from the Category parcelable in the fragment arguments. It
 * is loaded only when the host calls loadCategoryData, since the lifecycle hooks for data and
 * listeners are empty, and that call also starts the native ad load. loadCategoryData and
 * reloadAds both return early when the host activity or the fragment's view is not in a usable
 * state.
 */
package com.mobile.vmb.chat.ai.ui.features.main

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mobile.vmb.chat.ai.base.activity.BaseFragment
import com.mobile.vmb.chat.ai.data.model.Category
import com.mobile.vmb.chat.ai.databinding.FragmentBotBinding
import com.mobile.vmb.chat.ai.ui.viewmodel.CategoryViewModel
import unnamed.AdsConfig
import unnamed.ThreadHelper
import unnamed.CategoryAdapter

class BotFragment : BaseFragment<FragmentBotBinding, CategoryViewModel>() {

    private val categoryAdapter by lazy { CategoryAdapter() }
    /**
     * Makes loadCategoryData run once per instance; it is set before the arguments are read, so a
     * missing category still counts as loaded.
     */
    private var categoryLoaded = false

    /**
     * Set by the host; while null, picked keywords go nowhere.
     */
    var keywordCallback: ((String) -> Unit)? = null

    override fun initView() {
        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.categoryRecyclerView.isNestedScrollingEnabled = false
        binding.categoryRecyclerView.layoutManager = layoutManager
        binding.categoryRecyclerView.adapter = categoryAdapter
        categoryAdapter.setOnKeywordPicked { keyword, position ->
            keywordCallback?.invoke(keyword)
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    fun loadAds() {
        println("ADS_loadAds")
        binding.ads.setKeyNative(AdsConfig.getInstance().nativeKey)
        binding.ads.loadAdsInBackground()
    }

    fun loadCategoryData() {
        if (activity == null) return
        if (activity?.isFinishing == true) return
        if (activity?.isChangingConfigurations == true) return
        if (isRemoving || isDetached || !isAdded || view == null) return
        if (categoryLoaded) return

        categoryLoaded = true
        arguments?.let { data ->
            val name = Category::class.java.name
            // Android 13 added the typed getParcelable overload; older versions use the untyped
            // call with a safe cast, so a value of another type yields null.
            val catValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable(name, Category::class.java)
            } else {
                data.getParcelable<Parcelable>(name) as? Category
            }
            // The loading view is hidden only when a category was found; with none it stays
            // visible.
            catValue?.let {
                binding.loading.visibility = View.GONE
                categoryAdapter.addAll(it.content)
                println("LAPDV categoryAdapter addData" + Gson().toJson(it.content))
            }
        }
        // The ad load starts whether or not a category was present.
        ThreadHelper.runInBackground {
            loadAds()
        }
    }

    /**
     * Uses the same state checks as loadCategoryData but has no once-only flag, so it can be
     * called repeatedly.
     */
    fun reloadAds() {
        println("ADS_ReLoadAds")
        if (activity == null) return
        if (activity?.isFinishing == true) return
        if (activity?.isChangingConfigurations == true) return
        if (isRemoving || isDetached || !isAdded || view == null) return
        binding.ads.reload()
    }
}
