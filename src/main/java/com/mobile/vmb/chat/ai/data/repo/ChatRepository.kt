/*
 * Stores chat trees, their node trees and GPT settings through three DAOs, and keeps a cache of
 * node instances so that reloading a tree hands back the same objects the screens already hold.
 * saveChatTreeV2 gives a tree its settings, root node and own ids. saveChatNode adds or updates
 * single nodes and can link a node to its parent. loadChildren rebuilds the in-memory links from
 * the database. getActiveBranch and getActiveLeaf walk down along each node's activeChildIndex,
 * while createChatMessageList walks up the parent links to build the history sent with a prompt.
 * The walks only see links that loadChildren or saveChatNode have set.
 */
package com.mobile.vmb.chat.ai.data.repo

import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.entity.GPTSettings
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatRole

/**
 * Chat trees and their nodes. Nodes are kept in memory as a tree (parent, children,
 * activeChildIndex) and written through to the database.
 */
class ChatRepository(db: AppDatabase) {
    private val chatTreeDao = db.chatTreeDao()
    private val chatNodeDao = db.chatNodeDao()
    private val gptSettingsDao = db.gptSettingsDao()

    /** Nodes handed out by this repository, by id, so a reload keeps the live instances. */
    private val nodeCache = HashMap<Long, ChatNode>()

    /**
     * Insertion order matters. Settings come first so the tree can reference them, and the root
     * node comes before the tree so rootChatNodeId is known. A new tree still has id 0 when its
     * root is inserted, so the root is rewritten once the tree's id exists. For example, the root
     * is inserted with chatTreeId 0 and gets id 17, the tree is inserted and gets id 5, and the
     * root is then updated to chatTreeId 5. onDone receives the same tree object with its ids
     * filled in.
     */
    suspend fun saveChatTreeV2(chatTree: ChatTree, onDone: ((ChatTree) -> Unit)? = null) {
        // Either id being 0 inserts the settings as a new row, and the new id is written into both
        // the settings copy and the tree's foreign key.
        if (chatTree.gptSettingsId == 0L || chatTree.gptSettings.id == 0L) {
            val id = gptSettingsDao.insert(chatTree.gptSettings)
            chatTree.gptSettings = chatTree.gptSettings.copy(id = id)
            chatTree.gptSettingsId = id
        }
        val root = chatTree.rootNode
        if (root.id == 0L) {
            root.chatTreeId = chatTree.id
            root.id = chatNodeDao.insert(root)
            nodeCache[root.id] = root
        }
        root.chatTree = chatTree
        chatTree.rootChatNodeId = root.id
        // Whether the tree is stored is decided by a lookup, not by its id being 0, so a tree
        // carrying an id that has no row yet is still inserted.
        if (chatTreeDao.getByIdOrNull(chatTree.id) == null) {
            chatTree.id = chatTreeDao.insert(chatTree)
            if (root.chatTreeId != chatTree.id) {
                root.chatTreeId = chatTree.id
                chatNodeDao.update(root)
            }
        } else {
            chatTreeDao.updateWithTimestamp(chatTree)
        }
        onDone?.invoke(chatTree)
    }

    /**
     * Settings fall back to a default GPTSettings when their row is missing. The cached root is
     * preferred over a fresh read, so any children already linked under it are kept. Children are
     * not loaded here; loadChildren does that.
     */
    suspend fun getChatTreeByIdOrNull(id: Long): ChatTree? {
        val chatTree = chatTreeDao.getByIdOrNull(id) ?: return null
        chatTree.gptSettings = gptSettingsDao.getById(chatTree.gptSettingsId) ?: GPTSettings()
        chatTree.rootChatNodeId?.let { rootId ->
            (nodeCache[rootId] ?: chatNodeDao.getById(rootId))?.let {
                nodeCache[it.id] = it
                it.chatTree = chatTree
                chatTree.rootNode = it
            }
        }
        return chatTree
    }

    suspend fun saveGptSettings(gptSettings: GPTSettings) {
        gptSettingsDao.upsert(gptSettings)
    }

    /**
     * Inserts a new node (id 0) or updates a stored one. With makeActive the node becomes its
     * parent's active child.
     */
    suspend fun saveChatNode(chatNode: ChatNode, makeActive: Boolean = false) {
        // Id 0 means the node was never stored. The generated id is written back so that later
        // saves take the update path.
        if (chatNode.id == 0L) {
            chatNode.id = chatNodeDao.insert(chatNode)
        } else {
            chatNodeDao.updateWithTimestamp(chatNode)
        }
        nodeCache[chatNode.id] = chatNode
        // The parentInitialized check guards the parent link: a node without a linked parent is
        // saved, but no active child changes. For example, if the parent has children [a, b] and c
        // is saved, c is appended, activeChildIndex becomes 2, and the parent row is written so
        // the choice survives a reload.
        if (makeActive && chatNode.parentInitialized()) {
            val parent = chatNode.parent
            if (!parent.children.contains(chatNode)) parent.children.add(chatNode)
            parent.activeChildIndex = parent.children.indexOf(chatNode)
            chatNode.isActiveBranch = true
            updateChatNode(node = parent)
        }
    }

