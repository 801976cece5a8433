/*
 * Keeps an integer count in a cache file whose name comes from SessionManager, so reading and
 * writing use the same file. getCount reads the file on the IO dispatcher and passes the value to
 * a callback: -1 if the file is missing, 0 if its first line is not a number. updateCountAds takes
 * that value, replaces a negative one with the config's numberMessCreate, adds numberWatchAds and
 * writes the sum back. It then sets SessionManager's stateChange to true.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.PrintWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel () {

    private fun updateCountAds () {
        launch {
            this@SettingViewModel.getCount{ count ->
                val config = SessionManager.getInstance().getConfig ()
                if (config != null) {
                    // A missing file gives -1, so the base becomes numberMessCreate; for example,
                    // numberMessCreate 5 and numberWatchAds 3 store 8.
                    var mCount = if (count < 0) config.numberMessCreate.toInt() else count

                    mCount += config.numberWatchAds.toInt()

                    subscribe(
                        flow {
                            val dir = File(context.cacheDir, SessionManager.getInstance().getFileName())
                            if (!dir.exists()) dir.createNewFile()

                            // PrintWriter on a File truncates it, so only the latest count
                            // remains.
                            PrintWriter(dir).run {
                                write(mCount.toString())
                                close()
                            }
                            emit(dir)
                        }.flowOn(Dispatchers.IO),
                        false, {
                            SessionManager.getInstance().stateChange.value = true
                        }
                    )
                }
            }

        }
    }


    fun getCount (onDone : (Int) -> Unit) {
        launch {
            subscribe(
                flow {

                    val file = File(context.cacheDir, SessionManager.getInstance().getFileName())

                    println("LAPDVVV file.exists ${file.exists()}")
                    if (file.exists()) {
                        val strCount = BufferedReader(FileReader(file))
                            .use { it.readLine() }

                        var count = 0

                        // An empty or non-numeric first line leaves count at 0, unlike the -1 for
                        // a missing file.
                        if (strCount != null && strCount.toIntOrNull() != null) {
                            count = strCount.toInt()
                        }
                        emit(count)
                    }
                    else {
                        // -1 means no count has been saved yet
                        emit(-1)
                    }
                }.flowOn(Dispatchers.IO),
                false,
                onDone
            )
        }
    }

    fun updateMessRequest (it: Int) {
        // Only 1 triggers the update; every other value does nothing.
        if (it == 1) {
            updateCountAds ()
        }
    }
}
