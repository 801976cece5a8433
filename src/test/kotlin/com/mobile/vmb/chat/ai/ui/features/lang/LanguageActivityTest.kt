/*
 * Tests LanguageActivity under Robolectric: the list of six languages, choosing and confirming
 * one, and a native ad that arrives after the screen is destroyed. openLanguages polls because the
 * list fills asynchronously. The French test follows the choice through WelcomeActivity and
 * MainActivity, checking the stored code "fr", the locale and translated strings. It loads
 * LoadChatControl's categories before choosing, so the first category title is seen in English
 * first and in French on Main.
 */
package com.mobile.vmb.chat.ai.ui.features.lang

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnovio.mod.ad.natip.AdsNativeView
import com.melnovio.mod.data.storage.data.StorageLocal
import com.mobile.vmb.chat.ai.data.model.Lang
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.features.welcome.WelcomeActivity
import com.mobile.vmb.chat.ai.utils.LoadChatControl
import com.mobile.vmb.chat.ai.waitUntil
import com.uniapi.chatai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdsManager

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    private fun openLanguages(): LanguageActivity {
        // Waits for at least 6 items, for at most 1000 rounds of 20 ms (about 20 s). If the count
        // is never reached, it returns anyway and the callers' assertions fail.
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // The list is built on a worker thread and added on the main thread.
        var tries = 0
        while (activity.binding.rcvLang.adapter!!.itemCount < 6 && tries++ < 1000) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun choosingFrenchOpensWelcomeInFrench() {
        val activity = openLanguages()
        // The splash loads the categories before a language is chosen.
        LoadChatControl.categories.clear()
        LoadChatControl.start()
        waitUntil("categories") { LoadChatControl.categories.isNotEmpty() }
        assertEquals("Writing", LoadChatControl.categories[0].title)
        val list = activity.binding.rcvLang
        assertEquals(6, list.adapter!!.itemCount)
        // Position 1 is the language checked as "fr" below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The confirm button's alpha reaches 1.0 only after a language is picked.
        assertEquals(1.0f, activity.binding.checkedButton.alpha)
        activity.binding.checkedButton.performClick()

        assertEquals("fr", SessionManager.getInstance().getLang().code)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        // WelcomeActivity is built from the started intent, so it gets the same extras. Its locale
        // shows that the choice reached the resources.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        assertEquals("fr", welcome.resources.configuration.locales[0].language)
        shadowOf(Looper.getMainLooper()).idle()
        // The pager's first child is the RecyclerView that holds its pages. The idle above lets
        // page 0 be bound first.
        val pages = welcome.binding.viewPager.getChildAt(0) as RecyclerView
        val firstPage = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(
            "Posez n'importe quelle question et obtenez des réponses instantanées de l'IA.",
            firstPage.findViewById<TextView>(R.id.content).text.toString()
        )
        assertEquals("Suivant", welcome.binding.nextButton.text.toString())

        // The notification permission is granted before Main is built, as MainActivityTest's
        // launch() also does.
        shadowOf(welcome.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("tabs") { main.binding.tabLayout.tabCount > 0 }
        // The same category that read "Writing" before the choice now shows its French title.
        assertEquals("Écriture", main.binding.tabLayout.getTabAt(0)!!.text)
    }

    @Test
    fun aClosedLanguageScreenTakesNoLaterNativeAd() {
        // No native ad is loaded yet, as after Welcome has closed.
        AdsManager.getInstance().clear()
        val controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        controller.pause().stop().destroy()
        // The native ad is handed over only after destroy(). The ads container must stay empty.
        AdsManager.getInstance().onLanguageNativeLoaded(AdsNativeView(controller.get()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, controller.get().binding.ads.childCount)
    }

    @Test
    fun confirmWithoutChoiceDoesNothing() {
        val activity = openLanguages()
        // With nothing picked, confirm neither starts an activity nor stores a Lang.
        activity.binding.checkedButton.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(StorageLocal.get(Lang::class.java.name))
    }
}