    suspend fun updateChatNode(node: ChatNode) {
        chatNodeDao.updateWithTimestamp(node)
    }

    /**
     * Deletes the node with its whole subtree and drops it from its parent's children.
     */
    suspend fun deleteChatNode(chatNode: ChatNode) {
        // Depth first, children go before the node itself. Both the in-memory children and those
        // read from the database are deleted, so descendants never loaded into memory go too.
        chatNode.children.toList().forEach { deleteChatNode(it) }
        chatNodeDao.getChildren(chatNode.id).forEach { deleteChatNode(it) }
        chatNodeDao.delete(chatNode)
        nodeCache.remove(chatNode.id)
        if (chatNode.parentInitialized()) {
            val parent = chatNode.parent
            val index = parent.children.indexOf(chatNode)
            if (index >= 0) {
                parent.children.removeAt(index)
                // This keeps the active index on the same sibling when possible. With children [a,
                // b, c], active 2 and b (index 1) deleted, the index becomes 1, which is still c.
                if (parent.activeChildIndex >= index && parent.activeChildIndex > 0) parent.activeChildIndex--
                updateChatNode(node = parent)
            }
        }
    }

    /**
     * Only nodes with a parent are deleted. The cache keeps just the roots (parentNodeId null) and
     * resets them in memory to no children and index 0.
     */
    suspend fun deleteAllChatNode() {
        chatNodeDao.deleteAllNonRoot()
        nodeCache.values.removeAll { it.parentNodeId != null }
        nodeCache.values.forEach {
            it.children.clear()
            it.activeChildIndex = 0
        }
    }

    /**
     * Reads the subtree under chatNode from the database and links parent, children and tree.
     */
    suspend fun loadChildren(chatNode: ChatNode, chatTree: ChatTree) {
        // Cached instances are preferred over rows just read, so nodes already on screen keep
        // their identity. At each level only the child at the parent's activeChildIndex gets
        // isActiveBranch; with index 1 and children [a, b], b is marked true and a false.
        chatNode.chatTree = chatTree
        val children = chatNodeDao.getChildren(chatNode.id).map { nodeCache[it.id] ?: it }
        chatNode.children = children.toMutableList()
        children.forEachIndexed { index, child ->
            nodeCache[child.id] = child
            child.parent = chatNode
            child.isActiveBranch = index == chatNode.activeChildIndex
            loadChildren(child, chatTree)
        }
    }

    /** The node followed by its active descendants down to the leaf. */
    suspend fun getActiveBranch(chatNode: ChatNode): List<ChatNode> {
        val branch = mutableListOf(chatNode)
        var node = chatNode
        while (node.children.isNotEmpty()) {
            // coerceIn clamps a stale index: with activeChildIndex 3 and two children, the second
            // child is taken. The walk stops at the first node whose in-memory children list is
            // empty, so a subtree that was never loaded ends the branch there.
            node = node.children[node.activeChildIndex.coerceIn(0, node.children.size - 1)]
            branch.add(node)
        }
        return branch
    }

    fun getActiveLeaf(rootNode: ChatNode): ChatNode {
        var node = rootNode
        while (node.children.isNotEmpty()) {
            // This is the same descent as getActiveBranch, keeping only the last node.
            node = node.children[node.activeChildIndex.coerceIn(0, node.children.size - 1)]
        }
        return node
    }

    suspend fun updateChatNodeCache(chatNode: ChatNode, activeBranch: List<ChatNode>) {
        // This registers nodes the caller holds, so that later reloads return these instances.
        nodeCache[chatNode.id] = chatNode
        activeBranch.forEach { nodeCache[it.id] = it }
    }

    /**
     * The system message, then each prompt and answer from the root down, ending with chatNode's
     * prompt.
     */
    suspend fun createChatMessageList(chatNode: ChatNode, chatTree: ChatTree): List<ChatMessage> {
        // The walk goes up to the first node without a linked parent, and each node is inserted at
        // the front so the path runs from the root down. The root itself (parentNodeId null) is
        // left out. For root → A → B with chatNode B, the path is [A, B] and the messages are
        // system, user A, assistant A (if A has an answer), user B. B's own answer is never sent,
        // even if it has one.
        val path = mutableListOf<ChatNode>()
        var node = chatNode
        while (true) {
            if (node.parentNodeId != null) path.add(0, node)
            if (!node.parentInitialized()) break
            node = node.parent
        }
        val messages = mutableListOf<ChatMessage>()
        // A system message is added only when its content is not blank.
        chatTree.getSystemMessage()?.takeIf { it.content.isNotBlank() }?.let { messages.add(it) }
        path.forEach {
            messages.add(ChatMessage(ChatRole.User, it.prompt))
            if (it !== chatNode && it.response.isNotEmpty()) {
                messages.add(ChatMessage(ChatRole.Assistant, it.response))
            }
        }
        return messages
    }
}
