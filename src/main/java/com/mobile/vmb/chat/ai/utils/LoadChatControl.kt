/*
 * Seeds the database with a default chat tree under a fixed id and fills a shared category list.
 * preload calls initDataBase, which looks up that tree in a coroutine on the main dispatcher. If
 * the tree is missing, it saves a new one and loads categories in the save callback; otherwise it
 * loads them at once. Loading runs getCategories on the io scheduler and replaces the list on the
 * main thread, and cancelJobs stops both the job and the subscription.
 */
package com.mobile.vmb.chat.ai.utils

import androidx.appcompat.app.AppCompatActivity
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.Category
import com.mobile.vmb.chat.ai.data.model.getCategories
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.AppContextHolder

object LoadChatControl {

    /**
     * Filled only by storeCategories, so it stays empty until a load succeeds and keeps its old
     * contents when a load is skipped or fails.
     */
    val categories = mutableListOf<Category>()
    private val chatRepository by lazy {
        ChatRepository(
            AppDatabase.database
        )
    }
    /**
     * Each new call overwrites the stored handle, so cancelJobs can stop only the latest
     * subscription and setup job.
     */
    private var categoriesDisposable: Disposable? = null
    private var initJob: Job? = null

    fun cancelJobs() {
        initJob?.cancel()
        categoriesDisposable?.dispose()
    }

    /**
     * Wraps a value the caller has already computed into a one-item flow, so only the emission
     * runs on Dispatchers.Default.
     */
    private fun <T> flowOnIO(value: T): Flow<T> = flow { emit(value) }.flowOn(Dispatchers.Default)

    private fun loadCategories() {
        val activity: AppCompatActivity? = AppContextHolder.getCurrentActivity()
        // Skips loading when no activity is current or it is finishing, because getCategories is
        // called on that activity.
        if (!(activity == null || activity.isFinishing)) {
            categoriesDisposable = Observable.fromCallable { activity.getCategories() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoriesConsumer, ErrorConsumer)
        }
    }

    @Volatile
    private var instance: LoadChatControl? = null
    /**
     * Always returns this object itself; after reset clears the field, the next call sets it
     * again.
     */
    fun getInstance(): LoadChatControl? {
        if (instance == null) {
            synchronized(LoadChatControl::class.java) {
                instance = LoadChatControl
            }
        }
        return instance
    }


    fun reset() {
        cancelJobs()
        instance = null
    }

    fun logError(e: Throwable? = null, errorString: String? = null) {
        e?.printStackTrace()
    }

    /** Makes sure the default chat tree exists, then loads the categories. */
    fun preload() {
        initDataBase()
    }

    /** Loads the categories shown on the main screen. */
    fun start() {
        loadCategories()
    }

    fun initDataBase() {
        initJob = CoroutineScope(Dispatchers.Main).launch {
            val chatTreeFlow =
                flowOnIO(chatRepository.getChatTreeByIdOrNull(12345678L))
            // A missing tree is created first, so categories load only after the save has
            // finished.
            subscribe(chatTreeFlow, this) { chatTree ->
                if (chatTree == null) {
                    launch {
                        chatRepository.saveChatTreeV2(ChatTree(12345678L, "New Chat # 123456")
                        ) { loadCategories() }
                    }
                } else loadCategories()
            }
        }
    }

    private fun <T> subscribe(
        flow: Flow<T>,
        scope: CoroutineScope,
        onNext: (T) -> Unit,
    ) {
        flow.onStart {
            // Optional: You may add onStart actions here
        }.onEach {
            // Deliver the value on the main thread
            withContext(Dispatchers.Main) {
                onNext(it)
            }
        }.catch {
            // Wraps the failure as the cause of a new Throwable, which is logged and not rethrown,
            // so the launched job ends quietly.
            val throwable = Throwable(it)
            throwable.printStackTrace()
            // Report the error on the main thread
            withContext(Dispatchers.Main) {
                logError(throwable)
            }
        }.launchIn(scope)
    }

    private object CategoriesConsumer : Consumer<ArrayList<Category>> {
        override fun accept(t: ArrayList<Category>) = storeCategories(t)
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = println("getCategories:" + t.message)
    }
    /**
     * Runs on the main thread through observeOn, and clearing first makes each result replace the
     * list instead of adding to it.
     */
    private fun storeCategories(data: ArrayList<Category>) {
        categories.clear()
        categories.addAll(data)
    }
}
