/*
 * Base view model that runs work in viewModelScope and reports its state through two LiveData
 * fields. launch adds a shared handler that prints uncaught exceptions. subscribe wires a flow so
 * that isLoading turns true on start and false on completion, values reach the caller on the main
 * thread, and failures are posted to messageError.
 */
package com.mobile.vmb.chat.ai.base.viewmodel

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContextHolder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the screens' view models. Activities and fragments observe isLoading and register the
 * view model as a lifecycle observer.
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val messageError: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val context: Context
        get() = AppContextHolder.getContext()

    /**
     * Shared by launch, so an uncaught failure in a launched coroutine is printed by
     * handleException instead of being rethrown as uncaught.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleException(throwable) }

    /**
     * The caller's context is combined with the handler, so for example launch(Dispatchers.IO)
     * keeps both the dispatcher and exceptionHandler.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context + exceptionHandler, block = block)

    /**
     * Collects the flow in viewModelScope and hands each value to getData on the main thread;
     * errors go to setMessageError.
     */
    fun <T> subscribe(flow: Flow<T>, isShowLoading: Boolean, getData: (T) -> Unit) {
        flow.subscribe(isShowLoading, getData)
    }

    @JvmName("subscribeFlow")
    fun <T> Flow<T>.subscribe(isShowLoading: Boolean, onNext: (T) -> Unit) {
        // onStart and onCompletion run in the collector's context, the main dispatcher of
        // viewModelScope, which is why showLoading and hideLoading can set value directly.
        // onCompletion also runs when the flow fails, so loading is hidden either way.
        onStart { if (isShowLoading) showLoading() }
            .onEach { withContext(Dispatchers.Main) { onNext(it) } }
            .onCompletion { if (isShowLoading) hideLoading() }
            .catch {
                // catch sits below onEach, so it sees errors thrown by onNext as well as by the
                // upstream flow; each error is both posted for the screen and printed.
                setMessageError(it)
                handleException(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps a single value in a flow whose emission runs on the IO dispatcher.
     */
    fun <T> flowOnIO(value: T): Flow<T> = flow { emit(value) }.flowOn(Dispatchers.IO)

    fun setMessageError(throwable: Throwable) {
        // postValue works from any thread; a throwable without a message falls back to its
        // toString.
        messageError.postValue(throwable.message ?: throwable.toString())
    }

    fun handleException(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun showLoading() {
        // Setting value requires the main thread, which holds for the flow's start and completion
        // hooks that call these.
        isLoading.value = true
    }

    fun hideLoading() {
        isLoading.value = false
    }
}
