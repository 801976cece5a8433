/*
 * Serves the main screen's category list and reads and writes chat trees, doing the blocking work
 * on the IO dispatcher and calling back on Main. Categories load on first use of
 * categoriesLiveData. Chat trees are fetched or saved through chatRepository, and the result is
 * handed to the caller's lambda rather than to a LiveData.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.Bot
import com.mobile.vmb.chat.ai.data.model.Category
import com.mobile.vmb.chat.ai.data.model.getCategories
import com.mobile.vmb.chat.ai.utils.LoadChatControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * The main screen: categories, the shared chat tree, the free-message counter and remote config
 * (the counter and config work is ChatViewModel's).
 */
class MainViewModel : ChatViewModel() {
    val bots: LiveData<List<Bot>> = MutableLiveData()

    /**
     * Being lazy, the load starts on the first read of this property, not when the view model is
     * built. Later reads return the same LiveData without loading again.
     */
    val categoriesLiveData: MutableLiveData<List<Category>> by lazy {
        MutableLiveData<List<Category>>().also { liveData ->
            launch(Dispatchers.IO) {
                // The cached LoadChatControl categories are copied at this moment. When that list
                // is empty, the categories from context.getCategories() are used instead.
                val categories = LoadChatControl.categories.toList().ifEmpty { context.getCategories() }
                // postValue is used because this runs on an IO thread, where setting the value
                // directly is not allowed.
                liveData.postValue(categories)
            }
        }
    }

    /** A fresh random number on each read. */
    val random: Int
        get() = Random.nextInt(100)

    fun initConfig() {
        requestConfig()
    }

    fun getChatTree(id: Long, onDone: (ChatTree?) -> Unit) {
        launch(Dispatchers.IO) {
            val chatTree = chatRepository.getChatTreeByIdOrNull(id)
            // Switches to Main so onDone may touch views. onDone receives null when no tree has
            // that id.
            withContext(Dispatchers.Main) { onDone(chatTree) }
        }
    }

    fun saveChatTree(chatTree: ChatTree, onDone: (ChatTree) -> Unit) {
        launch(Dispatchers.IO) {
            chatRepository.saveChatTreeV2(chatTree) {
                // onDone gets the tree the repository hands back, not the argument, and it is
                // moved onto Main whatever thread the repository calls from.
                launch(Dispatchers.Main) { onDone(it) }
            }
        }
    }
}
